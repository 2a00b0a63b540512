/*
 * Shows or collapses an empty-data placeholder row in a RecyclerView. The constructor binds the
 * views through ButterKnife. updateEmptyState then either stretches the row to fill the list and
 * shows a message, or shrinks it to zero height, depending on whether the passed list is empty.
 */
package com.quamedex.shoppingguide.adapter.holder;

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

/**
 * 说明：空白数据显示
 */

public class EmptyNormalVH extends RecyclerView.ViewHolder {

    // RecyclerView的空数据占位图
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.img_empty_reminder)
    ImageView img_empty_reminder;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    /**
     * 变量定义
     */
    private Activity activity;
    private Context context;

    /**
     * The Activity is stored, and the application context is taken from it.
     */
    public EmptyNormalVH(View itemView, Activity context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = context;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * data must be non-null. Call this on every bind, because both branches replace the item's
     * layout params each time.
     */
    public void updateEmptyState(List<?> data, String emptyText) {
        if (data.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            // MATCH_PARENT in both directions lets the placeholder take the whole list area when
            // there is nothing else to show.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            tv_empty_reminder.setText(emptyText);
        } else {
            // Zero height hides the row in layout without removing it from the adapter; the
            // message text is left as it was.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0);
            itemView.setLayoutParams(layoutParams);
            relative_empty_base.setVisibility(View.GONE);
        }
    }


}
