/*
 * Contract through which code outside the Activity reaches a sortable goods grid screen. It
 * exposes the host Activity, the RecyclerView with its grid manager and swipe-to-load wrapper, and
 * the empty, loading, network-error and progress states with a retry button. It also exposes the
 * sort bar with its order text and order-by widget.
 */
package com.quamedex.shoppingguide.ui.activity.contract;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * 可排序的商品合集列表页
 */
public interface GoodsListOrderView {

    Activity getActivity();

    RecyclerView getRecyclerView();

    GridLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getEmptyText();

    TextView getErrorText();

    LinearLayout getNetErrorLayout();

    LinearLayout getProgressLayout();

    Button getRetryButton();

    LinearLayout getOrderLayout();

    TextView getOrderText();

    GoodsListOrderByView getOrderByView();
}
