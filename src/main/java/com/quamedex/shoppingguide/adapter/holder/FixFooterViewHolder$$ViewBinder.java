/*
 * Fills a FixFooterViewHolder's prompt text and circular progress view from its item view by id
 * through ButterKnife, and clears both fields on unbind.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.circularprogress.CircularProgressView;

/**
 * 说明：FixFooterView的ViewBinder
 */


public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both lookups are required, so the footer layout needs tv_load_prompt and progress ids
        // even though the holder is laid out with no height.
        target.tv_load_prompt = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
        target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    }

    @Override
    public void unbind(T target) {
        target.tv_load_prompt = null;
        target.progress = null;
    }
}
