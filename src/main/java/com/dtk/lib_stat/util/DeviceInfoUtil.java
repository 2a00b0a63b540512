/*
 * Reads device properties for statistics: the IMEI through TelephonyManager, an identifier that
 * falls back from the IMEI to ANDROID_ID, the model and OS version from Build, and the screen size
 * from the context's display metrics.
 */
package com.dtk.lib_stat.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * 设备信息
 */
public class DeviceInfoUtil {

    // IMEI，无读取权限或取不到时为空串
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // This call needs the phone-state permission; without it a SecurityException is thrown
            // and caught below. Other exceptions are not caught.
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    // 设备标识：IMEI，取不到时用 ANDROID_ID
    public static String getDeviceId(Context context) {
        String imei = getImei(context);
        // Both a null and an empty IMEI fall through to ANDROID_ID.
        return TextUtils.isEmpty(imei)
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : imei;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // 屏幕分辨率，如 1080*1920
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel width, then height, as reported by the resources' display metrics.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
