/*
 * Converts dp to pixels by delegating to DensityUtil.dp2px with the given context.
 */
package com.dtk.lib_base.screen;

import android.content.Context;

import com.dtk.lib_base.display.DensityUtil;

public class ScreenUtil {
    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
