/*
 * The contract through which a discount list page exposes its list, refresh layout, state layouts,
 * arguments, stat key and host activity. DiscountListFragment implements it and hands itself to
 * DiscountListFgPresenter; the float button views come from the host activity rather than the
 * page's own layout.
 */
package com.quamedex.shoppingguide.page.discount;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface DiscountListView {

    BetterRecyclerView getRecyclerView();

    String getStrParam();

    int getPageId();

    String getPageName();

    String getPageKey();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatButton();

    LinearLayout getFloatNumLayout();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

    Activity getHostActivity();

}
