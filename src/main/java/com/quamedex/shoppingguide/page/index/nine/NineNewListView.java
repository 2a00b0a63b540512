/*
 * Lists what a tab-list presenter needs from its page: the activity, the list, the tab bean and
 * statistics tag, the floating controls, and the scroll, loading and error views.
 * NineNewListFragment implements it and takes the floating controls from IndexNineNewFragment.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamedex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface NineNewListView {

    Activity getActivity();

    LinearLayout getLoadingLayout();

    BetterRecyclerView getRecyclerView();

    NineNewTabBean getTabBean();

    String getStatTag();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    LinearLayout getToTopLayout();

    NestedScrollView getScrollView();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();
}
