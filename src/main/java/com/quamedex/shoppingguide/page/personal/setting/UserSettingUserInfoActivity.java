/*
 * Shows the personal info page reached from the settings menu. A nickname input, male and female
 * rows with check boxes, and a save button are handed to a UserInfoSettingPresenter through the
 * UserInfoGenderView getters. ButterKnife fills the fields in onCreate and initViews creates the
 * presenter. initData then sets the title, wires the back row, calls begin on the presenter and
 * finally applies the immersive status bar to the title layout. The activity itself handles only
 * the back row, which closes the page; the save button, rows and check boxes get no listeners in
 * this class.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.Startable;
import com.quamedex.shoppingguide.page.personal.setting.presenter.UserInfoSettingPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 说明：个人中心 ->  设置 -> 个人信息
 */
public class UserSettingUserInfoActivity extends BaseActivity implements UserInfoGenderView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_user_info_save)
    TextView tv_user_info_save;
    @Bind(R.id.edt_user_info_nickname)
    CleanableEditText edt_user_info_nickname;
    @Bind(R.id.linear_user_info_male)
    LinearLayout linear_user_info_male;
    @Bind(R.id.cbx_user_info_gender_male)
    CheckBox cbx_user_info_gender_male;
    @Bind(R.id.linear_user_info_female)
    LinearLayout linear_user_info_female;
    @Bind(R.id.cbx_user_info_gender_female)
    CheckBox cbx_user_info_gender_female;
    @Bind(R.id.layout_title_setting)
    RelativeLayout layout_title_setting;
    /**
     * Typed as Startable, so only begin is called on it here. It is null until initViews assigns
     * it.
     */
    private Startable presenter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills all nine @Bind fields; every getter below returns null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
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

    @Override
    protected void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTopTitle.setText("个人信息");
        // The activity is the listener, so back-row taps reach onClick below.
        linearLeftBack.setOnClickListener(this);
        // Needs presenter already assigned by initViews, otherwise this line throws a
        // NullPointerException.
        presenter.begin();
        StatusBarUtil.setImmersiveStatusBar(UserSettingUserInfoActivity.this, layout_title_setting, false);// 设置沉浸状态栏
    }

    @Override
    public void initViews() {
        presenter = new UserInfoSettingPresenter(UserSettingUserInfoActivity.this);
    }

    /**
     * 返回上一页
     */
    public void goBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back row's id does anything; taps routed here from any other view fall through
        // to default.
        switch (v.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前 Activity
     *
     * @return 当前 Activity
     */
    @Override
    public Activity getActivity() {
        return UserSettingUserInfoActivity.this;
    }

    /**
     * 获取启动当前页面的 Intent
     *
     * @return  Intent，启动当前页面的 Intent
     */
    @Override
    public Intent getUserInfoGenderIntent() {
        // Returns the intent field inherited from BaseActivity rather than calling getIntent().
        return intent;
    }

    /**
     * 获取保存按钮
     *
     * @return  保存按钮
     */
    @Override
    public TextView getSaveButton() {
        return tv_user_info_save;
    }

    /**
     * 获取昵称输入框
     *
     * @return  昵称输入框
     */
    @Override
    public CleanableEditText getNicknameInput() {
        return edt_user_info_nickname;
    }

    /**
     * 获取性别 Item 布局 - 男
     *
     * @return  性别 Item 布局
     */
    @Override
    public LinearLayout getMaleRow() {
        return linear_user_info_male;
    }

    /**
     * 获取单选框 - 男
     *
     * @return  单选框 - 男
     */
    @Override
    public CheckBox getMaleCheckBox() {
        // The male and female check boxes are separate widgets, and nothing in this class keeps
        // them mutually exclusive.
        return cbx_user_info_gender_male;
    }

    /**
     * 获取性别 Item 布局 - 女
     *
     * @return  性别 Item 布局
     */
    @Override
    public LinearLayout getFemaleRow() {
        return linear_user_info_female;
    }

    /**
     * 获取单选框 - 女
     *
     * @return  单选框 - 女
     */
    @Override
    public CheckBox getFemaleCheckBox() {
        return cbx_user_info_gender_female;
    }
}
