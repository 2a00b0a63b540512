/*
 * Binds the views of a TkToolsActivity to its package-visible fields and clears them again. bind
 * looks up each of eight view ids in the given source through the finder, casts each view to its
 * field's type and assigns it. unbind sets the same eight fields back to null, so both methods
 * must change together when a bound field is added or removed.
 */
package com.quamedex.shoppingguide.page.tkt;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class TkToolsActivity$$ViewBinder<T extends TkToolsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, so every one of these ids must exist in the layout. castView then turns the
        // plain View into the declared field type, here a WebView.
        view = finder.findRequiredView(source, R.id.web_tk_tools1, "field 'webviewTkTools'");
        target.webviewTkTools = finder.castView(view, R.id.web_tk_tools1, "field 'webviewTkTools'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be released once the target is done with them;
        // the fields stay null until bind runs again.
        target.webviewTkTools = null;
        target.linearLeftBack = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.rlRoot = null;
    }
}
