/*
 * Copies the views of the points store screen into the activity's fields, and clears them again.
 * bind looks up each id in the given source, casts the view to the field's declared type and
 * stores it. unbind sets the same thirteen fields back to null. No click listeners are attached
 * here. PointStoreActivity attaches its own in initData, which reads these fields and so needs
 * bind to have run first.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 积分商城
 */
public class PointStoreActivity$$ViewBinder<T extends PointStoreActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * Every lookup is required. findRequiredView fails with the quoted field description when the
     * id is absent from source, so a layout missing any of these ids stops binding with an error
     * instead of leaving that field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // castView takes its type from the receiving field. So in the layout, linear_left_back
        // must be a LinearLayout and tv_top_title a TextView, or the assignment fails.
        target.linear_left_back = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");

        target.linear_point_no_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_point_no_base, "field 'linear_point_no_base'"), R.id.linear_point_no_base, "field 'linear_point_no_base'");
        target.tv_point_store_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_point_store_no, "field 'tv_point_store_no'"), R.id.tv_point_store_no, "field 'tv_point_store_no'");

        target.linear_point_store_to_withdraw = finder.castView((View) finder.findRequiredView(source, R.id.linear_point_store_to_withdraw, "field 'linear_point_store_to_withdraw'"), R.id.linear_point_store_to_withdraw, "field 'linear_point_store_to_withdraw'");
        target.linear_point_store_to_sign = finder.castView((View) finder.findRequiredView(source, R.id.linear_point_store_to_sign, "field 'linear_point_store_to_sign'"), R.id.linear_point_store_to_sign, "field 'linear_point_store_to_sign'");

        // The refresh container is bound from the id swipeToLoadLayout into mSwipeToLoadLayout.
        // swipe_target must be a BetterRecyclerView.
        target.mSwipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.swipe_target = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'");

        // Field and id names differ for the network-error panel: linearErrorReload comes from
        // linear_net_error_reload, and btnErrorReload from btn_net_error_reload.
        target.linearErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

        target.linearLoading = finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");

        // On this screen layout_title_setting is cast to LinearLayout, matching its field type in
        // PointStoreActivity.
        target.layout_title_setting = finder.castView((View) finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
    }

    /**
     * Any field added to bind needs a matching line here, or the activity keeps holding that view.
     * After this runs, every getter of the activity returns null.
     */
    @Override
    public void unbind(T target)
    {
        target.linear_left_back = null;
        target.tv_top_title = null;

        target.linear_point_no_base = null;
        target.tv_point_store_no = null;

        target.linear_point_store_to_withdraw = null;
        target.linear_point_store_to_sign = null;

        target.mSwipeToLoadLayout = null;
        target.swipe_target = null;

        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;

        target.linearLoading = null;

        target.layout_title_setting = null;
    }
}
