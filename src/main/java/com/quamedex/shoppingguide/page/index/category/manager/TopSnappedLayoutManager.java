/*
 * A grid layout manager whose smooth scrolls end with the target item aligned to the top of the
 * list, rather than just scrolled into view.
 */
package com.quamedex.shoppingguide.page.index.category.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * 功能：平滑滚动时目标条目停在顶部
 */
public class TopSnappedLayoutManager extends GridLayoutManager {

    public TopSnappedLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call. Only the vertical snap is overridden; the
        // horizontal snap keeps the default.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines up the target's top with the list's top, even when the
                // target is already visible lower down.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
