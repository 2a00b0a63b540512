/*
 * Exposes the host's Activity, a swipe-to-load container, a RecyclerView laid out by a
 * StaggeredGridLayoutManager, three RelativeLayouts, four LinearLayouts, four TextViews and ten
 * numbered Views, plus an isLoading flag. The caller reaches all of them through this interface
 * alone, never through the host's own class.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface IndexHomeTabViews {

    Activity getActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerView();

    StaggeredGridLayoutManager getStaggeredGridLayoutManager();

    /**
     * The only member that returns a primitive rather than an object; the interface itself does
     * not say when it reports true.
     */
    boolean isLoading();

    RelativeLayout getFirstRelativeLayout();

    LinearLayout getFirstLinearLayout();

    TextView getFirstTextView();

    TextView getSecondTextView();

    LinearLayout getSecondLinearLayout();

    View getFirstView();

    View getSecondView();

    TextView getThirdTextView();

    LinearLayout getThirdLinearLayout();

    RelativeLayout getThirdRelativeLayout();

    TextView getFourthTextView();

    LinearLayout getFourthLinearLayout();

    RelativeLayout getSecondRelativeLayout();

    View getThirdView();

    View getFourthView();

    View getFifthView();

    View getSixthView();

    View getSeventhView();

    View getEighthView();

    View getNinthView();

    View getTenthView();
}
