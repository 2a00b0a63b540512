/*
 * Fills each of the 26 @Bind fields of a UserLoginActivity from a source view tree and later
 * clears them again. bind looks up every id through the ButterKnife finder, which fails with an
 * error naming the field when an id is absent or the view has the wrong type, so a layout missing
 * any of these ids cannot be bound at all. unbind sets the same 26 fields back to null in the same
 * order, so the target stops referencing the views.
 */
package com.quamedex.shoppingguide.page.personal.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type parameter lets the same binder fill a subclass of UserLoginActivity, since it only
 * touches fields declared in that class.
 */
public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches, such as the activity or a view, and target
     * receives the results. Fields are filled in declaration order, so a failure partway leaves
     * the earlier fields set and the rest still null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error message when the lookup or cast fails.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
        target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
        // linear_logo_base and img_app_icon back the logo layout and app icon getters that
        // LoginView exposes.
        view = finder.findRequiredView(source, R.id.linear_logo_base, "field 'linear_logo_base'");
        target.linear_logo_base = finder.castView(view, R.id.linear_logo_base, "field 'linear_logo_base'");
        view = finder.findRequiredView(source, R.id.img_app_icon, "field 'img_app_icon'");
        target.img_app_icon = finder.castView(view, R.id.img_app_icon, "field 'img_app_icon'");
        view = finder.findRequiredView(source, R.id.view_phone_line, "field 'view_phone_line'");
        // Fields typed as plain View take the found view as is, with no cast check; the code line
        // and pass line fields follow the same pattern.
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
        // From here the phone, verification code and password groups are bound: each container
        // layout and its CleanableEditText input, and for the code group also its get-code layout
        // and text.
        view = finder.findRequiredView(source, R.id.linear_us_phone, "field 'linear_us_phone'");
        target.linear_us_phone = finder.castView(view, R.id.linear_us_phone, "field 'linear_us_phone'");
        view = finder.findRequiredView(source, R.id.edt_login_phone_num, "field 'edt_login_phone_num'");
        target.edt_login_phone_num = finder.castView(view, R.id.edt_login_phone_num, "field 'edt_login_phone_num'");
        view = finder.findRequiredView(source, R.id.linear_us_verification_code, "field 'linear_us_verification_code'");
        target.linear_us_verification_code = finder.castView(view, R.id.linear_us_verification_code, "field 'linear_us_verification_code'");
        view = finder.findRequiredView(source, R.id.edt_login_verification_code, "field 'edt_login_verification_code'");
        target.edt_login_verification_code = finder.castView(view, R.id.edt_login_verification_code, "field 'edt_login_verification_code'");
        view = finder.findRequiredView(source, R.id.linear_login_get_code, "field 'linear_login_get_code'");
        target.linear_login_get_code = finder.castView(view, R.id.linear_login_get_code, "field 'linear_login_get_code'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
        target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        view = finder.findRequiredView(source, R.id.linear_us_pass, "field 'linear_us_pass'");
        target.linear_us_pass = finder.castView(view, R.id.linear_us_pass, "field 'linear_us_pass'");
        view = finder.findRequiredView(source, R.id.edt_login_pass, "field 'edt_login_pass'");
        target.edt_login_pass = finder.castView(view, R.id.edt_login_pass, "field 'edt_login_pass'");
        // tg_login_pass_visible must be a ToggleButton in the layout, otherwise castView fails.
        view = finder.findRequiredView(source, R.id.tg_login_pass_visible, "field 'tg_login_pass_visible'");
        target.tg_login_pass_visible = finder.castView(view, R.id.tg_login_pass_visible, "field 'tg_login_pass_visible'");
        view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'tv_login_commit'");
        target.tv_login_commit = finder.castView(view, R.id.tv_login_commit, "field 'tv_login_commit'");
        view = finder.findRequiredView(source, R.id.linear_login_link_to_register, "field 'linear_login_link_to_register'");
        target.linear_login_link_to_register = finder.castView(view, R.id.linear_login_link_to_register, "field 'linear_login_link_to_register'");
        view = finder.findRequiredView(source, R.id.tv_login_type_switch, "field 'tv_login_type_switch'");
        target.tv_login_type_switch = finder.castView(view, R.id.tv_login_type_switch, "field 'tv_login_type_switch'");
        view = finder.findRequiredView(source, R.id.view_login_bottom_cut, "field 'view_login_bottom_cut'");
        target.view_login_bottom_cut = view;
        view = finder.findRequiredView(source, R.id.tv_login_forget, "field 'tv_login_forget'");
        target.tv_login_forget = finder.castView(view, R.id.tv_login_forget, "field 'tv_login_forget'");
        // The title layout and scroll view come last and, like linearLeftBack and tvTopTitle, have
        // no getter in LoginView.
        view = finder.findRequiredView(source, R.id.layout_login_title, "field 'layout_login_title'");
        target.layout_login_title = finder.castView(view, R.id.layout_login_title, "field 'layout_login_title'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    /**
     * Clears all 26 references without touching the views themselves, so listeners already set on
     * them stay in place; the target must not use these fields afterwards.
     */
    @Override public void unbind(T target) {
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
        target.linear_us_phone = null;
        target.edt_login_phone_num = null;
        target.linear_us_verification_code = null;
        target.edt_login_verification_code = null;
        target.linear_login_get_code = null;
        target.tv_get_code = null;
        target.linear_us_pass = null;
        target.edt_login_pass = null;
        target.tg_login_pass_visible = null;
        target.tv_login_commit = null;
        target.linear_login_link_to_register = null;
        target.tv_login_type_switch = null;
        target.view_login_bottom_cut = null;
        target.tv_login_forget = null;
        target.layout_login_title = null;
        target.scrollView = null;
    }
}
