/*
 * Thin wrappers over android.util.Log: log writes at INFO level and debug at DEBUG level, both
 * unconditionally.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogHelper {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
