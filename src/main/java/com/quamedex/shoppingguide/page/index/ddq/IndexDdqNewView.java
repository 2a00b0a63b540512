/*
 * Contract through which the presenter built in IndexDdqNewFragment reaches its activity, child
 * fragment manager, tab indicator, view pager, and loading and error views. That fragment
 * implements every method with a plain field or manager getter.
 */
package com.quamedex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqNewView {
  Activity getHostActivity();
  FragmentManager getChildManager();
  LinearLayout getLoadingView();
  RelativeLayout getTabBackground();
  RecyclerIndicatorView getIndicatorView();
  HackyViewPager getViewPager();
  LinearLayout getErrorReloadLayout();
  Button getErrorReloadButton();
}
