/*
 * Binds BrandPickListFragment's eight view fields to the fragment's view through ButterKnife. Each
 * required id is looked up in the source and cast to the field's type, and unbind nulls the same
 * eight fields. A missing id or a wrongly typed view makes bind fail with an error naming the
 * field.
 */
package com.quamedex.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandPickListFragment$$ViewBinder<T extends com.quamedex.shoppingguide.page.brand.BrandPickListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
    target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
    view = finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    target.recycler_brand_bac = finder.castView(view, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The fragment keeps swipe_target as recyclerList and layout_root1 as rootLayout, so the
    // quoted name is the field's, not the id's.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'");
    target.recyclerList = finder.castView(view, R.id.swipe_target, "field 'recyclerList'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.layout_root1, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.layout_root1, "field 'rootLayout'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in the fragment's onDestroyView reaches this, and every bound field is
    // null afterwards until the next bind.
    target.img_brand_bac = null;
    target.recycler_brand_bac = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.rootLayout = null;
  }
}
