/*
 * Binds the back button container and the share WebView of ShareActivity by id, and clears both in
 * unbind; a missing id or wrong view type makes bind fail with the field name given here.
 */
package com.quamedex.shoppingguide.page.tlj;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ShareActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.tlj.ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.web_share, "field 'webShare'");
    target.webShare = finder.castView(view, R.id.web_share, "field 'webShare'");
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.webShare = null;
  }
}
