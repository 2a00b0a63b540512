/*
 * List adapter that keeps the base list's type mapping and binding but swaps the goods row for a
 * ranked-list holder; it passes an empty event route to the base.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.NineGatherGoodsListVH;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

/**
 * 9.9 疯抢榜：商品按名次纵向排列
 */
public class RecNineGatherSnapGoodsListAdapter extends RecNineNewListAdapter {

    public RecNineGatherSnapGoodsListAdapter(Activity activity, List<NineNewListDataBean> data) {
        super(activity, data, "");
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Type 2 is the base's goods type, and the base binder calls this holder with the row
        // position. Type 1 module rows fall through to the base factory.
        if (viewType == 2) {
            return new NineGatherGoodsListVH(inflate(parent, R.layout.item_recycler_nine_gather_goods_list), activity, activity);
        }
        return super.createItemHolder(parent, viewType);
    }
}
