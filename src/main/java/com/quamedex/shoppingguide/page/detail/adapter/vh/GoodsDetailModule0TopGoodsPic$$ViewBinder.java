/*
 * Fills the pager, indicator, label container and label text fields of a
 * GoodsDetailModule0TopGoodsPic from its item view, and nulls them on unbind. Each field is found
 * by id with findRequiredView, then castView converts it to the field's declared type. unbind
 * clears exactly the four fields bind set.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsDetailModule0TopGoodsPic$$ViewBinder<T extends GoodsDetailModule0TopGoodsPic> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
    // The layout's view must be compatible with the field's declared pager type, or the cast
    // fails.
    target.viewpager_goods_details_pic = finder.castView(view, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tv_indicator'");
    target.tv_indicator = finder.castView(view, R.id.tv_indicator, "field 'tv_indicator'");
    view = finder.findRequiredView(source, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
    target.linear_goods_top_lab_base = finder.castView(view, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
    target.tv_goods_top_lab = finder.castView(view, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference bind assigned.
    target.viewpager_goods_details_pic = null;
    target.tv_indicator = null;
    target.linear_goods_top_lab_base = null;
    target.tv_goods_top_lab = null;
  }
}
