/*
 * Contract exposing a goods list screen's views to code outside the Activity. It has the same
 * list, swipe, empty, loading, error, progress and retry getters as GoodsListOrderView. It adds a
 * top bar with a total text, a second goods RecyclerView, sort and filter controls, and an
 * order-by widget.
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
 * 预告商品列表页
 */
public interface GoodsListView {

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

    RelativeLayout getTopLayout();

    TextView getTotalText();

    RecyclerView getGoodsRecyclerView();

    TextView getSortText();

    LinearLayout getSortLayout();

    TextView getFilterText();

    GoodsListOrderByView getOrderByView();
}
