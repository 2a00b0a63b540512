/*
 * Shows the main settings screen: a title bar, rows for user info, account safety, notifications,
 * cache, suggestions and about-us, and a logout text. All of these go to a SettingPresenterImpl,
 * held as an AccountSafeContract, through the PersonalSettingView getters. onCreate binds the
 * widgets, initViews builds the presenter and initData starts it. Every onResume calls refresh2
 * after the activity resumes, and onDestroy stops the presenter before teardown. The only click
 * this activity handles itself is the back row.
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
import com.quamedex.shoppingguide.page.personal.setting.presenter.AccountSafeContract;
import com.quamedex.shoppingguide.page.personal.setting.presenter.SettingPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 新版设置界面
 **/
public class UserSettingNewActivity extends BaseActivity implements PersonalSettingView
{

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Bind(R.id.linear_setting_user_info)
    LinearLayout linear_setting_user_info;
    @Bind(R.id.tv_setting_user_info_remind)
    TextView tv_setting_user_info_remind;

    @Bind(R.id.linear_setting_account_safe)
    LinearLayout linear_setting_account_safe;
    @Bind(R.id.tv_setting_account_safe_remind)
    TextView tv_setting_account_safe_remind;

    @Bind(R.id.linear_setting_notification)
    LinearLayout linear_setting_notification;
    @Bind(R.id.tv_setting_notification_remind)
    TextView tv_setting_notification_remind;

    @Bind(R.id.linear_setting_clear_cache)
    LinearLayout linear_setting_clear_cache;
    @Bind(R.id.tv_setting_cache_size)
    TextView tv_setting_cache_size;

    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linear_personal_suggestion;

    @Bind(R.id.linear_personal_about_us)
    LinearLayout linear_personal_about_us;
    @Bind(R.id.tv_personal_about_us_version_name)
    TextView tv_personal_about_us_version_name;

    /**
     * Bound from the layout_title_setting id despite its name; initData passes it to
     * StatusBarUtil.setupTitleBar.
     */
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_norm;

    @Bind(R.id.tv_setting_logout)
    TextView tv_setting_logout;

    /**
     * Declared as AccountSafeContract but built as a SettingPresenterImpl. It is null until
     * initViews runs, and initData, onResume and onDestroy all call it.
     */
    private AccountSafeContract presenter;


    @Override
    protected void initParams()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_personal_setting_new;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Sets the title to the Chinese for "Settings".
        tvTopTitle.setText("设置");
        linearLeftBack.setOnClickListener(this);
        // Needs the presenter from initViews, so initViews must run before initData or this
        // throws.
        presenter.start();

        StatusBarUtil.setupTitleBar(this,layout_title_norm, false);

    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public void initViews()
    {
        presenter = new SettingPresenterImpl(this);
    }


    public void goBack()
    {
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Only the back row registers this activity as its listener, so only that id reaches a
        // branch; every other id hits default and does nothing.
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
    public Intent getPersonalSettingIntent()
    {
        // Returns the inherited intent field rather than calling getIntent().
        return intent;
    }

    @Override
    public LinearLayout getRowOne()
    {
        // The getters hand over widgets by position. Row one is user info and row two is account
        // safety, each with its reminder text. Row three is notifications and row four is clear
        // cache, each with its value text. Row five is suggestions, and the last row is about-us
        // with its version text.
        return linear_setting_user_info;
    }

    @Override
    public TextView getTitleOne()
    {
        return tv_setting_user_info_remind;
    }

    @Override
    public LinearLayout getRowTwo()
    {
        return linear_setting_account_safe;
    }

    @Override
    public TextView getTitleTwo()
    {
        return tv_setting_account_safe_remind;
    }

    @Override
    public LinearLayout getRowThree()
    {
        return linear_setting_notification;
    }

    @Override
    public TextView getValueThree()
    {
        return tv_setting_notification_remind;
    }

    @Override
    public LinearLayout getRowFour()
    {
        return linear_setting_clear_cache;
    }

    @Override
    public TextView getValueFour()
    {
        return tv_setting_cache_size;
    }

    @Override
    public LinearLayout getRowFive()
    {
        return linear_personal_suggestion;
    }

    @Override
    public LinearLayout getRowLast()
    {
        return linear_personal_about_us;
    }

    @Override
    public TextView getValueLast()
    {
        return tv_personal_about_us_version_name;
    }

    @Override
    public TextView getValueExtra() {
        // The extra value is the logout text, which this activity gives the presenter without
        // handling its clicks itself.
        return tv_setting_logout;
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
        // Stops the presenter before super.onDestroy, while the activity's fields still hold their
        // views.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Calls refresh2 after super.onResume, on the first show and again each time the user
        // returns to this screen from another one.
        presenter.refresh2();
    }

    @Override
    protected void onPause() { super.onPause(); }

}
