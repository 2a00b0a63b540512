/*
 * Binds ModulesEmptyVH's single frame field: bind finds the required view by id in the source and
 * casts it into the field, and unbind sets the field back to null.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ModulesEmptyVH$$ViewBinder<T extends ModulesEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.frame_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'"), R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
