/*
 * Pager adapter that serves a list of fragments built elsewhere, one per tab, and labels each page
 * with the title of the tab at the same position.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quamedex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 9.9 各分类 tab 的列表页面
 */
public class NineNewListFgAdapter extends FragmentPagerAdapter {

    private List<NineNewTabBean> tabs = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public NineNewListFgAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces both lists by reference and refreshes the pager. The tabs list must be at least as
     * long as the fragments list, because page titles index tabs by fragment position.
     */
    public void setData(List<NineNewTabBean> tabs, List<BaseFragment> fragments) {
        this.tabs = tabs;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Same lookup as getItem, exposed so callers can reach an existing page's fragment.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
