/*
 * Computes per-item gaps for a two-column goods grid. NormGoodsListGridVH1 cells get a vertical
 * gap, placed on the top or the bottom according to the orientation value. They also get a
 * horizontal gap split by span index. ModuleEmptyVH and all other holders get none. The span
 * lookup casts the cell's layout params to GridLayoutManager.LayoutParams, so the list needs a
 * GridLayoutManager.
 */
package com.quamedex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

@SuppressWarnings("all")
public class NineNewListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spaceSize;
    private int orientation;

    /**
     * orientation only chooses the side of the vertical gap. It is compared against -1 and against
     * nothing else.
     */
    public NineNewListSpaceItemDecoration(Context context, int spaceSize, int orientation) {
        this.context = context;
        this.spaceSize = spaceSize;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder instanceof NormGoodsListGridVH1) {
            // An orientation of exactly -1 puts the gap under each cell. Any other value puts it
            // above, so the first row then also starts one spaceSize below the list top.
            if (orientation == -1) {
                rect.top = 0;
                rect.bottom = DisplayUtil.dpToPx(spaceSize);
            } else {
                rect.top = DisplayUtil.dpToPx(spaceSize);
                rect.bottom = 0;
            }
            rect.left = 0;
            rect.right = DisplayUtil.dpToPx(spaceSize);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1)
                    viewHolder).getView().getLayoutParams();
            int spanIndex = params.getSpanIndex();
            double margin = spaceSize / (double) 2;
            // spaceSize 8 gives margin 4.0. Span 0 gets left dpToPx(8) and right dpToPx(4), and
            // span 1 gets left dpToPx(4) and right dpToPx(8), so the middle gap matches the edges.
            // Other span indices keep left 0 and get right 0.
            if (spanIndex == 0) {
                rect.right = DisplayUtil.dpToPx(margin);
                rect.left = DisplayUtil.dpToPx(spaceSize);
            } else if (spanIndex == 1) {
                rect.right = DisplayUtil.dpToPx(spaceSize);
                rect.left = DisplayUtil.dpToPx(margin);
            } else {
                rect.right = 0;
            }
        } else if (viewHolder instanceof ModuleEmptyVH) {
            // Empty-module holders get the same zero offsets as the fallback branch below, so no
            // gap is added around them.
            rect.top = 0;
            rect.bottom = 0;
            rect.left = 0;
            rect.right = 0;
        } else {
            rect.top = 0;
            rect.bottom = 0;
            rect.left = 0;
            rect.right = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }
}
