/*
 * Shows or collapses an empty-state frame depending on whether a goods list has entries. With one
 * or more goods, the row shrinks to a 1-pixel-high, full-width strip and the frame is hidden. With
 * an empty list, the row fills the parent's height and the frame is shown.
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
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

/**
 * 用于处理空提醒
 * HomeModulesEmptyRemindVH
 */

public class HomeModulesEmptyRemindVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;
    private Activity activity;
    private Context context;

    public HomeModulesEmptyRemindVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * 在这个方法中将数据和控件进行绑定
     */
    public void bindData(List<MGoodsData> goodsDatas) {

        // size() is called directly, so goodsDatas must not be null. The new LayoutParams replace
        // any earlier margins on the row.
        if (goodsDatas.size() > 0) {
            RecyclerView.LayoutParams temp_layoutParams_tmp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            itemView.setLayoutParams(temp_layoutParams_tmp);
            frame_empty_base.setVisibility(View.GONE);
        } else {
            RecyclerView.LayoutParams temp_layoutParams_tmp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(temp_layoutParams_tmp);
            frame_empty_base.setVisibility(View.VISIBLE);
        }
    }
}
