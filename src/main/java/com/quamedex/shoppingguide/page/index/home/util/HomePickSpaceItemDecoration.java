/*
 * Sets the gaps around items in a staggered grid. Full-span rows get no side or bottom gap, and
 * cells in the two columns get spacing that makes the centre gap equal to the outer margins.
 */
package com.quamedex.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * 首页精选页面间距
 */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {
    // Item 间距 dp
    private int spaceDp;
    // 间距转换后 px
    private int spacePx;
    // Context
    private Context context;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        this.spaceDp = spaceDp;
        this.context = context;
    }

    /**
     * 配置边界尺寸
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State b) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);

        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Assumes the RecyclerView uses a StaggeredGridLayoutManager; any other layout params
        // would fail this cast.
        if (lp.isFullSpan()) {
            // 占满一行
            outRect.left = 0;
            outRect.bottom = 0;
            outRect.right = 0;

            // A recommend-title row gets an 8dp top gap; any other full-span row gets a top offset
            // of -1 px, which pulls it up one pixel over the row above.
            if (vh instanceof HomeModuleRecommendTitleNewVH) {
                outRect.top = DisplayUtil.dpToPx(8.0D);
            } else {
                outRect.top = -1;
            }
        } else {
            // spaceDp is converted on every call, so the pixel value always follows the current
            // density conversion of DisplayUtil.
            spacePx = DisplayUtil.dpToPx(spaceDp);// spaceDp 页面间距
            // 获取列号
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            LogUtil.logMessage("HomePickSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-spanIndex->" + spanIndex);
            // Example with spacePx 20: column 0 gets left 20 and right 10, and column 1 gets left
            // 10 and right 20, so the middle gap is 10+10=20, equal to each outer edge. An odd
            // value such as 15 gives 7+7=14 in the middle. Span indexes above 1 only set right to
            // 0.
            switch (spanIndex) {
                case 0:
                    outRect.right = spacePx / 2;
                    outRect.left = spacePx;
                    break;
                case 1:
                    outRect.right = spacePx;
                    outRect.left = spacePx / 2;
                    break;
                default:
                    outRect.right = 0;
                    break;
            }
            outRect.bottom = spacePx;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
