/*
 * Wires the browse-history screen's view fields to their layout views, and clears them again.
 * ButterKnife finds this binder by the target class name plus the $$ViewBinder suffix. It calls
 * bind once the layout is inflated and unbind when the host releases its views. Each field set in
 * bind has a matching null assignment in unbind, and both lists must change together with the
 * @Bind fields in BrowseGoodsActivity.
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

/**
 * The bound on T admits subclasses of the activity, so they get the same bindings.
 */
public class BrowseGoodsActivity$$ViewBinder<T extends BrowseGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup pairs findRequiredView, which throws with the quoted field description when
        // the id is missing from the inflated layout, with castView, which throws when the view
        // found is not of the field's type; a layout lacking any of these fifteen ids therefore
        // fails here rather than later with a null field.
        target.linearLeftBack = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
        target.tvFootGoodsTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'"), R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'");
        target.linearFootGoodsClear = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'"), R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'");
        // The list is bound through the swipe_target id, the id SwipeToLoadLayout expects on its
        // scrolling content child, which is why the field name and the id differ.
        target.recyclerFootGoods = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerFootGoods'"), R.id.swipe_target, "field 'recyclerFootGoods'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.tvFixWidth = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fix_width, "field 'tvFixWidth'"), R.id.tv_fix_width, "field 'tvFixWidth'");
        target.linearErrorReload = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.linearLoading = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        // The loading text uses an id from a shared progress layout, not one named after the
        // field; renaming either side means changing the @Bind annotation and this line together.
        target.tvLoadingMessage = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'"), R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        target.btnEmptyToShopping = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'"), R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'");
        target.recyclerEmptyRecommend = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'"), R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'");
        target.relativeEmptyBase = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'"), R.id.relative_empty_base, "field 'relativeEmptyBase'");
        target.layout_title = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'"), R.id.layout_title, "field 'layout_title'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the views be collected while the activity object lives on;
        // any code reading these fields after unbind sees null.
        target.linearLeftBack = null;
        target.tvFootGoodsTitle = null;
        target.linearFootGoodsClear = null;
        target.recyclerFootGoods = null;
        target.mSwipeToLoadLayout = null;
        target.tvFixWidth = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.btnEmptyToShopping = null;
        target.recyclerEmptyRecommend = null;
        target.relativeEmptyBase = null;
        target.layout_title = null;
    }
}
