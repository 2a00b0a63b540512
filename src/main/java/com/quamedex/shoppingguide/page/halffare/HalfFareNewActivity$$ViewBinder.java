/*
 * Binds nine views of the half-fare activity to its fields and clears them again. `bind` looks up
 * each view by id in `source` and casts it to the field's type. ButterKnife's `findRequiredView`
 * fails with the given field description if the id is absent, so every view listed must exist in
 * the layout. `unbind` nulls the same nine fields; add or remove fields in both methods together.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public class HalfFareNewActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.halffare.HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup-and-cast pair must use the same id.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.relative_half_fare_tab_base, "field 'relativeTabBase'");
    target.relativeTabBase = (RelativeLayout) finder.castView(view, R.id.relative_half_fare_tab_base, "field 'relativeTabBase'");
    view = finder.findRequiredView(source, R.id.custom_tab_half_fare, "field 'tabLayout'");
    target.tabLayout = (CustomTabLayout) finder.castView(view, R.id.custom_tab_half_fare, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (HackyViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the activity no longer holds references to these views after
    // unbinding.
    target.linearLeftBack = null;
    target.tvTitle = null;
    target.relativeTabBase = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.linearLoading = null;
    target.linearErrorReload = null;
    target.btnErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
  }
}
