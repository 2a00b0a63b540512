/*
 * Shows the account and security settings: a title bar, three setting rows (two of them with
 * status texts) and a row that opens the cancel-account screen. The rows are handed to an
 * AccountSafePresenter, held as a SettingContract, through the SettingItemView getters. onCreate
 * binds the widgets, initViews creates the presenter and initData starts it. Each onResume then
 * calls the presenter's stop and ignores any exception it throws.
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
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.quamedex.shoppingguide.page.personal.setting.presenter.AccountSafePresenter;
import com.quamedex.shoppingguide.page.personal.setting.presenter.SettingContract;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 账户安全
 */
public class UserSettingAccountSafeActivity extends BaseActivity implements SettingItemView
{

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Bind(R.id.linear_account_safe_tb_auth)
    LinearLayout linear_account_safe_tb_auth;
    @Bind(R.id.tv_account_safe_tb_auth_remind)
    TextView tv_account_safe_tb_auth_remind;

    @Bind(R.id.linear_account_safe_alipay)
    LinearLayout linear_account_safe_alipay;
    @Bind(R.id.tv_account_safe_alipay_remind)
    TextView tv_account_safe_alipay_remind;

    @Bind(R.id.linear_setting_edt_pass)
    LinearLayout linear_setting_edt_pass;

    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Declared as SettingContract but built as an AccountSafePresenter. It is null until initViews
     * runs, and initData and onResume both use it.
     */
    private SettingContract presenter;


    @Override
    protected void initParams()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_personal_setting_account_safe;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Sets the title to the Chinese for "Account and security".
        tvTopTitle.setText("账户与安全");
        linearLeftBack.setOnClickListener(this);
        // Needs the presenter assigned in initViews; a null presenter here throws.
        presenter.start();
        StatusBarUtil.setupTitleBar(this,layout_title_setting, false);
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public void initViews()
    {
        presenter = new AccountSafePresenter(this);
    }

    public void goBack()
    {
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Only the back row is routed here; the logout row goes to its @OnClick handler instead.
        switch (v.getId())
        {
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public Intent getSettingItemIntent()
    {
        // Returns the inherited intent field rather than calling getIntent().
        return intent;
    }

    @Override
    public LinearLayout getFirstRow()
    {
        // The first row and title are the tb-auth row and its reminder text, and the second pair
        // is the Alipay row and its reminder. The third row is the edit-password row, which has no
        // title getter.
        return linear_account_safe_tb_auth;
    }

    @Override
    public TextView getFirstTitle()
    {
        return tv_account_safe_tb_auth_remind;
    }

    @Override
    public LinearLayout getSecondRow()
    {
        return linear_account_safe_alipay;
    }

    @Override
    public TextView getSecondTitle()
    {
        return tv_account_safe_alipay_remind;
    }

    @Override
    public LinearLayout getThirdRow()
    {
        return linear_setting_edt_pass;
    }

    /**
     * Left package-private so the binder in the same package can call it. It starts the
     * cancel-account screen with the intent that the cancel-account activity's newIntent builds.
     */
    @OnClick(R.id.linear_setting_logout_account)
    void onLogoutClick() {
        startActivity(CanCelAccountActivity.newIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        // Calls presenter.stop before super.onResume on every resume. Any exception it throws is
        // caught and dropped, so the resume still goes on.
        try
        {
            presenter.stop();
        }
        catch (Exception e)
        {
        }
        super.onResume();
    }

    @Override
    protected void onPause() { super.onPause(); }

}
