/*
 * Gives every list item the same spacing on all four sides. The dp value is converted to pixels
 * once, in the constructor.
 */
package com.quamedex.shoppingguide.page.index.category.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.page.index.category.util.DensityUtil;

/**
 * 功能：二级分类列表条目间距（dp）
 */
public class CategoryIndexDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CategoryIndexDecoration(int spaceDp) {
        space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own space, so with spaceDp 5 the gap between two items
        // is 10dp, while outer edges get 5dp.
        outRect.set(space, space, space, space);
    }
}
