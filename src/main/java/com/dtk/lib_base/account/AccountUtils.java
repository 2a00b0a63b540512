/*
 * Keeps login state in one private SharedPreferences file, with the token under its own key.
 * UserInfoBiz writes the user JSON into the same file, so clearing the file removes both. The
 * class also reads the app version name and returns the device-based user id.
 */
package com.dtk.lib_base.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dtk.lib_base.utinity.DeviceIdUtil;

/**
 * 登录账户的本地状态：接口令牌与用户信息（UserInfoBiz）存于同一个 SharedPreferences
 */
public class AccountUtils {
    public static final String PREFS_NAME = "dtk_account";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        // apply() writes to disk asynchronously, but a read right afterwards through the same
        // SharedPreferences already sees the new value.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void saveInvokeToken(Context context, String token) {
        // Writes to the same key as saveToken, so each of the two calls replaces the token stored
        // by the other.
        saveToken(context, token);
    }

    /**
     * 登录后的令牌，未登录时为 ""
     */
    public static String getAuthToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /**
     * 退出登录：清除令牌与用户信息
     */
    public static void logout(Context context) {
        // clear() wipes every key in the file, including the user_info JSON kept by UserInfoBiz.
        prefs(context).edit().clear().apply();
    }

    public static void clearLoginInfo(Context context) {
        logout(context);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package manager cannot find this package.
            return "";
        }
    }

    /**
     * 本机的用户标识（设备 id），未登录时也可用于推送绑定
     */
    public static String getTuserId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
