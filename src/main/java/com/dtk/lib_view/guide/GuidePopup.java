/*
 * Shows a guide overlay by adding a full-window MaskLayout to the activity's decor view. The
 * layout dims everything except the target view's rectangle and places the builder's components
 * next to it. show reads the target's position once, so the target must already be laid out.
 * dismiss removes the layout and notifies the visibility listener.
 */
package com.dtk.lib_view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 引导浮层：盖在整个窗口上的半透明遮罩，目标 View 处镂空，并显示提示组件
 */
public class GuidePopup {

    private final GuidePopupBuilder builder;
    private MaskLayout maskLayout;

    GuidePopup(GuidePopupBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        // Window coordinates, taken once: a target that moves afterwards leaves the hole where it
        // was. A target not yet laid out has zero width and height, giving an empty hole.
        builder.targetView.getLocationInWindow(location);
        maskLayout = new MaskLayout(activity, new Rect(location[0], location[1],
                location[0] + builder.targetView.getWidth(), location[1] + builder.targetView.getHeight()));
        // Setting a click listener makes the mask clickable, so it keeps touches from the views
        // below even when outsideTouchable is false and the tap does nothing.
        maskLayout.setOnClickListener(v -> {
            if (builder.outsideTouchable) {
                dismiss();
            }
        });
        for (View component : builder.components) {
            maskLayout.addView(component, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decorView.addView(maskLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onShown();
        }
    }

    public void dismiss() {
        // The parent check makes a repeated or early call do nothing, and onDismiss fires only
        // when the overlay is actually removed.
        if (maskLayout != null && maskLayout.getParent() != null) {
            ((ViewGroup) maskLayout.getParent()).removeView(maskLayout);
            if (builder.visibilityListener != null) {
                builder.visibilityListener.onDismiss();
            }
        }
    }

    private class MaskLayout extends FrameLayout {

        private final Rect target;

        MaskLayout(Context context, Rect target) {
            super(context);
            this.target = target;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // Centres each component horizontally on the target, clamped to the mask's width.
                // For example, a target centre of 100 and a width of 300 give 100 - 150 = -50,
                // clamped to 0.
                int childLeft = Math.max(0, Math.min(target.centerX() - width / 2, getWidth() - width));
                // Places the component above the target when there is room, else just below it.
                // With height 150, a target top of 400 gives 250, while a target top of 100 falls
                // back to the target's bottom. All components follow this rule, so components of
                // equal size overlap.
                int childTop = target.top - height >= 0 ? target.top - height : target.bottom;
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.save();
            // DIFFERENCE clipping paints the dim colour everywhere except the target rect.
            // Restoring before super.dispatchDraw keeps the components unclipped.
            canvas.clipRect(target, Region.Op.DIFFERENCE);
            // builder.alpha is the 0–255 opacity of the black layer.
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            canvas.restore();
            super.dispatchDraw(canvas);
        }
    }
}
