/*
 * Connects a MyOrderLocalReListVH to the six views of an order row. bind finds each view by id in
 * source, casts it to the type of the matching holder field and stores it there. unbind sets all
 * six fields back to null. Every lookup is required, so a layout missing any of these ids fails
 * with the quoted field name.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class MyOrderLocalReListVH$$ViewBinder<T extends com.quamedex.shoppingguide.page.point.adapter.vh.MyOrderLocalReListVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.linear_order_num_copy, "field 'linear_order_num_copy'");
    target.linear_order_num_copy = finder.castView(view, R.id.linear_order_num_copy, "field 'linear_order_num_copy'");
    view = finder.findRequiredView(source, R.id.img_order_goods_pic, "field 'img_order_goods_pic'");
    target.img_order_goods_pic = finder.castView(view, R.id.img_order_goods_pic, "field 'img_order_goods_pic'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_name, "field 'tv_order_goods_name'");
    target.tv_order_goods_name = finder.castView(view, R.id.tv_order_goods_name, "field 'tv_order_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    target.tv_order_create_time = finder.castView(view, R.id.tv_order_create_time, "field 'tv_order_create_time'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_price, "field 'tv_order_goods_price'");
    target.tv_order_goods_price = finder.castView(view, R.id.tv_order_goods_price, "field 'tv_order_goods_price'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views. bindOrder reads them
    // without null checks and must not run after this.
    target.tv_order_num = null;
    target.linear_order_num_copy = null;
    target.img_order_goods_pic = null;
    target.tv_order_goods_name = null;
    target.tv_order_create_time = null;
    target.tv_order_goods_price = null;
  }
}
