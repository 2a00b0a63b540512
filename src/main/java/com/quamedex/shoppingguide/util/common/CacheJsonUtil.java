/*
 * Stores strings as Java-serialized objects in a named file in the cache directory and reads them
 * all back as a list. writeJson can either overwrite the file or append one more string to it.
 * readJson reads objects back in write order until the file is used up. Both methods pick the
 * cache root again on every call and store it in the shared static cacheRoot.
 */
package com.quamedex.shoppingguide.util.common;

import android.os.Environment;

import com.quamedex.shoppingguide.GuideApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存Json数据工具类
 */

public class CacheJsonUtil {
    /**
     * Reassigned by every read and write, so it always holds the root chosen by the most recent
     * call.
     */
    private static File cacheRoot;

    /**
     * 写缓存
     *
     * @param jsonString name:缓存文件名，jsonString:要写入缓存的Json串
     */
    public static void writeJson(String jsonString, String name, boolean is_append) {

        // The external cache is used when the storage state matches MEDIA_MOUNTED; otherwise the
        // internal cache directory is used.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheRoot = GuideApplication.getAppContext().getExternalCacheDir();
        } else {
            cacheRoot = GuideApplication.getAppContext().getCacheDir();
        }

        LogUtil.debug("CacheJsonUtil-writeJson-CacheRoot->" + cacheRoot.toString());

        File folder = new File(cacheRoot.getAbsolutePath());
        if (!folder.exists()) {
            folder.mkdirs();
        }

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File file = new File(cacheRoot, name);
            boolean isFileExist = file.exists();
            // With is_append false the existing file is replaced, so the file holds only this one
            // string.
            fos = new FileOutputStream(file, is_append);
            oos = new ObjectOutputStream(fos);
            if (is_append && isFileExist) {// 追加写入时去掉新写入的4字节流头，以便连续读取
                // Building an ObjectOutputStream writes a 4-byte stream header (magic number and
                // version). When appending to an existing file that header is cut off again, so
                // the file keeps one header followed by back-to-back objects, which a single
                // ObjectInputStream in readJson can read.
                fos.getChannel().truncate(fos.getChannel().position() - 4);
            }
            oos.writeObject((jsonString));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读缓存
     */
    public static List<String> readJson(String name) {

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheRoot = GuideApplication.getAppContext().getExternalCacheDir();
        } else {
            cacheRoot = GuideApplication.getAppContext().getCacheDir();
        }

        LogUtil.debug("CacheJsonUtil--readJson--CacheRoot-->" + cacheRoot.toString());

        File folder = new File(cacheRoot.getAbsolutePath());
        if (!folder.exists()) {
            folder.mkdirs();
        }

        List<String> listBeans = new ArrayList<String>();

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        File file = new File(cacheRoot, name);

        try {
            LogUtil.debug("CacheJsonUtil--readJson-des--->" + file.exists());
            // A missing file yields an empty list rather than an error.
            if (!file.exists() || file == null) {
                return listBeans;
            }

            // 输入整个字符文件
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);

            // Reads until no bytes remain; for example, one write followed by two appends gives a
            // list of three strings in write order.
            while (fis.available() > 0) {
                // Every stored object must be a String, or the cast fails and reading stops.
                listBeans.add((String) ois.readObject());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // If an exception occurs partway through, the list still holds the strings read before it.
        return listBeans;
    }

}
