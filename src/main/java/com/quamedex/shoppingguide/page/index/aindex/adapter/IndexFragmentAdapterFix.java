/*
 * Feeds a view pager from two caller-supplied lists, one of fragments and one of titles, read by
 * the same position. setData swaps both lists and tells the pager to refresh. It must run before
 * the pager asks for a count, because both lists start out null.
 */
package com.quamedex.shoppingguide.page.index.aindex.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.List;

public class IndexFragmentAdapterFix extends FragmentPagerAdapter {

    private List<String> titles;
    private List<BaseChildFragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public IndexFragmentAdapterFix(FragmentManager fm, Activity context) {
        super(fm);
    }

    /**
     * The lists are stored by reference and paired by index, so titles needs at least as many
     * entries as fragments or getPageTitle throws for the later pages.
     */
    public void setData(List<String> titles, List<BaseChildFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public BaseChildFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

}
