/*
 * Feeds a pager with one CategoryLevel2Fragment per first-level category. Each fragment gets the
 * category's name, its index, its second-level items serialized to a JSON string by Gson, the
 * pager and a tag. setCategories swaps the list and notifies the pager. Because getItemPosition
 * returns POSITION_NONE, every existing page is dropped and rebuilt from the new list.
 */
package com.quamedex.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.shoppingguide.page.index.category.CategoryLevel2Fragment;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    /**
     * A null list is tolerated only by getCount; getPageTitle and createFragment index into it
     * directly.
     */
    private List<CategoryLevel1> categories;
    private DummyViewPager viewPager;

    private String tag;

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> categories, DummyViewPager viewPager, String tag) {
        super(fm);
        this.categories = categories;
        this.viewPager = viewPager;
        this.tag = tag;
    }

    /**
     * Called by the pager through getItem whenever a page is needed, and builds a new fragment on
     * each call.
     */
    public BaseFragment createFragment(int position) {
        Gson gson = new Gson();
        List<CategoryLevel2> level2List = new ArrayList<>();
        String itemsStr = gson.toJson(categories.get(position).getItems());
        //传入子目录列表
        return CategoryLevel2Fragment.newInstance(categories.get(position).getName(), position,
                itemsStr, viewPager, tag);
    }

    public void setCategories(List<CategoryLevel1> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so a replaced
        // list is fully shown.
        return POSITION_NONE;
    }
}
