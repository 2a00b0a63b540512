/*
 * Binds each view field of a GoodsDetailModule2GoodsInfo holder to the view with the matching
 * resource id under a source, and clears those fields again. bind looks up each id with
 * findRequiredView, then castView checks the view against the field's declared type (ImageView,
 * TextView, LinearLayout, RelativeLayout or TagFlowLayout) before assigning it. The quoted
 * description names the field in any error the finder raises. unbind sets the same twenty fields
 * back to null. bind must run before the holder reads any of these fields.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dataoke.shoppingguide.app719308.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type bound lets this binder serve the holder class or any subclass, because every assignment
 * goes through the target's package-visible fields.
 */
public class GoodsDetailModule2GoodsInfo$$ViewBinder<T extends GoodsDetailModule2GoodsInfo> implements ViewBinder<T> {
  /**
   * Fields are bound one at a time in layout order. A missing id makes findRequiredView fail at
   * that field, so earlier fields stay assigned and later ones stay unset.
   */
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is paired with the cast of the same id
    // on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    target.img_tmall_tag = finder.<ImageView>castView(view, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    target.tv_top_goods_name = finder.<TextView>castView(view, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_price_tag, "field 'tv_top_goods_price_tag'");
    target.tv_top_goods_price_tag = finder.<TextView>castView(view, R.id.tv_top_goods_price_tag, "field 'tv_top_goods_price_tag'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
    target.tv_top_goods_price = finder.<TextView>castView(view, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
    target.tv_top_goods_original_price = finder.<TextView>castView(view, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
    view = finder.findRequiredView(source, R.id.layout_top_goods_original_price, "field 'layout_top_goods_original_price'");
    target.layout_top_goods_original_price = finder.<LinearLayout>castView(view, R.id.layout_top_goods_original_price, "field 'layout_top_goods_original_price'");
    view = finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    target.tv_top_sold_remind = finder.<TextView>castView(view, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    view = finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    target.tv_top_sales_volume = finder.<TextView>castView(view, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    view = finder.findRequiredView(source, R.id.tv_top_sales_tenth, "field 'tv_top_sales_tenth'");
    target.tv_top_sales_tenth = finder.<TextView>castView(view, R.id.tv_top_sales_tenth, "field 'tv_top_sales_tenth'");
    // Container layouts are bound as well as their text children, so the holder can hide a whole
    // group with a single visibility change.
    view = finder.findRequiredView(source, R.id.linear_goods_detail_point_tag_base, "field 'linear_goods_detail_point_tag_base'");
    target.linear_goods_detail_point_tag_base = finder.<LinearLayout>castView(view, R.id.linear_goods_detail_point_tag_base, "field 'linear_goods_detail_point_tag_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_point_no, "field 'tv_goods_detail_point_no'");
    target.tv_goods_detail_point_no = finder.<TextView>castView(view, R.id.tv_goods_detail_point_no, "field 'tv_goods_detail_point_no'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_share_point_no, "field 'tv_goods_detail_share_point_no'");
    target.tv_goods_detail_share_point_no = finder.<TextView>castView(view, R.id.tv_goods_detail_share_point_no, "field 'tv_goods_detail_share_point_no'");
    // The tag flow view comes from an outside library, so the layout must declare that exact class
    // or a subclass, or castView fails for this field.
    view = finder.findRequiredView(source, R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'");
    target.flow_layout_top_goods_tag = finder.<TagFlowLayout>castView(view, R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
    target.tv_top_goods_coupon = finder.<TextView>castView(view, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
    view = finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
    target.relative_top_goods_coupon_base = finder.<RelativeLayout>castView(view, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
    target.tv_top_goods_coupon_deadline = finder.<TextView>castView(view, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
    view = finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
    target.tv_top_get_coupon = finder.<TextView>castView(view, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
    view = finder.findRequiredView(source, R.id.relative_top_gift_base, "field 'relative_top_gift_base'");
    target.relative_top_gift_base = finder.<RelativeLayout>castView(view, R.id.relative_top_gift_base, "field 'relative_top_gift_base'");
    view = finder.findRequiredView(source, R.id.tv_top_gift, "field 'tv_top_gift'");
    target.tv_top_gift = finder.<TextView>castView(view, R.id.tv_top_gift, "field 'tv_top_gift'");
    view = finder.findRequiredView(source, R.id.tv_top_editor, "field 'tv_top_editor'");
    target.tv_top_editor = finder.<TextView>castView(view, R.id.tv_top_editor, "field 'tv_top_editor'");
  }

  /**
   * Fields are cleared in the same order they are bound. A field added to bind needs a matching
   * null here, or the target keeps referencing that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.img_tmall_tag = null;
    target.tv_top_goods_name = null;
    target.tv_top_goods_price_tag = null;
    target.tv_top_goods_price = null;
    target.tv_top_goods_original_price = null;
    target.layout_top_goods_original_price = null;
    target.tv_top_sold_remind = null;
    target.tv_top_sales_volume = null;
    target.tv_top_sales_tenth = null;
    target.linear_goods_detail_point_tag_base = null;
    target.tv_goods_detail_point_no = null;
    target.tv_goods_detail_share_point_no = null;
    target.flow_layout_top_goods_tag = null;
    target.tv_top_goods_coupon = null;
    target.relative_top_goods_coupon_base = null;
    target.tv_top_goods_coupon_deadline = null;
    target.tv_top_get_coupon = null;
    target.relative_top_gift_base = null;
    target.tv_top_gift = null;
    target.tv_top_editor = null;
  }
}
