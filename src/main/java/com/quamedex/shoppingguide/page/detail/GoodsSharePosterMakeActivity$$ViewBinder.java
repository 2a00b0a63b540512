/*
 * Binds the activity's layoutPosterContent field to the view with id layout_poster_content, and
 * clears it again on unbind.
 */
package com.quamedex.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsSharePosterMakeActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.detail.GoodsSharePosterMakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source rather than returning null.
    view = finder.findRequiredView(source, R.id.layout_poster_content, "field 'layoutPosterContent'");
    target.layoutPosterContent = finder.castView(view, R.id.layout_poster_content, "field 'layoutPosterContent'");
  }

  @Override
  public void unbind(T target) {
    target.layoutPosterContent = null;
  }
}
