/*
 * Adds pixel offsets around each grid item so that columns get equal gaps. Each gap is split
 * between the two neighbouring items by column index, and the first row is told apart by position.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：各项之间留 space(dp)，includeEdge 时四周边缘也留
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with spanCount 2 and spacing 20px. With includeEdge, column 0 gets left 20 and
        // right 10, and column 1 gets left 10 and right 20, so every gap and both edges are 20px.
        // Without it, column 0 gets right 10 and column 1 gets left 10, and the outer edges get 0.
        int spacing = Math.round(space * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column comes from the position alone, which holds only when each item takes one
        // span. Layout managers other than GridLayoutManager count as one column.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
        }
    }
}
