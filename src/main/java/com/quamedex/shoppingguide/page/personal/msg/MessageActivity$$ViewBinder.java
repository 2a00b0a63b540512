/*
 * Connects each view field of MessageActivity to the view with the matching resource id in the
 * source, and clears those fields again later. bind looks up every view with findRequiredView,
 * which fails with an error quoting the field description when the id is absent. castView then
 * checks that the widget has the field's type. unbind nulls exactly the nine fields that bind
 * sets, so both method bodies must change together whenever a @Bind field is added to or removed
 * from the activity.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a layout that lacks any of these nine ids makes bind fail on
     * the first missing one instead of leaving a field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.swipe_target = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'");
        target.linearErrorReload= (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting= (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload= (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.linearLoading= (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.layout_title_message = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_message, "field 'layout_title_message'"), R.id.layout_title_message, "field 'layout_title_message'");
    }

    /**
     * Dropping the references lets the views be released with the layout; after this, any use of
     * these fields from the activity throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.mSwipeToLoadLayout = null;
        target.swipe_target = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.layout_title_message = null;
    }
}
