/*
 * Screen width and height in pixels, captured once on first use.
 */
package com.quamedex.shoppingguide.page.index.category.util;

/**
 * 功能： 屏幕相关
 */
public interface ScreenConstants {
    int SCREEN_WIDTH = ScreenSize.getScreenWidth();
    int SCREEN_HEIGHT = ScreenSize.getScreenHeight();
}
