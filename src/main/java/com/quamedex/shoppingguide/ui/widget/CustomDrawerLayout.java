/*
 * DrawerLayout subclass that adds no behavior; its three constructors pass straight to the
 * superclass, so it works as a plain DrawerLayout wherever it is used.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class CustomDrawerLayout
        extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }
}
