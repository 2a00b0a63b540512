/*
 * Connects the eight view fields of a goods row holder to views in the row: bind looks each one up
 * by id and casts it to the field's declared type, and unbind sets all eight back to null. Each
 * pair of lines handles one field on its own, so their order carries no meaning.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecDdqGoodsAdapter$DdqGoodsListViewHolder$$ViewBinder<T extends com.quamedex.shoppingguide.page.index.home.adapter.RecDdqGoodsAdapter.DdqGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field, when the layout lacks the id, so an id renamed
    // in the layout or the holder has to be matched here.
    view = finder.findRequiredView(source, R.id.img_home_modules_ddq_goods_pic, "field 'imgGoodsPic'");
    // castView turns the found view into the field's declared type, here the holder's
    // SuperDraweeView; a view of another class under this id makes the cast fail.
    target.imgGoodsPic = finder.castView(view, R.id.img_home_modules_ddq_goods_pic, "field 'imgGoodsPic'");
    view = finder.findRequiredView(source, R.id.relative_home_modules_ddq_over, "field 'relativeCouponOver'");
    target.relativeCouponOver = finder.castView(view, R.id.relative_home_modules_ddq_over, "field 'relativeCouponOver'");
    view = finder.findRequiredView(source, R.id.linear_home_modules_ddq_words_base, "field 'linear_home_modules_ddq_words_base'");
    target.linear_home_modules_ddq_words_base = finder.castView(view, R.id.linear_home_modules_ddq_words_base, "field 'linear_home_modules_ddq_words_base'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_words, "field 'tv_home_modules_ddq_words'");
    target.tv_home_modules_ddq_words = finder.castView(view, R.id.tv_home_modules_ddq_words, "field 'tv_home_modules_ddq_words'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_home_modules_ddq_goods_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_home_modules_ddq_goods_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_price_original, "field 'tv_home_modules_ddq_goods_price_original'");
    target.tv_home_modules_ddq_goods_price_original = finder.castView(view, R.id.tv_home_modules_ddq_goods_price_original, "field 'tv_home_modules_ddq_goods_price_original'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_coupon_get, "field 'tvCouponGet'");
    target.tvCouponGet = finder.castView(view, R.id.tv_home_modules_ddq_coupon_get, "field 'tvCouponGet'");
  }

  @Override public void unbind(T target) {
    // Clearing every field lets the holder outlive its views without keeping them referenced.
    target.imgGoodsPic = null;
    target.relativeCouponOver = null;
    target.linear_home_modules_ddq_words_base = null;
    target.tv_home_modules_ddq_words = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tv_home_modules_ddq_goods_price_original = null;
    target.tvCouponGet = null;
  }
}
