package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.adapter.vh.MyOrderLocalReListVH;
import com.quamedex.shoppingguide.page.point.bean.OrderBean;

import java.util.List;

/**
 * 我的订单（非积分订单）-列表adapter：订单条目用 MyOrderLocalReListVH
 */
public class MyOrderLocalReListAdapter extends MyOrderReListAdapter {

    public MyOrderLocalReListAdapter(Activity activity, List<OrderBean> orders) {
        super(activity, orders);
    }

    @Override
    protected RecyclerView.ViewHolder createOrderHolder(ViewGroup viewGroup) {
        View viewNormal = View.inflate(viewGroup.getContext(), R.layout.layout_my_order_local_list_item, null);
        return new MyOrderLocalReListVH(viewNormal, activity.getApplicationContext(), activity);
    }

    @Override
    protected void bindOrder(RecyclerView.ViewHolder viewHolder, int position, OrderBean order) {
        ((MyOrderLocalReListVH) viewHolder).bindOrder(position, order, onOrderCopyListener);
    }
}
