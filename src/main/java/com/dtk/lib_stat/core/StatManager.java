/*
 * Keeps statistics state in static fields shared by the whole process. init marks the module ready
 * and stores the app id and log flag, and setUploadPolicy stores a policy and URL. record stamps
 * each event and appends it to pendingEvents. init must run before record, because events that
 * arrive earlier, or while StatSwitch.isOpen is false, are dropped rather than queued.
 */
package com.dtk.lib_stat.core;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_stat.config.StatSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 统计管理：初始化配置，并把事件记在本地待上传队列里（本实现不连网络，事件保留在队列中）
 */
public class StatManager {

    public enum UploadPolicy {
        // 初始化时上传
        UPLOAD_POLICY_WHILE_INITIALIZE
    }

    private static boolean initialized;
    private static String appId;
    private static boolean logEnable;
    private static UploadPolicy uploadPolicy;
    private static String uploadUrl;
    private static final List<Properties> pendingEvents = new ArrayList<>();

    // debug 为测试环境标记，本地实现不区分
    public static void init(Context context, String appId, boolean debug, boolean logEnable) {
        initialized = true;
        StatManager.appId = appId;
        StatManager.logEnable = logEnable;
    }

    public static void setUploadPolicy(UploadPolicy policy, String url) {
        uploadPolicy = policy;
        uploadUrl = url;
    }

    // 记录一条事件（统计开关打开且已初始化时）
    public static synchronized void record(Properties event) {
        if (!StatSwitch.isOpen || !initialized) {
            return;
        }
        // The caller's Properties is modified in place, and any existing app_id or time key is
        // overwritten. Properties rejects null values, so a null appId passed to init makes this
        // line throw.
        event.put("app_id", appId);
        event.put("time", String.valueOf(System.currentTimeMillis()));
        pendingEvents.add(event);
        if (logEnable) {
            Log.d("StatManager", event.toString());
        }
    }
}
