/*
 * Keeps one clipboard string under "clipboard_str" in the private preferences file
 * "ClipboardStrHelper"; the getter returns an empty string when nothing is stored.
 */
package com.quamedex.shoppingguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 剪贴板口令存储帮助类
 */

public class ClipboardPrefs {

    /**
     * clear removes every key in "ClipboardStrHelper", not only "clipboard_str". Afterwards
     * getClipboardStr returns "".
     */
    public static void clearClipboard() {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("ClipboardStrHelper", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static void setClipboardStr(String clipboard_str) {
        SharedPreferences.Editor editor = GuideApplication.getAppContext().getSharedPreferences("ClipboardStrHelper", Context.MODE_PRIVATE).edit();
        editor.putString("clipboard_str", clipboard_str);
        editor.commit();
    }

    public static String getClipboardStr() {
        SharedPreferences sharedPreferences = GuideApplication.getAppContext().getSharedPreferences("ClipboardStrHelper", Context.MODE_PRIVATE);
        return sharedPreferences.getString("clipboard_str", "");
    }
}
