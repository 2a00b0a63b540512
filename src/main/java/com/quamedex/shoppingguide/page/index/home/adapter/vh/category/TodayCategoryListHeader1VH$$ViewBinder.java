/*
 * Looks up the three views of a category header item and stores them on the holder's
 * package-visible fields, then clears those fields on unbind. The description strings only label
 * the field in the error raised when a required view is missing from the layout.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.category;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class TodayCategoryListHeader1VH$$ViewBinder<T extends TodayCategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
        target.ivCategoryBanner = finder.castView(view, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
        view = finder.findRequiredView(source, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
        target.gridCategoryLevel2 = finder.castView(view, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
        view = finder.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
        // vDivide is a plain View, so it is stored without a cast.
        target.vDivide = view;
    }

    @Override
    public void unbind(T target) {
        target.ivCategoryBanner = null;
        target.gridCategoryLevel2 = null;
        target.vDivide = null;
    }
}
