/*
 * Connects the four view fields of ModuleHotVH to their views in the item layout and nulls them on
 * unbind. ButterKnife finds this binder from the holder's class name during ButterKnife.bind in
 * the constructor.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * ModuleHotVH Binder
 */

public class ModuleHotVH$$ViewBinder<T extends ModuleHotVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.linear_recycler_module_title_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'"), R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        target.img_recycler_module_title = finder.castView((View) finder.findRequiredView(source, R.id.img_recycler_module_title, "field 'img_recycler_module_title'"), R.id.img_recycler_module_title, "field 'img_recycler_module_title'");
        target.tv_recycler_module_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'"), R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");

        // The field name differs from its id, item_recycler_ddq_module. The quoted text uses the
        // field name, so a failed lookup names the holder field.
        target.mRecyclerViewHot = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'"), R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'");
    }

    /**
     * Clears the same four fields that bind assigned.
     */
    @Override
    public void unbind(T target) {

        target.linear_recycler_module_title_base = null;
        target.img_recycler_module_title = null;
        target.tv_recycler_module_title = null;

        target.mRecyclerViewHot = null;
    }
}
