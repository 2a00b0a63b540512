/*
 * Binds the four views of the navigation view holder to their resource ids in the item layout and
 * releases them afterwards. bind looks up each required view in the source and casts it into its
 * field on the holder, and unbind sets those same fields back to null.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecNineNewNavigationAdapter$NavigationViewHolder$$ViewBinder<T extends RecNineNewNavigationAdapter.NavigationViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails here
   * rather than leaving a null field for bindItem to hit later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_recycler_nine_new_top_bg, "field 'imgBg'");
    target.imgBg = finder.castView(view, R.id.img_recycler_nine_new_top_bg, "field 'imgBg'");
    view = finder.findRequiredView(source, R.id.item_recycler_nine_new_top_title_base, "field 'linearTitleBase'");
    target.linearTitleBase = finder.castView(view, R.id.item_recycler_nine_new_top_title_base, "field 'linearTitleBase'");
    view = finder.findRequiredView(source, R.id.tv_recycler_nine_new_top_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_recycler_nine_new_top_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_recycler_nine_new_top_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_recycler_nine_new_top_sub_title, "field 'tvSubTitle'");
  }

  /**
   * Clears exactly the four fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.imgBg = null;
    target.linearTitleBase = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
