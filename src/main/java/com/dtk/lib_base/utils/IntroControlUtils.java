/*
 * Saves a NewIntroControlBean as JSON in the "dtk_intro_control" file and reads it back with Gson.
 * Each save replaces the previous record.
 */
package com.dtk.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.entity.NewIntroControlBean;
import com.google.gson.Gson;

/**
 * 新手引导页的展示版本记录
 */
public class IntroControlUtils {
    private static final String KEY_INTRO_CONTROL = "intro_control";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dtk_intro_control", Context.MODE_PRIVATE);
    }

    /**
     * 保存过的记录，没有时为新的空记录（即尚未展示过引导页）
     */
    public static NewIntroControlBean getIntroControl(Context context) {
        String json = prefs(context).getString(KEY_INTRO_CONTROL, null);
        // Unlike PointInfoStore.get, a missing record gives a new bean instead of null, so callers
        // can read its fields directly.
        return json != null ? new Gson().fromJson(json, NewIntroControlBean.class) : new NewIntroControlBean();
    }

    public static void saveIntroControl(Context context, NewIntroControlBean introControl) {
        prefs(context).edit().putString(KEY_INTRO_CONTROL, new Gson().toJson(introControl)).apply();
    }
}
