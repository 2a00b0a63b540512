/*
 * Connects DdqActivity's nine view fields to views in its layout by id, and sets them all back to
 * null on unbind.
 */
package com.quamedex.shoppingguide.page.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * Each bind step looks up a view by id with findRequiredView and casts it to the field's type. The
 * lookup fails with the quoted field name when the id is missing, so source must already contain
 * every listed view.
 */
public class DdqActivity$$ViewBinder<T extends DdqActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.linear_top = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_top, "field 'linear_top'"), R.id.linear_top, "field 'linear_top'");
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        // Here the field name and the id name differ (relativeTabBac and relative_tab_bac).
        // Renaming the layout id means editing both this line and the Bind annotation in
        // DdqActivity.
        target.relativeTabBac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'"), R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.recIndicator = (RecyclerIndicatorView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        // linearErrorReload maps to linear_net_error_reload, the same id DdqListFragment binds, so
        // both screens rely on one shared error-layout id.
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * unbind nulls exactly the fields that bind set. Afterwards, DdqActivity getters such as
     * getTabBackground, getViewPager and getErrorReloadButton return null.
     */
    @Override
    public void unbind(T target) {
        target.linear_top = null;
        target.linear_left_back = null;
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
