/*
 * Declares the one call a discount-tabs screen presenter exposes to start loading.
 */
package com.quamedex.shoppingguide.page.discount.presenter;

public interface DiscountAcContract {
    void loadData();
}
