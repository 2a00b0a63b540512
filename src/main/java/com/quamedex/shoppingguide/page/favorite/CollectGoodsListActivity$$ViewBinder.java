package com.quamedex.shoppingguide.page.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;

/**
 * Implements ButterKnife's ViewBinder for CollectGoodsListActivity. bind looks up each required
 * view by id in source and casts it into the matching package-visible field of target. unbind sets
 * those same fields back to null. bind and unbind cover the same fields in the same order, so a
 * field added to one needs a matching line in the other.
 */
public class CollectGoodsListActivity$$ViewBinder<T extends CollectGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; each result is held only until it is cast into
    // its field.
    View view;
    // findRequiredView fails with an error naming the given field description when the id is
    // absent, so every id bound here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // castView casts to the field's declared type and, on a mismatch, reports the id and field
    // description in its error.
    target.tvGoodsListTitle = (TextView) finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // The field named linearRightBack is bound to the linear_left_back id, the same id the
    // activity's onClick switch tests for the back action.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
    target.linearRightBack = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'");
    target.linear_collect_manage = (LinearLayout) finder.castView(view, R.id.linear_collect_manage, "field 'linear_collect_manage'");
    view = finder.findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'");
    target.tv_collect_manage = (TextView) finder.castView(view, R.id.tv_collect_manage, "field 'tv_collect_manage'");
    // The invalid-items row takes seven bindings: base layout, checkbox container, checkbox,
    // reminder text, and a count text between two bracket texts.
    view = finder.findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'");
    target.linear_invalid_base = (LinearLayout) finder.castView(view, R.id.linear_invalid_base, "field 'linear_invalid_base'");
    view = finder.findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    target.linear_invalid_cbx = (LinearLayout) finder.castView(view, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    view = finder.findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    target.checkbox_collect_invalid = (CheckBox) finder.castView(view, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_remind = (TextView) finder.castView(view, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_bracket1 = (TextView) finder.castView(view, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_num = (TextView) finder.castView(view, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    target.tv_collect_invalid_bracket2 = (TextView) finder.castView(view, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    // The all-items row repeats the invalid row's seven-part structure with its own ids.
    view = finder.findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'");
    target.linear_all_base = (LinearLayout) finder.castView(view, R.id.linear_all_base, "field 'linear_all_base'");
    view = finder.findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'");
    target.linear_all_cbx = (LinearLayout) finder.castView(view, R.id.linear_all_cbx, "field 'linear_all_cbx'");
    view = finder.findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    target.checkbox_collect_all = (CheckBox) finder.castView(view, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    target.tv_collect_all_remind = (TextView) finder.castView(view, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_bracket1 = (TextView) finder.castView(view, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    target.tv_collect_all_num = (TextView) finder.castView(view, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    target.tv_collect_all_bracket2 = (TextView) finder.castView(view, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    // The delete layout is bound as a plain LinearLayout; no click handling is attached by this
    // binder.
    view = finder.findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'");
    target.linear_collect_delete = (LinearLayout) finder.castView(view, R.id.linear_collect_delete, "field 'linear_collect_delete'");
    // The RecyclerView comes from the swipe_target id, the id SwipeToLoadLayout uses for its
    // content child.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The floating button group is bound next: the container, a page-number area with current and
    // total texts, and a back-to-top area.
    view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.relativeFloatBtn = (RelativeLayout) finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.linearFloatBtnNum = (LinearLayout) finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumCurrent = (TextView) finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.tvFloatBtnNumTotal = (TextView) finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    target.linearFloatBtnToTop = (LinearLayout) finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    // Network-error placeholder views: the layout, the go-to-settings text and the reload button.
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    // tvLoadingMessage is bound to custom_dialog_progress_message, an id named differently from
    // its field.
    view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = (TextView) finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'");
    target.linear_not_login = (LinearLayout) finder.castView(view, R.id.linear_not_login, "field 'linear_not_login'");
    // Cast to TextView to match the field's declared type, so any TextView subclass in the layout
    // passes the cast.
    view = finder.findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'");
    target.btn_to_login = (TextView) finder.castView(view, R.id.btn_to_login, "field 'btn_to_login'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.layout_title = (LinearLayout) finder.castView(view, R.id.layout_title, "field 'layout_title'");
  }

  /**
   * Only field references are cleared; bind attaches no listeners, so there is nothing else to
   * undo. Any getter on the activity returns null after this runs.
   */
  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_not_login = null;
    target.btn_to_login = null;
    target.layout_title = null;
  }
}
