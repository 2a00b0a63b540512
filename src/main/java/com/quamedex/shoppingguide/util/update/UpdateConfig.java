package com.quamedex.shoppingguide.util.update;

/**
 * 版本检查的状态：60001 手动检查中，60002 自动检查中，60004 已是最新，60005 有新版本
 */
public class UpdateConfig {

    public static int updateStatus;
}
