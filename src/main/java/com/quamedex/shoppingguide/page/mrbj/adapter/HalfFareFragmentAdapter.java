/*
 * State-saving pager adapter with one page per round. Each page is a new goods-list fragment built
 * from the round, its index and the event route, and it is titled with the round's display text.
 */
package com.quamedex.shoppingguide.page.mrbj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;

import java.util.List;

/**
 * 每日半价：每个场次一页商品列表
 */
public class HalfFareFragmentAdapter extends FragmentStatePagerAdapter {

    private List<RushBuyRoundBean> rounds;
    private String eventRoute;

    public HalfFareFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds, String eventRoute) {
        super(fm);
        this.rounds = rounds;
        this.eventRoute = eventRoute;
    }

    public void setRounds(List<RushBuyRoundBean> rounds) {
        this.rounds = rounds;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager asks; the adapter keeps no fragment
        // references.
        return HalfFareNewGoodsListFragment.newInstance(rounds.get(position), position, eventRoute);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged in setRounds drop and
        // rebuild all current pages, so they match the new rounds.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The round list must not be null, because it is read without a check.
        return rounds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }
}
