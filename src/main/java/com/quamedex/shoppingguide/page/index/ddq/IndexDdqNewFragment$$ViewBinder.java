/*
 * Binds the view fields of IndexDdqNewFragment to views in its layout and clears them again. bind
 * looks up each of seven ids in the source, casts the found view to the field's type and assigns
 * it. unbind sets the same seven fields back to null.
 */
package com.quamedex.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted field name is the
   * text used in that failure. castView reports a wrong view type against the same name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_tab_bac, "field 'relativeTabBac'");
    target.relativeTabBac = finder.castView(view, R.id.relative_tab_bac, "field 'relativeTabBac'");
    view = finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'");
    target.recIndicator = finder.castView(view, R.id.recycler_indicator, "field 'recIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
  }

  /**
   * Drops every reference assigned in bind, so the fragment holds no views after its view is
   * destroyed. IndexDdqNewFragment.onDestroyView reaches this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.relativeTabBac = null;
    target.recIndicator = null;
    target.viewpager = null;
    target.linearLoading = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
  }
}
