/*
 * Contract for the tools web page: a single load call sets the page up from its start intent.
 */
package com.quamedex.shoppingguide.page.tkt.webview;

/**
 * 工具页（网页）P
 */
public interface WebPresenter {

    void load();
}
