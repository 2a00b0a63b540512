/*
 * Maps the two title bar styles onto StatusBarUtil: a theme-colored bar gets light text and icons,
 * and a white bar gets dark ones.
 */
package com.dtk.lib_base.statusbar;

import android.app.Activity;

/**
 * 状态栏文字图标模式
 */
public class StatusBarModeUtil {
    /**
     * 主题色标题栏：浅色文字图标
     */
    public static void applyThemedMode(Activity activity) {
        StatusBarUtil.setDarkBackgroundMode(activity);
    }

    /**
     * 默认白色标题栏：深色文字图标
     */
    public static void applyDefaultMode(Activity activity) {
        StatusBarUtil.setLightMode(activity);
    }
}
