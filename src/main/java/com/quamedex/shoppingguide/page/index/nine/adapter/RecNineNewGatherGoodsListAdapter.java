/*
 * Variant of the base list adapter that stores a title in the inherited moduleTitle field and
 * builds type 1 module rows with ModuleSubHotVH instead of the base ModuleHotVH.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleSubHotVH;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

/**
 * 9.9 栏目商品列表：顶部栏目用 ModuleSubHotVH，其余同分类列表
 */
public class RecNineNewGatherGoodsListAdapter extends RecNineNewListAdapter {

    public RecNineNewGatherGoodsListAdapter(Activity activity, List<NineNewListDataBean> data, String title, String eventRoute) {
        super(activity, data, eventRoute);
        // Set after super so that the base bind step can pass it, with the event route, to
        // ModuleSubHotVH.bindData.
        moduleTitle = title;
    }

    public NineNewListDataBean getBean(int position) {
        return getItem(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // In the base, type 1 covers purchase and recommend entries; goods rows still come from
        // the base factory.
        if (viewType == 1) {
            return new ModuleSubHotVH(inflate(parent, R.layout.item_recycler_nine_new_sub_module_grid_horizontal), activity);
        }
        return super.createItemHolder(parent, viewType);
    }
}
