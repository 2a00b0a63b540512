/*
 * Declares three no-argument presenter calls: init, loadUrl4 and reload4.
 */
package com.quamedex.shoppingguide.page.web.presenter;

public interface WebPresenterBase {

    void init();

    void loadUrl4();

    void reload4();
}
