/*
 * Renders a laid-out view into a bitmap and saves a bitmap to external storage. captureView draws
 * the view onto a new canvas sized to it and returns null when the view has no size; saveBitmap
 * writes the image, asks the media scanner to index it and shows a toast. Passing captureView's
 * result straight in reaches saveBitmap's null branch when capture failed.
 */
package com.quamedex.shoppingguide.page.detail.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewToPngUtil {

  /**
   * @Title: captureView
   * @Description: 截取View所在布局整个布局图
   */
  public static Bitmap captureView(View view) {
    Bitmap bitmap = null;
    view.setDrawingCacheEnabled(true);
    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
    view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
    int w = view.getWidth();
    int h = view.getHeight();
    LogUtil.log("ViewToPngUtil-convertViewToBitmap-w->" + w);
    LogUtil.log("ViewToPngUtil-convertViewToBitmap-h->" + h);
    // A view not yet measured has width or height 0, so no bitmap is made and null is returned.
    if (w != 0 && h != 0) {
      bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }
    // 未完成布局的View没有尺寸，无法绘制
    if (bitmap != null) {
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(Color.TRANSPARENT);
      // Laying out at the origin makes the view draw at the bitmap's top-left corner.
      view.layout(0, 0, w, h);
      view.draw(canvas);
    }
    // Runs whether or not drawing happened, releasing the cache enabled above.
    view.destroyDrawingCache();
    return bitmap;
  }

  /**
   * @param context  上下文
   * @param bitmap   需要保存的图片
   * @param quality  压缩质量
   * @param pagename 保存在本地的图片名称
   */
  public static void saveBitmap(Context context, Bitmap bitmap, int quality, String pagename) {
    LogUtil.log("ViewToPngUtil---saveBitmap-->开始保存");
    if (bitmap != null) {
      // 获取SD卡路径
      String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
      File file = new File(path);
      if (!file.exists()) {
        file.mkdirs();
      }
      File f = new File(path, pagename);
      if (f.exists()) {
        // An existing file of the same name is deleted so the new image replaces it.
        f.delete();
      }
      try {
        FileOutputStream out = new FileOutputStream(f);
        // 参数一：压缩后的图片格式，参数二：图片的压缩质量，参数三：用于存放压缩输出的字节流对象
        bitmap.compress(Bitmap.CompressFormat.WEBP, quality, out);
        // The output is WEBP whatever extension pagename carries; Bitmap.compress takes quality 0
        // to 100.
        out.flush();
        out.close();
        // The scan broadcast lets the gallery list the new file without a rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f);
        intent.setData(uri);
        // 通知相册更新
        context.sendBroadcast(intent);
        ToastUtils.show("");
        LogUtil.log("ViewToPngUtil---saveBitmap-->保存成功");
      } catch (FileNotFoundException e) {
        LogUtil.log("ViewToPngUtil---createAndSave-->保存失败");
        ToastUtils.show("");
        e.printStackTrace();
      } catch (IOException e) {
        LogUtil.log("ViewToPngUtil---createAndSave-->保存失败");
        ToastUtils.show("");
        e.printStackTrace();
      }
    } else {
      ToastUtils.show("");
      LogUtil.log("ViewToPngUtil---createAndSave-->null");
    }

  }
}
