/*
 * Opens the system wireless settings screen. Every other method is another name that only calls
 * openNetSetting.
 */
package com.quamedex.shoppingguide.util.nav;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 打开系统的网络设置页（网络错误提示里"去设置"）
 */
public class NetSettingUtil {

    public static void openNetSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK lets a non-activity context, such as the application, start the screen; without
        // it such a context throws. If no app handles the action, ActivityNotFoundException is
        // thrown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goNetSetting(Context context) {
        openNetSetting(context);
    }

    public static void openNetSettings(Context context) {
        openNetSetting(context);
    }

    public static void openNetworkSettings(Context context) {
        openNetSetting(context);
    }

    public static void openSetting(Context context) {
        openNetSetting(context);
    }
}
