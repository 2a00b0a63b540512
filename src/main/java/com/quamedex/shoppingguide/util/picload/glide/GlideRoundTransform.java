/*
 * A Glide transformation that paints the source into a same-size ARGB_8888 bitmap as a rounded
 * rectangle inset by a margin; only that rectangle is drawn. Sizes here are pixels. roundCorners
 * is static and is shared with CornerRadiusTransform, which crops before calling it.
 */
package com.quamedex.shoppingguide.util.picload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角图片（圆角、留边单位px）
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * ALL is the only value, and cornerType only feeds the id, not the drawing.
     */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public GlideRoundTransform(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the source's own size.
        return roundCorners(pool, toTransform, radius, margin);
    }

    static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius, int margin) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap of this size is reused when one is available; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader maps each source pixel to the same coordinates, so the rectangle shows
        // the source where it covers it. With margin 10 on a 100×80 source, the painted area runs
        // from (10,10) to (90,70), cutting off the source's border.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id changes with radius, margin and corner type, so Glide keeps each variant's cached
        // result apart.
        return "GlideRoundTransform" + radius + margin + cornerType;
    }
}
