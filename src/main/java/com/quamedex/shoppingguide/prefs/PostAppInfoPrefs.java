/*
 * Saves and reads a single int version code under "current_version_code" in the private
 * preferences file "PostAppInfoHelper", committing each write synchronously.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 发送APP Info SharedPreferences 存储帮助类
 */

public class PostAppInfoPrefs {

    public static void setCurrentVersionCode(int version_code) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("PostAppInfoHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("current_version_code", version_code);
        editor.commit();
    }

    /**
     * Returns 0 when no version code has been saved, for example on a fresh install.
     */
    public static int getCurrentVersionCode() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("PostAppInfoHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("current_version_code", 0);
    }
}
