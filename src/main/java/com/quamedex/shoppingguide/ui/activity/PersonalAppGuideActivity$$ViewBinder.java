/*
 * Connects the guide activity's four annotated view fields to views in the given source. bind
 * looks up each ID as a required view, casts it to the field's declared type and stores it on the
 * target. unbind sets the same four fields back to null. bind must run before the activity reads
 * any of those fields.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;

public class PersonalAppGuideActivity$$ViewBinder<T extends PersonalAppGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the ID is absent from the
    // layout, so a missing view shows up at bind time rather than as a later null dereference.
    view = finder.findRequiredView(source, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    target.relativeLauncherGuideBase = finder.castView(view, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    view = finder.findRequiredView(source, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    target.viewpagerLauncherGuide = finder.castView(view, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    view = finder.findRequiredView(source, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    target.tabLauncherGuide = finder.castView(view, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    target.linearLauncherGuideSkip = finder.castView(view, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
  }

  @Override
  public void unbind(T target) {
    target.relativeLauncherGuideBase = null;
    target.viewpagerLauncherGuide = null;
    target.tabLauncherGuide = null;
    target.linearLauncherGuideSkip = null;
  }
}
