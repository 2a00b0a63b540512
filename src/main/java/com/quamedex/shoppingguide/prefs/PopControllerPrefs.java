/*
 * Writes one int under "index_pop_close_status" in the private preferences file
 * "PopControllerHelper", committing synchronously on the calling thread.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 弹窗控制 SharedPreferences 存储帮助类
 */

public class PopControllerPrefs {

    public static void setPopCloseStatus(int pop_close_status) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("PopControllerHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("index_pop_close_status", pop_close_status);
        editor.commit();
    }
}
