/*
 * Times one usage span with a single static timer. start stamps SystemClock.elapsedRealtime, and
 * stop turns the elapsed milliseconds into a duration event for StatManager.record, which drops it
 * unless statistics are on and initialised.
 */
package com.dtk.lib_stat.tracker;

import android.os.SystemClock;

import com.dtk.lib_stat.core.StatManager;

import java.util.Properties;

/**
 * 使用时长统计：start 开始计时，stop 记录一条时长事件
 */
public class StatTracker {

    private static long startTime;

    public static void start() {
        // Calling start again restarts the span.
        startTime = SystemClock.elapsedRealtime();
    }

    public static void stop() {
        if (startTime == 0) {
            return;
        }
        Properties event = new Properties();
        event.put("event_id", "duration");
        event.put("duration", String.valueOf(SystemClock.elapsedRealtime() - startTime));
        // Clearing to 0 marks the timer stopped, so a second stop without a start records nothing.
        startTime = 0;
        StatManager.record(event);
    }
}
