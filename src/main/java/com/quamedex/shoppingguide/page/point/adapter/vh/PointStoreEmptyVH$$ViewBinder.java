/*
 * Links the store empty-state views (the container, reminder image and reminder text) to the
 * matching PointStoreEmptyVH fields by id, then nulls them on unbind. Each lookup goes through the
 * Finder as a required view and is cast to the field's type, so a layout missing an id or using
 * another view type fails during binding.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointStoreEmptyVH$$ViewBinder<T extends PointStoreEmptyVH> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.relative_empty_base, "field 'relative_empty_base'");
    view = finder.findRequiredView(source, R.id.img_empty_reminder, "field 'img_empty_reminder'");
    target.img_empty_reminder = finder.castView(view, R.id.img_empty_reminder, "field 'img_empty_reminder'");
    view = finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
    target.tv_empty_reminder = finder.castView(view, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
  }

  public void unbind(T target) {
    target.relative_empty_base = null;
    target.img_empty_reminder = null;
    target.tv_empty_reminder = null;
  }
}
