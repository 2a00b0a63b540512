/*
 * Copies views from the inflated layout into the fragment's @Bind fields, and clears them again.
 * bind looks up each view by its resource id and casts it to the field's declared type. unbind
 * sets the same seven fields back to null.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class HalfFareNewGoodsListFragment$$ViewBinder<T extends HalfFareNewGoodsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the layout,
    // so each id here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = (BetterRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = (RelativeLayout) finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
    target.skeleton_root = (ConstraintLayout) finder.castView(view, R.id.skeleton_root, "field 'skeleton_root'");
  }

  /**
   * Must clear exactly the fields set in bind. Afterwards the fragment's null check on
   * recyclerGoodsList in lazyLoad sees the list as gone.
   */
  @Override
  public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.relativeEmptyBase = null;
    target.skeleton_root = null;
  }
}
