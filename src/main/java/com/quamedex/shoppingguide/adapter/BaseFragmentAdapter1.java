/*
 * Pages any fragments with titles. setData only swaps the list references and does not notify the
 * ViewPager, so the caller must call notifyDataSetChanged. Item ids fall back to the position, so
 * a fragment already added at a position is reused for that position.
 */
package com.quamedex.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的Fragment页（任意Fragment）
 */
public class BaseFragmentAdapter1 extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter1(FragmentManager fm, Context context) {
        super(fm);
    }

    public void setData(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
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
        return titles.get(position);
    }
}
