/*
 * Attaches each view reference of a NormGoodsListGridVH to the view with the matching id inside
 * source, and clears the references again. bind finds thirteen required ids through the finder,
 * casts each one to its field's type and stores it on target. unbind nulls the same thirteen
 * fields. bind must run before the holder reads its fields.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class NormGoodsListGridVH$$ViewBinder<T extends NormGoodsListGridVH>
    implements ButterKnife.ViewBinder<T> {
  /**
   * If source is missing any of these ids, findRequiredView fails, so the item layout used with
   * this holder must contain all thirteen views. Unlike the forecast holder's binder, this one
   * binds no coming-soon overlay.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is scratch space reused for each lookup; only the cast results stored on target are
    // kept.
    View view;
    // The picture id fills the field item_recycler_goods_pic. The quoted field name is what
    // appears in a failure message.
    view = finder.findRequiredView(source, R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'");
    // castView checks the view against the field's declared type, so changing a widget's type in
    // the layout without changing the field breaks binding.
    target.item_recycler_goods_pic = finder.castView(view, R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
    target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_name_tag, "field 'item_normal_recycler_name_tag'");
    target.item_normal_recycler_name_tag = finder.castView(view, R.id.item_normal_recycler_name_tag, "field 'item_normal_recycler_name_tag'");
    // Here too the id and the field name differ: the goods-name id fills item_recycler_goods_name.
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'");
    target.item_recycler_goods_name = finder.castView(view, R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
    target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.tv_recycler_goods_price_original_remind, "field 'tv_recycler_goods_price_original_remind'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    target.tv_recycler_goods_price_original = finder.castView(view, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    target.item_normal_recycler_tv_sale_num = finder.castView(view, R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price_tag, "field 'item_normal_recycler_tv_goods_price_tag'");
    target.item_normal_recycler_tv_goods_price_tag = finder.castView(view, R.id.item_normal_recycler_tv_goods_price_tag, "field 'item_normal_recycler_tv_goods_price_tag'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    // The goods-price id is stored in tv_recycler_goods_price_1.
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price, "field 'tv_recycler_goods_price_1'");
    target.tv_recycler_goods_price_1 = finder.castView(view, R.id.item_normal_recycler_tv_goods_price, "field 'tv_recycler_goods_price_1'");
    view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
    target.tv_recycler_coupon = finder.castView(view, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
  }

  /**
   * Must null exactly the fields that bind sets. A field added to bind needs a matching line here,
   * or the holder keeps that view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.item_recycler_goods_pic = null;
    target.item_normal_recycler_linear_video_tag = null;
    target.item_normal_recycler_name_tag = null;
    target.item_recycler_goods_name = null;
    target.tv_recycler_goods_price_original_remind = null;
    target.tv_recycler_goods_price_original = null;
    target.item_normal_recycler_tv_sale_num = null;
    target.item_normal_recycler_tv_goods_price_tag = null;
    target.tv_recycler_money_flag = null;
    target.tv_recycler_goods_price_1 = null;
    target.linear_recycler_goods_coupon_base = null;
    target.tv_recycler_goods_coupon_value = null;
    target.tv_recycler_coupon = null;
  }
}
