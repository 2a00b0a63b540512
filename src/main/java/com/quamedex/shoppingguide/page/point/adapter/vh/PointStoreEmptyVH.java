/*
 * Holds the points-store empty-state row. The constructor binds the container, reminder image and
 * reminder text by id and keeps the activity along with its application context.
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

public class PointStoreEmptyVH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.img_empty_reminder)
    ImageView img_empty_reminder;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    public PointStoreEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The application context is taken from the activity, so the activity passed in must not
        // be null.
        this.context = this.activity.getApplicationContext();
    }

    public void bindItems(List<?> goodsList, String remindStr) {
    }


}
