/*
 * Shows the screen for binding an Alipay account: a title bar with a back row, four input fields,
 * a get-code row and a bind text. These widgets go to an AlipayBindPresenter through the
 * UserInfoEditView getters. The lifecycle drives the flow: onCreate binds the widgets with
 * ButterKnife, initViews creates the presenter, initData starts it, and onDestroy calls its
 * refresh before teardown. The only click this activity handles itself closes the screen.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.setting.presenter.AlipayBindContract;
import com.quamedex.shoppingguide.page.personal.setting.presenter.AlipayBindPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class SettingAlipayBindActivity extends BaseActivity implements UserInfoEditView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Bind(R.id.edt_alipay_real_name)
    CleanableEditText edt_alipay_real_name;
    @Bind(R.id.edt_alipay_account)
    CleanableEditText edt_alipay_account;
    @Bind(R.id.edt_alipay_phone)
    CleanableEditText edt_alipay_phone;
    @Bind(R.id.edt_alipay_verification_code)
    CleanableEditText edt_alipay_verification_code;
    @Bind(R.id.linear_alipay_get_code)
    LinearLayout linear_alipay_get_code;
    @Bind(R.id.tv_alipay_get_code)
    TextView tv_alipay_get_code;
    @Bind(R.id.tv_alipay_binding)
    TextView tv_alipay_binding;
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Stays null until initViews assigns it, yet initData and onDestroy both call it.
     */
    private AlipayBindContract presenter;

    @Override
    protected void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting_alipay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the title to the Chinese for "Bind Alipay".
        tvTopTitle.setText("绑定支付宝");
        linearLeftBack.setOnClickListener(this);
        // Relies on initViews having already assigned presenter; without that this line throws a
        // NullPointerException.
        presenter.start();
        StatusBarUtil.setupTitleBar(this,layout_title_setting, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initViews() {
        presenter = new AlipayBindPresenter(this);
    }
    public void goBack() {
        finish();
    }

    /**
     * Only the back row registers this activity as its listener here, so any other id falls to
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }


    /**
     * Interface
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the inherited intent field rather than calling getIntent().
     */
    @Override
    public Intent getUserInfoEditIntent() {
        return intent;
    }

    /**
     * These getters match widgets by position, not by name: the save button is the title text, the
     * phone input is the account field, the address input is the phone field and the email input
     * is the verification-code field.
     */
    @Override
    public TextView getSaveButton() {
        return tvTopTitle;
    }

    @Override
    public CleanableEditText getNameInput() {
        return edt_alipay_real_name;
    }

    @Override
    public CleanableEditText getPhoneInput() {
        return edt_alipay_account;
    }

    @Override
    public CleanableEditText getAddressInput() {
        return edt_alipay_phone;
    }

    @Override
    public CleanableEditText getEmailInput() {
        return edt_alipay_verification_code;
    }

    /**
     * The container is the get-code row, the title view is that row's text, and the hint view is
     * the bind text.
     */
    @Override
    public LinearLayout getContainer() {
        return linear_alipay_get_code;
    }

    @Override
    public TextView getTitleView() {
        return tv_alipay_get_code;
    }

    @Override
    public TextView getHintView() {
        return tv_alipay_binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields only after super.onCreate, because findRequiredView needs the
        // layout already set as the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter run its refresh while the views are still bound, before the
        // activity's own teardown in super.onDestroy.
        presenter.refresh();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
