/*
 * Attached to a scrolling list, this turns an over-scroll drag into a page change on the vertical
 * pager. It records the finger's Y position on down. On up, if the drag exceeds the threshold and
 * the list can no longer scroll that way, it moves the pager one page forward or back.
 */
package com.quamedex.shoppingguide.page.index.category.widget.vertical;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 功能：列表滑到顶部/底部后继续拖动时，竖直 ViewPager 翻到上一页/下一页
 */
public class ViewPagerTouchListener implements View.OnTouchListener {

    private final DummyViewPager viewPager;
    private float downY;

    public ViewPagerTouchListener(DummyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the distance is not affected by the list
                // scrolling under the finger.
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = event.getRawY() - downY;
                // The threshold is three times the platform's paging slop, so only long drags
                // count.
                int slop = ViewConfiguration.get(v.getContext()).getScaledPagingTouchSlop() * 3;
                if (viewPager != null && Math.abs(dy) > slop) {
                    int current = viewPager.getCurrentItem();
                    // A negative dy means the finger moved up. For example, down at 800 and up at
                    // 600 gives -200. If that exceeds the threshold and the list is at its bottom,
                    // the pager goes to the next page.
                    if (dy < 0 && !v.canScrollVertically(1)) {
                        // ViewPager clamps the index, so asking for a page past the last or before
                        // the first keeps it at that end.
                        viewPager.setCurrentItem(current + 1);
                    } else if (dy > 0 && !v.canScrollVertically(-1)) {
                        viewPager.setCurrentItem(current - 1);
                    }
                }
                break;
            default:
                break;
        }
        // Always returns false, so the list still receives every event and scrolls normally.
        return false;
    }
}
