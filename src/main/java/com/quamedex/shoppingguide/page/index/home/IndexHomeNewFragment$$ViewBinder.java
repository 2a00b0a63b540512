/*
 * Wires an IndexHomeNewFragment's view fields to views found by id, and clears them again, under
 * ButterKnife's ViewBinder contract. bind looks up each id in the source through the Finder, casts
 * the result to the field's declared type and stores it straight into the target. unbind writes
 * null into the same 24 fields in the same order. The two methods must stay in step: a field added
 * to bind but not to unbind keeps its view reachable after unbinding.
 */
package com.quamedex.shoppingguide.page.index.home;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The binder assigns the target's fields directly, so every bound field in IndexHomeNewFragment
 * must stay non-private and this class must stay in the same package. The generic bound also
 * accepts subclasses of the fragment as targets.
 */
public class IndexHomeNewFragment$$ViewBinder<T extends IndexHomeNewFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the Finder searches, such as an inflated root View or an Activity.
     * findRequiredView throws IllegalStateException when an id is absent, and castView throws one
     * when the view has the wrong class; the quoted string names the field in that message. Fields
     * are assigned one after another, so a failure partway leaves the earlier fields set and the
     * later ones untouched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView gets the id and description again only to build its error message. Its cast is
        // unchecked at compile time, so changing a field's type without changing the layout
        // element makes bind fail here at run time, not in the compiler.
        target.linear_index_home_search_base = finder.castView(
                finder.findRequiredView(
                        source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'"),
                R.id.linear_index_home_search_base,
                "field 'linear_index_home_search_base'");
        target.tv_index_home_search_recommend = finder.castView(finder.findRequiredView(source,
                R.id.tv_index_home_search_recommend,
                "field 'tv_index_home_search_recommend'"), R.id.tv_index_home_search_recommend,
                "field 'tv_index_home_search_recommend'");
        target.relative_index_home_sign_base = finder.castView(finder.
                        findRequiredView(source, R.id.relative_index_home_sign_base,
                                "field 'relative_index_home_sign_base'"),
                R.id.relative_index_home_sign_base,
                "field 'relative_index_home_sign_base'");
        target.linear_index_home_not_sign_base = finder.castView(finder.
                findRequiredView(source, R.id.linear_index_home_not_sign_base,
                        "field 'linear_index_home_not_sign_base'"), R.id.linear_index_home_not_sign_base,
                "field 'linear_index_home_not_sign_base'");
        target.img_index_home_not_sign_pic = finder.castView(finder.findRequiredView(source,
                R.id.img_index_home_not_sign_pic,
                "field 'img_index_home_not_sign_pic'"), R.id.img_index_home_not_sign_pic,
                "field 'img_index_home_not_sign_pic'");
        target.tv_index_home_not_sign_remind = finder.castView(finder.findRequiredView(source, R.id.tv_index_home_not_sign_remind,
                "field 'tv_index_home_not_sign_remind'"),
                R.id.tv_index_home_not_sign_remind,
                "field 'tv_index_home_not_sign_remind'");
        target.linear_index_home_sign_base =
                finder.castView(finder.findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'"),
                        R.id.linear_index_home_sign_base,
                        "field 'linear_index_home_sign_base'");
        target.gf_index_home_sign_pic =
                finder.castView(finder.findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'"),
                        R.id.gf_index_home_sign_pic,
                        "field 'gf_index_home_sign_pic'");
        // No castView here: findRequiredView already returns a View, and the field takes it as is,
        // so this id may point at any widget class.
        target.v_p_holder =
                finder.
                        findRequiredView(source, R.id.v_p_holder, "field 'v_p_holder'");
        target.linear_index_home_msg_base =
                finder.castView(finder.findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'"),
                        R.id.linear_index_home_msg_base,
                        "field 'linear_index_home_msg_base'");
        // Bound as a plain View for the same reason as v_p_holder.
        target.v_index_home_msg_point =
                finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
        target.index_home_strategy_base =
                finder.castView(finder.findRequiredView(source, R.id.index_home_strategy_base, "field 'index_home_strategy_base'"),
                        R.id.index_home_strategy_base,
                        "field 'index_home_strategy_base'");
        target.linear_index_home_strategy_btn =
                finder.castView(finder.findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'"),
                        R.id.linear_index_home_strategy_btn,
                        "field 'linear_index_home_strategy_btn'");
        target.frame_index_home_tab_base =
                finder.castView(finder.findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'"),
                        R.id.frame_index_home_tab_base,
                        "field 'frame_index_home_tab_base'");
        target.tv_index_home_pick_fixation1 =
                finder.castView(finder.findRequiredView(source, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'"),
                        R.id.tv_index_home_pick_fixation1,
                        "field 'tv_index_home_pick_fixation1'");
        target.tv_index_home_pick_fixation2 =
                finder.castView(finder.findRequiredView(source, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'"),
                        R.id.tv_index_home_pick_fixation2,
                        "field 'tv_index_home_pick_fixation2'");
        target.tv_index_home_pick_fixation =
                finder.castView(finder.findRequiredView(source, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'"),
                        R.id.tv_index_home_pick_fixation,
                        "field 'tv_index_home_pick_fixation'");
        target.linear_index_home_pick_fixation_base =
                finder.castView(finder.findRequiredView(source, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'"),
                        R.id.linear_index_home_pick_fixation_base,
                        "field 'linear_index_home_pick_fixation_base'");
        target.linear_index_home_category_pick_open =
                finder.castView(finder.findRequiredView(source, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'"),
                        R.id.linear_index_home_category_pick_open,
                        "field 'linear_index_home_category_pick_open'");

        // From here on the field names no longer match the ids; for example, linearFloatClose is
        // bound from linear_float_close. The description strings use the field name, so an error
        // message points at the Java field, not the layout id.
        target.linearFloatClose = finder.castView(
                finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'"),
                R.id.linear_float_close, "field 'linearFloatClose'");
        // image_float_index_ad feeds imageFloatContent. Renaming either the id or the field means
        // editing both the id arguments and the description strings.
        target.imageFloatContent = finder.castView(
                finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'"),
                R.id.image_float_index_ad, "field 'imageFloatContent'");
        target.linearErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"),
                R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(
                finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"),
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"),
                R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Drops every view reference that bind stored, so the fragment stops holding the old view
     * tree. After this call each listed field is null, and fragment code must check for that or
     * avoid these fields until bind runs again. It does not detach listeners or change the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.linear_index_home_search_base = null;
        target.tv_index_home_search_recommend = null;
        target.relative_index_home_sign_base = null;
        target.linear_index_home_not_sign_base = null;
        target.img_index_home_not_sign_pic = null;
        target.tv_index_home_not_sign_remind = null;
        target.linear_index_home_sign_base = null;
        target.gf_index_home_sign_pic = null;
        target.v_p_holder = null;
        target.linear_index_home_msg_base = null;
        target.v_index_home_msg_point = null;
        target.index_home_strategy_base = null;
        target.linear_index_home_strategy_btn = null;
        target.frame_index_home_tab_base = null;
        target.tv_index_home_pick_fixation1 = null;
        target.tv_index_home_pick_fixation2 = null;
        target.tv_index_home_pick_fixation = null;
        target.linear_index_home_pick_fixation_base = null;
        target.linear_index_home_category_pick_open = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
