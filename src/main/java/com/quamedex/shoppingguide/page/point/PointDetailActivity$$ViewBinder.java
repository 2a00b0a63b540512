/*
 * Connects the point-detail screen's Java fields to the views of an inflated layout, then
 * disconnects them. bind looks up nineteen views by resource id in the given source and writes
 * each into the matching field of the target activity. The entries include a refresh container and
 * a list view. unbind sets the same nineteen fields back to null, so the fields are valid only
 * between those two calls. A missing id or a mismatched view type stops binding at that entry.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * Works for PointDetailActivity or a subclass. The fields are package-visible so this class can
 * write them directly.
 */
public class PointDetailActivity$$ViewBinder<T extends PointDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with a message naming the field in quotes when the id is not in
        // source. Every listed id is required in the layout.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
        target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
        view = finder.findRequiredView(source, R.id.linear_point_detail_remind, "field 'linear_point_detail_remind'");
        target.linear_point_detail_remind = finder.castView(view, R.id.linear_point_detail_remind, "field 'linear_point_detail_remind'");
        view = finder.findRequiredView(source, R.id.linear_point_detail_remind_close, "field 'linear_point_detail_remind_close'");
        target.linear_point_detail_remind_close = finder.castView(view, R.id.linear_point_detail_remind_close, "field 'linear_point_detail_remind_close'");
        view = finder.findRequiredView(source, R.id.linear_type_pick, "field 'linear_type_pick'");
        target.linear_type_pick = finder.castView(view, R.id.linear_type_pick, "field 'linear_type_pick'");
        // This entry, unlike the others, has no castView step. The field is declared as a plain
        // View, so the found view is stored as it is and no type check is needed.
        view = finder.findRequiredView(source, R.id.v_type_pick_bottom, "field 'v_type_pick_bottom'");
        target.v_type_pick_bottom = view;
        // From here on, each found view is cast to the field's declared type. A mismatch makes
        // binding fail at that entry.
        view = finder.findRequiredView(source, R.id.tv_type_pick_show, "field 'tv_type_pick_show'");
        target.tv_type_pick_show = finder.castView(view, R.id.tv_type_pick_show, "field 'tv_type_pick_show'");
        view = finder.findRequiredView(source, R.id.img_type_pick_arrow, "field 'img_type_pick_arrow'");
        target.img_type_pick_arrow = finder.castView(view, R.id.img_type_pick_arrow, "field 'img_type_pick_arrow'");
        view = finder.findRequiredView(source, R.id.linear_month_pick, "field 'linear_month_pick'");
        target.linear_month_pick = finder.castView(view, R.id.linear_month_pick, "field 'linear_month_pick'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_content, "field 'tv_month_pick_content'");
        target.tv_month_pick_content = finder.castView(view, R.id.tv_month_pick_content, "field 'tv_month_pick_content'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_get, "field 'tv_month_pick_get'");
        target.tv_month_pick_get = finder.castView(view, R.id.tv_month_pick_get, "field 'tv_month_pick_get'");
        view = finder.findRequiredView(source, R.id.tv_month_pick_use, "field 'tv_month_pick_use'");
        target.tv_month_pick_use = finder.castView(view, R.id.tv_month_pick_use, "field 'tv_month_pick_use'");
        // The description uses the field name mSwipeToLoadLayout, not the id swipeToLoadLayout,
        // because failure messages report fields.
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The list view's id is the one the refresh container expects as its target child, and the
        // field keeps that same name.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
        target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        // The title container comes last. The activity later pads it for the status bar, so it
        // must be bound by then.
        view = finder.findRequiredView(source, R.id.layout_title_norm, "field 'layout_title_norm'");
        target.layout_title_norm = finder.castView(view, R.id.layout_title_norm, "field 'layout_title_norm'");
    }

    /**
     * Clears every field that bind assigned, one for one, so the activity no longer refers to the
     * layout's views.
     */
    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.linear_point_detail_remind = null;
        target.linear_point_detail_remind_close = null;
        target.linear_type_pick = null;
        target.v_type_pick_bottom = null;
        target.tv_type_pick_show = null;
        target.img_type_pick_arrow = null;
        target.linear_month_pick = null;
        target.tv_month_pick_content = null;
        target.tv_month_pick_get = null;
        target.tv_month_pick_use = null;
        // Once unbind has run, the refresh container is null. A refresh callback that arrives
        // later and uses the getters would read null.
        target.mSwipeToLoadLayout = null;
        target.swipe_target = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.layout_title_norm = null;
    }
}
