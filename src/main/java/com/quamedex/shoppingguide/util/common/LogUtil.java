/*
 * Thin static wrappers over android.util.Log. Methods without a tag argument use "LogUtil", and
 * those with one pass it through.
 */
package com.quamedex.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志输出（各方法名只是调用处的习惯不同，级别见方法体）
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        // log, debug, logDebug, logMessage and print all write at debug level.
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logMessage(String msg) {
        Log.d(TAG, msg);
    }

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        // info and i write at info level.
        Log.i(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        // warn is the only warning-level method.
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        // error, e and logError write at error level, and logErrorWithTag does the same with the
        // caller's tag.
        Log.e(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, msg);
    }
}
