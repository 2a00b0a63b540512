/*
 * Connects WebViewNativeActivity's eighteen view fields to its layout. bind finds each one by id
 * in source, casts it to the field's type and assigns it, and unbind nulls the same fields.
 * ButterKnife.bind on the activity reaches this class, and the quoted field names serve only its
 * error messages.
 */
package com.quamedex.shoppingguide.page.web;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewNativeActivity$$ViewBinder<T extends WebViewNativeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if an id is absent, so every id
        // bound here has to be present in the layout the activity inflates.
        view = (View) finder.findRequiredView(source, R.id.linear_web_back, "field 'linearWebBack'");
        // castView checks the found view against the field's declared type; for example, the
        // tv_web_title view must be a TextView.
        target.linearWebBack = finder.castView(view, R.id.linear_web_back, "field 'linearWebBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_web_title, "field 'tvWebTitle'");
        target.tvWebTitle = finder.castView(view, R.id.tv_web_title, "field 'tvWebTitle'");
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");

        view = (View) finder.findRequiredView(source, R.id.linear_web_refresh, "field 'linearWebRefresh'");
        target.linearWebRefresh = finder.castView(view, R.id.linear_web_refresh, "field 'linearWebRefresh'");

        view = (View) finder.findRequiredView(source, R.id.linear_web_reload, "field 'linearWebReload'");
        target.linearWebReload = finder.castView(view, R.id.linear_web_reload, "field 'linearWebReload'");

        view = (View) finder.findRequiredView(source, R.id.linear_web_tv_click, "field 'linear_web_tv_click'");
        target.linear_web_tv_click = finder.castView(view, R.id.linear_web_tv_click, "field 'linear_web_tv_click'");

        view = (View) finder.findRequiredView(source, R.id.tv_web_click_title, "field 'tv_web_click_title'");
        target.tv_web_click_title = finder.castView(view, R.id.tv_web_click_title, "field 'tv_web_click_title'");

        view = (View) finder.findRequiredView(source, R.id.image_web_reload, "field 'imageWebReload'");
        target.imageWebReload = finder.castView(view, R.id.image_web_reload, "field 'imageWebReload'");

        view = (View) finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
        target.progressWebViewAd = finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        // SwipeToLoadLayout locates its scrollable child by the id swipe_target, which is why the
        // web view is looked up under that id rather than under a web-specific one.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'webviewNative'");
        target.webviewNative = finder.castView(view, R.id.swipe_target, "field 'webviewNative'");

        // The same four ids (loading, net-error panel, settings link, retry button) are also bound
        // in WebViewAllActivity$$ViewBinder, so both activities' layouts must provide them.
        view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");

        // applyTitleStyle recolors layout_root and layout_title, so these two must be bound before
        // it runs.
        view = (View) finder.findRequiredView(source, R.id.layout_root, "field 'layout_root'");
        target.layout_root = finder.castView(view, R.id.layout_root, "field 'layout_root'");
        view = (View) finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
        target.layout_title = finder.castView(view, R.id.layout_title, "field 'layout_title'");


        view = (View) finder.findRequiredView(source, R.id.webview_title, "field 'webview_title'");
        target.webview_title = finder.castView(view, R.id.webview_title, "field 'webview_title'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the activity drop its references to the view tree; any field
        // added to bind needs a matching line here.
        target.linearWebBack = null;
        target.tvWebTitle = null;
        target.img_back = null;
        target.linearWebRefresh = null;
        target.linearWebReload = null;
        target.linear_web_tv_click = null;
        target.tv_web_click_title = null;
        target.imageWebReload = null;
        target.progressWebViewAd = null;
        target.mSwipeToLoadLayout = null;
        target.webviewNative = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.layout_root = null;
        target.layout_title = null;

        target.webview_title = null;

    }
}
