/*
 * Sets per-item RecyclerView spacing for many different lists from one class. The constructor's
 * decorationType picks a single branch of a long if-chain in getItemOffsets. That branch sets the
 * item's four offsets from spaceSize, from fixed sizes and from the item's adapter position. The
 * branches cover single-column lists with top or bottom gaps, horizontal rows with left or right
 * gaps, two- and three-column layouts that drop the right gap by position, and one grid branch
 * that splits gaps by span index. A few branches use negative offsets.
 */
package com.quamedex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

@SuppressWarnings("all")
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spaceSize;
    private int decorationType;

    /**
     * decorationType selects one branch of getItemOffsets. It is either a constant declared below
     * or one of the bare values 10003, 10008, 10019 and 10104. spaceSize is the gap value passed
     * to DisplayUtil.dpToPx in most branches.
     */
    public SpaceItemDecoration(Context context, int decorationType, int spaceSize) {
        this.context = context;
        this.spaceSize = spaceSize;
        this.decorationType = decorationType;
    }

    /**
     * RecyclerView clears outRect before this call, so any side a branch leaves unset is 0. A
     * decorationType that matches no branch gives the item no offsets. Positions come from
     * getChildAdapterPosition, so the rules follow adapter positions, not the order on screen.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

        // The offsets depend on the decoration type and on the item's position
        if (decorationType == ITEM_DECORATION_GIRD_IMPORTANT_PRO) {
            // Each item first gets right and bottom gaps of spaceSize. Position 0 then loses left,
            // bottom and top, and every even position loses its right gap. So position 0 ends with
            // no offsets at all, position 3 keeps right and bottom, and position 4 keeps only
            // bottom.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            // left 第一位区分
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
                outRect.bottom = 0;
                outRect.top = 0;
            }
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_H_CROLL_ITEM) {
            // Only a top gap of spaceSize is set; the other three sides are zero for every
            // position.
            outRect.top = DisplayUtil.dpToPx(spaceSize);
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_SNAP_UP) {
            // Adapter position 1 gets a fixed dpToPx(5.0) on top instead of spaceSize. Position 0
            // and all later items get spaceSize on top, with no side or bottom gap.
            if (parent.getChildAdapterPosition(view) == 1) {
                // 第 2 项顶部间距
                outRect.top = DisplayUtil.dpToPx(5.0);
            } else {

                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_SNAP_UP_NEW) {
            // Position 0 gets a top of dpToPx(0.0), and each later item gets spaceSize on top.
            // Gaps therefore appear only between items, never above the first. Sides and bottom
            // stay zero.
            LogUtil.log("SpaceItemDecoration--ITEM_DECORATION_SNAP_UP_NEW-position--->" +
                    parent.getChildAdapterPosition(view));
            if (parent.getChildAdapterPosition(view) == 0) {
                // 第 1 项顶部间距
                outRect.top = DisplayUtil.dpToPx(0.0);
            } else {

                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_BRAND_SELL_HEAD) {
            // Same shape as the branch above, but the first item gets a fixed dpToPx(20.0) top
            // instead of none. Later items get spaceSize.
            LogUtil.log("SpaceItemDecoration--ITEM_DECORATION_SNAP_UP_NEW-position--->" +
                    parent.getChildAdapterPosition(view));
            if (parent.getChildAdapterPosition(view) == 0) {
                // 第 1 项顶部间距
                outRect.top = DisplayUtil.dpToPx(20.0);
            } else {

                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_BRAND_ALL_FIRST) {
            // Each item gets a bottom gap of spaceSize, except position 0, whose bottom is
            // replaced by dpToPx(10.0). Top and sides stay zero.
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            outRect.left = 0;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = DisplayUtil.dpToPx(10.0);
            }

        } else if (decorationType == ITEM_DECORATION_BRAND_ATTENTION_FIRST) {
            // The bottom gap is spaceSize by default. Position 0 gets dpToPx(1.0) and position 1
            // gets none, so the regular spacing starts under position 2.
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            outRect.left = 0;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = DisplayUtil.dpToPx(1.0);
            }

            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.bottom = 0;
            }

        } else if (decorationType == 10003) {
            // Every item gets right and bottom gaps of spaceSize, and (position + 1) % 2 == 0
            // clears the right gap on odd positions. Position 0 keeps right and bottom, while
            // position 1 keeps only bottom.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            if ((parent.getChildAdapterPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_CATEGORY_SNAP_UP) {
            // As in the 10003 branch, odd positions drop their right gap. Positions 0 and 1 also
            // get a top gap of spaceSize, so the first pair also has space above it.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }
            if ((parent.getChildAdapterPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_LOCAL_CATEGORY_SNAP_UP) {
            // Trace with spaceSize s. Positions 0 and 1 get no offsets. Position 2 gets right s
            // and top 0, and position 3 gets right 0 and top 0. From position 4 on, even positions
            // get right s and top s, and odd positions get only top s. Left and bottom stay zero.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.top = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.right = 0;
            }
            if (parent.getChildAdapterPosition(view) == 2 || parent.getChildAdapterPosition(view) == 3) {
                outRect.top = 0;
            }
            if ((parent.getChildAdapterPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_CATEGORY_OVERALL_SNAP_UP) {
            // Left, right and bottom are zeroed here, and the position checks only set top and
            // bottom to 0 again. Every item in this mode ends with all offsets at zero.
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

        } else if (decorationType == ITEM_DECORATION_CATEGORY_OVERALL_SIGLE_SNAP_UP) {
            // Only the first item gets spacing, a top gap of spaceSize. Every other item has no
            // offsets.
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            // 第 1 个距离顶部的间距
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }

        } else if (decorationType == 10008) {
            // Same rules as ITEM_DECORATION_GIRD_IMPORTANT_PRO. Position 0 ends with nothing,
            // other even positions keep only the bottom gap, and odd positions keep right and
            // bottom.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
                outRect.bottom = 0;
                outRect.top = 0;
            }
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_DAIRY_PRO) {
            // Right and bottom gaps are spaceSize, and odd positions lose the right gap. The top
            // reset for positions 0 and 1 leaves top at 0, as it is for every other item.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = 0;
            }
            if ((parent.getChildAdapterPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_GIRD_H_CROLL_2) {
            // Each item gets a right gap of spaceSize. The first item also gets a left gap of
            // spaceSize + 3, added before conversion: 10 becomes dpToPx(13).
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DisplayUtil.dpToPx(spaceSize + 3);

            }
            outRect.right = DisplayUtil.dpToPx(spaceSize);
        } else if (decorationType == ITEM_DECORATION_GIRD_VERTICAL) {
            // All four offsets end at zero for every item. The checks for positions 0 and 1 only
            // repeat zeros.
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

        } else if (decorationType == ITEM_DECORATION_GOODS_NINE_LIST_LINEAR_VERTICAL_SECOND) {
            // Each item gets a right gap of spaceSize and no top or bottom. The first item also
            // gets a left gap of spaceSize, so the row has the same gap at both ends and between
            // items.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = DisplayUtil.dpToPx(spaceSize);

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DisplayUtil.dpToPx(spaceSize);
            }

        } else if (decorationType == ITEM_DECORATION_CATEGORY_ELEC_RECOMMEND_FIRST) {
            // Every offset here is zero, including both dpToPx(0.0) assignments, so the first item
            // is spaced like the rest.
            outRect.bottom = 0;
            outRect.right = 0;
            outRect.left = DisplayUtil.dpToPx(0.0);

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DisplayUtil.dpToPx(0.0);
            }

        } else if (decorationType == ITEM_DECORATION_CATEGORY_ELEC_SPACE_CATEGORY_LEFT_MARGIN) {
            // Every item after the first gets a left offset of dpToPx(-15.0). A negative offset
            // shrinks the space RecyclerView reserves for the item by that much. Position 0 keeps
            // left at 0.
            outRect.bottom = 0;
            outRect.right = 0;
            outRect.left = DisplayUtil.dpToPx(-15.0);

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DisplayUtil.dpToPx(0.0);
            }

        } else if (decorationType == ITEM_DECORATION_H_LEFT_ZERO) {
            // Only position 0 gets a top gap of spaceSize. All other sides, and all other items,
            // stay zero.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }

        } else if (decorationType == ITEM_DECORATION_TAB_LEFT_ZERO) {
            // All offsets are zero for every item. The position 0 check sets top to dpToPx(0.0)
            // again.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(0.0);
            }

        } else if (decorationType == ITEM_DECORATION_GOODS_NINE_LIST_LINEAR_VERTICAL_SECOND_FIRST_NO_MARGIN) {
            // Each item gets a right gap of spaceSize except the last. Left and top are never set,
            // so they stay zero. The last item is found through state.getItemCount(): with 5
            // items, position 4 gets right 0.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            }
            LogUtil.log("SpaceItemDecoration_getItemOffsets--getItemCount-->" + state.getItemCount());
            // the last item gets no right space
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.right = 0;
            }

        } else if (decorationType == 10019) {
            // Three-column spacing. Each item gets a right gap of spaceSize except where (position
            // + 1) % 3 == 0, so positions 2, 5, 8 and so on get none.
            outRect.right = DisplayUtil.dpToPx(spaceSize);
            if ((parent.getChildAdapterPosition(view) + 1) % 3 == 0) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_HOME_CATEGORY) {
            // Position 2 gets a fixed dpToPx(2.0) on top, and every other position gets spaceSize
            // on top. There are no side or bottom gaps.
            LogUtil.log("SpaceItemDecoration--ITEM_DECORATION_HOME_CATEGORY-position--->" +
                    parent.getChildAdapterPosition(view));
            if (parent.getChildAdapterPosition(view) == 2) {
                outRect.top = DisplayUtil.dpToPx(2.0);
            } else {
                outRect.top = DisplayUtil.dpToPx(spaceSize);

            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_HOME_RECOMMEND_SPECIAL_CATEGORY) {
            // Every item from position 2 on gets a top of dpToPx(-6.0), reducing its reserved
            // space above by that amount. Positions 0 and 1 are set back to zero.
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
            outRect.top = DisplayUtil.dpToPx(-6.0);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(0.0);

            }

            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = DisplayUtil.dpToPx(0.0);
            }

        } else if (decorationType == ITEM_DECORATION_HOME_SPECIAL_CATEGORY_INSIDE_LIST) {
            // Only the first item gets a top gap, a fixed dpToPx(10.0). Every other offset is
            // zero.
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
            outRect.top = 0;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(10.0);
            }

        } else if (decorationType == ITEM_DECORATION_SEARCH_TIPS_AREA) {
            // Each item gets a bottom gap of spaceSize. The first item also gets a dpToPx(10.0)
            // top gap.
            outRect.right = 0;
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = DisplayUtil.dpToPx(spaceSize);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DisplayUtil.dpToPx(10.0);
            }

        } else if (decorationType == ITEM_DECORATION_NORMAL_LIST_GIRD) {
            // Same two-column split as the other grid decorations. With spaceSize 10, span 0 gets
            // left 10 and right 5, and span 1 gets left 5 and right 10, each through dpToPx.
            // NormGoodsListGridVH1 cells need a GridLayoutManager for the params cast. Other
            // holders get nothing.
            if (viewHolder instanceof NormGoodsListGridVH1) {
                // 2 个列
                double margin = spaceSize / (double) 2;
                outRect.left = 0;
                outRect.right = DisplayUtil.dpToPx(spaceSize);
                outRect.bottom = DisplayUtil.dpToPx(spaceSize);
                GridLayoutManager.LayoutParams params =
                        (GridLayoutManager.LayoutParams) (((NormGoodsListGridVH1) viewHolder).getView().getLayoutParams());
                int spanIndex = params.getSpanIndex();
                if (spanIndex == 0) {
                    outRect.right = DisplayUtil.dpToPx(margin);
                    outRect.left = DisplayUtil.dpToPx(spaceSize);
                } else if (spanIndex == 1) {
                    outRect.right = DisplayUtil.dpToPx(spaceSize);
                    outRect.left = DisplayUtil.dpToPx(margin);
                } else {
                    outRect.right = 0;
                }
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_NORMAL_LIST_LINEAR) {
            // The position is read once into ps and reused. Position 0 gets a fixed dpToPx(2.0) on
            // top, and later items get spaceSize. Sides and bottom stay zero.
            int ps = parent.getChildAdapterPosition(view);
            LogUtil.log("SpaceItemDecoration--ITEM_DECORATION_NORMAL_LIST_LINEAR-position--->" +
                    ps);
            if (ps == 0) {
                // 第 1 项顶部间距
                outRect.top = DisplayUtil.dpToPx(2.0);
            } else {

                outRect.top = DisplayUtil.dpToPx(spaceSize);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;

        } else if (decorationType == ITEM_DECORATION_GIRD_H_CROLL_ITEM_INCREASE_FIRST) {
            // 第一个额外设置 3dp
            if (parent.getChildAdapterPosition(view) == 0) {
                // These rules match ITEM_DECORATION_GIRD_H_CROLL_2 exactly: a right gap of
                // spaceSize on each item and a left of spaceSize + 3 on the first.
                outRect.left = DisplayUtil.dpToPx(spaceSize + 3);
            }
            outRect.right = DisplayUtil.dpToPx(spaceSize);

        } else if (decorationType == ITEM_DECORATION_RECYCLER_VIEW_INSIDE_LIST_EDGE) {
            // The first item gets a fixed dpToPx(3.0) left edge. Each item gets a right gap of
            // spaceSize.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DisplayUtil.dpToPx(3.0);
            }
            outRect.right = DisplayUtil.dpToPx(spaceSize);

        } else if (decorationType == 10104) {
            // Each item gets only a left offset of dpToPx(-5.0); the other sides stay zero.
            outRect.left = DisplayUtil.dpToPx(-5.0);
        }
    }

    // Decoration types passed to the constructor

    public static final int ITEM_DECORATION_GIRD_IMPORTANT_PRO = 10001;

    public static final int ITEM_DECORATION_H_CROLL_ITEM = 10020;

    public static final int ITEM_DECORATION_SNAP_UP = 10002;

    public static final int ITEM_DECORATION_SNAP_UP_NEW = 10014;

    public static final int ITEM_DECORATION_CATEGORY_SNAP_UP = 10004;

    public static final int ITEM_DECORATION_LOCAL_CATEGORY_SNAP_UP = 10005;

    public static final int ITEM_DECORATION_CATEGORY_OVERALL_SNAP_UP = 10006;

    public static final int ITEM_DECORATION_CATEGORY_OVERALL_SIGLE_SNAP_UP = 10007;

    public static final int ITEM_DECORATION_DAIRY_PRO = 10009;

    public static final int ITEM_DECORATION_GIRD_H_CROLL_2 = 10010;

    public static final int ITEM_DECORATION_GIRD_VERTICAL = 10011;

    public static final int ITEM_DECORATION_BRAND_ALL_FIRST = 10015;

    public static final int ITEM_DECORATION_BRAND_ATTENTION_FIRST = 10016;

    public static final int ITEM_DECORATION_GOODS_NINE_LIST_LINEAR_VERTICAL_SECOND = 10017;

    public static final int ITEM_DECORATION_GOODS_NINE_LIST_LINEAR_VERTICAL_SECOND_FIRST_NO_MARGIN = 10012;

    public static final int ITEM_DECORATION_CATEGORY_ELEC_RECOMMEND_FIRST = 10021;

    public static final int ITEM_DECORATION_CATEGORY_ELEC_SPACE_CATEGORY_LEFT_MARGIN = 10022;

    public static final int ITEM_DECORATION_H_LEFT_ZERO = 10018;

    public static final int ITEM_DECORATION_TAB_LEFT_ZERO = 10023;

    public static final int ITEM_DECORATION_HOME_CATEGORY = 10024;

    public static final int ITEM_DECORATION_HOME_RECOMMEND_SPECIAL_CATEGORY = 10026;

    public static final int ITEM_DECORATION_HOME_SPECIAL_CATEGORY_INSIDE_LIST = 10027;

    public static final int ITEM_DECORATION_SEARCH_TIPS_AREA = 10028;

    public static final int ITEM_DECORATION_NORMAL_LIST_GIRD = 10100;

    public static final int ITEM_DECORATION_NORMAL_LIST_LINEAR = 10101;

    public static final int ITEM_DECORATION_GIRD_H_CROLL_ITEM_INCREASE_FIRST = 10102;

    public static final int ITEM_DECORATION_RECYCLER_VIEW_INSIDE_LIST_EDGE = 10103;

    /**
     * Keep these values distinct from each other and from the bare literals in getItemOffsets. The
     * if-chain runs only the first branch whose value matches.
     */
    public static final int ITEM_DECORATION_BRAND_SELL_HEAD = 10029;
}
