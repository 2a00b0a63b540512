/*
 * Keeps its text on one line and scrolls it as a marquee that repeats without limit (-1), without
 * needing focus.
 */
package com.dtk.lib_view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 单行跑马灯文本，无需获得焦点即滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times lets TextView run the marquee, which it otherwise starts
        // only for a focused or selected view.
        return true;
    }
}
