/*
 * Exposes the widgets of a point list page through getters: a header with an action button, a list
 * layout holding a SwipeToLoadLayout and a BetterRecyclerView, footer, status, empty and bottom
 * layouts, count, total, point and remind texts, a divider view, and the host BaseActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface PointListViews {

    LinearLayout getHeaderLayout();

    Button getActionButton();

    LinearLayout getListLayout();

    SwipeToLoadLayout getRefreshLayout();

    BetterRecyclerView getRecyclerView();

    LinearLayout getFooterLayout();

    LinearLayout getStatusLayout();

    LinearLayout getEmptyLayout();

    TextView getCountText();

    TextView getTotalText();

    TextView getPointText();

    TextView getRemindText();

    View getDividerView();

    LinearLayout getBottomLayout();

    BaseActivity getActivity();
}
