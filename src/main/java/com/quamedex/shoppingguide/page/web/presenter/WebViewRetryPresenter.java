/*
 * Declares two no-argument presenter calls: initView and refresh.
 */
package com.quamedex.shoppingguide.page.web.presenter;

public interface WebViewRetryPresenter {

    void initView();

    void refresh();
}
