/*
 * Declares one no-argument init() callback; MyOrderAcPresenter implements it.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Initializable {

    void init();

}
