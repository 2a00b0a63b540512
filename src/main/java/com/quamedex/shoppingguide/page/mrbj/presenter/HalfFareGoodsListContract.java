/*
 * Declares the setup, first-page load and exposure tracking calls a round's goods list needs.
 */
package com.quamedex.shoppingguide.page.mrbj.presenter;

public interface HalfFareGoodsListContract {
    void initData();

    void trackExposure(int lastPositionTrack);

    void loadFirstPage(int page);
}
