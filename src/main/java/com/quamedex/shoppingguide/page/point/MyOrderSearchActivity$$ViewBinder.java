/*
 * Copies eleven views from MyOrderSearchActivity's layout into its package-visible fields in bind,
 * and sets every one of them back to null in unbind. Each view is found by id with
 * findRequiredView, which fails with the quoted field description when the id is absent. It is
 * then cast with castView to the declared field type, which fails the same way on a mismatch.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public class MyOrderSearchActivity$$ViewBinder<T extends MyOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = (TextView) finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = (View) finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
    // view_title_cut_line is declared as a plain View, so the found view is assigned directly,
    // with no castView step.
    target.view_title_cut_line = view;
    view = (View) finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
    target.edt_order_search_order_no = (CleanableEditText) finder.castView(view, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
    view = (View) finder.findRequiredView(source, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    target.linear_order_search_do_search = (LinearLayout) finder.castView(view, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    // linear_loading, linear_net_error_reload, tv_net_error_go_net_setting and
    // btn_net_error_reload are the same ids that the order list fragment's binder requires, so
    // both layouts must carry all four ids.
    view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = (View) finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
    target.custom_dialog_progress_message = (TextView) finder.castView(view, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
    view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // The field name does not match its id: layout_title_order_search is the id that must exist in
    // the layout, while the description string uses the field name for error messages.
    view = (View) finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title'");
    target.layout_title = (LinearLayout) finder.castView(view, R.id.layout_title_order_search, "field 'layout_title'");
  }

  @Override
  public void unbind(T target) {
    // unbind has to cover every field that bind sets, because any field left out would keep its
    // view after unbinding.
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.view_title_cut_line = null;
    target.edt_order_search_order_no = null;
    target.linear_order_search_do_search = null;
    target.linearLoading = null;
    target.custom_dialog_progress_message = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.layout_title = null;
  }
}
