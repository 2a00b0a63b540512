/*
 * View holder for a list footer that shows a reminder row only when the list has entries. The
 * constructor binds the container and text view through ButterKnife, and bindFooterState chooses
 * the container's visibility from the list size.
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

import java.util.List;

public class RecommendFooterVH extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_footer_remind_base)
    LinearLayout linear_footer_remind_base;
    @Bind(R.id.tv_footer_remind)
    TextView tv_footer_remind;

    private Activity activity;
    private Context appContext;

    public RecommendFooterVH(View item, Activity activity) {
        super(item);
        ButterKnife.bind(this, item);

        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }

    /**
     * footer判定
     *
     * @param recommendDetailReturnList 详情列表数据
     * @param footRemind                footer提醒
     */
    public void bindFooterState(List<?> recommendDetailReturnList, String footRemind) {
        // An empty list makes the footer INVISIBLE rather than GONE, so it keeps its layout space
        // while hiding the reminder. One or more entries make it visible.
        if (recommendDetailReturnList.size() == 0) {
            linear_footer_remind_base.setVisibility(View.INVISIBLE);
        } else {
            linear_footer_remind_base.setVisibility(View.VISIBLE);
        }
    }
}
