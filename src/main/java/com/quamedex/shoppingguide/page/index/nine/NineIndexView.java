/*
 * Describes what an index presenter needs from its screen. Besides the list, refresh, loading and
 * error views found on the other view contracts here, it exposes an app bar, a frame container, a
 * custom tab strip, a view pager and a FragmentManager, so one implementation must supply all
 * eleven.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface NineIndexView {

    Activity getActivity();

    FragmentManager getChildManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerView();

    AppBarLayout getAppBarLayout();

    FrameLayout getFrameLayout();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

}
