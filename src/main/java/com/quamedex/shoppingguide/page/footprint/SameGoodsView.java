/*
 * Contract through which the similar-goods presenter reaches the activity. It covers the host
 * activity and launch intent, the list with its swipe container, the floating counter and to-top
 * controls, and the loading and error panels. Each method returns a concrete widget, so the
 * presenter can change it directly.
 */
package com.quamedex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface SameGoodsView {

    Activity getHostActivity();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getTotalNumView();

    LinearLayout getToTopLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    TextView getCurrentNumView();

    LinearLayout getErrorLayout();

}
