/*
 * Shows the registration screen and exposes its widgets through UserRegisterView so a presenter
 * can drive the form. getLayoutId supplies the layout, onCreate binds the annotated fields,
 * initViews creates the presenter with this activity, and initData wires the back and go-to-login
 * clicks, asks the presenter to clear the form and records the page in ActivityCollector. Apart
 * from those steps the class is mostly getters that hand bound widgets to the presenter, and its
 * own logic is limited to navigation; on destroy it calls the presenter's refresh before the
 * superclass teardown.
 */
package com.quamedex.shoppingguide.page.personal.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.presenter.RegisterView;
import com.quamedex.shoppingguide.page.personal.register.presenter.UserRegisterPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;

public class UserRegisterActivity extends BaseActivity implements
        UserRegisterView {

    /**
     * Assigned only in initViews, but initData and onDestroy both dereference it, so initViews
     * must run before either of them.
     */
    private RegisterView presenter;

    /**
     * These fields are package-private, not private, because the binder class in this package
     * assigns and clears them directly.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;// 跳转到上一个页面
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;// 页面标题

    @Bind(R.id.view_phone_line)
    View view_phone_line;
    @Bind(R.id.tv_phone_error)
    TextView tv_phone_error;

    @Bind(R.id.view_code_line)
    View view_code_line;
    @Bind(R.id.tv_code_error)
    TextView tv_code_error;

    @Bind(R.id.view_pass_line)
    View view_pass_line;
    @Bind(R.id.tv_pass_error)
    TextView tv_pass_error;

    @Bind(R.id.view_invite_line)
    View view_invite_line;
    @Bind(R.id.tv_invite_error)
    TextView tv_invite_error;

    @Bind(R.id.linear_logo_base)
    LinearLayout linear_logo_base;// logo 基础布局
    @Bind(R.id.img_register_app_icon)
    ImageView img_app_icon;// app 图标
    @Bind(R.id.edt_register_phone_num)
    CleanableEditText edt_register_phone_num;// 手机号
    @Bind(R.id.edt_register_verification_code)
    CleanableEditText edt_register_verification_code;// 验证码
    @Bind(R.id.linear_register_get_code)
    LinearLayout linear_register_get_code;// 获取验证码
    @Bind(R.id.tv_register_get_code)
    TextView tv_register_get_code;// 获取验证码
    @Bind(R.id.edt_register_pass)
    CleanableEditText edt_register_pass;// 密码
    @Bind(R.id.tg_register_pass_visible)
    ToggleButton tg_register_pass_visible;// 明文密文切换
    @Bind(R.id.linear_register_invite_base)
    LinearLayout linear_register_invite_base;// 邀请码基础布局
    @Bind(R.id.edt_register_invite_code)
    CleanableEditText edt_register_invite_code;// 邀请码
    @Bind(R.id.tv_register_commit)
    TextView tv_register_commit;// 提交注册
    @Bind(R.id.linear_register_link_to_login)
    LinearLayout linear_register_link_to_login;// 跳转到登陆界面
    @Bind(R.id.tv_register_link_to_agreement)
    TextView tv_register_link_to_agreement;// 点击跳转到用户协议
    @Bind(R.id.layout_register_title)
    LinearLayout layout_register_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field. The fields stay null until this line runs, so any code that
        // reads them must run after it.
        ButterKnife.bind(UserRegisterActivity.this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity itself is the listener, so these two clicks arrive in onClick; no other
        // widget gets a listener in this class.
        linearLeftBack.setOnClickListener(this);
        linear_register_link_to_login.setOnClickListener(this);
        // Relies on presenter already being set by initViews.
        presenter.clearForm();
        // Registers this activity with the shared ActivityCollector instance as a user page.
        ActivityCollector.getInstance().addUserPage(UserRegisterActivity.this);
    }

    @Override
    public void initViews() {
        presenter = new UserRegisterPresenterImpl(this);
    }

    @Override
    protected void initListeners() {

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
    protected void onDestroy() {
        // The presenter's refresh runs before super.onDestroy, so it happens ahead of the
        // superclass teardown.
        presenter.refresh();
        super.onDestroy();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the two ids given this listener in initData are matched; any other id falls through
        // the switch without effect.
        switch (v.getId()) {
            case R.id.linear_left_back:
                exit();
                break;
            case R.id.linear_register_link_to_login:
                // Starts the login screen first and then finishes this one, so pressing back from
                // login does not return to registration.
                goToLogin();
                exit();
                break;
        }
    }

    /**
     * 跳转到登录页面
     */
    private void goToLogin() {
        // An explicit intent with no extras or flags.
        Intent intent = new Intent(this, UserLoginActivity.class);
        startActivity(intent);
    }

    /**
     * 退出
     */
    public void exit() {
        this.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getIntent4() {
        // Returns the inherited intent field rather than calling getIntent(); this class never
        // assigns that field.
        return intent;
    }

    @Override
    public LinearLayout getLogoBase() {
        // This getter and the ones after it return the bound fields unchanged, so each gives null
        // before binding or after unbind.
        return linear_logo_base;
    }

    @Override
    public ImageView getAppIcon() {
        return img_app_icon;
    }

    @Override
    public CleanableEditText getPhoneInput() {
        return edt_register_phone_num;
    }

    @Override
    public View getPhoneLine() {
        return view_phone_line;
    }

    @Override
    public TextView getPhoneError() {
        return tv_phone_error;
    }

    @Override
    public View getCodeLine() {
        return view_code_line;
    }

    @Override
    public TextView getCodeError() {
        return tv_code_error;
    }

    @Override
    public View getPassLine() {
        return view_pass_line;
    }

    @Override
    public TextView getPassError() {
        return tv_pass_error;
    }

    @Override
    public View getInviteLine() {
        return view_invite_line;
    }

    @Override
    public TextView getInviteError() {
        return tv_invite_error;
    }

    @Override
    public CleanableEditText getVerificationCodeInput() {
        return edt_register_verification_code;
    }

    @Override
    public LinearLayout getGetCodeLayout() {
        return linear_register_get_code;
    }

    @Override
    public TextView getGetCodeText() {
        return tv_register_get_code;
    }

    @Override
    public CleanableEditText getPassInput() {
        return edt_register_pass;
    }

    @Override
    public ToggleButton getPassVisibleToggle() {
        return tg_register_pass_visible;
    }

    @Override
    public CleanableEditText getInviteCodeInput() {
        return edt_register_invite_code;
    }

    @Override
    public LinearLayout getInviteLayout() {
        return linear_register_invite_base;
    }

    @Override
    public TextView getCommitText() {
        return tv_register_commit;
    }

    @Override
    public TextView getAgreementText() {
        return tv_register_link_to_agreement;
    }
}
