/*
 * Binds the single button of the empty-favorites holder. bind looks up btn_empty_to_shopping in
 * the row view and fails if it is absent or not a TextView, and unbind sets the field back to
 * null.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ModuleCollectEmpty$$ViewBinder<T extends ModuleCollectEmpty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'");
    target.btn_empty_to_shopping = (TextView) finder.castView(view, R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'");
  }

  @Override
  public void unbind(T target) {
    target.btn_empty_to_shopping = null;
  }
}
