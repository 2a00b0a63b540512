/*
 * Binds and releases the nine view fields of IndexActivity for ButterKnife. bind looks up each
 * required view by resource id in the source, casts it to the field's type and assigns it to the
 * target. The quoted text names the field, so a failed lookup can be reported against that field.
 * unbind nulls the same nine fields, so this class must stay in step with the fields bound in
 * IndexActivity whenever one is added, removed or renamed.
 */
package com.quamedex.shoppingguide.page.index.aindex;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so every id here must exist in the inflated activity_index
        // layout. The field description is used to report a failed lookup instead of leaving the
        // field null.
        target.btnRemoveTest = finder.castView((View)finder.findRequiredView(source, R.id.btn_test_remove, "field 'btnRemoveTest'"), R.id.btn_test_remove, "field 'btnRemoveTest'");
        target.btnAddTest = finder.castView((View)finder.findRequiredView(source, R.id.btn_test_add, "field 'btnAddTest'"), R.id.btn_test_add, "field 'btnAddTest'");
        target.indexViewPager = finder.castView((View)finder.findRequiredView(source, R.id.index_view_pager, "field 'indexViewPager'"), R.id.index_view_pager, "field 'indexViewPager'");
        target.frameTabBac = finder.castView((View)finder.findRequiredView(source, R.id.frame_index_indicator_base, "field 'frameTabBac'"), R.id.frame_index_indicator_base, "field 'frameTabBac'");
        target.recIndicator = finder.castView((View)finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        target.relativeIndexAdBase = finder.castView((View)finder.findRequiredView(source, R.id.relative_index_ad_base, "field 'relativeIndexAdBase'"), R.id.relative_index_ad_base, "field 'relativeIndexAdBase'");
        target.imageIndexAdReminder = finder.castView((View)finder.findRequiredView(source, R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'"), R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'");
        target.linearIndexAdClose = finder.castView((View)finder.findRequiredView(source, R.id.linear_index_ad_close, "field 'linearIndexAdClose'"), R.id.linear_index_ad_close, "field 'linearIndexAdClose'");
        target.imageIndexAdClose = finder.castView((View)finder.findRequiredView(source, R.id.image_index_ad_close, "field 'imageIndexAdClose'"), R.id.image_index_ad_close, "field 'imageIndexAdClose'");
    }

    @Override
    public void unbind(T target) {
        // Nulling releases the view references after the activity's views go away. Any access to
        // these fields after unbind sees null.
        target.btnRemoveTest = null;
        target.btnAddTest = null;
        target.indexViewPager = null;
        target.frameTabBac = null;
        target.recIndicator = null;
        target.relativeIndexAdBase = null;
        target.imageIndexAdReminder = null;
        target.linearIndexAdClose = null;
        target.imageIndexAdClose = null;
    }
}
