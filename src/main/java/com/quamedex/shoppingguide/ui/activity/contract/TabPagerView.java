/*
 * Contract exposing an Activity, its HackyViewPager and the CustomTabLayout that can be bound to
 * that pager through setViewPager.
 */
package com.quamedex.shoppingguide.ui.activity.contract;

import android.app.Activity;

import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 使用引导页
 */
public interface TabPagerView {

    Activity getActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
