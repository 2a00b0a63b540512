/*
 * A ViewPager that ignores touch, so swipes never change the page while setCurrentItem still
 * switches pages.
 */
package com.dtk.lib_view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能手势滑动的 ViewPager，只由代码切换页面
 */
public class NoViewPager extends ViewPager {

    public NoViewPager(Context context) {
        super(context);
    }

    public NoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's children, and not consuming them in
        // onTouchEvent lets them pass back to ancestors.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
