/*
 * Gives other code access to a full web page's host activity, its launch intent, the web view and
 * its error-reload, back and title widgets.
 */
package com.quamedex.shoppingguide.page.web;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述：公共Web视图
 */

public interface WebViewAllView {

    WebViewAllActivity getHostActivity();

    Intent getPageIntent();

    AdvancedWebView getWebView();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getBackLayout();

    TextView getTitleView();

}
