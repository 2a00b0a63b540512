/*
 * Binds the single placeholder view of CategoryIndexLevel2EmptyVH without a cast, since the field
 * is a plain View, and unbind clears it.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class CategoryIndexLevel2EmptyVH$$ViewBinder<T extends CategoryIndexLevel2EmptyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.vEmpty = (View) finder.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.vEmpty = null;
    }
}
