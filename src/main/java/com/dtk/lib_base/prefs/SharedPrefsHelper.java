/*
 * Single shared wrapper around the "dtk_shared_prefs" file for string values, created on the first
 * getInstance call.
 */
package com.dtk.lib_base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 通用的键值存储
 */
public class SharedPrefsHelper {
    private static SharedPrefsHelper instance;
    private final SharedPreferences prefs;

    private SharedPrefsHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("dtk_shared_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context is turned into its application context and kept; context
     * arguments on later calls are ignored. synchronized stops two threads from each creating an
     * instance.
     */
    public static synchronized SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        prefs.edit().putString(key, value).apply();
    }
}
