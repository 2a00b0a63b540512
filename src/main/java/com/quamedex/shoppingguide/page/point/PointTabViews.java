/*
 * Exposes a tabbed page's widgets through getters: back, title, net-error, empty and loading
 * layouts, a MarqueeTextView title, a MagicIndicator and a HackyViewPager, and the host
 * BaseFgActivity.
 */
package com.quamedex.shoppingguide.page.point;

import android.widget.LinearLayout;

import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface PointTabViews {

    LinearLayout getBackLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getTitleLayout();

    MarqueeTextView getTitleText();

    MagicIndicator getTabIndicator();

    HackyViewPager getViewPager();

    BaseFgActivity getActivity();

    /**
     * Declared as the support-library FragmentManager, so an implementer cannot return the
     * framework android.app one here.
     */
    android.support.v4.app.FragmentManager getPageFragmentManager();
}
