/*
 * Contract for the order list presenters, whose refresh needs init called first.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface ListPresenter {

    void init();

    void refresh(int refreshType);

}
