/*
 * Connects NewUserIntroActivity's three annotated fields to views in its layout and wires the skip
 * button's click to onSkip, and unbind clears the same three fields.
 */
package com.quamedex.shoppingguide.page.personal.intro;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class NewUserIntroActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.personal.intro.NewUserIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so each of these ids
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.viewpager_intro, "field 'viewpager_intro'");
    target.viewpager_intro = finder.castView(view, R.id.viewpager_intro, "field 'viewpager_intro'");
    view = finder.findRequiredView(source, R.id.linear_intro_skip_base, "field 'linear_intro_skip_base' and method 'onSkip'");
    target.linear_intro_skip_base = finder.castView(view, R.id.linear_intro_skip_base, "field 'linear_intro_skip_base'");
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap runs
    // onSkip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.load_status_view = null;
    target.viewpager_intro = null;
    target.linear_intro_skip_base = null;
  }
}
