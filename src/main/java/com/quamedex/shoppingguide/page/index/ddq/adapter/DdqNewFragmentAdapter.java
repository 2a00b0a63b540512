/*
 * Pager adapter with one page per rush-buy round. Each page is a new list fragment given the round
 * and its index, and titled with the round's display text. `setData` swaps the list and notifies
 * the pager, and every existing page is then rebuilt.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewListFragment;

import java.util.List;

/**
 * 咚咚抢场次页面
 */
public class DdqNewFragmentAdapter extends FragmentStatePagerAdapter {

    private List<RushBuyRoundBean> rounds;

    public DdqNewFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds) {
        super(fm);
        this.rounds = rounds;
    }

    public void setData(List<RushBuyRoundBean> rounds) {
        this.rounds = rounds;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return IndexDdqNewListFragment.newInstance(rounds.get(position), position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return rounds == null ? 0 : rounds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing fragment as gone, so `notifyDataSetChanged` recreates all pages
        // from the new list, even at unchanged positions.
        return POSITION_NONE;
    }
}
