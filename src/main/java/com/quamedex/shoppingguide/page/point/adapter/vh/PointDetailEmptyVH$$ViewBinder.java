/*
 * Connects the empty-state holder's container and reminder text views by id on bind, and nulls
 * both fields on unbind. Each lookup is required, so a layout missing either id fails during
 * binding rather than leaving a null field.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointDetailEmptyVH$$ViewBinder<T extends PointDetailEmptyVH> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_empty_base, "field 'linear_empty_base'");
    target.linear_empty_base = finder.castView(view, R.id.linear_empty_base, "field 'linear_empty_base'");
    view = finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
    target.tv_empty_reminder = finder.castView(view, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
  }

  public void unbind(T target) {
    target.linear_empty_base = null;
    target.tv_empty_reminder = null;
  }
}
