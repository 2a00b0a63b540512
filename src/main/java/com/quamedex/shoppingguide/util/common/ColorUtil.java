/*
 * Turns color text into packed ARGB ints, with a fallback when parsing fails, and wraps one color
 * in a ColorStateList that applies in every state.
 */
package com.quamedex.shoppingguide.util.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;


/**
 * 颜色解析工具类
 */

public class ColorUtil {
    /**
     * 解析颜色
     */
    public static int parseColor(String colorString) {
        // Empty, null or unparseable input gives 0, which is fully transparent black.
        int color = 0;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString);
            } catch (Throwable e) {
                LogUtil.error("ColorUtil-parseColor-->" + e.getMessage());
            }
        }

        return color;
    }

    /**
     * 获取颜色
     */
    public static int getColor2(Context context, int colorId,
                                String hexadecimalValue) {
        // The resource color is the fallback. Valid hex text overrides it, so #FF0000 yields
        // 0xFFFF0000 whatever colorId points to.
        int color = context.getResources().getColor(colorId);

        if (!TextUtils.isEmpty(hexadecimalValue)) {
            try {
                color = Color.parseColor(hexadecimalValue);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return color;
    }

    /**
     * 创建颜色集合
     */
    public static ColorStateList createColorStateList(int mColor) {
        int[] colors = new int[]{mColor};
        // A single empty state set matches every view state, so the list returns mColor in all
        // states.
        int[][] states = new int[1][0];
        states[0] = new int[0];
        ColorStateList myList = new ColorStateList(states, colors);

        return myList;
    }
}
