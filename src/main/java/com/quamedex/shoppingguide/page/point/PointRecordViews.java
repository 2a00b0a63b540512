/*
 * Exposes the views of a point record page as getters: a header and action button, detail and
 * bottom layouts with a point text, and a list layout with its empty layout, SwipeToLoadLayout and
 * BetterRecyclerView, plus the host BaseActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface PointRecordViews {

    LinearLayout getHeaderLayout();

    Button getActionButton();

    LinearLayout getDetailLayout();

    LinearLayout getBottomLayout();

    TextView getPointText();

    LinearLayout getListLayout();

    LinearLayout getEmptyLayout();

    SwipeToLoadLayout getRefreshLayout();

    BetterRecyclerView getRecyclerView();

    BaseActivity getActivity();
}
