/*
 * Decides item gaps for a search result list shown either as a grid or as a linear list, chosen by
 * layoutType at construction. In grid mode, SearchNewGoodsListGridVH cells get a bottom gap and a
 * horizontal gap split by span index. In linear mode, SearchNewGoodsListLinearVH rows get a top
 * gap and a right gap that depends on span index. ModuleEmptyVH and all other holders get zero
 * offsets in both modes. Both modes cast the item's layout params to
 * GridLayoutManager.LayoutParams, so the list must use a GridLayoutManager either way.
 */
package com.quamedex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewGoodsListGridVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewGoodsListLinearVH;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

@SuppressWarnings("all")
public class SearchNewListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int layoutType;
    private int spaceSize;

    /**
     * layoutType has no setter, so it stays fixed for the life of this instance. Showing the other
     * layout means building a new decoration with the other value.
     */
    public SearchNewListSpaceItemDecoration(Context context, int layoutType, int spaceSize) {
        this.context = context;
        this.layoutType = layoutType;
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // layoutType 2 is the grid layout, anything else the linear one
        if (layoutType == 2) {
            if (viewHolder instanceof SearchNewGoodsListGridVH) {
                double margin = spaceSize / (double) 2;
                if (parent.getChildAdapterPosition(view) == 0) {
                } else if (parent.getChildAdapterPosition(view) == 1) {
                }

                // Grid cells get no top gap and spaceSize below, so rows are separated by one
                // spaceSize.
                outRect.top = DisplayUtil.dpToPx(0.0);
                outRect.bottom = DisplayUtil.dpToPx(spaceSize);

                // This log, and the span-index log below, run on every offset pass, which happens
                // for each item on each layout.
                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-getChildLayoutPosition->" +
                        parent.getChildAdapterPosition(view));

                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) ((SearchNewGoodsListGridVH)
                        viewHolder).getItemView().getLayoutParams();
                int spanIndex = params.getSpanIndex();
                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-spanIndex->" +
                        spanIndex);
                // spaceSize 10 gives margin 5.0. Span 0 gets left dpToPx(10) and right dpToPx(5),
                // and span 1 gets left dpToPx(5) and right dpToPx(10), so both outer edges and the
                // centre gap come to 10. Other span indices get right 0, and left stays 0 because
                // it is not set for them.
                if (spanIndex == 0) {
                    outRect.right = DisplayUtil.dpToPx(margin);
                    outRect.left = DisplayUtil.dpToPx(spaceSize);
                } else if (spanIndex == 1) {
                    outRect.right = DisplayUtil.dpToPx(spaceSize);
                    outRect.left = DisplayUtil.dpToPx(margin);
                } else {
                    outRect.right = 0;
                }
            } else if (viewHolder instanceof ModuleEmptyVH) {
                // Empty-module holders get zero offsets in grid mode, the same as any unmatched
                // holder below.
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            }
        } else {
            if (viewHolder instanceof SearchNewGoodsListLinearVH) {
                if (parent.getChildAdapterPosition(view) == 0) {
                } else if (parent.getChildAdapterPosition(view) == 1) {
                }

                // Linear rows get spaceSize above and on the right, with none below or on the
                // left. The span check that follows may clear the right gap.
                outRect.top = DisplayUtil.dpToPx(spaceSize);
                outRect.bottom = DisplayUtil.dpToPx(0.0);
                outRect.left = 0;
                outRect.right = DisplayUtil.dpToPx(spaceSize);

                // This cast needs a GridLayoutManager even in linear mode. A plain
                // LinearLayoutManager gives RecyclerView.LayoutParams, and the cast throws a
                // ClassCastException.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) ((SearchNewGoodsListLinearVH)
                        viewHolder).getItemView().getLayoutParams();
                int spanIndex = params.getSpanIndex();
                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_LINEAR-spanIndex->" +
                        spanIndex);
                // Span 0 keeps the right gap of spaceSize, while span 1 and any other index get
                // right 0. Only a first-column item is pushed away from what sits to its right.
                if (spanIndex == 0) {
                    outRect.right = DisplayUtil.dpToPx(spaceSize);
                } else if (spanIndex == 1) {
                    outRect.right = 0;
                } else {
                    outRect.right = 0;
                }
            } else if (viewHolder instanceof ModuleEmptyVH) {
                // In linear mode, empty-module holders and unmatched holders also get no offsets.
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
