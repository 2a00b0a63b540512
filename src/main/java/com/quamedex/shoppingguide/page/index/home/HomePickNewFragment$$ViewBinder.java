/*
 * Copies the views that HomePickNewFragment marks with @Bind out of an inflated layout into the
 * fragment's fields, and clears them again. The fragment calls bind from its onCreateView and
 * unbind from its onDestroyView, so these fields hold views only between those two calls.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;

public class HomePickNewFragment$$ViewBinder<T extends com.quamedex.shoppingguide.page.index.home.HomePickNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, which throws when source has no view with that
    // id, so every id here must exist in fragment_home_pick; the quoted text names the field in
    // that error.
    View view;
    // vHomePickBac, v_home_title_find and v_home_title_picked are plain View fields, so they take
    // the found view without castView.
    view = finder.findRequiredView(source, R.id.v_home_pick_bac, "field 'vHomePickBac'");
    target.vHomePickBac = view;
    view = finder.findRequiredView(source, R.id.tab_bar, "field 'tab_bar'");
    // castView casts to the field's declared type, here LinearLayout, and fails if the layout
    // declares this id with an incompatible view class.
    target.tab_bar = finder.castView(view, R.id.tab_bar, "field 'tab_bar'");
    // In this layout the swipe_target id backs a RecyclerView; HomeWebColumnFragment's binder
    // reads the same id as an ExtendedWebView.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerNewsArrival'");
    target.recyclerNewsArrival = finder.castView(view, R.id.swipe_target, "field 'recyclerNewsArrival'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.relative_home_title_find, "field 'relative_home_title_find'");
    target.relative_home_title_find = finder.castView(view, R.id.relative_home_title_find, "field 'relative_home_title_find'");
    view = finder.findRequiredView(source, R.id.tv_home_title_find, "field 'tv_home_title_find'");
    target.tv_home_title_find = finder.castView(view, R.id.tv_home_title_find, "field 'tv_home_title_find'");
    view = finder.findRequiredView(source, R.id.v_home_title_find, "field 'v_home_title_find'");
    target.v_home_title_find = view;
    view = finder.findRequiredView(source, R.id.relative_home_title_picked, "field 'relative_home_title_picked'");
    target.relative_home_title_picked = finder.castView(view, R.id.relative_home_title_picked, "field 'relative_home_title_picked'");
    view = finder.findRequiredView(source, R.id.tv_home_title_picked, "field 'tv_home_title_picked'");
    target.tv_home_title_picked = finder.castView(view, R.id.tv_home_title_picked, "field 'tv_home_title_picked'");
    view = finder.findRequiredView(source, R.id.v_home_title_picked, "field 'v_home_title_picked'");
    target.v_home_title_picked = view;
  }

  @Override
  public void unbind(T target) {
    target.vHomePickBac = null;
    target.tab_bar = null;
    target.recyclerNewsArrival = null;
    target.mSwipeToLoadLayout = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.relative_home_title_find = null;
    target.tv_home_title_find = null;
    target.v_home_title_find = null;
    target.relative_home_title_picked = null;
    target.tv_home_title_picked = null;
    target.v_home_title_picked = null;
  }
}
