/*
 * Declares the calls a discount goods-list fragment's presenter must support.
 */
package com.quamedex.shoppingguide.page.discount.presenter;

public interface DiscountListFgContract {
    void initData();

    void setHeaderVisible(boolean state);

    void refresh(int what);

    void preloadImages(int pos);
}
