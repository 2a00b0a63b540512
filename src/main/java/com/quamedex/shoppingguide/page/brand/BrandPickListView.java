/*
 * Declares what BrandPickListFragment hands its presenter: the host activity, the page arguments,
 * the stat page name and background URL, and the list, background, swipe, error and root views.
 */
package com.quamedex.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface BrandPickListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * BrandPickListFragment returns -1 here when no id argument was given.
     */
    int getPageId();

    String getPageName();

    String getParam1();

    String getParam2();

    String getStatPageName();

    ImageView getBackgroundImage();

    RecyclerView getBackgroundRecycler();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    String getPageUrl();

    FrameLayout getRootLayout();
}
