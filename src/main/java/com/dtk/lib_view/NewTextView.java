/*
 * Adds nothing to AppCompatTextView: both constructors pass straight to the superclass, so it
 * behaves as a plain text view.
 */
package com.dtk.lib_view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文本控件
 */
public class NewTextView extends AppCompatTextView {

    public NewTextView(Context context) {
        super(context);
    }

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
