/*
 * Wires WebViewSpeSubActivity's @Bind fields to the views of its layout and clears them again.
 * bind looks up each id in the source with findRequiredView, casts the view to the field's type
 * with castView, and assigns it to the target. unbind sets every one of those fields back to null.
 * The quoted field name in each call only labels the error raised when a lookup or cast fails.
 */
package com.quamedex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dataoke.shoppingguide.app719308.R;

public class WebViewSpeSubActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.web.WebViewSpeSubActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for every lookup, since each found view is only needed until it is cast and stored.
    View view;
    // findRequiredView throws rather than returning null when the id is absent. Every one of these
    // views must therefore exist in the layout, or binding fails at once.
    view = finder.findRequiredView(source, R.id.linear_web_back, "field 'linear_web_back'");
    target.linear_web_back = finder.castView(view, R.id.linear_web_back, "field 'linear_web_back'");
    view = finder.findRequiredView(source, R.id.tv_web_title, "field 'tv_web_title'");
    target.tv_web_title = finder.castView(view, R.id.tv_web_title, "field 'tv_web_title'");
    view = finder.findRequiredView(source, R.id.linear_web_share, "field 'linear_web_share'");
    target.linear_web_share = finder.castView(view, R.id.linear_web_share, "field 'linear_web_share'");
    view = finder.findRequiredView(source, R.id.progress_webview, "field 'progress_webview'");
    target.progress_webview = finder.castView(view, R.id.progress_webview, "field 'progress_webview'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // swipe_target is the id SwipeToLoadLayout looks for as its scrolling content, so the web view
    // is what a pull-down refreshes.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewSpeSub'");
    target.webviewSpeSub = finder.castView(view, R.id.swipe_target, "field 'webviewSpeSub'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
  }

  @Override
  public void unbind(T target) {
    // Dropping each reference frees the views along with the layout. The activity must not read
    // these fields after unbinding, since each now holds null.
    target.linear_web_back = null;
    target.tv_web_title = null;
    target.linear_web_share = null;
    target.progress_webview = null;
    target.mSwipeToLoadLayout = null;
    target.webviewSpeSub = null;
    target.linearLoading = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.layoutTitle = null;
  }
}
