/*
 * Declares a RecyclerView holder with one ButterKnife-bound placeholder layout. Its only
 * constructor is protected and passes null to the superclass, so only subclasses and same-package
 * code can call it.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 说明：空白界面的显示
 */

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    // RecyclerView的空数据占位图
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;


    protected EmptyViewHolder() {
        super(null);
    }
}
