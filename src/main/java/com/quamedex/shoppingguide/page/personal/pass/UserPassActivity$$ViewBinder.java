/*
 * Connects each widget in the password screen's layout to the matching field of UserPassActivity
 * and clears those fields again. bind looks every view up by id in the source, casts it to the
 * field's declared type and assigns it; unbind sets the same eighteen fields back to null, so the
 * activity holds no views once unbound.
 */
package com.quamedex.shoppingguide.page.personal.pass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * ButterKnife.bind(this) in UserPassActivity uses this binder; T is limited to UserPassActivity
 * and its subclasses, whose fields it writes directly.
 */
public class UserPassActivity$$ViewBinder<T extends UserPassActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView throws, naming the field from the quoted description, when the id is
		// missing from the layout, so binding stops at the first absent view.
		view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
		// castView converts the found View to the field's type, here LinearLayout, and reports a
		// mismatch against the same id and description.
		target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
		view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
		target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
		view = finder.findRequiredView(source, R.id.linear_logo_base, "field 'linear_logo_base'");
		target.linear_logo_base = finder.castView(view, R.id.linear_logo_base, "field 'linear_logo_base'");
		view = finder.findRequiredView(source, R.id.img_pass_app_icon, "field 'img_app_icon'");
		// The field img_app_icon is filled from the id img_pass_app_icon; the names differ, so
		// renaming either side means updating this pair.
		target.img_app_icon = finder.castView(view, R.id.img_pass_app_icon, "field 'img_app_icon'");
		view = finder.findRequiredView(source, R.id.view_phone_line, "field 'view_phone_line'");
		// The three line fields are declared as plain View, so the found view is assigned without
		// a cast.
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
		view = finder.findRequiredView(source, R.id.edt_pass_phone_num, "field 'edt_pass_phone_num'");
		target.edt_pass_phone_num = finder.castView(view, R.id.edt_pass_phone_num, "field 'edt_pass_phone_num'");
		view = finder.findRequiredView(source, R.id.edt_pass_verification_code, "field 'edt_pass_verification_code'");
		target.edt_pass_verification_code = finder.castView(view, R.id.edt_pass_verification_code, "field 'edt_pass_verification_code'");
		view = finder.findRequiredView(source, R.id.linear_pass_get_code, "field 'linear_pass_get_code'");
		target.linear_pass_get_code = finder.castView(view, R.id.linear_pass_get_code, "field 'linear_pass_get_code'");
		view = finder.findRequiredView(source, R.id.tv_pass_get_code, "field 'tv_pass_get_code'");
		target.tv_pass_get_code = finder.castView(view, R.id.tv_pass_get_code, "field 'tv_pass_get_code'");
		view = finder.findRequiredView(source, R.id.edt_pass_pass, "field 'edt_pass_pass'");
		target.edt_pass_pass = finder.castView(view, R.id.edt_pass_pass, "field 'edt_pass_pass'");
		view = finder.findRequiredView(source, R.id.tg_pass_pass_visible, "field 'tg_pass_pass_visible'");
		target.tg_pass_pass_visible = finder.castView(view, R.id.tg_pass_pass_visible, "field 'tg_pass_pass_visible'");
		view = finder.findRequiredView(source, R.id.tv_pass_commit, "field 'tv_pass_commit'");
		target.tv_pass_commit = finder.castView(view, R.id.tv_pass_commit, "field 'tv_pass_commit'");
		view = finder.findRequiredView(source, R.id.layout_register_title, "field 'layout_register_title'");
		target.layout_register_title = finder.castView(view, R.id.layout_register_title, "field 'layout_register_title'");
	}

	@Override
	public void unbind(T target) {
		// Must clear exactly the fields set in bind; a field added there and not here would keep
		// its view reachable after unbinding.
		target.linearLeftBack = null;
		target.tvTopTitle = null;
		target.linear_logo_base = null;
		target.img_app_icon = null;
		target.view_phone_line = null;
		target.tv_phone_error = null;
		target.view_code_line = null;
		target.tv_code_error = null;
		target.view_pass_line = null;
		target.tv_pass_error = null;
		target.edt_pass_phone_num = null;
		target.edt_pass_verification_code = null;
		target.linear_pass_get_code = null;
		target.tv_pass_get_code = null;
		target.edt_pass_pass = null;
		target.tg_pass_pass_visible = null;
		target.tv_pass_commit = null;
		target.layout_register_title = null;
	}
}
