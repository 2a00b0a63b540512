/*
 * Shows the first account-cancellation step and decides how the user reaches the verification
 * screen. The tip shows the saved login user's phone, and LogOffPresenter is asked for log-off
 * details. initViews calls loadData, and the presenter answers through onLogOffSuccess or onError.
 * onLogOffSuccess stores the entity that onLogOffClicked later reads to choose a dialog or go
 * straight to CanCelAccountVerifyActivity. The activity adds itself to ActivityCollector in
 * onCreate and removes itself in onDestroy, which lets finishAll in the verify screen close it.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.LogOffContract;
import com.quamedex.shoppingguide.page.personal.cancle_account.presenter.LogOffPresenter;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.phone.PhoneUtils;
import com.dtk.lib_view.dialog.ClearAccountPointDialogFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

/**
 * Description :注销账户
 */
public class CanCelAccountActivity extends BaseMvpActivity implements LogOffContract.View {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.tv_phone_tip)
    AppCompatTextView tv_phone_tip;
    @Bind(R.id.tv_tips3)
    AppCompatTextView tv_tips3;
    @Bind(R.id.tv_jifen)
    AppCompatTextView tv_jifen;

    private User_Info userInfo;
    private IUserInfoBiz userInfoBiz;
    /**
     * Null until onLogOffSuccess delivers a non-null entity. onLogOffClicked ignores taps while it
     * is null.
     */
    private LogOffEntity logOffEntity;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CanCelAccountActivity.class);
    }

    protected LogOffPresenter createPresenter() {
        return new LogOffPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("注销账户");
        userInfoBiz = new UserInfoBiz();
        // Builds a where clause of the form u_phone=<saved login phone> for the local user-record
        // lookup.
        String where = "u_phone" + "=" + AppConfigPrefs.getLoginPhone();
        userInfo = userInfoBiz.findUserInfo(where);
        tv_phone_tip.setText(
                getString(R.string.view_app_clear_account_tips, PhoneUtils.formatPhone(userInfo.getU_phone())));
        // Retry re-runs the same request, the only way out of the error state that onError shows.
        load_status_view.setRetryClickListener(v -> loadData());
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_logout_account;
    }

    private void loadData() {
        // The load view shows its loading state before the request, so content stays covered until
        // onLogOffSuccess or onError switches it.
        load_status_view.showLoading();
        ((LogOffPresenter) getPresenter()).requestLogOff(this);
    }

    @Override
    public void onLogOffSuccess(LogOffEntity ent) {
        load_status_view.showContent();
        showLogOffInfo(ent);
    }

    private void showLogOffInfo(LogOffEntity ent) {
        if (ent != null) {
            this.logOffEntity = ent;
            // An integral_open of exactly 1 shows both point-related views; any other value hides
            // both.
            tv_tips3.setVisibility(ent.getIntegral_open() == 1 ?View.VISIBLE:View.GONE);
            tv_jifen.setVisibility(ent.getIntegral_open() == 1 ?View.VISIBLE:View.GONE);
        }
    }

    @OnClick(R.id.tv_log_off)
    void onLogOffClicked() {
        if (logOffEntity != null) {
            // show_window picks the flow: 1 opens the point dialog first, 2 opens the integral
            // dialog directly, and any other value, e.g. 0, skips both dialogs and goes to
            // verification.
            int window = logOffEntity.getShow_window();
            String integral = logOffEntity.getIntegral();
            switch (window) {
                case 1:
                    showPointDialog(integral);
                    break;
                case 2:
                    showIntegralDialog(integral);
                    break;
                default:
                    goToVerify();
                    break;
            }
        }
    }

    private void goToVerify() {
        startActivity(CanCelAccountVerifyActivity.newIntent(context));
    }

    private void showPointDialog(String integral) {
        // Dialog type 2 carries no integral text. Only its confirm button continues, to
        // verification or to the type 3 dialog; close and cancel just dismiss.
        ClearAccountPointDialogFragment dialogFragment = ClearAccountPointDialogFragment.newInstance(2,  "");
        dialogFragment.show(getSupportFragmentManager(), "ClearAccountPointDialogFragment1");
        dialogFragment.setOnCloseClickListener(v->dialogFragment.dismiss());
        dialogFragment.setOnConfirmClickListener(v -> {
            dialogFragment.dismiss();
            // A null, empty or "0" integral after trimming goes straight to verification, e.g. " 0
            // " verifies directly while "15" first shows the integral dialog.
            if (TextUtils.isEmpty(integral) ||TextUtils.equals("0",integral.trim())) {
                goToVerify();
            }else {
                showIntegralDialog(integral);
            }

        });
        dialogFragment.setOnCancelClickListener(v -> dialogFragment.dismiss());
    }


    private void showIntegralDialog(String integral) {
        // Dialog type 3 receives the integral string to display. Its confirm is the only path
        // onward to verification.
        ClearAccountPointDialogFragment dialogFragment = ClearAccountPointDialogFragment.newInstance(3, integral);
        dialogFragment.show(getSupportFragmentManager(), "ClearAccountPointDialogFragment");
        dialogFragment.setOnCloseClickListener(v->dialogFragment.dismiss());
        dialogFragment.setOnConfirmClickListener(v -> {
            dialogFragment.dismiss();
            goToVerify();
        });
        dialogFragment.setOnCancelClickListener(v -> dialogFragment.dismiss());
    }

    @Override
    public void onError(Throwable e) {
        // logOffEntity is left as it was, so after a failed first load the log-off button stays
        // inert until a retry succeeds.
        load_status_view.showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }
}
