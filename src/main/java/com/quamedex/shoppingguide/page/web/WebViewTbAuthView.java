/*
 * Exposes a web screen's host activity, launch intent, progress bar, pull-to-refresh layout, web
 * view and error-reload views. WebViewTbAuthActivity implements it and passes itself to
 * TbAuthPresenter.
 */
package com.quamedex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述：淘宝授权Web视图
 */

public interface WebViewTbAuthView {

    Activity getActivity();

    Intent getPageIntent();

    ProgressBar getProgressBar();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AdvancedWebView getWebView();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

}
