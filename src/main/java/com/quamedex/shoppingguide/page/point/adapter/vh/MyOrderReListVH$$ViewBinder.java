/*
 * Binds the order row's twelve child views onto the matching fields of a MyOrderReListVH by id,
 * and clears those fields again on unbind. bind looks each id up under the given source view
 * through the Finder, then casts the result to the field's declared type before assigning it.
 * unbind nulls the same fields so the holder no longer references the row's views. Every field
 * assigned in bind is cleared in unbind, so adding a bound view means changing both methods.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

public class MyOrderReListVH$$ViewBinder<T extends MyOrderReListVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a row layout that lacks any of these ids makes the Finder fail
   * instead of leaving the field null, so MyOrderReListVH can use the fields without null checks.
   * The single local view is reused for every lookup.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    // castView checks the found view against the field type, such as TextView here or UImageView
    // for the picture. A layout whose view type differs from the field therefore fails at bind
    // time rather than later.
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.linear_order_num_copy, "field 'linear_order_num_copy'");
    target.linear_order_num_copy = finder.castView(view, R.id.linear_order_num_copy, "field 'linear_order_num_copy'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    view = finder.findRequiredView(source, R.id.img_order_goods_pic, "field 'img_order_goods_pic'");
    target.img_order_goods_pic = finder.castView(view, R.id.img_order_goods_pic, "field 'img_order_goods_pic'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_name, "field 'tv_order_goods_name'");
    target.tv_order_goods_name = finder.castView(view, R.id.tv_order_goods_name, "field 'tv_order_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    target.tv_order_create_time = finder.castView(view, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    view = finder.findRequiredView(source, R.id.tv_order_settlement_time, "field 'tv_order_settlement_time'");
    target.tv_order_settlement_time = finder.castView(view, R.id.tv_order_settlement_time, "field 'tv_order_settlement_time'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_price, "field 'tv_order_goods_price'");
    target.tv_order_goods_price = finder.castView(view, R.id.tv_order_goods_price, "field 'tv_order_goods_price'");
    view = finder.findRequiredView(source, R.id.linear_order_point_base, "field 'linear_order_point_base'");
    target.linear_order_point_base = finder.castView(view, R.id.linear_order_point_base, "field 'linear_order_point_base'");
    view = finder.findRequiredView(source, R.id.tv_order_point_remind, "field 'tv_order_point_remind'");
    target.tv_order_point_remind = finder.castView(view, R.id.tv_order_point_remind, "field 'tv_order_point_remind'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_point, "field 'tv_order_goods_point'");
    target.tv_order_goods_point = finder.castView(view, R.id.tv_order_goods_point, "field 'tv_order_goods_point'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
  }

  /**
   * Reverses bind for the same target. After it the holder's view fields are null, so the holder
   * must be bound again before bindOrder touches its views.
   */
  public void unbind(T target) {
    target.tv_order_num = null;
    target.linear_order_num_copy = null;
    target.tv_order_status = null;
    target.img_order_goods_pic = null;
    target.tv_order_goods_name = null;
    target.tv_order_create_time = null;
    target.tv_order_settlement_time = null;
    target.tv_order_goods_price = null;
    target.linear_order_point_base = null;
    target.tv_order_point_remind = null;
    target.tv_order_goods_point = null;
    target.relative_item_norm_goods_act_tag_base = null;
  }
}
