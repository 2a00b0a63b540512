/*
 * Wires the six views of one indicator tab item into an IndicatorVH by resource id, and clears
 * those fields again on unbind.
 */
package com.quamedex.shoppingguide.page.index.aindex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * The generic bound lets the same binder serve IndicatorVH or any subclass of it.
 */
public class RecIndexIndicatorAdapter$IndicatorVH$$ViewBinder<T extends RecIndexIndicatorAdapter.IndicatorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing from the
        // inflated layout, and castView fails if the view is not of the field's type, so a layout
        // mismatch surfaces here at bind time.
        target.indexTabBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_tab_base, "field 'indexTabBase'"), R.id.index_tab_base, "field 'indexTabBase'");
        target.imgTabIcon = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_tab, "field 'imgTabIcon'"), R.id.img_tab, "field 'imgTabIcon'");
        target.imgTabIconSelected = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_tab_selected, "field 'imgTabIconSelected'"), R.id.img_tab_selected, "field 'imgTabIconSelected'");
        target.tvTabTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tab, "field 'tvTabTitle'"), R.id.tv_tab, "field 'tvTabTitle'");
        target.linear_notification_bg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_notification_bg, "field 'linear_notification_bg'"), R.id.linear_notification_bg, "field 'linear_notification_bg'");
        target.tv_notification = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notification, "field 'tv_notification'"), R.id.tv_notification, "field 'tv_notification'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is nulled here, so the holder drops its view references; a
        // field added to one method must be added to the other.
        target.indexTabBase = null;
        target.imgTabIcon = null;
        target.imgTabIconSelected = null;
        target.tvTabTitle = null;
        target.linear_notification_bg = null;
        target.tv_notification = null;
    }
}
