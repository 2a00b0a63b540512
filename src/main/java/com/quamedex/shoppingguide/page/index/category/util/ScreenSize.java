/*
 * Reads the screen's pixel width and height from the application's display metrics on first
 * request and caches them in static fields.
 */
package com.quamedex.shoppingguide.page.index.category.util;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 屏幕相关
 */

public class ScreenSize {
    private static int screenWidth;
    private static int screenHeight;


    public ScreenSize() {
    }


    public static int getScreenWidth() {
        // Zero means not yet read, so a display reporting zero is queried again on each call.
        if (screenWidth == 0) {
            screenWidth = GuideApplication.getContext().getResources()
                    .getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }


    public static int getScreenHeight() {
        if (screenHeight == 0) {
            screenHeight = GuideApplication.getContext().getResources()
                    .getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }
}
