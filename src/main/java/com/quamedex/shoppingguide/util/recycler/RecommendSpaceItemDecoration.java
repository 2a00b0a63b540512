/*
 * Spaces a two-column recommendation grid. RecommendReListVH cells get a bottom gap of spaceSize
 * and left and right gaps picked from their span index, read from the item view's
 * GridLayoutManager.LayoutParams. Other holders get zero offsets. The list has to use a
 * GridLayoutManager for that cast to work.
 */
package com.quamedex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.page.point.adapter.vh.RecommendReListVH;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

@SuppressWarnings("all")
public class RecommendSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int spaceSize;

    public RecommendSpaceItemDecoration(Context context, int spaceSize) {
        this.context = context;
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder instanceof RecommendReListVH) {
            // 2 个列
            double margin = spaceSize / (double) 2;
            // Top is not set and stays 0, because RecyclerView zeroes the rect before each
            // decoration call.
            rect.left = 0;
            rect.right = DisplayUtil.dpToPx(spaceSize);
            rect.bottom = DisplayUtil.dpToPx(spaceSize);
            GridLayoutManager.LayoutParams params =
                    (GridLayoutManager.LayoutParams) ((RecommendReListVH) viewHolder).getItemView().getLayoutParams();
            int spanIndex = params.getSpanIndex();
            // Half of spaceSize sits on each inner side. spaceSize 12 gives margin 6.0, so span 0
            // is dpToPx(12) left and dpToPx(6) right, and span 1 is dpToPx(6) left and dpToPx(12)
            // right. Indices above 1 end with left and right at 0.
            if (spanIndex == 0) {
                rect.right = DisplayUtil.dpToPx(margin);
                rect.left = DisplayUtil.dpToPx(spaceSize);
            } else if (spanIndex == 1) {
                rect.right = DisplayUtil.dpToPx(spaceSize);
                rect.left = DisplayUtil.dpToPx(margin);
            } else {
                rect.right = 0;
            }
        } else {
            rect.top = 0;
            rect.bottom = 0;
            rect.left = 0;
            rect.right = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
