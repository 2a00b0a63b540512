/*
 * Declares the presenter calls init, loadUrl2 and reload2, which WebViewAllPresenter implements.
 */
package com.quamedex.shoppingguide.page.web.presenter;

public interface WebViewPresenter {

    void init();

    void loadUrl2();

    void reload2();
}
