/*
 * Extends Fresco's SimpleDraweeView with optional rounded corners, drawn by clipping the canvas
 * before the normal draw. setRadii stores the radii and a rounded flag. onDraw rebuilds a
 * rounded-rectangle path at the current view size on every draw and clips to it only while that
 * flag is set.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco 图片控件，可设四角圆角；圆角按裁剪绘制，对 Fresco 加载与直接设置的 drawable 都生效
 */
public class SuperDraweeView extends SimpleDraweeView {

    // 圆角(px)：左上、右上、右下、左下，各两值
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private boolean rounded;

    public SuperDraweeView(Context context) {
        super(context);
    }

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes pixels, unlike RoundImageHelper, which takes dp.
     */
    public void setAllRadius(int radius) {
        setRadii(radius, radius, radius, radius);
    }

    public void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        rounded = false;
        for (int i = 0; i < 4; i++) {
            // Each corner fills its x and y slots with the same value, in the eight-value order
            // Path.addRoundRect expects: top-left, top-right, bottom-right, bottom-left.
            radii[2 * i] = radii[2 * i + 1] = corners[i];
            // Clipping turns on if any corner is positive. If every corner is zero or negative, it
            // stays off.
            rounded |= corners[i] > 0;
        }
        if (rounded && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
            // older devices draw this view in software when it is rounded.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rounded) {
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
