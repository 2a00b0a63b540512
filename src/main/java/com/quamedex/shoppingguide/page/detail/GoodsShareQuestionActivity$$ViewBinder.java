/*
 * Binds topBar and webShareQuestion to the views with ids top_bar and web_share_question, and
 * nulls both on unbind so the activity stops referencing them.
 */
package com.quamedex.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsShareQuestionActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.detail.GoodsShareQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing, so both views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.web_share_question, "field 'webShareQuestion'");
    target.webShareQuestion = finder.castView(view, R.id.web_share_question, "field 'webShareQuestion'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.webShareQuestion = null;
  }
}
