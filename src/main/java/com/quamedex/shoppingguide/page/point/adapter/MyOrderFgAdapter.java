/*
 * Supplies one fragment per order tab to a ViewPager. Each tab's point-order flag picks the
 * fragment class, which receives the tab, its position and the shared order type. Tab names become
 * the page titles.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quamedex.shoppingguide.page.point.MyOrderListFragment;
import com.quamedex.shoppingguide.page.point.MyOrderListLocalFragment;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;

import java.util.List;

/**
 * 我的订单-各状态Tab页：积分订单用 MyOrderListFragment，否则用 MyOrderListLocalFragment
 */
public class MyOrderFgAdapter extends FragmentPagerAdapter {
    private List<OrderTabBean> tabs;
    private String orderType;

    public MyOrderFgAdapter(FragmentManager fm, List<OrderTabBean> tabs, String orderType) {
        super(fm);
        this.tabs = tabs;
        this.orderType = orderType;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for a position. For
        // example, tabs [point, normal] give MyOrderListFragment at 0 and MyOrderListLocalFragment
        // at 1.
        OrderTabBean tab = tabs.get(position);
        if (tab.isPointOrder()) {
            return MyOrderListFragment.newInstance(tab, position, orderType);
        }
        return MyOrderListLocalFragment.newInstance(tab, position, orderType);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }
}
