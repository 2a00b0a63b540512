/*
 * A Glide transformation that first center-crops the image to the target size. It then rounds the
 * corners through GlideRoundTransform.roundCorners with no margin. The radius is given in dp and
 * converted to pixels once, in the constructor.
 */
package com.quamedex.shoppingguide.util.picload.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 居中裁剪后切圆角（圆角单位dp）
 */
public class CornerRadiusTransform extends BitmapTransformation {

    private final float radiusPx;

    public CornerRadiusTransform(Context context, float radiusDp) {
        super(context);
        // For example, 4 dp on a density-3 screen gives 12 px.
        radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888),
                toTransform, outWidth, outHeight);
        return GlideRoundTransform.roundCorners(pool, cropped, radiusPx, 0);
    }

    @Override
    public String getId() {
        // The id carries the pixel radius, so Glide caches results with different radii apart.
        return "CornerRadiusTransform" + radiusPx;
    }
}
