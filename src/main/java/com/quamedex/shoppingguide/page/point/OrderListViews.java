/*
 * Gives a caller, through getters only, the widgets of one order list (a BetterRecyclerView with
 * its layout manager and SwipeToLoadLayout, empty and loading layouts, a retry button), its host
 * Activity, an OrderTabBean, and two strings for order status and order type.
 */
package com.quamedex.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface OrderListViews {

    LinearLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    OrderTabBean getOrderTab();

    Activity getActivity();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    String getOrderStatus();

    String getOrderType();
}
