/*
 * Looks up the container and the reminder text view of a PointWithdrawRecordEmptyVH by id and
 * assigns them, failing with the field name if either id is absent from the layout; unbind sets
 * both fields back to null.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointWithdrawRecordEmptyVH$$ViewBinder<T extends PointWithdrawRecordEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linear_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_empty_base, "field 'linear_empty_base'"), R.id.linear_empty_base, "field 'linear_empty_base'");
    target.tv_empty_reminder = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'"), R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
  }

  @Override public void unbind(T target) {
    target.linear_empty_base = null;
    target.tv_empty_reminder = null;
  }
}
