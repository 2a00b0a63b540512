/*
 * Connects each view field of a PointStoreReListVH to its view in the inflated item layout, and
 * clears those fields again in unbind. bind runs when the holder's constructor calls
 * ButterKnife.bind, so it must finish before bindData touches any field. Every lookup is required,
 * so a layout that lacks any of the seven ids makes binding fail with the quoted field name rather
 * than leave a null. unbind sets the same seven fields back to null.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

public class PointStoreReListVH$$ViewBinder<T extends PointStoreReListVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each statement finds the view by id in source, casts it to the field's declared type and
   * assigns it. castView reports the id and the description if the view is of another type, for
   * example a plain ImageView where UImageView is expected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.img_search_new_is_tb = finder.castView((View) finder.findRequiredView(source, R.id.img_search_new_is_tb, "field 'img_search_new_is_tb'"), R.id.img_search_new_is_tb, "field 'img_search_new_is_tb'");
    // The field name and the layout id differ here: item_recycler_goods_pic is filled from
    // item_normal_recycler_image_goods_pic.
    target.item_recycler_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'");
    target.item_recycler_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'"), R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'");
    target.tv_recycler_goods_price_original = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'"), R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    target.item_normal_recycler_tv_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'"), R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'");
    target.tv_use_point_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_use_point_no, "field 'tv_use_point_no'"), R.id.tv_use_point_no, "field 'tv_use_point_no'");
    target.linear_point_store_goods_status = finder.castView((View) finder.findRequiredView(source, R.id.linear_point_store_goods_status, "field 'linear_point_store_goods_status'"), R.id.linear_point_store_goods_status, "field 'linear_point_store_goods_status'");
  }

  /**
   * Drops the view references; a bindData call after this would meet null fields.
   */
  @Override public void unbind(T target) {
    target.img_search_new_is_tb = null;
    target.item_recycler_goods_pic = null;
    target.item_recycler_goods_name = null;
    target.tv_recycler_goods_price_original = null;
    target.item_normal_recycler_tv_goods_price = null;
    target.tv_use_point_no = null;
    target.linear_point_store_goods_status = null;
  }
}
