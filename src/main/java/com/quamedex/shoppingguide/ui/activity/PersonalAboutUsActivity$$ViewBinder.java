/*
 * Copies the views of a PersonalAboutUsActivity layout into that activity's package-private fields
 * and clears them on unbind. For each id, Butter Knife's Finder finds the view in the source with
 * findRequiredView, and castView converts it to the field's type before it is stored on the
 * target. unbind nulls the same seventeen fields. ButterKnife.bind(this) in the activity's
 * onCreate reaches this binder with the activity as both target and source.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * T is bounded by PersonalAboutUsActivity, so subclasses of the activity can be bound with the
 * same code.
 */
public class PersonalAboutUsActivity$$ViewBinder<T extends PersonalAboutUsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The quoted field text ends up in the exception Butter Knife throws if
   * an id is missing from the layout or its view cannot be cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.htv_app_name, "field 'htvAppName'");
    // castView takes its type from the field it is assigned to, so the view behind htv_app_name
    // must be an HTextView.
    target.htvAppName = finder.castView(view, R.id.htv_app_name, "field 'htvAppName'");
    view = finder.findRequiredView(source, R.id.tv_about_us_app_name, "field 'tvAboutUsAppName'");
    target.tvAboutUsAppName = finder.castView(view, R.id.tv_about_us_app_name, "field 'tvAboutUsAppName'");
    view = finder.findRequiredView(source, R.id.tv_about_us_app_version_name, "field 'tvAboutUsAppVersionName'");
    target.tvAboutUsAppVersionName = finder.castView(view, R.id.tv_about_us_app_version_name, "field 'tvAboutUsAppVersionName'");
    view = finder.findRequiredView(source, R.id.linear_about_us_qr_base, "field 'linearAboutUsCodeBase'");
    // The field named linearAboutUsCodeBase takes the view with id linear_about_us_qr_base; the id
    // decides which view is bound.
    target.linearAboutUsCodeBase = finder.castView(view, R.id.linear_about_us_qr_base, "field 'linearAboutUsCodeBase'");
    view = finder.findRequiredView(source, R.id.img_about_us_qr_code, "field 'imgAboutUsQRCode'");
    target.imgAboutUsQRCode = finder.castView(view, R.id.img_about_us_qr_code, "field 'imgAboutUsQRCode'");
    view = finder.findRequiredView(source, R.id.linear_about_us_help, "field 'linearToHelp'");
    target.linearToHelp = finder.castView(view, R.id.linear_about_us_help, "field 'linearToHelp'");
    view = finder.findRequiredView(source, R.id.linear_about_us_agreement, "field 'linearToAgreement'");
    target.linearToAgreement = finder.castView(view, R.id.linear_about_us_agreement, "field 'linearToAgreement'");
    view = finder.findRequiredView(source, R.id.linear_about_us_statement, "field 'linearToStatement'");
    target.linearToStatement = finder.castView(view, R.id.linear_about_us_statement, "field 'linearToStatement'");
    view = finder.findRequiredView(source, R.id.linear_about_us_guide, "field 'linearToLauncherGuide'");
    target.linearToLauncherGuide = finder.castView(view, R.id.linear_about_us_guide, "field 'linearToLauncherGuide'");
    view = finder.findRequiredView(source, R.id.linear_device_info_base, "field 'linearDeviceInfoBase'");
    target.linearDeviceInfoBase = finder.castView(view, R.id.linear_device_info_base, "field 'linearDeviceInfoBase'");
    view = finder.findRequiredView(source, R.id.tv_device_id, "field 'tvDeviceId'");
    target.tvDeviceId = finder.castView(view, R.id.tv_device_id, "field 'tvDeviceId'");
    view = finder.findRequiredView(source, R.id.linear_hide_device_id, "field 'linearHideDeviceId'");
    target.linearHideDeviceId = finder.castView(view, R.id.linear_hide_device_id, "field 'linearHideDeviceId'");
    view = finder.findRequiredView(source, R.id.linear_develop_model, "field 'linearDevelopModel'");
    target.linearDevelopModel = finder.castView(view, R.id.linear_develop_model, "field 'linearDevelopModel'");
    view = finder.findRequiredView(source, R.id.tv_about_us_copyright_app_name, "field 'tvAboutUsCopyrightAppName'");
    target.tvAboutUsCopyrightAppName = finder.castView(view, R.id.tv_about_us_copyright_app_name, "field 'tvAboutUsCopyrightAppName'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearPersonalAboutUsLeftBack'");
    // The id linear_left_back, also bound by the goods-list binder, fills
    // linearPersonalAboutUsLeftBack here from this screen's own layout.
    target.linearPersonalAboutUsLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearPersonalAboutUsLeftBack'");
    view = finder.findRequiredView(source, R.id.linear_personal_about_us_share, "field 'linearPersonalAboutUsShare'");
    target.linearPersonalAboutUsShare = finder.castView(view, R.id.linear_personal_about_us_share, "field 'linearPersonalAboutUsShare'");
    view = finder.findRequiredView(source, R.id.layout_personal_about_title, "field 'layout_personal_about_title'");
    target.layout_personal_about_title = finder.castView(view, R.id.layout_personal_about_title, "field 'layout_personal_about_title'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no reference to its
   * views afterwards. Reading them later gives null.
   */
  @Override
  public void unbind(T target) {
    target.htvAppName = null;
    target.tvAboutUsAppName = null;
    target.tvAboutUsAppVersionName = null;
    target.linearAboutUsCodeBase = null;
    target.imgAboutUsQRCode = null;
    target.linearToHelp = null;
    target.linearToAgreement = null;
    target.linearToStatement = null;
    target.linearToLauncherGuide = null;
    target.linearDeviceInfoBase = null;
    target.tvDeviceId = null;
    target.linearHideDeviceId = null;
    target.linearDevelopModel = null;
    target.tvAboutUsCopyrightAppName = null;
    target.linearPersonalAboutUsLeftBack = null;
    target.linearPersonalAboutUsShare = null;
    target.layout_personal_about_title = null;
  }
}
