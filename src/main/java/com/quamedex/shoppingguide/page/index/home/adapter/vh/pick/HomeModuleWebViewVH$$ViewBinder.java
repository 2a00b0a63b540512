/*
 * Connects the container layout and the AdvancedWebView of the web view module holder through
 * ButterKnife's Finder. A missing or mistyped view fails during bind. unbind clears both fields
 * back to null.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

import im.delight.android.webview.AdvancedWebView;

public class HomeModuleWebViewVH$$ViewBinder<T extends HomeModuleWebViewVH> implements ButterKnife.ViewBinder<T> {
    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in the error raised if the id is absent from the
        // source.
        view = finder.findRequiredView(source, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
        target.linear_index_home_modules_web_view_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");

        view = finder.findRequiredView(source, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
        target.web_index_home_modules_web_view = (AdvancedWebView) finder.castView(view, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");

    }

    @Override

    public void unbind(T target) {

        // These are the same two fields that bind set, cleared in the same order.
        target.linear_index_home_modules_web_view_base = null;
        target.web_index_home_modules_web_view = null;

    }
}
