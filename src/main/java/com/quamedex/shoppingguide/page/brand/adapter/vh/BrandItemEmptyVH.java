/*
 * Holds an empty-state list row with one bound FrameLayout and no data binding: the constructor
 * binds the view and stores the Activity and its application context, and nothing in this class
 * reads them afterwards.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * @desc 空视图
 */
public class BrandItemEmptyVH extends RecyclerView.ViewHolder {

    @Bind( R.id.frame_empty_base )
    FrameLayout frame_empty_base;

    // 上下文环境
    private Activity                activity;
    private Context                 context;

    /**
     * activity must be non-null; it is stored first and its application context is then taken from
     * it.
     */
    public BrandItemEmptyVH( View itemView , Activity activity ) {
        super( itemView );

        ButterKnife.bind( this , itemView );

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }
}
