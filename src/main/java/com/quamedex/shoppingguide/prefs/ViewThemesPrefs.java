/*
 * Reads two int theme keys and writes one of them in the private preferences file
 * "ViewThemesHelper". Both getters return 0 when their key is absent.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 主题切换 SharedPreferences 存储帮助类
 */

public class ViewThemesPrefs {

    /**
     * Returns 0 when "layout_ddq_themes" is not present in "ViewThemesHelper".
     */
    public static int getDdqThemes() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("ViewThemesHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("layout_ddq_themes", 0);
    }

    public static int getHomePickTitle() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("ViewThemesHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("layout_home_pick_title", 0);
    }

    /**
     * Writes the same "layout_home_pick_title" key that getHomePickTitle reads, overwriting any
     * earlier value.
     */
    public static void setHomePickTitle(int layout_home_pick_title) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("ViewThemesHelper", Context.MODE_PRIVATE).edit();
        editor.putInt("layout_home_pick_title", layout_home_pick_title);
        editor.commit();
    }
}
