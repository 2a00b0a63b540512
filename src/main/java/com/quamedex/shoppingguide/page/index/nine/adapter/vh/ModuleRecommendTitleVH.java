/*
 * Holds a recommend-section heading row: the constructor binds the title container and title text
 * view from the row layout and keeps the activity and that activity's application context.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

public class ModuleRecommendTitleVH extends RecyclerView.ViewHolder {
    @Bind (R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind (R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;

    private Activity activity;
    private Context appContext;

    public ModuleRecommendTitleVH(View itemView, Activity activity) {
        super(itemView);
        // Binding must come before any use of either view field, and itemView must contain both
        // ids.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // activity must be non-null, since its application context is read right away.
        appContext = this.activity.getApplicationContext();
    }

    public void bindData(NineNewListDataBean dataBean) {
    }
}
