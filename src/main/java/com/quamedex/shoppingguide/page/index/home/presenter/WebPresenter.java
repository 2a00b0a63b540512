/*
 * Contract for a web column presenter: one-time WebView setup, then URL loading.
 */
package com.quamedex.shoppingguide.page.index.home.presenter;

/**
 * # H5页面栏目-P
 */
public interface WebPresenter {

    void init();

    void loadUrl();

}
