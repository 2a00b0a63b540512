/*
 * Copies nine views from the activity layout into DiscountActivity's package-visible fields, and
 * clears them again on unbind. bind needs a view source that contains every listed id; unbind only
 * drops the references.
 */
package com.quamedex.shoppingguide.page.discount;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class DiscountActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.discount.DiscountActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.img_title, "field 'img_title'");
    target.img_title = (ImageView) finder.castView(view, R.id.img_title, "field 'img_title'");
    // The id and the field name differ here: R.id.linear_loading fills linearLoading, and the
    // description names the field rather than the id.
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (FrameLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.layout_title_discount, "field 'layout_title_discount'");
    target.layout_title_discount = (LinearLayout) finder.castView(view, R.id.layout_title_discount, "field 'layout_title_discount'");
  }

  @Override
  public void unbind(T target) {
    target.linear_left_back = null;
    target.tv_title = null;
    target.img_title = null;
    target.linearLoading = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.tab = null;
    target.layout_title_discount = null;
  }
}
