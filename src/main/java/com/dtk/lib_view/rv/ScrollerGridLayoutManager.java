/*
 * A GridLayoutManager whose scrolling can be switched off at run time. While disabled, both scroll
 * checks return false, so the RecyclerView does not scroll on either axis. When enabled, it defers
 * to the parent class, which allows only the axis that matches the orientation.
 */
package com.dtk.lib_view.rv;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可关闭滚动的 GridLayoutManager（嵌在可滚动页面里时用）
 */
public class ScrollerGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public ScrollerGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
