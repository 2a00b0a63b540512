/*
 * The views DiscountActivity exposes to the presenter it creates: host activity, loading and error
 * layouts, reload button, tab strip and view pager.
 */
package com.quamedex.shoppingguide.page.discount;

import android.widget.Button;
import android.widget.LinearLayout;

import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface DiscountView {

    BaseFgActivity getBaseActivity();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

}
