/*
 * Wires BrandDetailActivity's view fields to its layout with ButterKnife. bind looks up each id in
 * the source, casts the view to the field's declared type and assigns it; unbind clears those same
 * twelve fields again. Every lookup is required, so a layout that lacks one of these ids, or holds
 * a view of another type, makes bind fail with an error naming the field instead of leaving a null
 * behind.
 */
package com.quamedex.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandDetailActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.brand.BrandDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each id is fetched and then cast before the next
    // one is handled.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    target.linear_brand_change_title_base = finder.castView(view, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    view = finder.findRequiredView(source, R.id.linear_left_back1, "field 'linear_left_back1'");
    target.linear_left_back1 = finder.castView(view, R.id.linear_left_back1, "field 'linear_left_back1'");
    view = finder.findRequiredView(source, R.id.tv_top_title1, "field 'tv_top_title1'");
    target.tv_top_title1 = finder.castView(view, R.id.tv_top_title1, "field 'tv_top_title1'");
    // From here on some fields are not named after their ids: swipeToLoadLayout fills
    // mSwipeToLoadLayout and the net-error ids fill camel-case fields, so the quoted text names
    // the field, not the id.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
    target.relative_brand_detail_title_base = finder.castView(view, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the activity keeps no view references
    // once unbound; the fields stay null until bind runs again.
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.linear_brand_change_title_base = null;
    target.linear_left_back1 = null;
    target.tv_top_title1 = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.relative_brand_detail_title_base = null;
  }
}
