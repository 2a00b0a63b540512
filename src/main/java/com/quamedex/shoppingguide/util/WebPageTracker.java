/*
 * Shows or hides a back layout at each page start, depending on how far the WebView history has
 * moved past a recorded index.
 */
package com.quamedex.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * 淘宝购物车/订单等网页（type非默认30000）中点进其他网页后，显示返回该页的按钮
 */
public class WebPageTracker {

    public static void handlePageStart(Activity activity, String url, int type, WebView webView,
                                       View backLayout, int historyIndex) {
        // Type 30000 always hides the layout. Otherwise, for example with historyIndex 2 and a
        // current index of 3, the page lies beyond the recorded entry and the layout shows.
        boolean away = type != 30000 && webView.copyBackForwardList().getCurrentIndex() > historyIndex;
        backLayout.setVisibility(away ? View.VISIBLE : View.GONE);
    }
}
