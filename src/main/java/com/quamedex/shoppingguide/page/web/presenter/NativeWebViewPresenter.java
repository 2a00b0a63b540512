/*
 * Declares the presenter calls init, loadUrl3 and reload3, which WebViewNativePresenter
 * implements.
 */
package com.quamedex.shoppingguide.page.web.presenter;

/**
 * 描述：Webview页面
 */

public interface NativeWebViewPresenter {

    void init();

    void loadUrl3();

    void reload3();
}
