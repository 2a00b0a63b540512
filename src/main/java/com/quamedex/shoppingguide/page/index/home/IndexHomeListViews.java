/*
 * Gathers what list code needs from its host without knowing the host's class. That covers the
 * Activity, a swipe-to-load container around a RecyclerView and its GridLayoutManager, header, top
 * and bottom layouts, a GoodsListOrderByView, an empty view with a frame and reload button, and
 * two strings. getPrimaryText and getSecondaryText are the only members that return text rather
 * than a view or host object.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexHomeListViews {

    Activity getActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    BetterRecyclerView getRecyclerView();

    GridLayoutManager getGridLayoutManager();

    LinearLayout getTopLinearLayout();

    View getHeaderView();

    RelativeLayout getTopRelativeLayout();

    TextView getFirstTextView();

    TextView getSecondTextView();

    LinearLayout getFirstLinearLayout();

    LinearLayout getSecondLinearLayout();

    LinearLayout getBottomLinearLayout();

    GoodsListOrderByView getGoodsListOrderByView();

    View getEmptyView();

    FrameLayout getFrameLayout();

    Button getReloadButton();

    String getPrimaryText();

    String getSecondaryText();
}
