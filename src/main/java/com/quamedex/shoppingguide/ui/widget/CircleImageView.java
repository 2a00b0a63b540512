/*
 * ImageView that draws its bitmap clipped to a circle (type 0) or a rounded rectangle (type 1),
 * with an optional stroke border. Every image setter turns the image into a Bitmap and calls
 * updateShader, which builds a BitmapShader and sizes the border and image rectangles from the
 * current view size; updateShaderMatrix then scales and centers the bitmap the way CENTER_CROP
 * does. onSizeChanged reruns updateShader so the geometry follows the view, and onDraw only paints
 * the prepared shapes. isReady and pendingUpdate defer shader work requested before the
 * constructor finishes.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quamedex.shoppingguide.AppStyleables;

/**
 * 圆角或圆形的CircleImageView
 */
public class CircleImageView
        extends ImageView {
    // 圆角或圆形
    private int type;
    // 圆角大小的默认值
    private static final int BODER_RADIUS_DEFAULT = 10;
    // 自定义属性：圆角的大小、边框宽度、边框颜色
    private int cornerRadius = BODER_RADIUS_DEFAULT;
    private int borderWidth;
    private int borderColor = Color.BLACK;
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * borderRect 区域的RectF
     */
    private final RectF borderRect = new RectF();
    private final Paint borderPaint = new Paint();
    // 位图对应的着色器（updateShader、updateShaderMatrix中需要使用）
    private BitmapShader shader;
    // 位图
    private Bitmap bitmap;
    /**
     * 位图矩形 imageRect（onDraw、updateShader使用）
     */
    private final RectF imageRect = new RectF();
    // 矩阵实例
    private final Matrix shaderMatrix = new Matrix();
    // 位图画笔
    private final Paint imagePaint = new Paint();
    // 圆形半径、边框半径
    private float innerRadius;
    private float outerRadius;
    // 位图宽、高
    private int bitmapHeight;
    private int bitmapWidth;
    // 是否准备好
    private boolean isReady;
    // 是否有待更新
    private boolean pendingUpdate;
    // View的宽高的最小值
    private int viewSize;

    public CircleImageView(Context context, AttributeSet attributeSet,
                           int styleable) {
        super(context, attributeSet, styleable);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                AppStyleables.StyleableGroup.CircleImageView, styleable, 0);
        
        // Attributes are read by index from the styleable group; the defaults are type 0 (circle),
        // a 10 px corner radius, no border and a black border color.
        type = typedArray.getInt(3, 0);
        cornerRadius = typedArray.getDimensionPixelSize(2, BODER_RADIUS_DEFAULT);
        borderWidth = typedArray.getDimensionPixelSize(1, 0);
        borderColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();

        // Runs after the attributes are read, so an image set while the ImageView superclass was
        // being built is processed with the final type and border.
        setup();
    }

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void setup() {
        super.setScaleType(SCALE_TYPE);
        isReady = true;

        // During construction the view has no size yet, so this pass computes zero-size rects;
        // onSizeChanged recomputes them once layout gives the view a size.
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 圆形View依旧保持View的宽高的最小值
        if (type == 0) {
            // Circles are forced square on the smaller side, for example a 120x80 measure becomes
            // 80x80; viewSize is only updated for type 0.
            viewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(viewSize, viewSize);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1：有图片时才进行绘制
        if (getDrawable() != null) {
            // 2：绘制圆角矩形
            if (type == 1) {
                canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, imagePaint);

                if (borderWidth != 0) {
                    // For type 1 the borderRect is inset by half the stroke, so its corner radius
                    // is half a border wider than the image corners.
                    canvas.drawRoundRect(borderRect, cornerRadius + borderWidth / 2f,
                            cornerRadius + borderWidth / 2f, borderPaint);
                }
            } else if (type == 0) {
                // 3：先绘制位图、再绘制边框
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, innerRadius, imagePaint);

                if (borderWidth != 0) {
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, outerRadius, borderPaint);
                }
            }
        }
    }

    /**
     * 2：更新着色器
     */
    private void updateShader() {
        // Requests made before setup only set pendingUpdate; setup replays them once isReady is
        // true.
        if (!isReady) {
            pendingUpdate = true;
            return;
        }

        // A null bitmap, meaning no image or a failed conversion, leaves the previous shader and
        // rects untouched.
        if (bitmap == null) {
            return;
        }

        // 2.1：新建着色器，CLAMP:复制图像边缘
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        // 2.2：画笔开启抗锯齿
        imagePaint.setAntiAlias(true);
        // 2.3：设置对应的着色器
        imagePaint.setShader(shader);

        // 3：初始化：边框画笔
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // 4：获取bitmap的宽高
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // 5：设置RectF的各个顶点
        borderRect.set(0, 0, getWidth(), getHeight());
        imageRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth,
                borderRect.height() - borderWidth);
        if (type == 0) {

            // 5.1：借助RectF、设置边框图形半径、imageRect内切圆半径
            outerRadius = (borderRect.width() - borderWidth) / 2f;
            innerRadius = imageRect.width() / 2f;
        } else if (type == 1) {
            // For rounded rectangles the border rect is reset to sit half a stroke inside the view
            // so the whole stroke stays visible.
            borderRect.set(borderWidth / 2f, borderWidth / 2f, getWidth() - borderWidth / 2f,
                    getHeight() - borderWidth / 2f);
        }

        updateShaderMatrix();
        invalidate();
    }

    /**
     * 更新着色器矩阵
     */
    private void updateShaderMatrix() {
        // 0：设置缩放比例、X和Y轴的平移值
        float scale;
        float dx = 0;
        float dy = 0;
        float scaleX = 1.0f;
        float scaleY = 1.0f;

        // 如果是圆形：圆形大小为初始化中viewSize，那么缩放比例计算如下
        if (type == 0) {
            // viewSize comes from onMeasure and is the circle's diameter; taking the larger of the
            // two scales makes the bitmap cover the whole square.
            scaleX = (viewSize * 1.0f) / bitmapWidth;
            scaleY = (viewSize * 1.0f) / bitmapHeight;
            // 获取缩放比例
            scale = Math.max(scaleX, scaleY);
        } else if (type == 1) {
            // 如果是圆角矩形：矩形大小为imageView的宽高，那么缩放比例计算如下
            scaleX = (getWidth() * 1.0f) / bitmapWidth;
            scaleY = (getHeight() * 1.0f) / bitmapHeight;
            scale = Math.max(scaleX, scaleY);
        } else {
            scale = 1.0f;
        }

        // 1：缩放比例、平移值
        if (scaleX > scaleY) {
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        } else {
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        }

        // 2：清空矩阵、放大比例、平移矩阵
        shaderMatrix.set(null);
        shaderMatrix.setScale(scale, scale);
        // The border width is added to both offsets because imageRect starts that far in from the
        // view's edge.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);

        // 3：着色器设置矩阵
        shader.setLocalMatrix(shaderMatrix);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The geometry depends on getWidth and getHeight, so it is rebuilt whenever the size
        // changes.
        updateShader();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type == type) {
            return;
        }
        this.type = type;
        // Triggers a new measure so a circle can become square; onDraw uses the new type on its
        // next pass, with the rects from the last updateShader.
        requestLayout();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        // A color change needs no new geometry, so only the paint is updated and the view redrawn.
        borderPaint.setColor(this.borderColor);

        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // A new width changes both rects and the matrix offset, so the full update runs.
        updateShader();
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only CENTER_CROP is accepted, and nothing is stored; setup sets it through super, which
        // skips this check.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each setter keeps a Bitmap form of the image for the shader, while the ImageView
        // superclass keeps the drawable it draws from.
        this.bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        this.bitmap = toBitmap(getDrawable());
        updateShader();
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // A ColorDrawable becomes a 1x1 bitmap that the shader matrix then scales up; other
        // drawables render at their intrinsic size, with a size below 1, such as -1 for no
        // intrinsic size, clamped to 1.
        try {
            Bitmap bitMap = null;
            if (drawable instanceof ColorDrawable) {
                bitMap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitMap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                        Math.max(1, drawable.getIntrinsicHeight()), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitMap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitMap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

}
