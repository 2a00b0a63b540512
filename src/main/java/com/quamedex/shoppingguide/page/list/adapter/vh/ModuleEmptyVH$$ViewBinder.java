/*
 * Binds the one field of ModuleEmptyVH, frame_empty_base, to the FrameLayout with that id in the
 * item view, and sets it back to null on unbind. A missing view or one of another type makes bind
 * fail.
 */
package com.quamedex.shoppingguide.page.list.adapter.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ModuleEmptyVH$$ViewBinder<T extends ModuleEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'");
    target.frame_empty_base = finder.castView(view, R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
