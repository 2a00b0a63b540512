/*
 * Returns a device id from its own preferences file, falling back to ANDROID_ID, which is read on
 * every call and never stored here. createDeviceId makes and stores a random id, and getDeviceId
 * prefers that id from then on.
 */
package com.dtk.lib_base.utinity;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备 id：保存过的 id，否则为系统的 ANDROID_ID；都没有时由 createDeviceId 生成
 */
public class DeviceIdUtil {
    private static final String KEY_DEVICE_ID = "device_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dtk_device_id", Context.MODE_PRIVATE);
    }

    public static String getDeviceId(Context context) {
        String deviceId = prefs(context).getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            // If there is neither a stored id nor an ANDROID_ID, the result is null.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public static void saveDeviceId(String deviceId, Context context) {
        prefs(context).edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * 生成新的设备 id 并保存
     */
    public static String createDeviceId(Context context) {
        // A random UUID with its four hyphens removed gives 32 lowercase hex characters. Saving it
        // overwrites any id already stored.
        String deviceId = UUID.randomUUID().toString().replace("-", "");
        saveDeviceId(deviceId, context);
        return deviceId;
    }
}
