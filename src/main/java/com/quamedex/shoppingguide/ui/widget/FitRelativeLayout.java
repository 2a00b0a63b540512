/*
 * RelativeLayout that stores the left, top and right system window insets in an array and zeroes
 * them before the superclass applies them, so only the bottom inset is fitted. fitSystemWindows
 * does this on API 19 and up, and onApplyWindowInsets does it on API 20 and up.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * Custom RelativeLayout
 */
public class FitRelativeLayout
        extends RelativeLayout {

    /**
     * get system windows insets
     * [0] >>> left
     * [1] >>> top
     * [2] >>> right
     */
    private int[] systemWindowInsets = new int[4];

    public FitRelativeLayout(Context context) {
        super(context);
    }

    public FitRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitRelativeLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final boolean fitSystemWindows(Rect rect) {
        // The Rect is changed in place before super runs, so super sees only the bottom inset.
        if (Build.VERSION.SDK_INT >= 19) {
            systemWindowInsets[0] = rect.left;
            systemWindowInsets[1] = rect.top;
            systemWindowInsets[2] = rect.right;

            rect.left = 0;
            rect.top = 0;
            rect.right = 0;
        }

        return super.fitSystemWindows(rect);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            systemWindowInsets[0] = insets.getSystemWindowInsetLeft();
            systemWindowInsets[1] = insets.getSystemWindowInsetTop();
            systemWindowInsets[2] = insets.getSystemWindowInsetRight();

            // Keeps only the bottom inset, so for example insets of 0, 48, 0, 96 reach super as 0,
            // 0, 0, 96.
            insets = insets.replaceSystemWindowInsets(0, 0, 0,
                    insets.getSystemWindowInsetBottom());

            // Below API 20 super is not called and the insets are returned as given.
            insets = super.onApplyWindowInsets(insets);
        }

        return insets;
    }

}
