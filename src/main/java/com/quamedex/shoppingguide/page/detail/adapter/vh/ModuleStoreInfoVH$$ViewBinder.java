/*
 * Connects the eleven view fields of ModuleStoreInfoVH to views in the store info layout and
 * clears them again. ButterKnife.bind in the holder's constructor leads to bind. For each field,
 * bind finds the view by resource id in source and casts it to that field's type, which may be
 * UImageView, ImageView, TextView or LinearLayout. unbind resets each of those fields to null.
 * Both methods must list the same fields as the holder's @Bind annotations, so any change there
 * has to be mirrored in bind and unbind.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

public class ModuleStoreInfoVH$$ViewBinder<T extends ModuleStoreInfoVH> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the found
   * view is not of the field's type. Both put the quoted field name in the message. All eleven ids
   * must therefore exist in the inflated layout for the holder to be built.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The store icon is cast to UImageView rather than plain ImageView because the holder calls
    // setAllRadius on it, a method plain ImageView does not have.
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
    target.iv_goods_detail_store_icon = finder.castView(view, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
    target.tv_goods_detail_store_name = finder.castView(view, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_type_icon, "field 'iv_goods_detail_store_type_icon'");
    target.iv_goods_detail_store_type_icon = finder.castView(view, R.id.iv_goods_detail_store_type_icon, "field 'iv_goods_detail_store_type_icon'");
    view = finder.findRequiredView(source, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
    target.linear_goods_detail_to_store_goods_list = finder.castView(view, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
    view = finder.findRequiredView(source, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
    target.linear_goods_detail_store_kps_base = finder.castView(view, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
    target.tv_goods_detail_store_kps_describe = finder.castView(view, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
    target.iv_goods_detail_store_kps_describe_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
    target.tv_goods_detail_store_kps_service = finder.castView(view, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
    target.iv_goods_detail_store_kps_service_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
    target.tv_goods_detail_store_kps_logistics = finder.castView(view, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
    target.iv_goods_detail_store_kps_logistics_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
  }

  /**
   * Clears the fields in the same order bind set them. Afterwards bindStore would throw a
   * NullPointerException on the first view it uses, unless bindStoreInfo returns early because
   * getDict is null.
   */
  @Override
  public void unbind(T target) {
    target.iv_goods_detail_store_icon = null;
    target.tv_goods_detail_store_name = null;
    target.iv_goods_detail_store_type_icon = null;
    target.linear_goods_detail_to_store_goods_list = null;
    target.linear_goods_detail_store_kps_base = null;
    target.tv_goods_detail_store_kps_describe = null;
    target.iv_goods_detail_store_kps_describe_icon = null;
    target.tv_goods_detail_store_kps_service = null;
    target.iv_goods_detail_store_kps_service_icon = null;
    target.tv_goods_detail_store_kps_logistics = null;
    target.iv_goods_detail_store_kps_logistics_icon = null;
  }
}
