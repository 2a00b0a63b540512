/*
 * Reads a whole file from the app's assets into one String. It returns null instead of throwing
 * when the file cannot be opened or read, or when it is empty.
 */
package com.quamedex.shoppingguide.page.index.home.util;

import android.content.Context;


import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/*
 * 资源读取工具
 */
public class AssetReader {

    /**
     * 读取asset目录下名为fileName的文件，将其转换为String返回
     */
    public static String readAsset(Context context, String fileName) {
        String asset = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            asset = readStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asset;
    }

    private static String readStream(InputStream is) {
        String asset = null;
        try {
            // The \\A delimiter matches only the start of input, so next() returns the entire
            // stream as one token; an empty stream has no token and yields null.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            asset = s.hasNext() ? s.next() : null;
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return asset;
    }

}
