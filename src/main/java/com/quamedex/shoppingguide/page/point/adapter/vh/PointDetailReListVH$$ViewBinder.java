/*
 * Attaches the eight views of a point-detail row to the fields of a PointDetailReListVH by id and
 * clears them on unbind. bind looks each id up under the source through the Finder and casts it to
 * the field type. The fail-reason views therefore arrive typed as AppCompatTextView and
 * AppCompatImageView, while the icon arrives as a plain ImageView.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class PointDetailReListVH$$ViewBinder<T extends PointDetailReListVH> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. A row layout lacking one of these ids, or holding a view whose
    // type does not fit the field, fails here instead of yielding a null field.
    View view;
    view = finder.findRequiredView(source, R.id.item_point_detail_type_img, "field 'item_point_detail_type_img'");
    target.item_point_detail_type_img = finder.castView(view, R.id.item_point_detail_type_img, "field 'item_point_detail_type_img'");
    view = finder.findRequiredView(source, R.id.tv_point_detail_type_remind, "field 'tv_point_detail_type_remind'");
    target.tv_point_detail_type_remind = finder.castView(view, R.id.tv_point_detail_type_remind, "field 'tv_point_detail_type_remind'");
    view = finder.findRequiredView(source, R.id.tv_point_detail_point_num, "field 'tv_point_detail_point_num'");
    target.tv_point_detail_point_num = finder.castView(view, R.id.tv_point_detail_point_num, "field 'tv_point_detail_point_num'");
    view = finder.findRequiredView(source, R.id.tv_point_detail_time, "field 'tv_point_detail_time'");
    target.tv_point_detail_time = finder.castView(view, R.id.tv_point_detail_time, "field 'tv_point_detail_time'");
    view = finder.findRequiredView(source, R.id.layout_fail_reason, "field 'layout_fail_reason'");
    target.layout_fail_reason = finder.castView(view, R.id.layout_fail_reason, "field 'layout_fail_reason'");
    view = finder.findRequiredView(source, R.id.tv_fail_reason, "field 'tv_fail_reason'");
    target.tv_fail_reason = finder.castView(view, R.id.tv_fail_reason, "field 'tv_fail_reason'");
    view = finder.findRequiredView(source, R.id.tv_fail_reason1, "field 'tv_fail_reason1'");
    target.tv_fail_reason1 = finder.castView(view, R.id.tv_fail_reason1, "field 'tv_fail_reason1'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.img_arrow, "field 'img_arrow'");
  }

  /**
   * Nulls exactly the eight fields assigned in bind, so the two methods must be kept in step when
   * a view is added or removed.
   */
  public void unbind(T target) {
    target.item_point_detail_type_img = null;
    target.tv_point_detail_type_remind = null;
    target.tv_point_detail_point_num = null;
    target.tv_point_detail_time = null;
    target.layout_fail_reason = null;
    target.tv_fail_reason = null;
    target.tv_fail_reason1 = null;
    target.img_arrow = null;
  }
}
