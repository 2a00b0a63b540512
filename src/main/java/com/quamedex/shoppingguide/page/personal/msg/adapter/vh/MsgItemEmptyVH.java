/*
 * Holds the empty-state layout that the adapter creates for view type 100; it binds no views and
 * keeps the activity and its application context.
 */
package com.quamedex.shoppingguide.page.personal.msg.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MsgItemEmptyVH extends RecyclerView.ViewHolder  {
    private Activity activity;
    private Context context;

    public MsgItemEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }
}
