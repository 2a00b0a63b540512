package com.dtk.lib_stat.config;

/**
 * 统计上传配置
 */
public class StatUploadConfig {

    // 事件上传地址
    public static String uploadUrl;
}
