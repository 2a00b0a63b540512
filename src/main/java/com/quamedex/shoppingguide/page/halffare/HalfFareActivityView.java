/*
 * Declares the views and host activity that a half-fare page exposes through getters: the tab bar
 * and its container, the pager, the error and loading panels, and a retry button.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HalfFareActivityView {

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    BaseFgActivity getActivity();

    LinearLayout getErrorView();

    LinearLayout getLoadingView();

    Button getRetryButton();

    RelativeLayout getTabContainer();
}
