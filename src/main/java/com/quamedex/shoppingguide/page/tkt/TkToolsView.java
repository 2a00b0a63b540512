/*
 * Lists what a presenter may use from its page: title theming, the intent, the activity and the
 * WebView.
 */
package com.quamedex.shoppingguide.page.tkt;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

public interface TkToolsView {
    /**
     * 设置浏览器标题主题
     */
    void applyTitleTheme(String title);

    Intent getTargetIntent();

    Activity getActivity();

    WebView getWebView();
}
