/*
 * Copies six views from an inflated layout into MyOrderListLocalFragment's package-visible fields,
 * and clears them again. The fragment calls ButterKnife.bind from onCreateView, which reaches bind
 * here, and ButterKnife.unbind from onDestroyView, which reaches unbind. Between those two calls
 * the fields hold live views.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class MyOrderListLocalFragment$$ViewBinder<T extends MyOrderListLocalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view by id with findRequiredView, which fails with the
    // quoted field description if the id is absent from the layout. It then casts the view to the
    // field's type with castView, which fails the same way if the type does not match.
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerOrderList'");
    target.recyclerOrderList = (BetterRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerOrderList'");
    view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the destroyed view hierarchy, so
    // later null checks, such as the one in lazyLoad, see no view.
    target.mSwipeToLoadLayout = null;
    target.recyclerOrderList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
  }
}
