/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed time per inch of screen, so their
 * duration depends on physical distance, not pixel density. Each smoothScrollToPosition call
 * builds a new scroller, which asks this manager for the direction toward the target.
 */
package com.quamedex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 滑动帮助类
 *
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {
    /**
     * 构造方法
     */
    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // 150 ms per inch of scrolling
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. On a 480 dpi screen each pixel takes 0.3125 ms, so a
                // 960-pixel scroll, two inches, takes 300 ms.
                return 150f / displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SmoothScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        // The target position has to be set before startSmoothScroll hands the scroller over.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
