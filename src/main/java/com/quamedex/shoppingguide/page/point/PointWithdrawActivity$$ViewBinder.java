/*
 * Copies the views of the points withdraw screen into PointWithdrawActivity's fields, and clears
 * them again. bind looks up each id in source, casts the view to the type of the matching field
 * and assigns it. unbind nulls the same twenty fields. No listeners are attached here. The
 * activity's initData sets its own, and it relies on these fields already being filled.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * 积分提现
 */
public class PointWithdrawActivity$$ViewBinder<T extends PointWithdrawActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * Each lookup is required. findRequiredView fails with the quoted field description when an id
     * is missing, so a layout lacking any id stops binding with an error naming the field instead
     * of leaving it null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The header pair uses the same ids as the points store screen, so both layouts must
        // define linear_left_back and tv_top_title.
        target.linear_left_back = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");

        // The withdraw block is bound from the record link down to the commit text. Each field's
        // declared type decides the cast: linear_withdraw_ask is a LinearLayout, and the rest
        // except the amount field are TextViews.
        target.tv_withdraw_to_record = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'"), R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'");
        target.tv_withdraw_point_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'"), R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'");
        target.linear_withdraw_ask = finder.castView((View) finder.findRequiredView(source, R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'"), R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'");
        target.tv_withdraw_rule = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'"), R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'");
        // edt_withdraw_for_amount must be a CleanableEditText in the layout. A view of another
        // class under this id fails when assigned.
        target.edt_withdraw_for_amount = finder.castView((View) finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'"), R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'");
        target.tv_withdraw_for_all = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'"), R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'");
        target.tv_withdraw_can_max = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'"), R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'");
        target.tv_withdraw_can_min = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'"), R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'");
        target.tv_withdraw_get_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'"), R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'");
        target.tv_withdraw_change_account = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'"), R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'");
        target.tv_withdraw_alipay_account = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'"), R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'");
        target.tv_withdraw_alipay_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'"), R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'");
        target.tv_withdraw_commit = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'"), R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'");

        // The network-error panel uses ids whose names differ from the fields, as on the points
        // store screen.
        target.linearErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

        target.linearLoading = finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");

        // Here layout_title_setting is cast to RelativeLayout, while the points store binder casts
        // the same id to LinearLayout. Each screen's layout must therefore use the matching class.
        target.layout_title_setting = finder.castView((View) finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
    }

    /**
     * Nulls all twenty fields that bind set. After this, every getter of the activity returns
     * null, so the presenter must not touch views past this point.
     */
    @Override
    public void unbind(T target)
    {
        target.linear_left_back = null;
        target.tv_top_title = null;

        // A field added to bind needs a matching line in this block, or the activity keeps holding
        // that view after unbind.
        target.tv_withdraw_to_record = null;
        target.tv_withdraw_point_no = null;
        target.linear_withdraw_ask = null;
        target.tv_withdraw_rule = null;
        target.edt_withdraw_for_amount = null;
        target.tv_withdraw_for_all = null;
        target.tv_withdraw_can_max = null;
        target.tv_withdraw_can_min = null;
        target.tv_withdraw_get_remind = null;
        target.tv_withdraw_change_account = null;
        target.tv_withdraw_alipay_account = null;
        target.tv_withdraw_alipay_name = null;
        target.tv_withdraw_commit = null;

        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;

        target.linearLoading = null;

        target.layout_title_setting = null;
    }
}
