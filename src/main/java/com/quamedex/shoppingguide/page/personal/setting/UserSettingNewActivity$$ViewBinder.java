/*
 * Binds the settings screen's fifteen widgets to the activity's fields and clears them again on
 * unbind. bind looks up each id through findRequiredView, which fails when the layout lacks it,
 * then casts the view to the field's declared type. This binder attaches no click listeners. Most
 * entries pair a row with the text it shows, and the two title-bar widgets plus the title layout
 * bind the same ids the other setting screens use.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * T may be the activity or any subclass of it, since every field written here lives on that
 * activity.
 */
public class UserSettingNewActivity$$ViewBinder<T extends UserSettingNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The title-bar widgets come first: the back row and the title text, which the activity fills
    // in initData.
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    // These rows come in row-and-text pairs: user info, account safety and notifications each have
    // a reminder text, and the clear-cache row has the cache size text.
    target.linear_setting_user_info = finder.castView(finder.findRequiredView(source, R.id.linear_setting_user_info, "field 'linear_setting_user_info'"), R.id.linear_setting_user_info, "field 'linear_setting_user_info'");
    target.tv_setting_user_info_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_user_info_remind, "field 'tv_setting_user_info_remind'"), R.id.tv_setting_user_info_remind, "field 'tv_setting_user_info_remind'");
    target.linear_setting_account_safe = finder.castView(finder.findRequiredView(source, R.id.linear_setting_account_safe, "field 'linear_setting_account_safe'"), R.id.linear_setting_account_safe, "field 'linear_setting_account_safe'");
    target.tv_setting_account_safe_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_account_safe_remind, "field 'tv_setting_account_safe_remind'"), R.id.tv_setting_account_safe_remind, "field 'tv_setting_account_safe_remind'");
    target.linear_setting_notification = finder.castView(finder.findRequiredView(source, R.id.linear_setting_notification, "field 'linear_setting_notification'"), R.id.linear_setting_notification, "field 'linear_setting_notification'");
    target.tv_setting_notification_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_notification_remind, "field 'tv_setting_notification_remind'"), R.id.tv_setting_notification_remind, "field 'tv_setting_notification_remind'");
    target.linear_setting_clear_cache = finder.castView(finder.findRequiredView(source, R.id.linear_setting_clear_cache, "field 'linear_setting_clear_cache'"), R.id.linear_setting_clear_cache, "field 'linear_setting_clear_cache'");
    target.tv_setting_cache_size = finder.castView(finder.findRequiredView(source, R.id.tv_setting_cache_size, "field 'tv_setting_cache_size'"), R.id.tv_setting_cache_size, "field 'tv_setting_cache_size'");
    // The suggestion row has no text view; the about-us row is followed by its version name text.
    target.linear_personal_suggestion = finder.castView(finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linear_personal_suggestion'"), R.id.linear_personal_suggestion, "field 'linear_personal_suggestion'");
    target.linear_personal_about_us = finder.castView(finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linear_personal_about_us'"), R.id.linear_personal_about_us, "field 'linear_personal_about_us'");
    target.tv_personal_about_us_version_name = finder.castView(finder.findRequiredView(source, R.id.tv_personal_about_us_version_name, "field 'tv_personal_about_us_version_name'"), R.id.tv_personal_about_us_version_name, "field 'tv_personal_about_us_version_name'");
    // The logout text is bound only as a field; this binder sets up no click handling for it.
    target.tv_setting_logout = finder.castView(finder.findRequiredView(source, R.id.tv_setting_logout, "field 'tv_setting_logout'"), R.id.tv_setting_logout, "field 'tv_setting_logout'");
    // The field name layout_title_norm differs from the id it binds, layout_title_setting. The
    // quoted label uses the field name, so a missing-view error names layout_title_norm.
    target.layout_title_norm = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_norm'"), R.id.layout_title_setting, "field 'layout_title_norm'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind by setting all fifteen fields back to null; a field added to bind needs a
    // matching line here.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_setting_user_info = null;
    target.tv_setting_user_info_remind = null;
    target.linear_setting_account_safe = null;
    target.tv_setting_account_safe_remind = null;
    target.linear_setting_notification = null;
    target.tv_setting_notification_remind = null;
    target.linear_setting_clear_cache = null;
    target.tv_setting_cache_size = null;
    target.linear_personal_suggestion = null;
    target.linear_personal_about_us = null;
    target.tv_personal_about_us_version_name = null;
    target.tv_setting_logout = null;
    target.layout_title_norm = null;
  }
}
