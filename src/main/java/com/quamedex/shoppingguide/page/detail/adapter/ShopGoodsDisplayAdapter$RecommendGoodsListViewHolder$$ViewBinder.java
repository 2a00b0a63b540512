/*
 * Fills the seven view fields of a RecommendGoodsListViewHolder from its item view, then clears
 * them again. bind looks each view up by resource id with findRequiredView and passes it to
 * castView, which converts it to the field's declared type. The quoted field name goes into both
 * calls for the messages ButterKnife builds when a required view is absent. unbind sets the same
 * seven fields back to null.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ShopGoodsDisplayAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends ShopGoodsDisplayAdapter.RecommendGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only between its find call
    // and its cast call.
    View view;
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    // castView infers its result type from the assignment, so the layout's view must match the
    // field's declared type.
    target.imageGoodsPic = finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
    target.tv_pre_price_tag = finder.castView(view, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind assigned, so the holder keeps no views once unbound.
    target.imageGoodsPic = null;
    target.tvGoodsName = null;
    target.tv_recycler_goods_coupon_value = null;
    target.tv_recycler_money_flag = null;
    target.tvGoodsPrice = null;
    target.linear_recycler_goods_coupon_base = null;
    target.tv_pre_price_tag = null;
  }
}
