/*
 * Adds start() and refresh() to BasePresenter for the binding presenter.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import com.quamedex.shoppingguide.page.brand.presenter.BasePresenter;

public interface AlipayBindContract extends BasePresenter {
    void start();

    void refresh();
}
