/*
 * Binds the two title views of ModuleGoodsTitleVH, a LinearLayout and a TextView, to the views
 * with matching ids in the item view. The lookup fails if either view is missing or has the wrong
 * type. unbind sets both fields back to null, so a field added to the holder needs a line in both
 * methods.
 */
package com.quamedex.shoppingguide.page.list.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class ModuleGoodsTitleVH$$ViewBinder<T extends ModuleGoodsTitleVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
    target.linear_recycler_module_title_base = finder.castView(view, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
    view = finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
    target.tv_recycler_module_title = finder.castView(view, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
  }

  @Override public void unbind(T target) {
    target.linear_recycler_module_title_base = null;
    target.tv_recycler_module_title = null;
  }
}
