/*
 * Placeholder row for the detail list that binds only its frame_empty_base container and stores
 * the activity and its application context, with no data-binding method.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class GoodsDetailModuleEmptyVH extends RecyclerView.ViewHolder{
    private Activity activity;
    private Context context;
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;
    /**
     * ButterKnife.bind must run after super so the bound field refers to views inside this item's
     * own itemView.
     */
    public GoodsDetailModuleEmptyVH(View itemView,Activity activity) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
    }
}
