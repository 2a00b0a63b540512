/*
 * Abstract base for tab item views: a FrameLayout that must also implement Checkable, so each
 * subclass supplies the checked-state methods.
 */
package com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 自定义TabItemView抽象基类，继承自FrameLayout并实现了Checkable接口
 */
public abstract class CheckableTabItemView extends FrameLayout implements Checkable {
    public CheckableTabItemView(Context context) {
        super(context);
    }
}
