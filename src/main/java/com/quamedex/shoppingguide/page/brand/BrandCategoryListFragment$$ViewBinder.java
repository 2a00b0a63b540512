/*
 * Binds eight views of a BrandCategoryListFragment to its fields by view id and clears them again.
 * bind looks up each required view in source through the finder and casts it to the field's type.
 * The quoted field text is the description used in the error when an id is missing or the cast
 * fails. unbind nulls the same eight fields. The fragment calls bind in onCreateView and unbind in
 * onDestroyView, so the fields are non-null only between those two calls.
 */
package com.quamedex.shoppingguide.page.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class BrandCategoryListFragment$$ViewBinder<T extends BrandCategoryListFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is stored in its field before the next
    // lookup.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
    target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
    view = (View) finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    target.recycler_brand_bac = finder.castView(view, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The swipe_target id is cast to BetterRecyclerView, so the view with that id in the layout
    // must be that type or a subclass.
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'");
    target.recyclerList = finder.castView(view, R.id.swipe_target, "field 'recyclerList'");
    view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // The layout_root1 id fills rootLayout, which getRootLayout later hands to the presenter.
    view = (View) finder.findRequiredView(source, R.id.layout_root1, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.layout_root1, "field 'rootLayout'");
  }

  /**
   * Nulls exactly the eight fields set in bind; keep both lists in step when adding a view.
   */
  @Override public void unbind(T target) {
    target.img_brand_bac = null;
    target.recycler_brand_bac = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.rootLayout = null;
  }
}
