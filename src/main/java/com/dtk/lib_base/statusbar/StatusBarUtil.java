/*
 * Sets the status bar background color on API 21 and up, and switches its text and icons between
 * dark and light on API 23 and up. On older versions these calls do nothing. Several public names
 * are aliases that lead to setColor, setLightMode or setDarkBackgroundMode, and the last two both
 * end in setDarkIcons.
 */
package com.dtk.lib_base.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与文字图标颜色
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor has no effect while the translucent status flag is set or while
            // the window does not draw system bar backgrounds, so both flags are set right first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * 浅色背景：深色文字图标
     */
    public static void setLightMode(Activity activity) {
        setDarkIcons(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setForWhiteBackground(Activity activity) {
        setLightMode(activity);
    }

    public static void setLightBackgroundMode(Activity activity) {
        setLightMode(activity);
    }

    /**
     * 深色或主题色背景：浅色文字图标
     */
    public static void setDarkBackgroundMode(Activity activity) {
        setDarkIcons(activity, false);
    }

    public static void setForThemeBackground(Activity activity) {
        setDarkBackgroundMode(activity);
    }

    private static void setDarkIcons(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The current flags are read first so that only the light status bar bit changes and
            // the other system UI flags are kept.
            int flags = decorView.getSystemUiVisibility();
            // dark=true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark icons for a light
            // background; false clears that bit.
            decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
