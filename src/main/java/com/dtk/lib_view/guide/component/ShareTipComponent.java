/*
 * Builds a horizontal white card with rounded corners in code: a tip text, then a close mark whose
 * click goes to an optional OnCloseListener. Padding and corner radius share one value, 10dp
 * converted to pixels with the screen density. The offsets are applied as translations, so they
 * move where the card is drawn without changing how it is measured or laid out.
 */
package com.dtk.lib_view.guide.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分享引导提示：分享可得积分的说明和关闭按钮；xOffset、yOffset 为相对默认位置的偏移(px)
 */
public class ShareTipComponent extends LinearLayout {

    public interface OnCloseListener {
        void onClose();
    }

    private OnCloseListener onCloseListener;

    public ShareTipComponent(Context context, int xOffset, int yOffset) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // The result is rounded to whole pixels, so density 3 gives 30px, and density 2.75 gives
        // 27.5, which rounds to 28px.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding);
        setBackground(background);
        setTranslationX(xOffset);
        setTranslationY(yOffset);
        TextView tip = new TextView(context);
        tip.setText("分享商品给好友，好友下单后您可获得积分奖励");
        tip.setTextColor(Color.parseColor("#333333"));
        addView(tip);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setTextColor(Color.parseColor("#999999"));
        close.setPadding(padding, 0, 0, 0);
        // The listener is read at click time, so it may be set after construction. With none set,
        // a tap does nothing.
        close.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
        addView(close);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
