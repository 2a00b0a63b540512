/*
 * Displays an image clipped to a rounded rectangle whose four corner radii can each be set from
 * layout attributes or from setters. Attributes are read at construction into per-corner fields
 * plus a shared radius. onLayout caches the view size. onDraw resolves each corner, falling back
 * to the shared radius when a corner is zero, checks that the corners fit, and clips the canvas
 * with a path before the normal image drawing runs. Each setter changes one field and invalidates,
 * so the next onDraw uses the new value.
 */
package com.quamedex.shoppingguide.ui.widget.pic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quamedex.shoppingguide.AppStyleables;

public class UImageView extends AppCompatImageView {

    // 圆角大小
    private int defaultRadius = 0;
    private int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, allRadius;
    /**
     * Cached in onLayout. Both stay 0 until the first layout, so the fit check in onDraw fails and
     * the image draws unclipped.
     */
    private float viewWidth, viewHeight;

    public UImageView(Context context) {
        // Delegation reaches the three-argument constructor, which already loads attributes. The
        // extra loadAttributes calls in the shorter constructors reread the same values, so the
        // outcome is the same.
        this(context, null);
        loadAttributes(context, null);
    }

    public UImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        loadAttributes(context, attrs);
    }

    public UImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                AppStyleables.StyleableGroup.U_Image_View
        );
        // Indices follow the U_Image_View styleable array: 0 is the shared radius, 1 left-bottom,
        // 2 left-top, 3 right-bottom and 4 right-top. Dimensions become whole pixels, and a
        // missing attribute yields 0, meaning unset.
        allRadius = typedArray.getDimensionPixelOffset(
                0,
                defaultRadius
        );
        leftTopRadius = typedArray.getDimensionPixelOffset(
                2,
                defaultRadius
        );
        rightTopRadius = typedArray.getDimensionPixelOffset(
                4,
                defaultRadius
        );
        rightBottomRadius = typedArray.getDimensionPixelOffset(
                3,
                defaultRadius
        );
        leftBottomRadius = typedArray.getDimensionPixelOffset(
                1,
                defaultRadius
        );
        typedArray.recycle();
    }

    // 设置圆角大小
    public void setAllRadius(int allRadius) {
        // Only corners still at 0 pick this value up when drawn.
        this.allRadius = allRadius;
        invalidate();
    }

    public void setLeftTopRadius(int leftTopRadius) {
        // Setting a corner to 0 does not square it; that corner reverts to allRadius on the next
        // draw.
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Resolves the corner radii, clips to the rounded outline when it fits the current size, and
     * then lets AppCompatImageView draw the image. Example: with allRadius 20, leftTop 0 and
     * rightTop 8, the resolved values are leftTop 20 and rightTop 8.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 检测圆角是否设置，没有设置则使用统一圆角
        int leftTopRadius = defaultRadius == this.leftTopRadius ? allRadius : this.leftTopRadius;
        int rightTopRadius = defaultRadius == this.rightTopRadius ? allRadius : this.rightTopRadius;
        int rightBottomRadius = defaultRadius == this.rightBottomRadius ? allRadius : this.rightBottomRadius;
        int leftBottomRadius = defaultRadius == this.leftBottomRadius ? allRadius : this.leftBottomRadius;
        // Each side must hold the larger corner at each of its ends. Example: leftTop 20,
        // leftBottom 10, rightTop 8 and rightBottom 30 give 20 + 30 = 50 horizontally and
        // max(20,8) + max(10,30) = 50 vertically.
        int horizontalMinDistance = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int verticalMinDistance = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // 检测圆角大小是否合理
        if (viewWidth >= horizontalMinDistance && viewHeight > verticalMinDistance) {
            // Clipping happens only when the width is at least the horizontal sum and the height
            // is strictly greater than the vertical sum; otherwise the image keeps square corners.
            // Each corner is a quadratic curve whose control point is the rectangle's own corner,
            // traced clockwise from the top edge.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip must be in place before super.onDraw so that the image pixels are drawn
            // through it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
