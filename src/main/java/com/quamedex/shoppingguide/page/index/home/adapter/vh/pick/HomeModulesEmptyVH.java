/*
 * A list row placeholder that can be collapsed so it takes no space. collapse gives the row full
 * width and zero height and hides its frame. Nothing in this class makes the frame visible again.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 用于处理空模块占位
 * HomeModulesEmptyVH
 */

public class HomeModulesEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;
    private Activity activity;
    private Context context;

    public HomeModulesEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * 将占位视图高度设为0并隐藏
     */
    public void collapse() {
        // The new LayoutParams replace the row's existing ones, including any margins they
        // carried.
        RecyclerView.LayoutParams temp_layoutParams_tmp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        itemView.setLayoutParams(temp_layoutParams_tmp);
        frame_empty_base.setVisibility(View.GONE);
    }
}
