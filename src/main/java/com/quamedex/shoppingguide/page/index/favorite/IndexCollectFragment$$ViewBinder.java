/*
 * Fills and clears IndexCollectFragment's widget fields for ButterKnife. bind looks up each view
 * by its id in the given source, casts it to the field's type and assigns it to the target. unbind
 * sets the same fields back to null. ButterKnife.bind in the fragment's onCreateView drives bind
 * with the fragment's view as the source, and ButterKnife.unbind in onDestroyView drives unbind.
 * The two methods must stay in step field for field, so no view is kept after the fragment's view
 * is gone.
 */
package com.quamedex.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The binder assigns the target's fields directly, so those fields must stay non-private and the
 * fragment must stay in this package. The bound on T also lets the binder serve subclasses of the
 * fragment.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView fails with an error naming the quoted field if
   * the id is absent from the source. castView fails the same way if the found view is not of the
   * field's type. So one missing or retyped view in the layout stops the whole bind.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Lookups run in this fixed order, and a failure stops them part-way. Fields before the
    // failing one are then set and fields after it keep their old values.
    target.tvGoodsListTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"), R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // linearRightBack takes the view with id linear_left_back. The quoted text names the field,
    // not the id, and only appears in error messages.
    target.linearRightBack = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'"), R.id.linear_left_back, "field 'linearRightBack'");
    target.linear_collect_manage = finder.castView((View) finder.findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'"), R.id.linear_collect_manage, "field 'linear_collect_manage'");
    target.tv_collect_manage = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'"), R.id.tv_collect_manage, "field 'tv_collect_manage'");
    // The invalid-goods group binds its base, checkbox row, checkbox, reminder text, count text
    // and both bracket texts as separate views. The layout must carry all seven ids.
    target.linear_invalid_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'"), R.id.linear_invalid_base, "field 'linear_invalid_base'");
    target.linear_invalid_cbx = finder.castView((View) finder.findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'"), R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    target.checkbox_collect_invalid = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'"), R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    target.tv_collect_invalid_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'"), R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_bracket1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'"), R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'"), R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_bracket2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'"), R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    // The select-all group mirrors the invalid group, with seven ids of its own that must all
    // exist in the layout.
    target.linear_all_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'"), R.id.linear_all_base, "field 'linear_all_base'");
    target.linear_all_cbx = finder.castView((View) finder.findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'"), R.id.linear_all_cbx, "field 'linear_all_cbx'");
    target.checkbox_collect_all = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'"), R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    target.tv_collect_all_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'"), R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    target.tv_collect_all_bracket1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'"), R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'"), R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    target.tv_collect_all_bracket2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'"), R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    target.linear_collect_delete = finder.castView((View) finder.findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'"), R.id.linear_collect_delete, "field 'linear_collect_delete'");
    // The goods list is looked up under the swipe_target id rather than an id shaped like its
    // field name. Renaming that id in the layout breaks this lookup.
    target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
    // The swipe layout is bound separately from the list it wraps, so both ids must be present
    // even though the list sits inside it.
    target.mSwipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.relativeFloatBtn = finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    // The three network-error views and the two loading views below are all required. A layout
    // variant that drops the error or loading block fails at bind time.
    target.linearErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.linearLoading = finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    // tvLoadingMessage is filled from the custom_dialog_progress_message id, so the loading block
    // must contain a view with that id.
    target.tvLoadingMessage = finder.castView((View) finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'"), R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    target.linear_not_login = finder.castView((View) finder.findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'"), R.id.linear_not_login, "field 'linear_not_login'");
    // The login button is cast to whatever type its field declares. The view with id btn_to_login
    // must be compatible with that type or the cast fails.
    target.btn_to_login = finder.castView((View) finder.findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'"), R.id.btn_to_login, "field 'btn_to_login'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment drops its references
   * to the destroyed view tree. A field added to bind but not to this method would keep its old
   * view reachable.
   */
  @Override public void unbind(T target) {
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
    // After this method runs, the fragment's CollectGoodsView getters return null for the list,
    // the swipe layout and all other widgets until the next bind.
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
  }
}
