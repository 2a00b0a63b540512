/*
 * Binds the Alipay binding screen's ten widgets to the activity's fields and releases them again.
 * bind looks up each view by resource id in the source and casts it to the type of the field it
 * fills. unbind sets the same ten fields back to null so the activity no longer holds those views.
 * The activity reaches this binder through its ButterKnife.bind call in onCreate.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

/**
 * The bound on T lets this binder serve the activity or any subclass of it, since every field it
 * writes is declared on that activity.
 */
public class SettingAlipayBindActivity$$ViewBinder<T extends SettingAlipayBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the layout lacks the id, so each of these ten ids must exist in
    // the layout. The quoted label names the field in that error message.
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    target.edt_alipay_real_name = finder.castView(finder.findRequiredView(source, R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'"), R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'");
    target.edt_alipay_account = finder.castView(finder.findRequiredView(source, R.id.edt_alipay_account, "field 'edt_alipay_account'"), R.id.edt_alipay_account, "field 'edt_alipay_account'");
    target.edt_alipay_phone = finder.castView(finder.findRequiredView(source, R.id.edt_alipay_phone, "field 'edt_alipay_phone'"), R.id.edt_alipay_phone, "field 'edt_alipay_phone'");
    target.edt_alipay_verification_code = finder.castView(finder.findRequiredView(source, R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'"), R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'");
    target.linear_alipay_get_code = finder.castView(finder.findRequiredView(source, R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'"), R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'");
    target.tv_alipay_get_code = finder.castView(finder.findRequiredView(source, R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'"), R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'");
    target.tv_alipay_binding = finder.castView(finder.findRequiredView(source, R.id.tv_alipay_binding, "field 'tv_alipay_binding'"), R.id.tv_alipay_binding, "field 'tv_alipay_binding'");
    target.layout_title_setting = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind set, so a field added to bind needs a matching null
    // here.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.edt_alipay_real_name = null;
    target.edt_alipay_account = null;
    target.edt_alipay_phone = null;
    target.edt_alipay_verification_code = null;
    target.linear_alipay_get_code = null;
    target.tv_alipay_get_code = null;
    target.tv_alipay_binding = null;
    target.layout_title_setting = null;
  }
}
