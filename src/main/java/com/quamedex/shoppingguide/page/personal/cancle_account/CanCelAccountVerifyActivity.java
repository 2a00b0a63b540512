/*
 * Runs the second account-cancellation step: the user requests an SMS code for the saved login
 * phone, types it and submits it through CodePresenter. Two presenter callbacks drive the screen.
 * onLogOffResult starts a 60-second countdown that keeps the get-code control disabled. onSmsSent,
 * on success, sets verified and opens a confirmation dialog; confirming or dismissing it clears
 * local login data, calls ActivityCollector.finishAll and opens UserLoginActivity. The field
 * verified is the shared flag that lets the dialog's dismiss listener tell whether closing it
 * should still log out.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.CodeContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.presenter.CodePresenter;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.CountDownHelper;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.phone.PhoneUtils;
import com.dtk.lib_view.dialog.ClearAccountPointDialogFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

import java.util.Locale;

/**
 * Description :注销账户
 */
public class CanCelAccountVerifyActivity extends BaseMvpActivity implements CodeContract.View {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;


    @Bind(R.id.tv_tips1)
    AppCompatTextView tv_tips1;
    @Bind(R.id.edt_verification_code)
    CleanableEditText edt_verification_code;
    @Bind(R.id.tv_get_code)
    AppCompatTextView tv_get_code;
    @Bind(R.id.linear_get_code)
    LinearLayout linear_get_code;
    @Bind(R.id.tv_unbinding)
    AppCompatTextView tv_unbinding;

    @Bind(R.id.tv_tips3)
    AppCompatTextView tv_tips3;


    private UserInfoBiz userInfoBiz;
    private User_Info userInfo;
    /**
     * Read once in onCreate, then used both for the user lookup and for every code request.
     */
    private String phone;
    private CountDownHelper countDownTimer;
    /**
     * True only between a successful onSmsSent and logOutAndRedirect. A failed onSmsSent resets
     * it, and the dismiss listener reads it.
     */
    private boolean verified;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CanCelAccountVerifyActivity.class);
    }

    protected CodePresenter createPresenter() {
        return new CodePresenter();
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        topBar.setTitle("注销账户");
        tv_tips1.setText(getString(R.string.view_get_logoff_verify_code_tip,
                PhoneUtils.formatPhone(userInfo.getU_phone())));

        // The button starts disabled; the watcher below enables it once the field holds any
        // character and disables it again when the field is emptied.
        tv_unbinding.setEnabled(false);
        edt_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts untrimmed text, so a field of spaces enables the button;
                // onLogOffClicked then trims it and rejects it with a message.
                if (s.length() > 0) {
                    tv_unbinding.setEnabled(true);
                } else {
                    tv_unbinding.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_clear_account_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // phone, userInfo and the countdown helper are prepared before super.onCreate, so they are
        // already set for anything the base class runs from it.
        userInfoBiz = new UserInfoBiz();
        phone = AppConfigPrefs.getLoginPhone();
        String where = "u_phone" + "=" + phone;
        userInfo = userInfoBiz.findUserInfo(where);
        countDownTimer = new CountDownHelper();
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }

    @OnClick(R.id.linear_get_code)
    void getCodeClicked() {
        requestCode(phone);
    }

    private void requestCode(String phone) {
        ((CodePresenter) getPresenter()).requestSmsCode(phone, context);
    }


    @OnClick(R.id.tv_unbinding)
    void onLogOffClicked() {
        // Trimming comes before the empty check, e.g. "  " becomes empty and shows the prompt
        // instead of being submitted.
        String code = edt_verification_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
        }else {
            submitUnbind(code);
        }
    }

    private void submitUnbind(String code) {
        ((CodePresenter) getPresenter()).confirmLogOff(context, code);
    }

    @Override
    public void onSmsSent(boolean isSuccess, String msg) {
        if (isSuccess) {
            showConfirmDialog();
            verified = true;
        }else {
            // On failure the message appears inline in tv_tips3, and verified is reset so a later
            // dialog dismissal cannot log out.
            tv_tips3.setText(msg);
            verified = false;
        }
    }

    @Override
    public void onLogOffResult(boolean isSuccess, String msg) {
        if (isSuccess) {//发送成功
            ToastUtils.show("验证码发送成功");
            // Success and failure both start the countdown and disable the get-code control, so
            // the user waits the full period even after a failed request.
            startCountDown();
            linear_get_code.setEnabled(false);
        }else {//发送失败
            tv_tips3.setText(msg);
            startCountDown();
            linear_get_code.setEnabled(false);
        }
    }

    private void startCountDown() {
        // With 60 passed in, onTick displays secondsLeft - 1, e.g. a tick reporting 60 shows
        // "59s后重发". onFinish restores the label and re-enables the control.
        countDownTimer.start(60, new CountDownHelper.Listener() {
            @Override
            public void onFinish(long secondsLeft) {
                tv_get_code.setText("获取验证码");
                linear_get_code.setEnabled(true);
            }

            @Override
            public void onTick(long secondsLeft) {
                // Keeps the control disabled for the whole countdown even if it was enabled in the
                // meantime.
                if (linear_get_code.isEnabled()) {
                    linear_get_code.setEnabled(false);
                }
                tv_get_code.setText(String.format(Locale.CHINESE, "%ds后重发", secondsLeft - 1));
            }
        });
    }

    private void showConfirmDialog() {
        // Dialog type 1 has no extra text. Confirm dismisses it and logs out directly.
        ClearAccountPointDialogFragment dialogFragment = ClearAccountPointDialogFragment.newInstance(1,"");
        dialogFragment.show(getSupportFragmentManager(), "ClearAccountPointDialogFragment1");
        dialogFragment.setOnCloseClickListener(v->dialogFragment.dismiss());
        dialogFragment.setOnConfirmClickListener(v -> {
            dialogFragment.dismiss();
            logOutAndRedirect();
        });
        // closing the dialog after a successful verification still logs out
        dialogFragment.setOnDismissListener(dialog -> {
            if (verified){
                logOutAndRedirect();
            }
        });
    }

    private void logOutAndRedirect() {
        /**
         * 验证成功以后将本地保存的信息清除
         */
        clearUserData();
        // Both cancellation screens add themselves to ActivityCollector in onCreate and remove
        // themselves in onDestroy. finishAll is called before the login screen is started.
        ActivityCollector.getInstance().finishAll();
        startActivity(new Intent(context, UserLoginActivity.class));
        // Clearing the flag here makes the dismiss listener's check fail if it runs after this
        // point.
        verified = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops further ticks from updating views of a finished activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ActivityCollector.getInstance().removeActivity(this);
    }

    private void clearUserData() {
        // The logout event reads the login phone first because setLoginPhone("") blanks it below.
        StatEvents.trackUserCase(context, AppConfigPrefs.getLoginPhone(), "logout");
        // Deletes all stored user records and blanks the saved phone, save-money value and MtaId
        // before clearing account login info.
        userInfoBiz.deleteAllUserInfo();
        AppConfigPrefs.setLoginPhone("");
        AppConfigPrefs.setUserSaveMoney("");
        AppConfigPrefs.setMtaId("");
        AccountUtils.clearLoginInfo(context);
        finish();
    }
}
