/*
 * Contract through which the presenter built in IndexDdqNewListFragment reaches that fragment's
 * activity, round data and views, including views owned by the parent IndexDdqNewFragment, without
 * holding the fragment type itself.
 */
package com.quamedex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqNewListView {

  Activity getHostActivity();

  BetterRecyclerView getRecyclerView();

  RushBuyRoundBean getRoundBean();

  /**
   * IndexDdqNewListFragment returns null from all three text getters.
   */
  String getSubtitle();

  String getTabName();

  String getHeaderText();

  SwipeToLoadLayout getSwipeLayout();

  LinearLayoutManager getLayoutManager();

  RelativeLayout getEmptyBaseLayout();

  /**
   * In IndexDdqNewListFragment, these floating-button getters and the coordinator and app bar
   * getters return the parent fragment's static views.
   */
  RelativeLayout getFloatBtnLayout();

  LinearLayout getFloatNumLayout();

  LinearLayout getFloatTopLayout();

  CoordinatorLayout getCoordinatorLayout();

  AppBarLayout getAppBarLayout();

  LinearLayout getErrorReloadLayout();

  LinearLayout getLoadingView();

  Button getErrorReloadButton();
}
