/*
 * Reuses the home tab's rush-buy list adapter as is, adding only a click callback under its own
 * interface.
 */
package com.quamedex.shoppingguide.page.ddq.adapter;

import android.app.Activity;
import android.view.View;

import com.quamedex.shoppingguide.page.index.ddq.adapter.RecIndexDdqListAdapter;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.List;

/**
 * 咚咚抢页面的场次商品列表，与首页 tab 的列表相同，点击回调为 OnGoodsClickListener
 */
public class RecDdqListAdapter extends RecIndexDdqListAdapter {

    public RecDdqListAdapter(Activity activity, List<DdqNewListBean> data) {
        super(activity, data);
    }

    public void setOnGoodsClickListener(final OnGoodsClickListener listener) {
        // Wraps the listener in the parent's OnItemClickListener, passing view and position
        // through unchanged.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onGoodsClick(view, position);
            }
        });
    }

    public interface OnGoodsClickListener {
        /**
         * pos is the position the parent adapter reports for the click.
         */
        void onGoodsClick(View view, int pos);
    }
}
