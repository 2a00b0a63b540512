/*
 * Gives web-page code its Activity, a swipe-to-load container, an ExtendedWebView, a URL string,
 * two LinearLayouts and a reload Button. getUrl is the only member that returns data rather than a
 * view.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.page.index.home.view.ExtendedWebView;

public interface IndexHomeWebViews {
    Activity getActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    ExtendedWebView getWebView();

    String getUrl();

    LinearLayout getFirstLinearLayout();

    LinearLayout getSecondLinearLayout();

    Button getReloadButton();

}
