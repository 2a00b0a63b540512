/*
 * Subclass of FlexboxLayoutManager that only passes the Context through and adds no behavior of
 * its own.
 */
package com.quamedex.shoppingguide.util;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 评论标签的流式布局
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }
}
