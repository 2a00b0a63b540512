/*
 * Checks whether the new version's apk is fully downloaded. It looks for "<apk name>.apk" in the
 * app's external downloads folder and compares the file's MD5 with the one in the update info. On
 * a match, the path is stored in PermissionIntents for the install step. isApkDownloaded is the
 * same check under another name.
 */
package com.quamedex.shoppingguide.util.update;

import android.os.Environment;

import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;
import com.quamedex.shoppingguide.util.md5.Md5Util;

import java.io.File;

/**
 * 新版本apk是否已下载完整（按文件名找下载目录里的文件并校验md5）；是则记下路径供安装
 */
public class ApkCacheChecker {

    public static File apkFile(String fileName) {
        return new File(GuideApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    public static boolean isCached(Update_Info_Bean info) {
        File file = apkFile(info.getApk_name() + ".apk");
        if (file.exists() && Md5Util.checkFileMd5(file.getAbsolutePath(), info.getMd5_file())) {
            PermissionIntents.setApkPath(file.getAbsolutePath());
            return true;
        }
        return false;
    }

    public static boolean isApkDownloaded(Update_Info_Bean info) {
        return isCached(info);
    }
}
