/*
 * Connects the result screen's Java fields to the views of an inflated layout, then disconnects
 * them. bind looks up seventeen views by resource id in the given source and writes each into the
 * matching field of the target activity, one id after another. unbind sets the same seventeen
 * fields back to null. An activity's fields are only usable between a bind call and the unbind
 * call that follows it. Any field that is not in bind's list stays null.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type parameter lets one binder serve MyOrderSearchResultActivity or any subclass. The fields
 * are assigned directly, so they must not be private.
 */
public class MyOrderSearchResultActivity$$ViewBinder<T extends MyOrderSearchResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines overwrites it before its value
        // is cast and stored.
        View view;
        // findRequiredView fails at once if the id is absent from source, so every listed id must
        // exist in the inflated layout. The quoted text names the field in the failure message.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        // castView converts the found View to the field's declared type. A layout whose element
        // does not match that type makes binding fail here, not later when the field is used.
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
        target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
        view = finder.findRequiredView(source, R.id.linear_order_search_result_have, "field 'linear_order_search_result_have'");
        target.linear_order_search_result_have = finder.castView(view, R.id.linear_order_search_result_have, "field 'linear_order_search_result_have'");
        view = finder.findRequiredView(source, R.id.tv_order_search_goods_title, "field 'tv_order_search_goods_title'");
        target.tv_order_search_goods_title = finder.castView(view, R.id.tv_order_search_goods_title, "field 'tv_order_search_goods_title'");
        view = finder.findRequiredView(source, R.id.tv_order_search_order_no, "field 'tv_order_search_order_no'");
        target.tv_order_search_order_no = finder.castView(view, R.id.tv_order_search_order_no, "field 'tv_order_search_order_no'");
        view = finder.findRequiredView(source, R.id.tv_order_search_order_type, "field 'tv_order_search_order_type'");
        target.tv_order_search_order_type = finder.castView(view, R.id.tv_order_search_order_type, "field 'tv_order_search_order_type'");
        view = finder.findRequiredView(source, R.id.tv_order_search_order_price, "field 'tv_order_search_order_price'");
        target.tv_order_search_order_price = finder.castView(view, R.id.tv_order_search_order_price, "field 'tv_order_search_order_price'");
        view = finder.findRequiredView(source, R.id.linear_order_get_order, "field 'linear_order_get_order'");
        target.linear_order_get_order = finder.castView(view, R.id.linear_order_get_order, "field 'linear_order_get_order'");
        view = finder.findRequiredView(source, R.id.linear_order_search_result_no, "field 'linear_order_search_result_no'");
        target.linear_order_search_result_no = finder.castView(view, R.id.linear_order_search_result_no, "field 'linear_order_search_result_no'");
        view = finder.findRequiredView(source, R.id.tv_order_search_result_3, "field 'tv_order_search_result_3'");
        target.tv_order_search_result_3 = finder.castView(view, R.id.tv_order_search_result_3, "field 'tv_order_search_result_3'");
        view = finder.findRequiredView(source, R.id.linear_order_re_search, "field 'linear_order_re_search'");
        target.linear_order_re_search = finder.castView(view, R.id.linear_order_re_search, "field 'linear_order_re_search'");
        // The description names the Java field, here linearLoading, not the resource id. The field
        // name is what a failure message reports.
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
        target.custom_dialog_progress_message = finder.castView(view, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        // The title container is bound last. Because of the order, a failure on an earlier id
        // leaves this field and the fields after the failing one still null.
        view = finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title_order_search'");
        target.layout_title_order_search = finder.castView(view, R.id.layout_title_order_search, "field 'layout_title_order_search'");
    }

    /**
     * Clears each field that bind filled, one for one. After this the activity holds no references
     * to the layout's views.
     */
    @Override
    public void unbind(T target) {
        // Any code that reads these fields after unbind gets null, so callbacks that can still
        // fire must not touch them.
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.linear_order_search_result_have = null;
        target.tv_order_search_goods_title = null;
        target.tv_order_search_order_no = null;
        target.tv_order_search_order_type = null;
        target.tv_order_search_order_price = null;
        target.linear_order_get_order = null;
        target.linear_order_search_result_no = null;
        target.tv_order_search_result_3 = null;
        target.linear_order_re_search = null;
        target.linearLoading = null;
        target.custom_dialog_progress_message = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.layout_title_order_search = null;
    }
}
