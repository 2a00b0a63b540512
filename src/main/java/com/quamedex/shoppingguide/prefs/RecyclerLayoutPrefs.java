/*
 * Writes one int under "layout_manager_model" in the private preferences file
 * "RecyclerLayoutManager" and commits it synchronously.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 布局管理器配置 SharedPreferences 存储帮助类
 */

public class RecyclerLayoutPrefs {

    public static void setLayoutManagerModel(int layout_manager_model) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("RecyclerLayoutManager", Context.MODE_PRIVATE).edit();
        editor.putInt("layout_manager_model", layout_manager_model);
        editor.commit();
    }
}
