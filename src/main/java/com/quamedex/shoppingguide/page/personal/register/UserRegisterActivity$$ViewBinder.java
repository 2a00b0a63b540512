/*
 * Connects each widget field of UserRegisterActivity to the view with the matching resource id
 * when bind runs, and clears those same fields when unbind runs. bind looks up every view in
 * source through the ButterKnife Finder, casts it to the field's declared type where needed, and
 * assigns it straight to the target's package-private field, so this class has to sit in the
 * activity's package. bind needs the layout holding these ids to be in place first, and unbind
 * mirrors it field for field so no widget reference outlives the view hierarchy.
 */
package com.quamedex.shoppingguide.page.personal.register;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * T can be UserRegisterActivity or any subclass of it, since the binder only touches fields
 * declared on UserRegisterActivity.
 */
public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 24 lookups uses findRequiredView, so if the layout lacks any one id, bind throws
   * instead of leaving that field null. The quoted field description only serves to name the
   * missing view in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference serves every lookup, so within each pair the lookup must run before
    // the assignment that reads it.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    // The four underline fields are declared as plain View, so they are assigned without castView;
    // changing one of them to a View subclass would need a cast added here.
    view = finder.findRequiredView(source, R.id.view_phone_line, "field 'view_phone_line'");
    target.view_phone_line = view;
    view = finder.findRequiredView(source, R.id.tv_phone_error, "field 'tv_phone_error'");
    target.tv_phone_error = finder.castView(view, R.id.tv_phone_error, "field 'tv_phone_error'");
    view = finder.findRequiredView(source, R.id.view_code_line, "field 'view_code_line'");
    target.view_code_line = view;
    view = finder.findRequiredView(source, R.id.tv_code_error, "field 'tv_code_error'");
    target.tv_code_error = finder.castView(view, R.id.tv_code_error, "field 'tv_code_error'");
    view = finder.findRequiredView(source, R.id.view_pass_line, "field 'view_pass_line'");
    target.view_pass_line = view;
    view = finder.findRequiredView(source, R.id.tv_pass_error, "field 'tv_pass_error'");
    target.tv_pass_error = finder.castView(view, R.id.tv_pass_error, "field 'tv_pass_error'");
    view = finder.findRequiredView(source, R.id.view_invite_line, "field 'view_invite_line'");
    target.view_invite_line = view;
    view = finder.findRequiredView(source, R.id.tv_invite_error, "field 'tv_invite_error'");
    target.tv_invite_error = finder.castView(view, R.id.tv_invite_error, "field 'tv_invite_error'");
    view = finder.findRequiredView(source, R.id.linear_logo_base, "field 'linear_logo_base'");
    target.linear_logo_base = finder.castView(view, R.id.linear_logo_base, "field 'linear_logo_base'");
    // The field and id names differ here: img_app_icon is filled from img_register_app_icon, so
    // renaming either side means updating this pair.
    view = finder.findRequiredView(source, R.id.img_register_app_icon, "field 'img_app_icon'");
    target.img_app_icon = finder.castView(view, R.id.img_register_app_icon, "field 'img_app_icon'");
    view = finder.findRequiredView(source, R.id.edt_register_phone_num, "field 'edt_register_phone_num'");
    target.edt_register_phone_num = finder.castView(view, R.id.edt_register_phone_num, "field 'edt_register_phone_num'");
    view = finder.findRequiredView(source, R.id.edt_register_verification_code, "field 'edt_register_verification_code'");
    target.edt_register_verification_code = finder.castView(view, R.id.edt_register_verification_code, "field 'edt_register_verification_code'");
    view = finder.findRequiredView(source, R.id.linear_register_get_code, "field 'linear_register_get_code'");
    target.linear_register_get_code = finder.castView(view, R.id.linear_register_get_code, "field 'linear_register_get_code'");
    view = finder.findRequiredView(source, R.id.tv_register_get_code, "field 'tv_register_get_code'");
    target.tv_register_get_code = finder.castView(view, R.id.tv_register_get_code, "field 'tv_register_get_code'");
    view = finder.findRequiredView(source, R.id.edt_register_pass, "field 'edt_register_pass'");
    target.edt_register_pass = finder.castView(view, R.id.edt_register_pass, "field 'edt_register_pass'");
    // castView checks against the field's type, so a view in the layout that is not a ToggleButton
    // fails here at bind time, with the description in the message.
    view = finder.findRequiredView(source, R.id.tg_register_pass_visible, "field 'tg_register_pass_visible'");
    target.tg_register_pass_visible = finder.castView(view, R.id.tg_register_pass_visible, "field 'tg_register_pass_visible'");
    view = finder.findRequiredView(source, R.id.linear_register_invite_base, "field 'linear_register_invite_base'");
    target.linear_register_invite_base = finder.castView(view, R.id.linear_register_invite_base, "field 'linear_register_invite_base'");
    view = finder.findRequiredView(source, R.id.edt_register_invite_code, "field 'edt_register_invite_code'");
    target.edt_register_invite_code = finder.castView(view, R.id.edt_register_invite_code, "field 'edt_register_invite_code'");
    view = finder.findRequiredView(source, R.id.tv_register_commit, "field 'tv_register_commit'");
    target.tv_register_commit = finder.castView(view, R.id.tv_register_commit, "field 'tv_register_commit'");
    view = finder.findRequiredView(source, R.id.linear_register_link_to_login, "field 'linear_register_link_to_login'");
    target.linear_register_link_to_login = finder.castView(view, R.id.linear_register_link_to_login, "field 'linear_register_link_to_login'");
    view = finder.findRequiredView(source, R.id.tv_register_link_to_agreement, "field 'tv_register_link_to_agreement'");
    target.tv_register_link_to_agreement = finder.castView(view, R.id.tv_register_link_to_agreement, "field 'tv_register_link_to_agreement'");
    view = finder.findRequiredView(source, R.id.layout_register_title, "field 'layout_register_title'");
    target.layout_register_title = finder.castView(view, R.id.layout_register_title, "field 'layout_register_title'");
  }

  /**
   * Nulls exactly the 24 fields that bind filled, so after this call the activity holds no view
   * references and its getters return null.
   */
  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.view_phone_line = null;
    target.tv_phone_error = null;
    target.view_code_line = null;
    target.tv_code_error = null;
    target.view_pass_line = null;
    target.tv_pass_error = null;
    target.view_invite_line = null;
    target.tv_invite_error = null;
    target.linear_logo_base = null;
    target.img_app_icon = null;
    target.edt_register_phone_num = null;
    target.edt_register_verification_code = null;
    target.linear_register_get_code = null;
    target.tv_register_get_code = null;
    target.edt_register_pass = null;
    target.tg_register_pass_visible = null;
    target.linear_register_invite_base = null;
    target.edt_register_invite_code = null;
    target.tv_register_commit = null;
    target.linear_register_link_to_login = null;
    target.tv_register_link_to_agreement = null;
    target.layout_register_title = null;
  }
}
