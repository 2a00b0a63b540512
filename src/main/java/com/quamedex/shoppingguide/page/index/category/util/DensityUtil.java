/*
 * Converts dp to pixels with a density read once at class load.
 */
package com.quamedex.shoppingguide.page.index.category.util;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 功能： 都是dp相关的一些转换
 */

public class DensityUtil {
    private static float density = GuideApplication.getContext().getResources()
            .getDisplayMetrics().density;

    public static int dp2px(float dpValue) {
        // Rounds to nearest: 5dp at density 2.75 gives 14.
        return (int) (density * dpValue + 0.5f);
    }
}
