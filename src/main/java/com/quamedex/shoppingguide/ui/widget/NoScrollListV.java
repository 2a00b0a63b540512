/*
 * ListView that measures itself tall enough for every row, so the enclosing scrolling layout does
 * all the scrolling.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部条目、自身不滚动的ListView（嵌在可滚动的布局中）
 */
public class NoScrollListV extends ListView {

    public NoScrollListV(Context context) {
        super(context);
    }

    public NoScrollListV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits in a MeasureSpec beside
        // its two mode bits. AT_MOST with that size lets ListView measure all rows and report
        // their total height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
