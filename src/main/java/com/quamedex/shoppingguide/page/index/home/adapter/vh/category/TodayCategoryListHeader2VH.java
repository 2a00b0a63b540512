/*
 * Holds the sort-order bar shown above a category goods list; the bar is looked up directly by id,
 * and showOrderView makes it visible.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    public GoodsListOrderByView orderView;

    public TodayCategoryListHeader2VH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        /** 商品列表排序 */
        orderView = (GoodsListOrderByView) view.findViewById(R.id.item_order_view_today_category);
    }

    /**
     * Nothing in this holder hides the bar again, so once shown it stays visible until other code
     * changes it.
     */
    public void showOrderView(){
        orderView.setVisibility(View.VISIBLE);
    }
}
