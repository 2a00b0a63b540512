/*
 * ViewHolder for the recommended-goods title row in the favorites list. It declares no bound
 * fields and only keeps the activity and its application context, so a null activity fails in the
 * constructor.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 描述：收藏商品-推荐商品标题
 */

public class ModuleRecommendTitle extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;

    public ModuleRecommendTitle(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(ModuleRecommendTitle.this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

}
