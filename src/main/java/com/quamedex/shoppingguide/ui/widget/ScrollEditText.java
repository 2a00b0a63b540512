/*
 * EditText that keeps a vertical drag for itself whenever its text can scroll.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放在ScrollView中仍可上下滚动内容的EditText
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This applies only when the text overflows in either direction; otherwise the parent may
        // scroll as usual.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Parent interception is blocked for DOWN and MOVE and released on UP or CANCEL, so
            // once the gesture ends the parent can scroll again.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
