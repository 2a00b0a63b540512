/*
 * Builds a footer holder that binds a prompt and a progress view but sizes its own row to 0 dp
 * tall and full width in the constructor, so it takes up no space in the list.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_view.circularprogress.CircularProgressView;

/**
 * 说明：高度为0的FooterView
 */

public class FixFooterViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.progress)
    CircularProgressView progress;

    /**
     * Static, so a single value is shared by every instance rather than kept per holder.
     */
    public static int defaultState = 1;

    /**
     * 变量定义
     */
    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        // Layout params are set after binding; the height is DisplayUtil's conversion of 0 dp, and
        // the width matches the parent.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(0.0));
        itemView.setLayoutParams(layoutParams);
    }

}
