/*
 * Shows or collapses a placeholder row in the withdrawal record list, depending on whether the
 * list it receives holds any items. bindData logs the list size and the reminder text. It then
 * either shrinks the row to zero height and hides the container, or lets the row wrap its content
 * and shows the reminder.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

/**
 * 功能描述：积分提现-空布局
 */
public class PointWithdrawRecordEmptyVH extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_empty_base)
    LinearLayout linear_empty_base;

    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    private Activity activity;
    private Context appContext;

    public PointWithdrawRecordEmptyVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    public void bindData(List<?> goodsList, String remindStr) {

        // A null list is logged as size 0, and below it is treated the same as an empty one.
        LogUtil.log("MyOrderEmptyVH-bindItem-goodsList->" + (goodsList == null ? 0 : goodsList.size()));
        LogUtil.log("MyOrderEmptyVH-bindItem-remindStr->" + remindStr);

        // Hiding the inner layout alone would still leave the row's own height in the list, so the
        // item itself is set to height 0. The else branch restores WRAP_CONTENT because a recycled
        // holder may still carry the zero height from an earlier bind.
        if (goodsList != null && goodsList.size() > 0) {
            // 有数据，隐藏空布局
            RecyclerView.LayoutParams
                    layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0);
            itemView.setLayoutParams(layoutParams);
            linear_empty_base.setVisibility(View.GONE);
        } else {
            // 无数据，显示空布局
            RecyclerView.LayoutParams
                    layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            tv_empty_reminder.setText(remindStr);
            linear_empty_base.setVisibility(View.VISIBLE);
        }
    }

}
