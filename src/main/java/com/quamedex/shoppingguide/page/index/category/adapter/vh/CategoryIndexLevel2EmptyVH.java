/*
 * Holds a placeholder row for type-4 items. It inflates its layout and binds one view but shows no
 * item data.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;

/**
 * 功能： 空白占位，留在下边
 */

public class CategoryIndexLevel2EmptyVH extends ExRvItemViewHolderBase {

    @Bind(R.id.v_empty)
    View vEmpty;


    public CategoryIndexLevel2EmptyVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_empty);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Left empty, so this holder registers no click listener of its own.
     */
    @Override
    protected void setClickListener(View itemView) {
    }

    /**
     * Ignores the item, so the row looks the same whatever it holds.
     */
    public void bindData(CategoryLevel2 o) {
    }
}
