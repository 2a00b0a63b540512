/*
 * Binds the sign-in screen's views into fields of a SignInActivity, or a subclass, and clears them
 * again, using ButterKnife's Finder-based ViewBinder API where each view is looked up by resource
 * id. bind only succeeds once a layout containing every one of these ids is in place. It fills a
 * point summary, rule and sign-in button area, a seven-ball tree with eight connector lines and
 * seven day labels, a recommend list, and network-error and loading views. unbind undoes every
 * assignment, so the two methods must be kept in step.
 */
package com.quamedex.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 签到
 * 签到页面ViewBinder
 */
public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws instead of returning null when the
     * id is absent from source. A layout lacking any of these ids therefore fails here, on the
     * first missing one, rather than later with a NullPointerException. castView then casts to the
     * field's type and throws with the quoted field description on a mismatch; that string only
     * feeds error messages and must name the field for them to read right.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each field must be non-private for this class to compile. Its declared type decides what
        // castView casts to, so changing a field to a type the layout's view does not have makes
        // bind throw at runtime.
        target.linear_left_back = finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");
        // Point summary: the container and its text view. tv_sign_my_point lacks the '_in_' its
        // neighbours have, so ids must be copied exactly, not by pattern.
        target.linear_sign_in_my_point = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_my_point, "field 'linear_sign_in_my_point'"), R.id.linear_sign_in_my_point, "field 'linear_sign_in_my_point'");
        target.tv_sign_my_point = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_my_point, "field 'tv_sign_my_point'"), R.id.tv_sign_my_point, "field 'tv_sign_my_point'");
        target.linear_sign_in_rule = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_rule, "field 'linear_sign_in_rule'"), R.id.linear_sign_in_rule, "field 'linear_sign_in_rule'");
        // Button area and two status texts, ok and not. Both texts are bound every time, whichever
        // state the screen later shows.
        target.linear_sign_in_btn_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_btn_base, "field 'linear_sign_in_btn_base'"), R.id.linear_sign_in_btn_base, "field 'linear_sign_in_btn_base'");
        target.tv_sign_in_status_ok = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_status_ok, "field 'tv_sign_in_status_ok'"), R.id.tv_sign_in_status_ok, "field 'tv_sign_in_status_ok'");
        target.tv_sign_in_status_not = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_status_not, "field 'tv_sign_in_status_not'"), R.id.tv_sign_in_status_not, "field 'tv_sign_in_status_not'");
        // Days, point and award sections each bind a container and then the text inside it.
        target.linear_sign_in_days = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_days, "field 'linear_sign_in_days'"), R.id.linear_sign_in_days, "field 'linear_sign_in_days'");
        target.tv_sign_in_days = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_days, "field 'tv_sign_in_days'"), R.id.tv_sign_in_days, "field 'tv_sign_in_days'");
        target.linear_sign_in_point_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_point_base, "field 'linear_sign_in_point_base'"), R.id.linear_sign_in_point_base, "field 'linear_sign_in_point_base'");
        target.tv_sign_in_point = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_point, "field 'tv_sign_in_point'"), R.id.tv_sign_in_point, "field 'tv_sign_in_point'");
        target.linear_sign_in_award_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_award_base, "field 'linear_sign_in_award_base'"), R.id.linear_sign_in_award_base, "field 'linear_sign_in_award_base'");
        target.tv_sign_in_award_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_award_remind, "field 'tv_sign_in_award_remind'"), R.id.tv_sign_in_award_remind, "field 'tv_sign_in_award_remind'");
        target.linear_sign_in_sign_tree = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_sign_tree, "field 'linear_sign_in_sign_tree'"), R.id.linear_sign_in_sign_tree, "field 'linear_sign_in_sign_tree'");
        target.tv_sign_in_tree_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_remind, "field 'tv_sign_in_tree_remind'"), R.id.tv_sign_in_tree_remind, "field 'tv_sign_in_tree_remind'");
        // Connector lines skip castView because the field takes a plain View, so no cast and no
        // type check are needed. Giving a line field a narrower type would need castView added
        // here.
        target.v_sign_in_tree_line_1 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_1, "field 'v_sign_in_tree_line_1'");
        // Each ball binds both a container and its text; both ids are required, so a ball layout
        // missing either one throws.
        target.linear_sign_in_tree_ball_1 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_1, "field 'linear_sign_in_tree_ball_1'"), R.id.linear_sign_in_tree_ball_1, "field 'linear_sign_in_tree_ball_1'");
        target.tv_sign_in_tree_ball_1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_1, "field 'tv_sign_in_tree_ball_1'"), R.id.tv_sign_in_tree_ball_1, "field 'tv_sign_in_tree_ball_1'");
        target.v_sign_in_tree_line_2 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_2, "field 'v_sign_in_tree_line_2'");
        target.linear_sign_in_tree_ball_2 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_2, "field 'linear_sign_in_tree_ball_2'"), R.id.linear_sign_in_tree_ball_2, "field 'linear_sign_in_tree_ball_2'");
        target.tv_sign_in_tree_ball_2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_2, "field 'tv_sign_in_tree_ball_2'"), R.id.tv_sign_in_tree_ball_2, "field 'tv_sign_in_tree_ball_2'");
        target.v_sign_in_tree_line_3 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_3, "field 'v_sign_in_tree_line_3'");
        target.linear_sign_in_tree_ball_3 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_3, "field 'linear_sign_in_tree_ball_3'"), R.id.linear_sign_in_tree_ball_3, "field 'linear_sign_in_tree_ball_3'");
        target.tv_sign_in_tree_ball_3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_3, "field 'tv_sign_in_tree_ball_3'"), R.id.tv_sign_in_tree_ball_3, "field 'tv_sign_in_tree_ball_3'");
        target.v_sign_in_tree_line_4 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_4, "field 'v_sign_in_tree_line_4'");
        target.linear_sign_in_tree_ball_4 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_4, "field 'linear_sign_in_tree_ball_4'"), R.id.linear_sign_in_tree_ball_4, "field 'linear_sign_in_tree_ball_4'");
        target.tv_sign_in_tree_ball_4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_4, "field 'tv_sign_in_tree_ball_4'"), R.id.tv_sign_in_tree_ball_4, "field 'tv_sign_in_tree_ball_4'");
        target.v_sign_in_tree_line_5 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_5, "field 'v_sign_in_tree_line_5'");
        target.linear_sign_in_tree_ball_5 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_5, "field 'linear_sign_in_tree_ball_5'"), R.id.linear_sign_in_tree_ball_5, "field 'linear_sign_in_tree_ball_5'");
        target.tv_sign_in_tree_ball_5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_5, "field 'tv_sign_in_tree_ball_5'"), R.id.tv_sign_in_tree_ball_5, "field 'tv_sign_in_tree_ball_5'");
        target.v_sign_in_tree_line_6 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_6, "field 'v_sign_in_tree_line_6'");
        target.linear_sign_in_tree_ball_6 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_6, "field 'linear_sign_in_tree_ball_6'"), R.id.linear_sign_in_tree_ball_6, "field 'linear_sign_in_tree_ball_6'");
        target.tv_sign_in_tree_ball_6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_6, "field 'tv_sign_in_tree_ball_6'"), R.id.tv_sign_in_tree_ball_6, "field 'tv_sign_in_tree_ball_6'");
        target.v_sign_in_tree_line_7 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_7, "field 'v_sign_in_tree_line_7'");
        target.linear_sign_in_tree_ball_7 = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_7, "field 'linear_sign_in_tree_ball_7'"), R.id.linear_sign_in_tree_ball_7, "field 'linear_sign_in_tree_ball_7'");
        target.tv_sign_in_tree_ball_7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_7, "field 'tv_sign_in_tree_ball_7'"), R.id.tv_sign_in_tree_ball_7, "field 'tv_sign_in_tree_ball_7'");
        target.v_sign_in_tree_line_8 = (View) finder.findRequiredView(source, R.id.v_sign_in_tree_line_8, "field 'v_sign_in_tree_line_8'");
        // Seven day labels, numbered 1 to 7 like ball_1 to ball_7. An eighth ball would need its
        // line, ball, text and day label added here and in unbind.
        target.tv_sign_in_tree_day_1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_1, "field 'tv_sign_in_tree_day_1'"), R.id.tv_sign_in_tree_day_1, "field 'tv_sign_in_tree_day_1'");
        target.tv_sign_in_tree_day_2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_2, "field 'tv_sign_in_tree_day_2'"), R.id.tv_sign_in_tree_day_2, "field 'tv_sign_in_tree_day_2'");
        target.tv_sign_in_tree_day_3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_3, "field 'tv_sign_in_tree_day_3'"), R.id.tv_sign_in_tree_day_3, "field 'tv_sign_in_tree_day_3'");
        target.tv_sign_in_tree_day_4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_4, "field 'tv_sign_in_tree_day_4'"), R.id.tv_sign_in_tree_day_4, "field 'tv_sign_in_tree_day_4'");
        target.tv_sign_in_tree_day_5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_5, "field 'tv_sign_in_tree_day_5'"), R.id.tv_sign_in_tree_day_5, "field 'tv_sign_in_tree_day_5'");
        target.tv_sign_in_tree_day_6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_6, "field 'tv_sign_in_tree_day_6'"), R.id.tv_sign_in_tree_day_6, "field 'tv_sign_in_tree_day_6'");
        target.tv_sign_in_tree_day_7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_tree_day_7, "field 'tv_sign_in_tree_day_7'"), R.id.tv_sign_in_tree_day_7, "field 'tv_sign_in_tree_day_7'");
        // Recommend section: a title container and the recycler field. Both are required lookups,
        // so the list must exist in the layout even when it will show nothing.
        target.linear_recommend_title_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recommend_title_base, "field 'linear_recommend_title_base'"), R.id.linear_recommend_title_base, "field 'linear_recommend_title_base'");
        target.recycler_my_recommend = finder.castView((View) finder.findRequiredView(source, R.id.recycler_my_recommend, "field 'recycler_my_recommend'"), R.id.recycler_my_recommend, "field 'recycler_my_recommend'");
        // The error and loading fields use camelCase names that differ from their ids
        // (linearErrorReload is found by linear_net_error_reload). The quoted description carries
        // the field name, not the id.
        target.linearErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        // The go-to-settings text and reload button are also required, so a layout that includes
        // the error view must keep both ids.
        target.tvNetErrorGoNetSetting = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView((View) finder
                .findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.linearLoading = finder.castView((View) finder
                .findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        // The title container is bound last. Order among these lookups matters only on failure:
        // the first missing id throws and leaves every later field unset.
        target.linear_sign_in_title = finder.castView((View) finder.findRequiredView(source, R.id.linear_sign_in_title, "field 'linear_sign_in_title'"), R.id.linear_sign_in_title, "field 'linear_sign_in_title'");
    }

    /**
     * Drops every view reference bind set, so the activity no longer holds them. Any code that
     * reads these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        // Resets fields in the same order bind assigns them. A field added to bind but not here
        // would keep its view after unbind.
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.linear_sign_in_my_point = null;
        target.tv_sign_my_point = null;
        target.linear_sign_in_rule = null;
        target.linear_sign_in_btn_base = null;
        target.tv_sign_in_status_ok = null;
        target.tv_sign_in_status_not = null;
        target.linear_sign_in_days = null;
        target.tv_sign_in_days = null;
        target.linear_sign_in_point_base = null;
        target.tv_sign_in_point = null;
        target.linear_sign_in_award_base = null;
        target.tv_sign_in_award_remind = null;
        target.linear_sign_in_sign_tree = null;
        target.tv_sign_in_tree_remind = null;
        target.v_sign_in_tree_line_1 = null;
        target.linear_sign_in_tree_ball_1 = null;
        target.tv_sign_in_tree_ball_1 = null;
        target.v_sign_in_tree_line_2 = null;
        target.linear_sign_in_tree_ball_2 = null;
        target.tv_sign_in_tree_ball_2 = null;
        target.v_sign_in_tree_line_3 = null;
        target.linear_sign_in_tree_ball_3 = null;
        target.tv_sign_in_tree_ball_3 = null;
        target.v_sign_in_tree_line_4 = null;
        target.linear_sign_in_tree_ball_4 = null;
        target.tv_sign_in_tree_ball_4 = null;
        target.v_sign_in_tree_line_5 = null;
        target.linear_sign_in_tree_ball_5 = null;
        target.tv_sign_in_tree_ball_5 = null;
        target.v_sign_in_tree_line_6 = null;
        target.linear_sign_in_tree_ball_6 = null;
        target.tv_sign_in_tree_ball_6 = null;
        target.v_sign_in_tree_line_7 = null;
        target.linear_sign_in_tree_ball_7 = null;
        target.tv_sign_in_tree_ball_7 = null;
        target.v_sign_in_tree_line_8 = null;
        target.tv_sign_in_tree_day_1 = null;
        target.tv_sign_in_tree_day_2 = null;
        target.tv_sign_in_tree_day_3 = null;
        target.tv_sign_in_tree_day_4 = null;
        target.tv_sign_in_tree_day_5 = null;
        target.tv_sign_in_tree_day_6 = null;
        target.tv_sign_in_tree_day_7 = null;
        target.linear_recommend_title_base = null;
        target.recycler_my_recommend = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        // The title container is the last field cleared, matching its place at the end of bind.
        target.linear_sign_in_title = null;
    }
}
