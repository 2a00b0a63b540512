/*
 * Saves and reads one int under "today_classify_status" in the private preferences file
 * "PushInitHelper", using a synchronous commit for writes.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 推送初始化 SharedPreferences 存储帮助类
 */

public class PushInitPrefs {

    public static void setTodayClassifyStatus(int today_classify_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("PushInitHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("today_classify_status", today_classify_status);
        editor.commit();
    }

    /**
     * Returns 0 when the status has never been stored, the same as a stored 0.
     */
    public static int getTodayClassifyStatus() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("PushInitHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("today_classify_status", 0);
    }
}
