/*
 * A mutable global flag that stays false unless code changes it at runtime.
 */
package com.dtk.lib_base.config;

public class BaseConfig {
    // 是否为测试环境
    public static boolean isDebug = false;
}
