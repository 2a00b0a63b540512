/*
 * Hosts the login screen and hands its bound widgets to a LoginPresenterImpl through the LoginView
 * getters. The presenter is created in initViews and started in initData, after the back and
 * register controls get their click listener. It is refreshed in onDestroy before the superclass
 * teardown, so initViews must run before either of those two. The page closes itself on the back
 * control, after starting the register screen, and on any resume where the app config already
 * reports a logged-in user.
 */
package com.quamedex.shoppingguide.page.personal.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.login.presenter.LoginPresenter;
import com.quamedex.shoppingguide.page.personal.login.presenter.LoginPresenterImpl;
import com.quamedex.shoppingguide.page.personal.register.UserRegisterActivity;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;

/**
 * Description：登录页面界面
 */

public class UserLoginActivity extends BaseActivity implements LoginView {
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.linear_logo_base)
    LinearLayout linear_logo_base;
    @Bind(R.id.img_app_icon)
    ImageView img_app_icon;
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
    @Bind(R.id.linear_us_phone)
    LinearLayout linear_us_phone;
    @Bind(R.id.edt_login_phone_num)
    CleanableEditText edt_login_phone_num;
    @Bind(R.id.linear_us_verification_code)
    LinearLayout linear_us_verification_code;
    @Bind(R.id.edt_login_verification_code)
    CleanableEditText edt_login_verification_code;
    @Bind(R.id.linear_login_get_code)
    LinearLayout linear_login_get_code;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.linear_us_pass)
    LinearLayout linear_us_pass;
    @Bind(R.id.edt_login_pass)
    CleanableEditText edt_login_pass;
    @Bind(R.id.tg_login_pass_visible)
    ToggleButton tg_login_pass_visible;
    @Bind(R.id.tv_login_commit)
    TextView tv_login_commit;
    @Bind(R.id.linear_login_link_to_register)
    LinearLayout linear_login_link_to_register;
    @Bind(R.id.tv_login_type_switch)
    TextView tv_login_type_switch;
    @Bind(R.id.view_login_bottom_cut)
    View view_login_bottom_cut;
    @Bind(R.id.tv_login_forget)
    TextView tv_login_forget;
    @Bind(R.id.layout_login_title)
    LinearLayout layout_login_title;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Assigned only in initViews and null until then.
     */
    private LoginPresenter presenter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields from this activity's views; each field is null
        // until it runs, and a missing id throws.
        super.onCreate(savedInstanceState);
        // 数据绑定框架
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is refreshed while the activity is still intact, before super.onDestroy
        // runs.
        presenter.refresh();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just at creation, so returning to this page after a login
        // elsewhere closes it at once.
        try {
            // 先判断本身是否已经登陆
            boolean isLoggedIn = AppConfigUtil.isLoggedIn(getApplicationContext());
            if (isLoggedIn) {
                //已经登陆的 直接关闭此界面
                closePage();
            }
        } catch (Exception e) {

        }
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
        return R.layout.activity_personal_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only these two controls are routed to this activity's onClick.
        linearLeftBack.setOnClickListener(this);
        linear_login_link_to_register.setOnClickListener(this);

        // start runs after the listeners are set and relies on the presenter created in initViews.
        presenter.start();

        // Registers this page in ActivityCollector's user-page list.
        ActivityCollector.getInstance().addUserPage(this);
    }

    @Override
    public void initViews() {
        // Created here, passing this activity, which implements LoginView.
        presenter = new LoginPresenterImpl(this);
    }

    /**
     * Finishes the activity; shared by the back control, the register link and the logged-in check
     * in onResume.
     */
    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back://返回按钮
                closePage();
                break;
            // The register screen is started before this page finishes, so backing out of it does
            // not return to login.
            case R.id.linear_login_link_to_register://关联注册按钮
                gotoRegister();
                closePage();
                break;
            default:
                break;
        }
    }


    private void gotoRegister() {
        //注册
        Intent registerIntent = new Intent(this, UserRegisterActivity.class);
        // Launched with a bare intent; no extras are passed to the register screen.
        startActivity(registerIntent);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getIntent2() {
        // Returns the inherited intent field, not Activity.getIntent.
        return intent;
    }

    @Override
    public LinearLayout getLogoLayout() {
        return linear_logo_base;
    }

    @Override
    public ImageView getAppIconView() {
        return img_app_icon;
    }

    @Override
    public CleanableEditText getPhoneEdit() {
        return edt_login_phone_num;
    }

    @Override
    public LinearLayout getCodeLayout() {
        return linear_us_verification_code;
    }

    @Override
    public CleanableEditText getCodeEdit() {
        return edt_login_verification_code;
    }

    @Override
    public LinearLayout getGetCodeLayout() {
        return linear_login_get_code;
    }

    @Override
    public TextView getGetCodeView() {
        return tv_get_code;
    }

    @Override
    public LinearLayout getPassLayout() {
        return linear_us_pass;
    }

    @Override
    public CleanableEditText getPassEdit() {
        return edt_login_pass;
    }

    @Override
    public ToggleButton getPassVisibleToggle() {
        return tg_login_pass_visible;
    }

    @Override
    public TextView getLoginCommitView() {
        return tv_login_commit;
    }

    @Override
    public TextView getTypeSwitchView() {
        return tv_login_type_switch;
    }

    @Override
    public View getBottomCutView() {
        return view_login_bottom_cut;
    }

    @Override
    public TextView getForgetView() {
        return tv_login_forget;
    }

    @Override
    public View getPhoneLineView() {
        return view_phone_line;
    }

    @Override
    public TextView getPhoneErrorView() {
        return tv_phone_error;
    }

    @Override
    public View getCodeLineView() {
        return view_code_line;
    }

    @Override
    public TextView getCodeErrorView() {
        return tv_code_error;
    }

    @Override
    public View getPassLineView() {
        return view_pass_line;
    }

    @Override
    public TextView getPassErrorView() {
        return tv_pass_error;
    }
}
