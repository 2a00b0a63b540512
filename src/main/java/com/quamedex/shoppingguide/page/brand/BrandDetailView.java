/*
 * Lists what a brand detail screen exposes to code that holds it: its activity plus title, error,
 * reload, loading, swipe and list views, which BrandDetailActivity supplies from its bound fields.
 */
package com.quamedex.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface BrandDetailView {
    BaseActivity getBaseActivity();

    LinearLayout getTitleLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
}
