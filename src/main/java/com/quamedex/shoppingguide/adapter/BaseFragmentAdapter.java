/*
 * Pages BaseFragment instances with titles for a ViewPager, and can swap in a new set of pages
 * while keeping matching fragments alive. Page ids come from the fragment object's identity rather
 * than its position. getItemPosition reports any fragment missing from the current list as
 * POSITION_NONE. So after notifyDataSetChanged, removed pages are destroyed and new instances are
 * created instead of being reused by position.
 */
package com.quamedex.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的Fragment页（标签栏 + ViewPager）
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * 换成新的一组页面并刷新；标题和类型不变的页面保留原Fragment（其正在加载的数据不会落到已销毁的页面上）
     */
    public void updateData(List<String> titles, List<BaseFragment> fragments) {
        // Compares page by page over the length of the shorter fragment list. Where both title and
        // class match, the old instance is written into the caller's list in place, so this call
        // changes that list.
        for (int i = 0; i < Math.min(fragments.size(), this.fragments.size()); i++) {
            if (titles.get(i).equals(this.titles.get(i)) && fragments.get(i).getClass() == this.fragments.get(i).getClass()) {
                fragments.set(i, this.fragments.get(i));
            }
        }
        setData(titles, fragments);
        notifyDataSetChanged();
    }

    public BaseFragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds the tag it uses to find an already-added fragment from this
        // id, so a kept instance keeps its id and is found again.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
