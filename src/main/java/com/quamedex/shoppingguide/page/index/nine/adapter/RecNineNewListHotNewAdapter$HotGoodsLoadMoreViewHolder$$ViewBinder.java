/*
 * Fills and clears the two view fields of the load-more footer holder: bind looks up the footer
 * container and the total-count text by id as required views and casts them, and unbind nulls
 * both.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecNineNewListHotNewAdapter$HotGoodsLoadMoreViewHolder$$ViewBinder<T extends RecNineNewListHotNewAdapter.HotGoodsLoadMoreViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids must exist in the footer layout, or the required lookup fails with an error
        // naming the field.
        view = finder.findRequiredView(source, R.id.linear_load_more, "field 'linear_load_more'");
        target.linear_load_more = finder.castView(view, R.id.linear_load_more, "field 'linear_load_more'");
        view = finder.findRequiredView(source, R.id.item_look_more_total, "field 'item_look_more_total'");
        target.item_look_more_total = finder.castView(view, R.id.item_look_more_total, "field 'item_look_more_total'");
    }

    @Override
    public void unbind(T target) {
        target.linear_load_more = null;
        target.item_look_more_total = null;
    }
}
