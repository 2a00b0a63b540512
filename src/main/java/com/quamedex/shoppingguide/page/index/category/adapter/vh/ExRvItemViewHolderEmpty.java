/*
 * Fallback holder for unknown view types: a plain wrap-content View with no content and no click
 * handling, obtained through create.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quamedex.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;

/**
 * 功能： Empty ItemView
 */

public class ExRvItemViewHolderEmpty extends ExRvItemViewHolderBase {


    private ExRvItemViewHolderEmpty(ViewGroup parent, int layoutId) {
        super(createEmptyView(parent, layoutId));
    }


    public static ExRvItemViewHolderEmpty create(ViewGroup parent) {
        return new ExRvItemViewHolderEmpty(parent, 1);
    }


    private static View createEmptyView(ViewGroup parent, int layoutId) {
        View empty = new View(parent.getContext());
        // RecyclerView.LayoutParams are set because the view is created in code rather than
        // inflated into the parent.
        empty.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return empty;
    }

    @Override
    protected void setClickListener(View itemView) {

    }

}
