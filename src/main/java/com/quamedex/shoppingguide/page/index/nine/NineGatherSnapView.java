/*
 * Lists what a gather-snap presenter needs from its screen: the host activity, the refreshable
 * list and its container, the floating counter and back-to-top controls, and the loading and error
 * views, which the activity supplies from its bound fields.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface NineGatherSnapView {

    Activity getActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerView();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnCurrentView();

    TextView getFloatBtnTotalView();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

}
