/*
 * Fills PinWebActivity's two annotated view fields. bind looks up each view by id in the source,
 * failing when a required view is missing, and casts it to the field's type. unbind sets both
 * fields back to null.
 */
package com.quamedex.shoppingguide.page.pin;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PinWebActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.pin.PinWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTitle = null;
  }
}
