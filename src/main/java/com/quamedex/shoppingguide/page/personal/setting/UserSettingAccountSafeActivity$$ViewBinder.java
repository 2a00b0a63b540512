/*
 * Binds the account-safety screen's eight widgets to the activity's fields. It also wires the
 * logout-account row to the activity's onLogoutClick. Each lookup goes by resource id through
 * findRequiredView, which fails if the layout lacks that id. unbind sets the eight fields back to
 * null.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

public class UserSettingAccountSafeActivity$$ViewBinder<T extends UserSettingAccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    target.linear_account_safe_tb_auth = finder.castView(finder.findRequiredView(source, R.id.linear_account_safe_tb_auth, "field 'linear_account_safe_tb_auth'"), R.id.linear_account_safe_tb_auth, "field 'linear_account_safe_tb_auth'");
    target.tv_account_safe_tb_auth_remind = finder.castView(finder.findRequiredView(source, R.id.tv_account_safe_tb_auth_remind, "field 'tv_account_safe_tb_auth_remind'"), R.id.tv_account_safe_tb_auth_remind, "field 'tv_account_safe_tb_auth_remind'");
    target.linear_account_safe_alipay = finder.castView(finder.findRequiredView(source, R.id.linear_account_safe_alipay, "field 'linear_account_safe_alipay'"), R.id.linear_account_safe_alipay, "field 'linear_account_safe_alipay'");
    target.tv_account_safe_alipay_remind = finder.castView(finder.findRequiredView(source, R.id.tv_account_safe_alipay_remind, "field 'tv_account_safe_alipay_remind'"), R.id.tv_account_safe_alipay_remind, "field 'tv_account_safe_alipay_remind'");
    target.linear_setting_edt_pass = finder.castView(finder.findRequiredView(source, R.id.linear_setting_edt_pass, "field 'linear_setting_edt_pass'"), R.id.linear_setting_edt_pass, "field 'linear_setting_edt_pass'");
    target.layout_title_setting = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
    View view;
    // The logout row has no field; its view is looked up only to attach the listener. The quoted
    // label names the method in any missing-view error.
    view = finder.findRequiredView(source, R.id.linear_setting_logout_account, "method 'onLogoutClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener set on the logout row stays attached to that view.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_account_safe_tb_auth = null;
    target.tv_account_safe_tb_auth_remind = null;
    target.linear_account_safe_alipay = null;
    target.tv_account_safe_alipay_remind = null;
    target.linear_setting_edt_pass = null;
    target.layout_title_setting = null;
  }
}
