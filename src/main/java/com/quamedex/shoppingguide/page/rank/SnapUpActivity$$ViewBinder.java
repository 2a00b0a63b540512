/*
 * Wires SnapUpActivity's view fields to views found by resource id and binds the back button to
 * exitPage, using ButterKnife's Finder. bind looks up each id in source, casts the view to the
 * field's declared type and assigns it. The quoted strings only name the field or method in the
 * error ButterKnife raises when a required view is missing or has the wrong type. unbind clears
 * every assigned field, so the target no longer holds on to the views.
 */
package com.quamedex.shoppingguide.page.rank;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class SnapUpActivity$$ViewBinder<T extends SnapUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.linearSnapUpTop = finder.castView((View) finder.findRequiredView(source, R.id.linear_snap_up_top, "field 'linearSnapUpTop'"), R.id.linear_snap_up_top, "field 'linearSnapUpTop'");
    // This view is kept in a local so the one lookup can both fill imgLeftBack and receive the
    // click listener.
    view = (View) finder.findRequiredView(source, R.id.image_left_back, "field 'imgLeftBack' and method 'exitPage'");
    target.imgLeftBack = finder.castView(view, R.id.image_left_back, "field 'imgLeftBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap calls exitPage a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.exitPage();
      }
    });
    // castView infers the target field's type, so a layout whose view has another class fails here
    // at bind time rather than later.
    target.imgSnapUpTitle = finder.castView((View) finder.findRequiredView(source, R.id.img_snap_up_title, "field 'imgSnapUpTitle'"), R.id.img_snap_up_title, "field 'imgSnapUpTitle'");
    target.tabSnapUpCategory = finder.castView((View) finder.findRequiredView(source, R.id.tab_snap_up_category, "field 'tabSnapUpCategory'"), R.id.tab_snap_up_category, "field 'tabSnapUpCategory'");
    target.loadStatusView = finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.viewpagerSnapUpCategoryContent = finder.castView((View) finder.findRequiredView(source, R.id.viewpager_snap_up_category_content, "field 'viewpagerSnapUpCategoryContent'"), R.id.viewpager_snap_up_category_content, "field 'viewpagerSnapUpCategoryContent'");
    target.relativeFloatBtn = finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same set that bind assigns; a field added to bind needs a matching
    // line here.
    target.linearSnapUpTop = null;
    target.imgLeftBack = null;
    target.imgSnapUpTitle = null;
    target.tabSnapUpCategory = null;
    target.loadStatusView = null;
    target.viewpagerSnapUpCategoryContent = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
  }
}
