/*
 * Binds ten views of a BrandActivity to its fields by view id and clears them again. bind asks the
 * finder for each required view in source and casts it to the field's declared type. The quoted
 * field text is the description ButterKnife uses in its error when an id is missing or a cast
 * fails. unbind nulls the same ten fields, so bind has to run before the activity uses them and
 * unbind ends that use.
 */
package com.quamedex.shoppingguide.page.brand;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandActivity$$ViewBinder<T extends BrandActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is copied into a field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails instead of returning null, so every id below must exist in the layout
    // that source holds.
    view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = (View) finder.findRequiredView(source, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
    target.linear_brand_top_base = finder.castView(view, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
    view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    // tab is bound only as an empty FrameLayout container; BrandActivity inflates the real tab
    // strip into it later.
    view = (View) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.img_top_bar, "field 'img_top_bar'");
    target.img_top_bar = finder.castView(view, R.id.img_top_bar, "field 'img_top_bar'");
  }

  /**
   * Clears exactly the ten fields set in bind; a field added to bind needs a matching null here,
   * or the activity keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.linear_left_back = null;
    target.linear_brand_top_base = null;
    target.linearLoading = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.llTitleBar = null;
    target.tab = null;
    target.tv_title = null;
    target.img_top_bar = null;
  }
}
