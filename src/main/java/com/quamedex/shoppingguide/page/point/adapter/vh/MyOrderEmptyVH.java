/*
 * Holds the empty-state row of a list and shows or collapses it depending on whether the list it
 * is given has any items. ButterKnife fills its three view fields in the constructor.
 * bindEmptyState replaces the container's layout params each time it runs.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

public class MyOrderEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.img_empty_reminder)
    ImageView img_empty_reminder;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    private Activity activity;
    private Context context;

    public MyOrderEmptyVH(View view, Activity mactivity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = mactivity;
        // The activity must be non-null; only its application context is read.
        this.context = activity.getApplicationContext();
    }

    public void bindEmptyState(List<?> goodsList, String remainStr) {
        LogUtil.log("MyOrderEmptyVH-bindItem-goodsList->" + (goodsList != null ? goodsList.size() : 0));
        LogUtil.log("MyOrderEmptyVH-bindItem-remindStr->" + remainStr);

        // A null list is treated like an empty one, so the reminder is shown.
        if ((goodsList != null) && (goodsList.size() > 0)) {
            // 隐藏
            RelativeLayout.LayoutParams with0Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            // Zero height plus INVISIBLE lets the row take no space while items are listed. New
            // params are built on every call so the other branch can restore full size.
            relative_empty_base.setLayoutParams(with0Params);
            relative_empty_base.setVisibility(View.INVISIBLE);
        } else {
            // 显示
            relative_empty_base.setVisibility(View.VISIBLE);
            // The container is made visible and stretched to fill the row before the reminder text
            // is set.
            RelativeLayout.LayoutParams match2Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relative_empty_base.setLayoutParams(match2Params);
            // 提示文字
            tv_empty_reminder.setText(remainStr);
        }
    }
}
