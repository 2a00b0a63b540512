/*
 * Draws its stretch of text in one set colour with no underline or shadow, and passes clicks on it
 * to a callback set through setClickListener.
 */
package com.quamedex.shoppingguide.page.launcher.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 文本可以点击的颜色
 **/
public class ColorClickableSpan extends ClickableSpan {
    private Context context;
    private int color;
    private ClickCallback listener;

    public ColorClickableSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof TextView) {
            // Only clicks from a TextView reach the callback, and the listener is used without a
            // null check, so setClickListener must be called before the span can be clicked.
            listener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call sets the default link colour and underline, so the colour and underline
        // settings must come after it to override them.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    public void setClickListener(ClickCallback listener) {
        this.listener = listener;
    }

    public interface ClickCallback {
        void onSpanClick();
    }
}
