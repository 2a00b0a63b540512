/*
 * Reads the view's start intent, hands its intent_tag extra to the view's title theme, and loads
 * the intent_webview_address extra into the view's WebView after InternetUtil.addHttpPrefix.
 */
package com.quamedex.shoppingguide.page.tkt.webview;

import android.content.Intent;

import com.quamedex.shoppingguide.page.tkt.TkToolsView;
import com.quamedex.shoppingguide.util.web.InternetUtil;

/**
 * 工具页：按启动参数的标题设置页面主题，加载启动参数中的网页地址
 */
public class WebPresenterImpl implements WebPresenter {

    private TkToolsView view;

    public WebPresenterImpl(TkToolsView view) {
        this.view = view;
    }

    @Override
    public void load() {
        // load needs the view to already return its intent and WebView, since both are used
        // without a null check.
        Intent intent = view.getTargetIntent();
        view.applyTitleTheme(intent.getStringExtra("intent_tag"));
        view.getWebView().loadUrl(InternetUtil.addHttpPrefix(intent.getStringExtra("intent_webview_address")));
    }
}
