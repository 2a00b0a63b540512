/*
 * Connects each view field of IndexPersonalCenterFragment to the widget with the matching id
 * inside an inflated layout, and disconnects them again. ButterKnife calls bind with a Finder and
 * a source object. The fragment passes its root view as that source, and the Finder resolves every
 * id against it. The thirty fields have no dependence on one another, so their order only decides
 * which missing view is reported first. unbind clears the same thirty fields, so the fragment
 * stops holding views once its view is destroyed, and from then on the fragment's getters return
 * null.
 */
package com.quamedex.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * Generic over T so one binder also serves subclasses of the fragment. It assigns the fields
 * directly from the same package, so they must stay at least package-visible.
 */
public class IndexPersonalCenterFragment$$ViewBinder<T extends IndexPersonalCenterFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and throws, naming the
   * quoted field, when the layout has no such view. castView then converts the view to the field's
   * declared type and fails the same way on a type mismatch. An exception part way through leaves
   * the earlier fields assigned and the later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for every lookup; it never leaves this method.
    View view;
    view = finder.findRequiredView(source, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    target.linear_personal_title_base = finder.castView(view, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    target.linear_personal_to_setting = finder.castView(view, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    // The field is named scrollPersonal while the id is scroll_personal, so the quoted description
    // follows the field name rather than the id.
    view = finder.findRequiredView(source, R.id.scroll_personal, "field 'scrollPersonal'");
    target.scrollPersonal = finder.castView(view, R.id.scroll_personal, "field 'scrollPersonal'");
    // The field is declared as ImageView, so any ImageView subclass in the layout passes the cast
    // here.
    view = finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    view = finder.findRequiredView(source, R.id.relative_sign_base, "field 'relative_sign_base'");
    target.relative_sign_base = finder.castView(view, R.id.relative_sign_base, "field 'relative_sign_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    target.linear_personal_sign_in = finder.castView(view, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    target.tv_sign_remind = finder.castView(view, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    target.linear_not_sign_remind = finder.castView(view, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    target.tv_not_sign_remind = finder.castView(view, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    target.linear_personal_point_info = finder.castView(view, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    target.linear_personal_module_point_info_rules = finder.castView(view, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    target.tv_personal_module_point_info_num = finder.castView(view, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    target.linear_personal_module_point_info_withdraw = finder.castView(view, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    target.linear_personal_module_point_info_store = finder.castView(view, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    target.tv_personal_module_point_info_estimate_this_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    target.tv_personal_module_point_info_estimate_last_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    view = finder.findRequiredView(source, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    target.linear_personal_goods_status = finder.castView(view, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    view = finder.findRequiredView(source, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    target.linear_to_my_order = finder.castView(view, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    view = finder.findRequiredView(source, R.id.linear_to_collect, "field 'linear_to_collect'");
    target.linear_to_collect = finder.castView(view, R.id.linear_to_collect, "field 'linear_to_collect'");
    view = finder.findRequiredView(source, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    target.linear_to_footprint = finder.castView(view, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    target.linear_personal_center_config_act_base = finder.castView(view, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    // Cast to SuperDraweeView, the type declared on the field, so the layout element with this id
    // must be that view or a subclass of it.
    view = finder.findRequiredView(source, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    target.img_personal_center_config_act = finder.castView(view, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    // skeleton_root is required like every other id here, so the layout must include it or binding
    // fails at this point.
    view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
    target.skeleton_root = finder.castView(view, R.id.skeleton_root, "field 'skeleton_root'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    target.linear_personal_center_tk_tools_base = finder.castView(view, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    // Yields a MyGridView because the target field is declared with that type. A plain GridView
    // under this id in the layout would fail the cast.
    view = finder.findRequiredView(source, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    target.grid_personal_center_tk_tools = finder.castView(view, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    target.linear_personal_center_activity_base = finder.castView(view, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    target.grid_personal_center_activity = finder.castView(view, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    target.linear_personal_center_tools_base = finder.castView(view, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    target.grid_personal_center_tools = finder.castView(view, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
  }

  /**
   * Sets every field bound above back to null, in the same order, so no view stays reachable
   * through the fragment after ButterKnife.unbind runs from onDestroyView. Running it without a
   * prior bind just leaves the fields null.
   */
  @Override public void unbind(T target) {
    target.linear_personal_title_base = null;
    target.linear_personal_to_setting = null;
    target.scrollPersonal = null;
    target.img_personal_user_logo = null;
    target.tv_personal_login_register = null;
    target.relative_sign_base = null;
    target.linear_personal_sign_in = null;
    target.tv_sign_remind = null;
    target.linear_not_sign_remind = null;
    target.tv_not_sign_remind = null;
    target.linear_personal_point_info = null;
    target.linear_personal_module_point_info_rules = null;
    target.tv_personal_module_point_info_num = null;
    target.linear_personal_module_point_info_withdraw = null;
    target.linear_personal_module_point_info_store = null;
    target.tv_personal_module_point_info_estimate_this_month = null;
    target.tv_personal_module_point_info_estimate_last_month = null;
    target.linear_personal_goods_status = null;
    target.linear_to_my_order = null;
    target.linear_to_collect = null;
    target.linear_to_footprint = null;
    target.linear_personal_center_config_act_base = null;
    target.img_personal_center_config_act = null;
    target.skeleton_root = null;
    target.linear_personal_center_tk_tools_base = null;
    target.grid_personal_center_tk_tools = null;
    target.linear_personal_center_activity_base = null;
    target.grid_personal_center_activity = null;
    target.linear_personal_center_tools_base = null;
    target.grid_personal_center_tools = null;
  }
}
