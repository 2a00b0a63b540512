package com.dtk.lib_stat.core;

import android.content.Context;

import java.util.Properties;

/**
 * 埋点事件入口
 */
public class StatAgent {

    /**
     * 记录事件
     *
     * @param eventId 事件名
     * @param area    区域
     * @param name    位置
     * @param mold    类型
     * @param props   附加参数
     */
    public static void onEvent(Context context, String eventId, String area, String name, String mold, Properties props) {
        Properties event = new Properties();
        if (props != null) {
            event.putAll(props);
        }
        put(event, "event_id", eventId);
        put(event, "area", area);
        put(event, "name", name);
        put(event, "mold", mold);
        StatManager.record(event);
    }

    private static void put(Properties event, String key, String value) {
        if (value != null) {
            event.put(key, value);
        }
    }
}
