/*
 * Binds the nine widget fields of CustomServiceActivity to the views in its layout, and later
 * clears them. bind looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. unbind sets the same nine fields back to null so the target no
 * longer holds the views.
 */
package com.quamedex.shoppingguide.page.personal.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class CustomServiceActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.personal.tools.CustomServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes binding fail. The quoted
   * text names the field in that failure message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    // The field name differs from the id here, and the message uses the field name
    // mSwipeToLoadLayout.
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = (View) finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  /**
   * This must clear exactly the fields that bind set; a field added to bind but not here keeps its
   * view referenced after unbinding.
   */
  public void unbind(T target) {

    target.linear_left_back = null;
    target.tv_top_title = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.layout_title_setting = null;
  }
}
