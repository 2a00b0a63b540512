/*
 * A ViewPager that ignores touch and draws its pages stacked vertically. Pages change only through
 * `setCurrentItem` calls from other code. The page transformer cancels the horizontal paging
 * offset and replaces it with a vertical offset of one page height per position.
 */
package com.quamedex.shoppingguide.page.index.category.widget.vertical;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.Serializable;

/**
 * 功能：竖直切换的 ViewPager，自身不响应滑动，由左侧 tab 和 ViewPagerTouchListener 切页
 * （可序列化，以便通过参数交给子页面）
 */
public class DummyViewPager extends ViewPager implements Serializable {

    public DummyViewPager(Context context) {
        this(context, null);
    }

    public DummyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first argument asks for reverse drawing order of the pages.
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 抵消横向位移，改为竖向位移
                page.setTranslationX(page.getWidth() * -position);
                // For position -1, the page is shifted right by its width, cancelling its normal
                // left offset, and up by its height. For position 1 the signs flip. Either way the
                // page sits directly above or below the current one.
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches always reach the child pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Never consumes touch, so a drag never starts a page swipe.
        return false;
    }
}
