/*
 * Builds QR code bitmaps with ZXing and post-processes them on an Android Canvas. createQrCode
 * encodes a string as UTF-8 at the highest error-correction level into a 400 by 300 matrix,
 * re-crops it with addQuietZone to a 9-cell margin and renders it as a Bitmap. addLogo and
 * toRoundedCorner each take a bitmap such as that one and return a new bitmap. The static size and
 * level fields are read on every createQrCode call and are not final.
 */
package com.quamedex.shoppingguide.util.picload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.quamedex.shoppingguide.util.common.LogUtil;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class QrCodeUtils
{
    /**
     * ZXing draws a square symbol centered in the requested area, so width beyond the height only
     * adds margin, which addQuietZone trims away.
     */
    private static int QR_WIDTH = 400;
    private static int QR_HEIGHT = 300;
    private static int QR_FOREGROUND_COLOR = Color.BLACK;
    private static int QR_BACKGROUND_COLOR = Color.WHITE;
    /**
     * H is the QR standard's highest error-correction level, recovering roughly 30% of codewords;
     * addLogo covers part of the symbol's center.
     */
    private static ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.H;

    /**
     * 生成二维码
     *
     * @param url
     * @return
     */
    public static Bitmap createQrCode(String url)
    {
        Bitmap bitmap = null;
        MultiFormatWriter wr = new MultiFormatWriter();
        Hashtable<EncodeHintType, Object> map = new Hashtable<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        map.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        // Any exception, including a WriterException for content that cannot fit, makes the method
        // return null instead of throwing.
        try
        {
            com.google.zxing.common.BitMatrix bm = wr.encode(url, com.google.zxing.BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, map);
            // 裁掉原有白边后四周各留出 9 像素
            bm = QrCodeUtils.addQuietZone(bm, 18);
            // BarcodeEncoder draws set cells as black pixels and clear cells as white, one pixel
            // per cell.
            bitmap = new com.journeyapps.barcodescanner.BarcodeEncoder().createBitmap(bm);
        } catch (WriterException u)
        {
            u.printStackTrace();
            return null;
        } catch (IllegalArgumentException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return bitmap;
    }

    /**
     * 根据指定size增加空白区域
     *
     * @param original
     * @return
     */
    public static com.google.zxing.common.BitMatrix addQuietZone(com.google.zxing.common.BitMatrix original, int quietZone)
    {
        // getEnclosingRectangle gives {left, top, width, height} of the set bits. With quietZone
        // 18 and a rectangle {60, 10, 280, 280}, the new matrix is 298 by 298 and cell (60+x,
        // 10+y) moves to (x+9, y+9), leaving 9 empty cells on each side.
        int[] enclosingRectangle = original.getEnclosingRectangle();
        int width = enclosingRectangle[2] + quietZone;
        int height = enclosingRectangle[3] + quietZone;
        com.google.zxing.common.BitMatrix newMatrix = new com.google.zxing.common.BitMatrix(width, height);

        newMatrix.clear();
        for (int x = 0; x < width; ++x)
        {
            for (int y = 0; y < height; ++y)
            {
                if (original.get(enclosingRectangle[0] + x, enclosingRectangle[1] + y))
                {
                    // Odd quietZone values split unevenly: with 17, the offset is 8 on the left
                    // and top, leaving 9 on the right and bottom.
                    newMatrix.set(x + quietZone / 2, y + quietZone / 2);
                }
            }
        }

        return newMatrix;
    }

    /**
     * 二维码中间添加logo图片
     *
     * @param qrcodeBitmap
     * @param logoBitmap
     * @return
     */
    public static Bitmap addLogo(Bitmap qrcodeBitmap, Bitmap logoBitmap)
    {
        if (qrcodeBitmap == null)
        {
            return null;
        }

        if (logoBitmap == null)
        {
            return qrcodeBitmap;
        }

        final int qrcodeBitmapW = qrcodeBitmap.getWidth();
        final int qrcodeBitmapH = qrcodeBitmap.getHeight();
        int logoW = logoBitmap.getWidth();
        int logoH = logoBitmap.getHeight();

        // The logo is scaled so its width becomes a quarter of the QR width. A 400-wide code and a
        // 200-wide logo give 0.5, so the logo is drawn 100 px wide, and the height uses the same
        // factor.
        final float scale_logo = qrcodeBitmapW * 1.0F / 4.0F / logoW;

        LogUtil.log("QrCodeUtils--scale_logo->" + scale_logo);

        /** logo 居中时的偏移 */
        final int x_offset = (qrcodeBitmapW - logoW) / 2;
        // The offsets center the unscaled logo, and the canvas is then scaled about the bitmap
        // center, so the logo stays centered. For example, a 400 by 400 code and a 200 by 200 logo
        // give offsets of 100; scaled by 0.5 about 200, the logo spans 150 to 250.
        final int y_offset = (qrcodeBitmapH - logoH) / 2;

        // The inputs are drawn into this new ARGB_8888 bitmap and are not modified.
        Bitmap result = Bitmap.createBitmap(qrcodeBitmapW, qrcodeBitmapH, Bitmap.Config.ARGB_8888);
        try
        {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(qrcodeBitmap, 0f, 0f, null);
            /**--- 先缩放，再画 ---*/
            canvas.scale(scale_logo, scale_logo, qrcodeBitmapW / 2, qrcodeBitmapH / 2);
            // Because this is drawn after scale, the logo takes the scaled size, while the QR
            // drawn earlier stays unscaled.
            canvas.drawBitmap(logoBitmap, x_offset, y_offset, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e)
        {
            e.getStackTrace();
            // A drawing failure returns null instead of a partial image.
            result = null;
        }

        return result;
    }

    /**
     * 将二维码圆角化
     *
     * @param qrcodeBitmap
     * @return
     */
    public static Bitmap toRoundedCorner(Bitmap qrcodeBitmap)
    {
        /**1 比较图片的长和宽兄弟*/
        int o_wh = qrcodeBitmap.getWidth() < qrcodeBitmap.getHeight() ? qrcodeBitmap.getWidth() : qrcodeBitmap.getHeight();

        /**2 大小相同 让一些 圆角露出来*/
        int padding = (int) (o_wh * 0.2);
        // qrcodeBitmap must be non-null, as it is read at once. The size is the shorter side plus
        // 20%: a 298-pixel square gives a padding of 59 (59.6 truncated), a 357-pixel square and
        // the code drawn at (29, 29). On a non-square input, the longer side can run past the edge
        // and be cut off.
        int size = o_wh + padding;
        Bitmap outBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Fills with fully transparent pixels so the padding starts empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(qrcodeBitmap, padding / 2, padding / 2, paint);

        /**3 绘制圆角矩形*/
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));//相交时候会有交叉部分
        // With DST_ATOP, the white round rect with corner radius 10 shows only where the canvas is
        // still transparent, so the padding becomes a white frame and the QR pixels stay.
        // Everything outside the rounded outline becomes transparent.
        canvas.drawRoundRect(new RectF(0, 0, size, size), 10, 10, paint);
        return outBitmap;
    }
}
