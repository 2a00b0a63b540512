/*
 * Maps vertical scroll position to a view's alpha over a distance of 100dp.
 */
package com.quamedex.shoppingguide.util;

import android.content.Context;
import android.view.View;

/**
 * 随页面向下滚动渐显的标题栏：滚动100dp内透明度由0到1
 */
public class ScrollAnimUtil {

    public static void animate(Context context, int scrollY, int oldScrollY, View view) {
        if (scrollY == oldScrollY) {
            // Returns early when the scroll position did not change, leaving alpha as it is.
            return;
        }
        float distance = 100 * context.getResources().getDisplayMetrics().density;
        // At density 3 the distance is 300px, so scrollY 150 gives alpha 0.5 and anything past 300
        // stays at 1. Negative overscroll clamps to 0.
        view.setAlpha(Math.max(0f, Math.min(1f, scrollY / distance)));
    }
}
