/*
 * A RecyclerView row holder that keeps the hosting Activity and that Activity's application
 * Context.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class RecTopVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;

    public RecTopVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        // The activity is assigned first because the context is derived from it; a null activity
        // throws here.
        this.context = this.activity.getApplicationContext();
    }
}
