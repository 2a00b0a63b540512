/*
 * Copies BaseConfig.isDebug once, when this class is first initialized, so later changes to
 * BaseConfig are not seen here.
 */
package com.dtk.lib_base.config;

public class DebugConfig {
    // 是否开启调试（日志、测试统计）
    public static boolean isDebug = BaseConfig.isDebug;
}
