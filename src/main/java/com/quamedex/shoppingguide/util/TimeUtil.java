/*
 * Keeps one static offset between the server clock and the device clock in seconds. setServerTime
 * records it and every getter adds it to the device clock, so before any sync the result is plain
 * device time.
 */
package com.quamedex.shoppingguide.util;

/**
 * 以服务器时间为准的当前时间（秒）：接口返回服务器时间时记下与本机时间的差值
 */
public class TimeUtil {

    // 服务器时间 - 本机时间（秒）
    private static long offsetSeconds;

    public static void setServerTime(long serverSeconds) {
        // For example, server 1000 with device 990 gives an offset of 10, and five device seconds
        // later getServerTime returns 1005. Integer division drops the milliseconds.
        offsetSeconds = serverSeconds - System.currentTimeMillis() / 1000;
    }

    /**
     * This and the getters below, except getNowMillis, forward to setServerTime or getServerTime
     * unchanged.
     */
    public static void syncServerTime(long serverSeconds) {
        setServerTime(serverSeconds);
    }

    public static long getServerTime() {
        return System.currentTimeMillis() / 1000 + offsetSeconds;
    }

    public static long getCurrentTime() {
        return getServerTime();
    }

    public static long currentTime() {
        return getServerTime();
    }

    public static long currentTimeSeconds() {
        return getServerTime();
    }

    public static long getCurrentTimeSeconds() {
        return getServerTime();
    }

    public static long now() {
        return getServerTime();
    }

    public static long getNowMillis() {
        // Scaled up from whole seconds, so the last three digits are always 000.
        return getServerTime() * 1000;
    }
}
