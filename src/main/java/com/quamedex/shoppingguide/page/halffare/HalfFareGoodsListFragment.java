/*
 * Lets a presenter reach a half-price goods list page without depending on its class. The getters
 * return the host activity, the recycler and its layout manager, and the refresh, empty, error and
 * skeleton views. They also return the round data and stat labels, plus views that belong to the
 * surrounding activity.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 每日半价商品列表 FRAGMENT 接口
 *
 */
public interface HalfFareGoodsListFragment {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRoundBean();

    String getRoundShow();

    String getStatKey();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    /**
     * The getActivity… methods return views of the hosting page, not views of the fragment itself.
     */
    RelativeLayout getActivityTopLayout();

    LinearLayout getActivityBottomLayout();

    TextView getActivityTitleView();

    TextView getActivityTabView();

    LinearLayout getActivityBarLayout();

    LinearLayout getErrorLayout();

    ConstraintLayout getSkeletonRoot();

    Button getErrorRetryButton();
}
