/*
 * Fills and clears the single avatar image field of the user-picture row holder.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class RecDdqAniAdapter$DdqAniPicListViewHolder$$ViewBinder<T extends com.quamedex.shoppingguide.page.index.home.adapter.RecDdqAniAdapter.DdqAniPicListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row layout lacks this id, and the quoted field name is the
    // text it reports in that failure.
    view = finder.findRequiredView(source, R.id.img_home_modules_ddq_ani_user_pic, "field 'img_home_modules_ddq_ani_user_pic'");
    target.img_home_modules_ddq_ani_user_pic = finder.castView(view, R.id.img_home_modules_ddq_ani_user_pic, "field 'img_home_modules_ddq_ani_user_pic'");
  }

  @Override public void unbind(T target) {
    // Drops the reference so the holder no longer points at the view.
    target.img_home_modules_ddq_ani_user_pic = null;
  }
}
