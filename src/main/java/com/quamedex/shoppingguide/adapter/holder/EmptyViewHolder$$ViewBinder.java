/*
 * Binds the single placeholder layout of an EmptyViewHolder by id through ButterKnife's ViewBinder
 * contract, and unbind sets the field back to null.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 说明：空界面的ViewBinder
 */


public class EmptyViewHolder$$ViewBinder<T extends EmptyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of leaving the field null when relative_empty_base is
        // absent from the layout.
        target.relative_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_empty_base, "field 'relative_empty_base'"), R.id.relative_empty_base, "field 'relative_empty_base'");
    }

    @Override
    public void unbind(T target) {
        target.relative_empty_base = null;
    }
}
