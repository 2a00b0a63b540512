/*
 * Binds the seven @Bind fields of HomeWebColumnFragment from its inflated view and nulls them on
 * unbind. The fragment calls bind from onCreateView and unbind from onDestroyView.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.view.ExtendedWebView;

public class HomeWebColumnFragment$$ViewBinder<T extends com.quamedex.shoppingguide.page.index.home.HomeWebColumnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is missing from source, and castView throws if the found
    // view is not the field's type, so the layout must supply all seven ids with matching classes.
    View view;
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // Here swipe_target must be an ExtendedWebView, while in HomePickNewFragment's layout the same
    // id is a RecyclerView.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewColumn'");
    target.webviewColumn = finder.castView(view, R.id.swipe_target, "field 'webviewColumn'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeToLoadLayout = null;
    target.webviewColumn = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.linear_left_back = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
  }
}
