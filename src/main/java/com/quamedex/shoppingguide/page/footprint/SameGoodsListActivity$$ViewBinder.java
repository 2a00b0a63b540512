/*
 * Binds the similar-goods list screen's fields to views in its layout, and releases them again.
 * bind looks up all fourteen ids through findRequiredView and castView, so a missing id or a view
 * of another type throws at bind time with the field description. unbind nulls the same fourteen
 * fields, and both lists must follow the @Bind fields in SameGoodsListActivity.
 */
package com.quamedex.shoppingguide.page.footprint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;

public class SameGoodsListActivity$$ViewBinder<T extends SameGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvGoodsListTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"), R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        // The field is named linearRightBack but is bound to the linear_left_back id, the same id
        // the browse screen uses for its back control; the activity's onClick matches on that id.
        target.linearRightBack = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'"), R.id.linear_left_back, "field 'linearRightBack'");
        // swipe_target again marks the list as the content child that SwipeToLoadLayout drives.
        target.recyclerGoodsList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The floating button group, its two count texts and the to-top control are bound here
        // even though the activity sets no listeners on them; code reaches them through the
        // SameGoodsView getters.
        target.relativeFloatBtn = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.linearErrorReload = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.linearLoading = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        // This id comes from the shared progress layout, so the screen's layout must include a
        // view with it or bind throws.
        target.tvLoadingMessage = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'"), R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null the activity's getters return null too, so nothing should reach
        // views through them after unbind.
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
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
    }
}
