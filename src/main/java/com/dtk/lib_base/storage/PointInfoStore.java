/*
 * Keeps one PointInfoBean as JSON under a single key in the "dtk_point_info" preferences file.
 * save overwrites the stored value, get parses it back with Gson, and savePointInfo is an alias of
 * save.
 */
package com.dtk.lib_base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.entity.PointInfoBean;
import com.google.gson.Gson;

/**
 * 最近一次获取的用户积分信息
 */
public class PointInfoStore {
    private static final String KEY_POINT_INFO = "point_info";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dtk_point_info", Context.MODE_PRIVATE);
    }

    /**
     * 保存过的积分信息，没有时为 null
     */
    public static PointInfoBean get(Context context) {
        String json = prefs(context).getString(KEY_POINT_INFO, null);
        // A missing key gives null, not an empty bean, so callers have to handle null.
        return json != null ? new Gson().fromJson(json, PointInfoBean.class) : null;
    }

    public static void save(Context context, PointInfoBean pointInfo) {
        prefs(context).edit().putString(KEY_POINT_INFO, new Gson().toJson(pointInfo)).apply();
    }

    public static void savePointInfo(Context context, PointInfoBean pointInfo) {
        save(context, pointInfo);
    }
}
