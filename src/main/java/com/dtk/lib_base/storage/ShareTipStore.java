/*
 * Stores one int flag in its own preferences file. getShown returns 0 until setShown writes a
 * value, so 0 means the tip has not been shown.
 */
package com.dtk.lib_base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 商品详情页分享提示是否已展示（1 已展示）
 */
public class ShareTipStore {
    private static final String KEY_SHOWN = "share_tip_shown";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dtk_share_tip", Context.MODE_PRIVATE);
    }

    public static int getShown(Context context) {
        return prefs(context).getInt(KEY_SHOWN, 0);
    }

    public static void setShown(Context context, int shown) {
        prefs(context).edit().putInt(KEY_SHOWN, shown).apply();
    }
}
