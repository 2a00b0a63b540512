/*
 * Title row for the hot-sale section; the constructor binds views and keeps the activity and its
 * application context, and refresh currently does nothing.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 细节-热销单品-title
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    public void refresh() {
    }

}
