/*
 * Feeds a ViewPager its tab fragments and titles from two parallel lists supplied through setData
 * or replaceData. getItem, getCount and getPageTitle all index into those lists, so both lists
 * must be set before the pager asks for pages, and they must have matching lengths.
 */
package com.quamedex.shoppingguide.page.tlj.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.List;

public class ShareFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<BaseFragment> fragments;

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    public ShareFragmentAdapter(FragmentManager fm, Activity activity) {
        super(fm);
    }

    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public BaseFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    public void replaceData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged,
        // so a swapped-in list is shown instead of the old fragments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
