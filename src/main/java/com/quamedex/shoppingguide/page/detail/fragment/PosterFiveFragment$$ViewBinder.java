/*
 * Copies views out of a layout into the matching fields of a PosterFiveFragment and clears them
 * again. bind looks up each of seventeen view ids in source through the finder, which fails with
 * the quoted field description if a view is absent, then casts the view to the field's declared
 * type. unbind sets the same seventeen fields to null. Both methods must cover the same fields as
 * the fragment's @Bind annotations.
 */
package com.quamedex.shoppingguide.page.detail.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The binder is generic on T, so it also serves subclasses of PosterFiveFragment. It assigns
 * directly to their package-visible fields.
 */
public class PosterFiveFragment$$ViewBinder<T extends PosterFiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each found view is stored in the
    // target before the next lookup overwrites it.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source, and
    // the quoted string names the field in that error. castView then fails if the view is not the
    // field's type.
    view = finder.findRequiredView(source, R.id.poster_pic_1, "field 'posterPic1'");
    target.posterPic1 = finder.castView(view, R.id.poster_pic_1, "field 'posterPic1'");
    view = finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
    target.tvPricePre = finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
    target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
    view = finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    target.imgGoodsChannel = finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
    target.tvLimitDate = finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
    view = finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    target.layoutGoodsInfo = finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    view = finder.findRequiredView(source, R.id.img_qr_share, "field 'imgQrShare'");
    target.imgQrShare = finder.castView(view, R.id.img_qr_share, "field 'imgQrShare'");
    view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
    target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
    view = finder.findRequiredView(source, R.id.layout_colum1, "field 'layout_colum1'");
    target.layout_colum1 = finder.castView(view, R.id.layout_colum1, "field 'layout_colum1'");
    // The four smaller poster images are bound last, after the info views. The order has no effect
    // because each lookup is independent.
    view = finder.findRequiredView(source, R.id.poster_pic_2, "field 'posterPic2'");
    target.posterPic2 = finder.castView(view, R.id.poster_pic_2, "field 'posterPic2'");
    view = finder.findRequiredView(source, R.id.poster_pic_3, "field 'posterPic3'");
    target.posterPic3 = finder.castView(view, R.id.poster_pic_3, "field 'posterPic3'");
    view = finder.findRequiredView(source, R.id.poster_pic_4, "field 'posterPic4'");
    target.posterPic4 = finder.castView(view, R.id.poster_pic_4, "field 'posterPic4'");
    view = finder.findRequiredView(source, R.id.poster_pic_5, "field 'posterPic5'");
    target.posterPic5 = finder.castView(view, R.id.poster_pic_5, "field 'posterPic5'");
  }

  /**
   * Drops every view reference so the fragment no longer holds the view tree. Any later use of
   * these fields before the next bind gives a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.posterPic1 = null;
    target.tvPricePre = null;
    target.tvPrice = null;
    target.tvPriceOrigin = null;
    target.tvCoupon = null;
    target.layoutCoupon = null;
    target.imgGoodsChannel = null;
    target.tvGoodsName = null;
    target.tvLimitDate = null;
    target.layoutGoodsInfo = null;
    target.imgQrShare = null;
    target.tv_tip1 = null;
    target.layout_colum1 = null;
    target.posterPic2 = null;
    target.posterPic3 = null;
    target.posterPic4 = null;
    target.posterPic5 = null;
  }
}
