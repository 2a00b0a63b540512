/*
 * Fills and clears the two view fields of a ModuleRecommendTitleVH: bind finds the title container
 * and the title text view in source by id, casts each to its widget type, and unbind resets both
 * to null.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ModuleRecommendTitleVH$$ViewBinder<T extends ModuleRecommendTitleVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is required, so the row layout must contain both ids, or binding fails and
        // names the field it was meant for.
        target.linear_recycler_module_title_base = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'"), R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        target.tv_recycler_module_title = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'"), R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
    }

    @Override
    public void unbind(T target) {

        // After this, the holder's view fields are null until bind runs again on a layout.
        target.linear_recycler_module_title_base = null;
        target.tv_recycler_module_title = null;
    }
}
