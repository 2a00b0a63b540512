/*
 * Exposes a web page screen's widgets and its launch intent so other code can drive the page
 * without reaching into the activity. These include the title, subtitle, share, progress and
 * pull-to-refresh views.
 */
package com.quamedex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述：页面Web视图
 */

public interface WebViewPageView {

    Activity getActivity();

    Intent getPageIntent();

    TextView getTitleView();

    LinearLayout getShareLayout();

    TextView getSubtitleView();

    LinearLayout getBackLayout();

    ImageView getShareIcon();

    ProgressBar getProgressBar();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AdvancedWebView getWebView();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    /**
     * Lets callers close the page, or hand back navigation to it, through the interface.
     */
    void exit();

    void handleBack();

}
