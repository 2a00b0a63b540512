/*
 * View holder for a list's empty-state row, which either fills the list area with a reminder
 * message or shrinks to nothing. The constructor binds the three view fields through ButterKnife.
 * bindEmptyState then sets the row's size, visibility and text from the size of the data list it
 * is given.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

import java.util.List;

public class RecommendEmptyVH extends RecyclerView.ViewHolder {

    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.img_empty_reminder)
    ImageView img_empty_reminder;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    private Activity activity;
    private Context appContext;

    public RecommendEmptyVH(View item, Activity activity) {
        super(item);
        ButterKnife.bind(this, item);

        this.activity = activity;
        // activity must be non-null here, since its application context is read at once.
        this.appContext = this.activity.getApplicationContext();
    }

    /**
     * 空数据判定
     *
     * @param recommendDetailReturnBeenList 详情列表
     * @param emptyValue                    需要显示的提醒
     */
    public void bindEmptyState(List<?> recommendDetailReturnBeenList, String emptyValue) {
        // A null list throws here, and only a size of exactly zero counts as empty.
        if (recommendDetailReturnBeenList.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams lps = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(lps);

            tv_empty_reminder.setText(emptyValue);
        } else {
            // A height of 0 keeps the row in the adapter but gives it no space, so the placeholder
            // takes up no room beside real items. For example, a list of 3 entries yields a
            // hidden, zero-height row.
            RecyclerView.LayoutParams lps = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    0);
            itemView.setLayoutParams(lps);
            relative_empty_base.setVisibility(View.GONE);
        }
    }
}
