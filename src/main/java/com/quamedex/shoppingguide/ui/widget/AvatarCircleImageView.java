/*
 * Subclass of CircleImageView that adds only the two standard view constructors, so it can be
 * created in code or inflated from XML.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像
 */
public class AvatarCircleImageView extends CircleImageView {

    public AvatarCircleImageView(Context context) {
        super(context);
    }

    public AvatarCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
