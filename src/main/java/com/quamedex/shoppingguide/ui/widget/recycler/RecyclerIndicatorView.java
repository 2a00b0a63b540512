/*
 * A plain RecyclerView subclass. The one- and two-argument constructors chain to the
 * three-argument one with null attributes and a zero default style, and no touch or layout
 * behavior is overridden.
 */
package com.quamedex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

/**
 * 指示器控件
 *
 */
public class RecyclerIndicatorView extends RecyclerView {

    public RecyclerIndicatorView(Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration.get(getContext());
    }
}
