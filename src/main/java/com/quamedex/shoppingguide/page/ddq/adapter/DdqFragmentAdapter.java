/*
 * Pages one DdqListFragment per rush-buy round, titling each tab with the round's round_show text
 * and passing the round, its index and the two stat strings to the fragment.
 */
package com.quamedex.shoppingguide.page.ddq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.ddq.DdqListFragment;

import java.util.List;

/**
 * 咚咚抢场次页面
 */
public class DdqFragmentAdapter extends FragmentStatePagerAdapter {

    private List<RushBuyRoundBean> rounds;
    private final String fromStat;
    private final String pageStrParam;

    public DdqFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds, String fromStat, String pageStrParam) {
        super(fm);
        this.rounds = rounds;
        this.fromStat = fromStat;
        this.pageStrParam = pageStrParam;
    }

    public void setData(List<RushBuyRoundBean> rounds) {
        this.rounds = rounds;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return DdqListFragment.newInstance(rounds.get(position), position, fromStat, pageStrParam);
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return rounds == null ? 0 : rounds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every fragment makes notifyDataSetChanged, as called by
        // setData, discard all existing pages and request new ones through getItem for the new
        // rounds.
        return POSITION_NONE;
    }
}
