package com.dtk.lib_base.util;

import android.content.Context;

import com.dtk.lib_base.display.DensityUtil;

public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
