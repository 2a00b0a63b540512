/*
 * Places children left to right and wraps to a new line when the next one would overflow the
 * width. onMeasure does the whole layout pass, storing each child's left and top in positions and
 * counting lines, and onLayout only applies those stored positions. Children on lines past maxLine
 * get no position and are laid out with zero size.
 */
package com.dtk.lib_view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 依次横排，放不下时换行；可限制最多显示的行数（-1 不限），超出的行不显示
 */
public class FlowLayout extends ViewGroup {

    /**
     * -1, or any negative value, means unlimited. 0 leaves every child hidden and the content
     * height 0, since lines are counted from 1.
     */
    private int maxLine = -1;
    private int totalLine;
    // 每个子 View 的位置（left, top），超出行数限制的为 -1
    private int[] positions = new int[0];

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    // 全部子 View 排下来的总行数（不受行数限制）
    public int getTotalLine() {
        return totalLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an UNSPECIFIED width nothing wraps, so all children share one line.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Rebuilt on each measure. Slot 2i holds the left and 2i+1 the top; a left of -1 marks a
        // gone or hidden child.
        positions = new int[getChildCount() * 2];
        int lineWidth = 0, lineHeight = 0, top = getPaddingTop(), maxWidth = 0, height = 0;
        totalLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            positions[2 * i] = -1;
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent width, with no width counted as used
            // by earlier children.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (totalLine == 0 || lineWidth + childWidth > available) {
                top += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                totalLine++;
            }
            if (maxLine < 0 || totalLine <= maxLine) {
                positions[2 * i] = getPaddingLeft() + lineWidth + lp.leftMargin;
                positions[2 * i + 1] = top + lp.topMargin;
                maxWidth = Math.max(maxWidth, lineWidth + childWidth);
                // The height is kept relative to the top padding, and the padding is added back
                // once in setMeasuredDimension.
                height = top + Math.max(lineHeight, childHeight) - getPaddingTop();
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The length check keeps children added after the last measure from reading past the end
        // of positions.
        for (int i = 0; i < getChildCount() && 2 * i < positions.length; i++) {
            View child = getChildAt(i);
            int left = positions[2 * i], top = positions[2 * i + 1];
            if (left < 0) {
                // A zero-size layout is how children beyond maxLine, and gone ones, are hidden
                // without changing their visibility.
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    /**
     * These overrides make each child carry MarginLayoutParams, which the cast in onMeasure relies
     * on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
