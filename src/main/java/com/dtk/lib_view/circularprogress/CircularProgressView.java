/*
 * Draws a 270-degree grey arc and rotates it by redrawing itself continuously. Each onDraw paints
 * at startAngle, advances the angle and schedules the next frame, so the spinner runs for as long
 * as the view keeps being drawn.
 */
package com.dtk.lib_view.circularprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 不定进度的环形加载圈：一段圆弧持续旋转
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF999999);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the 2 dp stroke, which is centred on the oval's
        // outline, from being clipped at the view edges.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, startAngle, 270, false, paint);
        // Advances 8 degrees per frame, wrapping at 360; at 60 frames a second that is about 480
        // degrees a second.
        startAngle = (startAngle + 8) % 360;
        postInvalidateOnAnimation();
    }
}
