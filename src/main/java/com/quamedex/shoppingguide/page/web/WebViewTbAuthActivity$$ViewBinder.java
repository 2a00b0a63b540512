/*
 * Assigns WebViewTbAuthActivity's @Bind fields from its layout and clears them on unbind. bind
 * resolves each id with findRequiredView and casts the view with castView to the field's type, and
 * the quoted name only labels failures. unbind sets all eight fields back to null.
 */
package com.quamedex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dataoke.shoppingguide.app719308.R;

public class WebViewTbAuthActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.web.WebViewTbAuthActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, makes binding throw at once rather than leave a
    // null field.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearWebBack'");
    target.linearWebBack = finder.castView(view, R.id.linear_left_back, "field 'linearWebBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvWebTitle'");
    target.tvWebTitle = finder.castView(view, R.id.tv_top_title, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    target.progressWebViewAd = finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The web view carries swipe_target, the content id SwipeToLoadLayout expects, so a pull-down
    // refreshes it.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewNative'");
    target.webviewNative = finder.castView(view, R.id.swipe_target, "field 'webviewNative'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity must not read these fields, since each now holds null.
    target.linearWebBack = null;
    target.tvWebTitle = null;
    target.progressWebViewAd = null;
    target.mSwipeToLoadLayout = null;
    target.webviewNative = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
  }
}
