/*
 * Drives the password page in three modes. It reads an IntentDataBean from the launch intent to
 * choose the title and the prefilled phone, then checks phone, code and password as they are
 * typed, enabling the get-code and commit buttons only when their inputs pass. Get-code posts a
 * send-message request and starts a 60-second countdown; a Timer runs it, and its ticks reach the
 * main thread through countdownHandler. Commit posts reset-password and closes the page on
 * success. Both requests go through request(), and refresh() stops the timer and pending messages.
 */
package com.quamedex.shoppingguide.page.personal.pass.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.pass.UserPassView;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.common.PatternUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.GlideRoundTransform;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 密码页Presenter：10001 设置密码（已登录），10002 忘记密码，10003 登录风控验证（带入手机号）
 */
public class PasswordPresenterImpl implements PasswordPresenter {

    private UserPassView view;
    private Activity activity;
    /**
     * Application context from the activity, used for resources and image loading.
     */
    private Context context;
    private Intent intent;

    /**
     * Page mode from the intent bean; it stays 0 without a bean, which takes the forgot-password
     * branch.
     */
    private int passType;
    /**
     * Prefilled phone: the bean's url, replaced by the saved login phone in mode 10001.
     */
    private String phoneNumber;

    /**
     * Latest loading dialog; each showLoading replaces it, and dismissLoading closes only this
     * one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created anew for each countdown; null until the first code request succeeds.
     */
    private Timer countdownTimer;
    /**
     * Seconds left; the get-code button can enable only while this is 0.
     */
    private int countdownSeconds = 0;
    // 键盘状态：0 键盘弹起，1 键盘收起
    private int keyboardVisible = 0;

    /**
     * Main-thread handler: message 0 (keyboard up) hides the logo, and any other value shows it.
     */
    private Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.getLogoLayout().setVisibility(msg.what == 0 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Receives countdown ticks from the Timer thread on the main thread, where views can be
     * touched; what is the number of seconds left.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Cancelling first stops further ticks before the counter resets to 0.
                countdownTimer.cancel();
                countdownSeconds = 0;
                view.getGetCodeView().setText("获取验证码");
                // Re-evaluates the button against the current phone, so it enables only if the
                // number is still valid.
                updateGetCodeButton();
            } else {
                view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
                view.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
                // Shows the remaining seconds, e.g. 59 becomes "59s", with the disabled look.
                view.getGetCodeView().setText(msg.what + "s");
            }
        }
    };

    /**
     * Takes the activity and the intent from the view at once, so view.getActivity() must be
     * non-null at construction.
     */
    public PasswordPresenterImpl(UserPassView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
        this.intent = view.getIntent3();
    }

    @Override
    public void start() {
        // The password starts masked; the toggle listener set at the end of start() switches it.
        view.getPassEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentBean != null) {
            passType = intentBean.getType();
            phoneNumber = intentBean.getUrl();
        }
        if (passType == 10001) {
            view.getTitleView().setText("设置密码");
            // 已登录用户只能设置当前手机号的密码
            phoneNumber = AppConfigPrefs.getLoginPhone();
        } else if (passType == 10003) {
            view.getTitleView().setText("安全验证");
        } else {
            view.getTitleView().setText("忘记密码");
        }
        // Shows the app icon with all corners rounded by 10dp.
        PicLoadUtil.loadResIdWithRadius(context, R.mipmap.icon, new GlideRoundTransform(
                context, DisplayUtil.dpToPx(10.0), 0, GlideRoundTransform.CornerType.ALL), view.getAppIconView());

        if (!TextUtils.isEmpty(phoneNumber)) {
            view.getPhoneEditText().setText(phoneNumber);
            // A prefilled phone hides the clear icon; only mode 10001 also blocks touch focus on
            // the field, and focus moves to the code field.
            view.getPhoneEditText().setClearVisible(false);
            if (passType == 10001) {
                view.getPhoneEditText().setFocusableInTouchMode(false);
            }
            view.getCodeEditText().requestFocus();
        }
        // The watchers are added after the phone is prefilled, so they never see that setText;
        // these calls set the starting button states instead.
        updateGetCodeButton();
        updateCommitButton();
        setupKeyboardListener();
        addInputWatchers();
        view.getPassToggle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                view.getPassEditText().setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Keeps the cursor at the end of the text after switching between masked and
                // plain.
                view.getPassEditText().setSelection(view.getPassEditText().getText().length());
            }
        });
    }

    /**
     * 键盘弹起时隐藏Logo
     */
    private void setupKeyboardListener() {
        // Listens on the decor view, so any window resize, such as the keyboard opening, is seen.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The value is 1 (keyboard down) only when both bottoms are non-zero and the
                // visible frame reaches the view's bottom. For example, bottom 1920 with a visible
                // bottom of 1200 gives 720 > 0, so the value is 0 and the logo hides. The first
                // layout, with oldBottom 0, also yields 0.
                keyboardVisible = (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) ? 1 : 0;
                // After 100ms the state is sent as it reads then, so the latest layout wins.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        keyboardHandler.sendEmptyMessage(keyboardVisible);
                    }
                }, 100);
            }
        });
    }

    private void addInputWatchers() {
        view.getPhoneEditText().addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // The phone state drives both buttons, since each needs a valid mobile number.
                showInputState(phone, PatternUtil.isMobileNumber(phone), view.getPhoneLineView(), view.getPhoneErrorView());
                updateGetCodeButton();
                updateCommitButton();
            }
        });
        view.getCodeEditText().addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // A code counts as valid at exactly 6 characters; no digit check is made here.
                showInputState(code, code.length() == 6, view.getCodeLineView(), view.getCodeErrorView());
                updateCommitButton();
            }
        });
        // 密码只能输入数字、英文和部分符号
        view.getPassEditText().addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String typed = s.toString();
                // Drops every character outside digits, letters and the listed symbols, then
                // trims; e.g. typed "ab c中" becomes "abc".
                String filtered = Pattern.compile("[^0-9a-zA-Z~!@#$%^&*！￥…_-]").matcher(typed).replaceAll("").trim();
                if (!typed.equals(filtered)) {
                    // Replacing the text runs this watcher again with the filtered value, which
                    // then passes the equality check; returning here avoids handling the same
                    // input twice.
                    view.getPassEditText().setText(filtered);
                    view.getPassEditText().setSelection(filtered.length());
                    return;
                }
                showInputState(filtered, PatternUtil.isValidPassword(filtered), view.getPassLineView(), view.getPassErrorView());
                updateCommitButton();
            }
        });
    }

    /**
     * 输入有误时下划线标红并显示错误提示
     */
    private void showInputState(String text, boolean valid, View line, TextView error) {
        // An empty field never shows the error; only non-empty invalid input does.
        boolean showError = !TextUtils.isEmpty(text) && !valid;
        line.setBackgroundColor(context.getResources().getColor(showError
                ? R.color.color_nine_new_tag_text : R.color.color_divider_ud));
        error.setVisibility(showError ? View.VISIBLE : View.GONE);
    }

    private void updateGetCodeButton() {
        // Enabled only for a valid mobile number while no countdown runs (countdownSeconds is 0).
        boolean enable = PatternUtil.isMobileNumber(view.getPhoneEditText().getText().toString()) && countdownSeconds == 0;
        view.getGetCodeLayout().setEnabled(enable);
        if (enable) {
            view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac_enable);
            view.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_goods_detail_name_lab));
            // Each enable sets a fresh listener, replacing the previous one.
            view.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSmsCode();
                }
            });
        } else {
            view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
            view.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    private void updateCommitButton() {
        // Commit needs all three fields to pass: the phone number, a 6-character code and a
        // password accepted by PatternUtil.isValidPassword.
        boolean enable = PatternUtil.isMobileNumber(view.getPhoneEditText().getText().toString())
                && view.getCodeEditText().getText().toString().length() == 6
                && PatternUtil.isValidPassword(view.getPassEditText().getText().toString());
        view.getCommitView().setEnabled(enable);
        if (enable) {
            view.getCommitView().setBackgroundResource(R.drawable.shape_norm_button_click);
            view.getCommitView().setTextColor(context.getResources().getColor(R.color.color_white));
            view.getCommitView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit();
                }
            });
        } else {
            view.getCommitView().setBackgroundResource(R.drawable.shape_norm_button_norm);
            view.getCommitView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    private void startCountdown() {
        // Set before scheduling, so updateGetCodeButton sees a running countdown at once.
        countdownSeconds = 60;
        view.getGetCodeLayout().setEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks every 1000ms from a 0 delay, sending 60, 59, … 0 (61 messages). After 0 is
                // sent the counter is -1, so any tick before the cancel lands sends nothing.
                if (countdownSeconds >= 0) {
                    countdownHandler.sendEmptyMessage(countdownSeconds--);
                }
            }
        }, 0, 1000);
    }

    private void requestSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParams.toParam("center/send-message"));
        params.put("phone", RequestParams.toParam(view.getPhoneEditText().getText().toString()));
        // The scenario is reset_password in every mode, including 10001 and 10003.
        params.put("scenario", RequestParams.toParam("reset_password"));
        request(params, "获取中...", "获取失败", new Consumer<ResponseUserCenter>() {
            @Override
            public void accept(ResponseUserCenter response) {
                ToastUtils.show("验证码已发送，请注意查收");
                // The countdown starts only after a status-0 response, so a failed request leaves
                // the button usable.
                startCountdown();
            }
        });
    }

    private void commit() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParams.toParam("center/reset-password"));
        params.put("phone", RequestParams.toParam(view.getPhoneEditText().getText().toString().trim()));
        params.put("code", RequestParams.toParam(view.getCodeEditText().getText().toString().trim()));
        params.put("password", RequestParams.toParam(view.getPassEditText().getText().toString().trim()));
        // Stays disabled until the response handler calls updateCommitButton, which blocks a
        // second submit while the request runs.
        view.getCommitView().setEnabled(false);
        request(params, "提交中...", "提交失败", new Consumer<ResponseUserCenter>() {
            @Override
            public void accept(ResponseUserCenter response) {
                ToastUtils.show(passType == 10001 ? "密码设置成功" : "密码修改成功");
                // Records the password change in AppConfigPrefs before the page closes.
                AppConfigPrefs.setPassChange(1);
                activity.finish();
            }
        });
    }

    /**
     * 用户中心请求：status 0 交给 onSuccess，其他状态提示接口返回的信息
     */
    private void request(Map<String, Object> params, String loadingText, final String failText,
                         final Consumer<ResponseUserCenter> onSuccess) {
        // Shows loading first; both response paths dismiss it and re-check the commit button.
        showLoading(loadingText);
        // Runs the call on an io thread and handles the result on the main thread, where views and
        // toasts are touched.
        ApiClient.create2("https://mapi.shop.example/").userCenterApi(RequestParams.buildBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter response) throws Exception {
                        dismissLoading();
                        updateCommitButton();
                        if (response == null) {
                            ToastUtils.show(failText);
                        } else if (response.getStatus() == 0) {
                            onSuccess.accept(response);
                        } else {
                            // A non-zero status shows the msg of the first element in data, with a
                            // trailing space appended.
                            ToastUtils.show(response.getData().getAsJsonArray().get(0)
                                    .getAsJsonObject().get("msg").getAsString() + " ");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parsing errors log, dismiss the dialog, re-check commit and
                        // show failText.
                        LogUtil.log("UserPassAcPresenter--HTTP_ERROR-->异常");
                        dismissLoading();
                        updateCommitButton();
                        ToastUtils.show(failText);
                        throwable.printStackTrace();
                    }
                });
    }

    private void showLoading(String message) {
        // Builds a new dialog on each call with the given text.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setLoadingText(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /* --------------------- 页面清理 --------------------- */
    @Override
    public void refresh() {
        // Stops the Timer and drops the queued messages on both handlers, so no tick or logo
        // update reaches the view after cleanup; the null check covers a page where no countdown
        // ever started.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownHandler.removeCallbacksAndMessages(null);
        keyboardHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Empty beforeTextChanged and onTextChanged, so each watcher above only writes
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
