package com.dtk.lib_view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 横排，放不下时换行
 */
public class FlowLayout extends com.dtk.lib_view.flowview.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
