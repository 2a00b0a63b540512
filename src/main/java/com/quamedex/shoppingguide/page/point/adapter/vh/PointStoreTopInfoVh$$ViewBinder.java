/*
 * Assigns the point-count TextView of a PointStoreTopInfoVh from the inflated header view, failing
 * with the field name if the id is missing, and sets it back to null in unbind.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointStoreTopInfoVh$$ViewBinder<T extends PointStoreTopInfoVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_point_store_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_point_store_no, "field 'tv_point_store_no'"), R.id.tv_point_store_no, "field 'tv_point_store_no'");
  }

  @Override public void unbind(T target) {
    target.tv_point_store_no = null;
  }
}
