/*
 * Measures and empties the app's cache folders: an HTTP cache, two image caches, a video cache,
 * two WebView folders and the whole external cache directory. getCacheSize adds up getFileSize for
 * each folder and turns the byte total into display text with formatSize. clearCache walks much
 * the same folders with deleteExpiredFiles, using the current time as the cutoff, so anything last
 * modified before the call is removed. While it works it posts progress values to the caller's
 * Handler. deleteExpiredFilesExcept is a variant that leaves one named directory alone and also
 * removes each folder it has emptied.
 */
package com.quamedex.shoppingguide.util.common;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.quamedex.shoppingguide.GuideApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存文件清理工具类
 */

public class CacheCleanUtil {

    /**
     * 获取缓存大小
     */
    public static String getCacheSize() {

        String path = "/HttpCache";
        long totalCacheSize = 0;
        String cacheStringDir;

        // getCacheDir() is a File, so concatenation uses its path string, giving <cache
        // dir>/HttpCache.
        String cacheDir = GuideApplication.getAppContext().getCacheDir() + path;
        File httpCacheDir = new File(cacheDir);

        String ImageCacheDir = GuideApplication.getAppContext().getCacheDir() + "/image_manager_disk_cache";
        File imageCacheDir = new File(ImageCacheDir);

        String glideImageCacheDir = GuideApplication.getAppContext().getCacheDir() + "/glide_image_cache";
        File glideImageCache = new File(glideImageCacheDir);

        // The video cache sits under the external cache directory, not the internal one.
        String videoCacheDir = GuideApplication.getAppContext().getExternalCacheDir() + "/video-cache";
        LogUtil.debug("CacheCleanUtil_cacheSize--videoCacheDir-->" + videoCacheDir);
        File videoCache = new File(videoCacheDir);

        String webViewCacheDir1 = "data/data/" + GuideApplication.getAppContext().getPackageName() + "/app_webview";
        File webViewCache1 = new File(webViewCacheDir1);

        String webViewCacheDir2 = GuideApplication.getAppContext().getCacheDir() + "/org.chromium.android_webview";
        File webViewCache2 = new File(webViewCacheDir2);

        totalCacheSize += getFileSize(httpCacheDir);
        totalCacheSize += getFileSize(imageCacheDir);
        totalCacheSize += getFileSize(glideImageCache);
        totalCacheSize += getFileSize(webViewCache1);
        totalCacheSize += getFileSize(webViewCache2);
        totalCacheSize += getFileSize(videoCache);

        // getExternalCacheDir was added in API level 8 (FROYO), so the external cache is only
        // counted from that level on.
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            totalCacheSize += getFileSize(getExternalCacheDir2());
        }

        // A zero total is shown as 0KB because formatSize would print 0 as .00B, since the pattern
        // #.00 has no leading zero.
        if (totalCacheSize > 0) {
            cacheStringDir = formatSize(totalCacheSize);
        } else {
            cacheStringDir = "0KB";
        }

        return cacheStringDir;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File dir) {

        // Returns 0 for a null argument, for anything that is not a directory and for a directory
        // whose listing fails.
        long dirSize = 0;
        if (dir == null) {
            return dirSize;
        }
        // A plain file passed in directly counts as 0; only the contents of directories are
        // summed.
        if (!dir.isDirectory()) {
            return dirSize;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return dirSize;
        }

        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A subdirectory adds the size the file system reports for its own entry, then
                // everything inside it through recursion.
                dirSize += file.length();
                dirSize += getFileSize(file); // 递归调用继续统计
            }
        }

        return dirSize;
    }

    /**
     * 比较sdk版本号
     */
    public static boolean isSdkAtLeast(int versionCode) {

        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * 获取外部缓存目录
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheDir2() {

        return GuideApplication.getAppContext().getExternalCacheDir();
    }

    /**
     * 获取缓存大小格式化
     */
    public static String formatSize(long size) {

        // Thresholds are binary. Under 1024 the unit is B, so 512 gives 512.00B. Under 1 MiB it is
        // KB, so 1536 gives 1.50KB. Under 10 MiB it is MB, so 5242880 gives 5.00MB.
        String suffix = null;
        double fSize = 0d;
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            suffix = "B";
            fSize = size;
            return df.format(fSize) + suffix;
        } else if (size < 1024 * 1024) {
            suffix = "KB";
            fSize = size / 1024.0;
            return df.format(fSize) + suffix;
        } else if (size < 1024 * 1024 * 1024) {
            // From 10 MiB up to just under 1 GiB no number is shown, only the fixed text for more
            // than 10MB.
            if (size < 1024 * 1024 * 10) {
                suffix = "MB";
                fSize = size / 1024.0 / 1024.0;
                return df.format(fSize) + suffix;
            }
            suffix = "大于 10MB";
            return suffix;
        }
        // Sizes of 1 GiB or more get the same fixed text.
        suffix = "大于 10MB";
        return suffix;
    }

    /**
     * 清除应用缓存
     */
    public static void clearCache(Handler handler) {

        String path = "/HttpCache";
        // The message's what field carries a progress percentage: 0 before any deletion, then 10,
        // 30, 50, 60, 80 and 100 as each step ends. The deletions run on the calling thread, and
        // handler must be non-null.
        Message msg0 = handler.obtainMessage();
        msg0.what = 0;
        msg0.sendToTarget();

        // 第一步：清除视频缓存
        String videoCacheDir = GuideApplication.getAppContext().getExternalCacheDir() + "/video-cache";
        LogUtil.debug("CacheCleanUtil_clearCache--videoCacheDir-->" + videoCacheDir);
        // Using the current time as the cutoff means every entry last modified before this moment
        // is eligible for deletion.
        deleteExpiredFiles(new File(videoCacheDir), System.currentTimeMillis());

        Message msg1 = handler.obtainMessage();
        msg1.what = 10;
        msg1.sendToTarget();

        // 第二步：清除HTTP缓存
        String cacheDir = GuideApplication.getAppContext().getCacheDir() + path;
        deleteExpiredFiles(new File(cacheDir), System.currentTimeMillis());

        LogUtil.debug("CacheCleanUtil_clearCache--httpCacheDir-->" + cacheDir);

        Message msg2 = handler.obtainMessage();
        msg2.what = 30;
        msg2.sendToTarget();

        // 第三步：清除图片缓存
        String ImageCacheDir = GuideApplication.getAppContext().getCacheDir() + "/image_manager_disk_cache";
        deleteExpiredFiles(new File(ImageCacheDir), System.currentTimeMillis());

        LogUtil.debug("CacheCleanUtil_clearCache--imageCacheDir-->" + ImageCacheDir);

        Message msg3 = handler.obtainMessage();
        msg3.what = 50;
        msg3.sendToTarget();

        // 删除 Glide 缓存图片
        String glideImageCache = GuideApplication.getAppContext().getCacheDir() + "/glide_image_cache";
        deleteExpiredFiles(new File(glideImageCache), System.currentTimeMillis());

        LogUtil.debug("CacheCleanUtil_clearCache--glideImageCacheDir-->" + glideImageCache);

        Message msg4 = handler.obtainMessage();
        msg4.what = 60;
        msg4.sendToTarget();

        // 第四步：清除WebView缓存
        String webViewCacheDir1 = "data/data/" + GuideApplication.getAppContext().getPackageName() + "/app_webview";
        deleteExpiredFiles(new File(webViewCacheDir1), System.currentTimeMillis());

        LogUtil.debug("CacheCleanUtil_clearCache--webViewCacheDir1-->" + webViewCacheDir1);

        Message msg5 = handler.obtainMessage();
        msg5.what = 80;
        msg5.sendToTarget();

        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            // The external cache directory holds video-cache, so this removes whatever else is
            // stored there after the first step.
            deleteExpiredFiles(getExternalCacheDir2(), System.currentTimeMillis());
        }

        String webViewCacheDir2 = GuideApplication.getAppContext().getCacheDir() + "/org.chromium.android_webview";
        deleteExpiredFiles(new File(webViewCacheDir2), System.currentTimeMillis());

        LogUtil.debug("CacheCleanUtil_clearCache--webViewCacheDir2-->" + webViewCacheDir2);

        Message msg6 = handler.obtainMessage();
        msg6.what = 100;
        msg6.sendToTarget();
    }

    /**
     * 清除缓存文件
     */
    public static int deleteExpiredFiles(File fileOrDirectory, long lastDateMillions) {
        // Returns how many files and folders were actually deleted. A null, non-directory or
        // unreadable argument gives 0.
        int delete_file_count = 0;
        if (fileOrDirectory == null) {
            return delete_file_count;
        }
        if (!fileOrDirectory.isDirectory()) {
            return delete_file_count;
        }

        try {
            File[] files = fileOrDirectory.listFiles();
            if (files == null) {
                return delete_file_count;
            }
            for (File f : files) {

                if (f.isDirectory()) {
                    // Recursing first empties a subdirectory before its own delete is tried below.
                    // File.delete fails on a non-empty directory, and a failed delete is not
                    // counted.
                    delete_file_count += deleteExpiredFiles(f, lastDateMillions);
                }
                long fileCreatedDate = f.lastModified();
                // An entry modified at or after the cutoff survives, and so do the directories
                // above it, because they stay non-empty.
                if (fileCreatedDate < lastDateMillions && f.delete()) {
                    delete_file_count++;
                }
            }
        } catch (Exception e) {
            // Any exception stops the walk at this level and returns the count reached so far.
            e.printStackTrace();
        }
        return delete_file_count;
    }

    /**
     * 删除除了某一个文件下的全部文件
     */
    public static int deleteExpiredFilesExcept(String dir_name, File fileOrDirectory, long lastDateMillions) {
        int delete_file_count = 0;
        if (fileOrDirectory == null) {
            return delete_file_count;
        }
        if (!fileOrDirectory.isDirectory()) {
            return delete_file_count;
        }
        // A directory with this name is skipped together with all of its contents, whether it is
        // the starting directory or one found at any depth.
        if (fileOrDirectory.getName().equals(dir_name)) {
            return delete_file_count;// 没有删除任何文件
        }
        System.out.println("dir_name__" + fileOrDirectory.getName());
        try {
            File[] files = fileOrDirectory.listFiles();
            for (File f : files) {

                if (f.isDirectory()) {
                    delete_file_count += deleteExpiredFilesExcept(dir_name, f, lastDateMillions);
                }
                long fileCreatedDate = f.lastModified();
                if (fileCreatedDate < lastDateMillions && f.delete()) {
                    delete_file_count++;
                }
            }
            // After its children are handled, the folder itself is removed if it is now empty.
            // This delete is not counted, and it fails for any folder that still holds a skipped
            // directory.
            fileOrDirectory.delete();// 删除空文件夹
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delete_file_count;
    }

}
