/*
 * Attaches the five views of the native message detail page, the top bar and four text views, to
 * the matching fields of MessageNativeDetailsActivity. Binding fails on the first id that is
 * missing from the layout or has the wrong type. unbind clears the same five fields and must list
 * each one that bind sets.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.topbar.QMUITopBar;

public class MessageNativeDetailsActivity$$ViewBinder<T extends MessageNativeDetailsActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topBar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
    target.tvTitile = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'");
    target.tvSubTitle = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'"), R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvContent = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvMoreDesc = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more_desc, "field 'tvMoreDesc'"), R.id.tv_more_desc, "field 'tvMoreDesc'");
  }

  /**
   * Setting the fields to null stops the activity from keeping the view tree alive after it is
   * torn down.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.tvTitile = null;
    target.tvSubTitle = null;
    target.tvContent = null;
    target.tvMoreDesc = null;
  }
}
