/*
 * Shrinks an image file in two passes. First it picks a power-of-two sample size from the file's
 * bounds alone and decodes at that size. Then it re-encodes as JPEG at falling quality until the
 * bytes fit the size cap. The result is written to the cache directory, and on a decode or write
 * failure the original file is returned instead.
 */
package com.quamedex.shoppingguide.page.tkt.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按目标宽高缩小采样，再降低质量直到不超过指定大小
 */
public class ImageUtils {

    /**
     * @param maxWidth  目标宽度（像素）
     * @param maxHeight 目标高度（像素）
     * @param maxSizeKb 压缩后的大小上限（KB）
     * @return 压缩后的图片文件（应用缓存目录下）；压缩失败时返回原文件
     */
    public static File compressImageFile(Context context, String path, int maxWidth, int maxHeight, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubling stops before either side would fall below the target. For example, 4000x3000
        // with target 1000x1000: at 1 the halved sides 2000x1500 pass and the size becomes 2; at 2
        // the sides 1000x750 fail on height, so it stays 2 and decodes at 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality drops by 10 from 100 and stops at 10 even if the output is still over the cap.
        // Size is compared in whole KB, so with a 200 KB cap any output under 201 KB passes.
        while (bytes.size() / 1024 > maxSizeKb && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The bitmap is released once its encoded bytes are held in memory; only the byte buffer
        // is used after this.
        bitmap.recycle();
        // The output name comes from the source file name, so compressing two files with the same
        // name overwrites the earlier result.
        File output = new File(context.getCacheDir(), "compress_" + new File(path).getName());
        try (FileOutputStream out = new FileOutputStream(output)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            // A write failure falls back to the source file, as a failed decode does above.
            return new File(path);
        }
        return output;
    }
}
