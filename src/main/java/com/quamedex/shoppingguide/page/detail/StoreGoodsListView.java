/*
 * Declares what StoreGoodsListActivity hands to the code that works on it: the Activity, its
 * launch Intent, the list and its SwipeToLoadLayout, and the floating-button, error and loading
 * views. In that activity each getter returns a field set by the binder, so the results are null
 * outside the span between bind and unbind.
 */
package com.quamedex.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface StoreGoodsListView {
    Activity getStoreActivity();

    RecyclerView getRecyclerView();

    Intent getLaunchIntent();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatNumCurrentText();

    TextView getFloatNumTotalText();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorLayout();

    Button getErrorRetryButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();
}
