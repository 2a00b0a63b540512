// Stand-in for HTextView (com.hanks:htextview), which no registry serves: the app only shows text in it.
package com.hanks.htextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {

    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
