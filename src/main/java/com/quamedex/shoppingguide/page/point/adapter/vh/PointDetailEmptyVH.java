/*
 * Provides a row that either shows an empty-list reminder or collapses to nothing, depending on
 * whether the list handed to bindItems has any entries. The constructor binds the views and keeps
 * the activity together with its application context.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

public class PointDetailEmptyVH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    @Bind(R.id.linear_empty_base)
    LinearLayout linear_empty_base;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    public PointDetailEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * With a non-empty list the row gets zero height and its content is hidden, so it takes no
     * space beside real items. With a null or empty list it wraps its content and shows remindStr.
     * Layout params are replaced on each call, so a reused row switches correctly between the two
     * sizes.
     */
    public void bindItems(List<?> goodsList, String remindStr) {
        LogUtil.log("MyOrderEmptyVH-bindItem-goodsList->" + (goodsList == null ? null : goodsList.size()));
        LogUtil.log("MyOrderEmptyVH-bindItem-remindStr->" + remindStr);
        if (goodsList != null && goodsList.size() > 0) {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0);
            itemView.setLayoutParams(lp);
            linear_empty_base.setVisibility(View.GONE);
        } else {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
            tv_empty_reminder.setText(remindStr);
            linear_empty_base.setVisibility(View.VISIBLE);
        }

    }


}
