/*
 * Contract the browse-history presenter uses to reach the activity. It covers the host activity
 * and its launch intent, the goods list with its layout manager and swipe container, and the
 * loading, error, empty-state and clear panels. Returning concrete widget types lets the presenter
 * change them directly.
 */
package com.quamedex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface BrowseGoodsView {

    Activity getHostActivity();

    RecyclerView getRecyclerView();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorLayout();

    TextView getEmptyToShoppingButton();

    RecyclerView getEmptyRecommendView();

    LinearLayoutManager getLayoutManager();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    Button getErrorReloadButton();

    LinearLayout getClearLayout();

    TextView getFixWidthView();

    RelativeLayout getEmptyBaseLayout();

}
