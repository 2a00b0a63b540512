/*
 * Prepares a full-screen web page. The window's status bar becomes transparent through
 * StatusBarUtil.init. The web view's top padding is then replaced by 0, to draw under the bar, or
 * by the bar's height, to sit below it.
 */
package com.quamedex.shoppingguide.util.webview;

import android.app.Activity;
import android.view.View;

import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 全屏网页页面的状态栏处理：状态栏透明（显出页面底色），网页是否铺到状态栏下
 */
public class WebViewUtil {

    public static void processPage(Activity activity, View webView, boolean underStatusBar) {
        StatusBarUtil.init(activity);
        webView.setPadding(webView.getPaddingLeft(), underStatusBar ? 0 : DisplayUtil.getStatusBarHeight(),
                webView.getPaddingRight(), webView.getPaddingBottom());
    }
}
