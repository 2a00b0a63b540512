/*
 * Holds one shared compile-time constant, which the compiler inlines wherever it is used.
 */
package com.dtk.lib_base;

public class AppConstants {
    // 推送注册时上报的系统类型
    public static final String osType = "android";
}
