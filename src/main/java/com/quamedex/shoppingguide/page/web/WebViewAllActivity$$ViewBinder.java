/*
 * Connects WebViewAllActivity's eight view fields to its layout. bind looks each one up by
 * resource id in source, casts it to the field's type and assigns it, and unbind clears the same
 * fields. ButterKnife reaches this class from ButterKnife.bind on the activity, and the quoted
 * field descriptions serve only its error messages.
 */
package com.quamedex.shoppingguide.page.web;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAllActivity$$ViewBinder<T extends WebViewAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so every id
        // bound here has to exist in the layout the activity inflates.
        view = (View) finder.findRequiredView(source, R.id.web_all, "field 'webviewAll'");
        // castView checks the found view against the field's declared type; a view of another
        // class makes binding fail instead of assigning a wrong type.
        target.webviewAll = finder.castView(view, R.id.web_all, "field 'webviewAll'");
        view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = (View) finder.findRequiredView(source, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
        target.rlWebviewAllRoot = finder.castView(view, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
        view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = (View) finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the view tree once it is unbound.
        target.webviewAll = null;
        target.linearLeftBack = null;
        target.rlWebviewAllRoot = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
