/*
 * Highlights the dot for the current pager page. Built with the dot views, it listens for page
 * selection and, on each selection, gives the matching dot a wide selected shape and every other
 * dot a small normal one. Only onPageSelected acts; the scroll callbacks do nothing.
 */
package com.quamedex.shoppingguide.page.detail.util;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

import java.util.List;

public class DetailPagerIndicator implements ViewPager.OnPageChangeListener {

    private List<View> dots;
    /**
     * Counted once here, so dots added to or removed from the list later are not tracked.
     */
    private int dotCount;

    /**
     * Passing null throws a NullPointerException on size().
     */
    public DetailPagerIndicator(List<View> dots) {
        this.dots = dots;
        this.dotCount = dots.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no dots the loop never runs, so the modulo below is never evaluated with zero.
        for (int i = 0; i < dotCount; i++) {
            // The modulo maps more pages than dots back onto the dots: page 7 with 3 dots gives 7
            // % 3 = 1, selecting dot 1.
            if (position % dotCount == i) {
                // Fresh params on every selection: the selected dot becomes 15dp by 5dp, the
                // others 5dp square, all with 2.5dp side margins.
                LinearLayout.LayoutParams lp_select = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                lp_select.leftMargin = DisplayUtil.dpToPx(2.5);
                lp_select.rightMargin = DisplayUtil.dpToPx(2.5);
                lp_select.height = DisplayUtil.dpToPx(5.0);
                lp_select.width = DisplayUtil.dpToPx(15.0);
                dots.get(i).setLayoutParams(lp_select);
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_selected);
            } else {
                LinearLayout.LayoutParams lp_unselect = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                lp_unselect.leftMargin = DisplayUtil.dpToPx(2.5);
                lp_unselect.rightMargin = DisplayUtil.dpToPx(2.5);
                lp_unselect.height = DisplayUtil.dpToPx(5.0);
                lp_unselect.width = DisplayUtil.dpToPx(5.0);
                dots.get(i).setLayoutParams(lp_unselect);
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_normal);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
