/*
 * Binds MyOrderActivity's view fields to the views in its layout and later releases them. bind
 * looks up each id in source and fails at once if a required view is absent or has the wrong type.
 * It then stores the cast view in the matching package-private field of the target. unbind sets
 * those same fourteen fields back to null, so a field added to one method must also be added to
 * the other. The activity may only rely on these fields between the two calls.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each line looks up a view by id and then casts it. The quoted field name is what ButterKnife
     * puts in the exception message when the view is missing or can't be assigned to the declared
     * type, so it should match the target field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field \'linear_left_back\'"), R.id.linear_left_back, "field \'linear_left_back\'");
        target.linear_right_btn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_right_btn, "field \'linear_right_btn\'"), R.id.linear_right_btn, "field \'linear_right_btn\'");
        target.linear_right_holder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_right_holder, "field \'linear_right_holder\'"), R.id.linear_right_holder, "field \'linear_right_holder\'");
        target.tv_top_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field \'tv_top_title\'"), R.id.tv_top_title, "field \'tv_top_title\'");
        target.linear_point_order_remind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_point_order_remind, "field \'linear_point_order_remind\'"), R.id.linear_point_order_remind, "field \'linear_point_order_remind\'");
        target.mtv_point_order_remind = (MarqueeTextView) finder.castView((View) finder.findRequiredView(source, R.id.mtv_point_order_remind, "field \'mtv_point_order_remind\'"), R.id.mtv_point_order_remind, "field \'mtv_point_order_remind\'");
        target.linear_point_order_remind_close = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_point_order_remind_close, "field \'linear_point_order_remind_close\'"), R.id.linear_point_order_remind_close, "field \'linear_point_order_remind_close\'");
        // MagicIndicator and HackyViewPager are cast to these concrete classes, so the layout must
        // declare these widget types, or subclasses of them, for castView to succeed.
        target.magic_indicator_my_order = (MagicIndicator) finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator_my_order, "field \'magic_indicator_my_order\'"), R.id.magic_indicator_my_order, "field \'magic_indicator_my_order\'");
        target.linear_point_order_qs = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_point_order_qs, "field \'linear_point_order_qs\'"), R.id.linear_point_order_qs, "field \'linear_point_order_qs\'");
        target.viewpager_my_order = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_my_order, "field \'viewpager_my_order\'"), R.id.viewpager_my_order, "field \'viewpager_my_order\'");
        target.layout_title_my_order = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_my_order, "field \'layout_title_my_order\'"), R.id.layout_title_my_order, "field \'layout_title_my_order\'");
        // The three network-error views use layout ids whose names differ from their camel-case
        // field names. The id decides which view is found; the quoted string only labels the
        // error.
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Clearing every field drops the target's references to the view tree, so those views can be
     * freed once the layout is gone. After this call, reading any of these fields gives null.
     */
    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.linear_right_btn = null;
        target.linear_right_holder = null;
        target.tv_top_title = null;
        target.linear_point_order_remind = null;
        target.mtv_point_order_remind = null;
        target.linear_point_order_remind_close = null;
        target.magic_indicator_my_order = null;
        target.linear_point_order_qs = null;
        target.viewpager_my_order = null;
        target.layout_title_my_order = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
