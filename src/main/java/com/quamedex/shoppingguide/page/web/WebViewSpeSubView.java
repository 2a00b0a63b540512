/*
 * Exposes a web screen's widgets and launch intent to a presenter and lets it show or hide a
 * loading overlay. WebViewSpeSubActivity implements it and passes itself to
 * SpecialSubjectPresenter.
 */
package com.quamedex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述：按主题查询无限子级-Web页面
 */

public interface WebViewSpeSubView {

    Activity getActivity();

    Intent getPageIntent();

    TextView getTitleView();

    LinearLayout getShareLayout();

    ProgressBar getProgressBar();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AdvancedWebView getWebView();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    void showLoading();

    void hideLoading();

}
