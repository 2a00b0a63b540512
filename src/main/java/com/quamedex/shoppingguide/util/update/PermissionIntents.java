/*
 * Static, process-wide upgrade state: a request code, and the apk path that
 * ApkCacheChecker.isCached stores. getApkFilePath returns the same path as getApkPath. After a
 * process restart, both are unset (0 and null).
 */
package com.quamedex.shoppingguide.util.update;

/**
 * 升级流程的状态：当前的权限请求码（4098 表示去系统页开启"安装未知应用"），已下载待安装的apk路径
 */
public class PermissionIntents {

    private static int requestCode;
    private static String apkPath;

    public static void setRequestCode(int code) {
        requestCode = code;
    }

    public static int getRequestCode() {
        return requestCode;
    }

    public static void setApkPath(String path) {
        apkPath = path;
    }

    public static String getApkPath() {
        return apkPath;
    }

    public static String getApkFilePath() {
        return apkPath;
    }
}
