/*
 * Copies seven views from the fragment's inflated layout into IndexNineNewFragment's
 * package-visible fields and later clears them again. bind asks the ButterKnife finder for each id
 * in the source, which must exist, and then casts it to the field's type. The quoted field
 * description goes into any failure message, so that message names the field. unbind sets the same
 * seven fields back to null; the fragment triggers it through ButterKnife.unbind in onDestroyView.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerNineNewNavigation = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'"), R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
        // The layout's tab id fills indicatorBase; initViews later inflates the tab strip into
        // this frame.
        target.indicatorBase = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'"), R.id.tab, "field 'indicatorBase'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Only these seven fields are cleared; the fragment's static view fields are not touched
        // here.
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
