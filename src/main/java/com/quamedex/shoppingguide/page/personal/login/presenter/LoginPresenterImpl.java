/*
 * Drives a phone login screen through a LoginView. start() pre-fills any phone passed from another
 * page, then wires the keyboard, mode-switch, text and password-visibility listeners. From then
 * on, each edit re-checks its field and decides again whether the get-code and login buttons are
 * usable. The two modes share one set of inputs, chosen by loginType, and login() sends phone,
 * code, password and type together in one request. The get-code button calls a send-message API
 * and, when that succeeds, runs a 60-second countdown whose Timer task hands ticks to
 * countdownHandler. A successful login writes the returned profile to preferences and the local
 * user store, posts a LoginPoster event and closes the user pages; refresh() cancels the timer and
 * clears queued handler messages.
 */
package com.quamedex.shoppingguide.page.personal.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.login.LoginView;
import com.quamedex.shoppingguide.page.personal.pass.UserPassActivity;
import com.quamedex.shoppingguide.page.personal.register.UserRegisterActivity;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.dialog.PassRemindDialog;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.common.PatternUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.GlideRoundTransform;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listener callbacks created in start() read and change the mode, countdown and keyboard fields
 * below, so start() must run before any of those callbacks can fire.
 */
public class LoginPresenterImpl implements LoginPresenter {

    /* --------------------- 基础 --------------------- */
    private LoginView loginView;
    private Activity activity;
    /**
     * Application context taken from the activity, used here for resource colors, image loading,
     * tracking and token storage.
     */
    private Context context;
    private Intent intent;

    /* --------------------- 数据 --------------------- */
    // 页面传入的参数
    private IntentDataBean intentBean;
    /**
     * Phone read from the incoming bean's url field; when it is non-empty, start() pre-fills the
     * phone box with it. Locals with the same name in updateGetCodeButton() and requestSmsCode()
     * shadow this field.
     */
    private String phoneNumber = null;

    // 登录模式：1 验证码登录 2 密码登录
    private int loginType = 1;


    /* --------------------- 页面 --------------------- */
    // 加载框构造器和展示框
    private LoadingDialog.LoadingDialogBuilder loadingBuilder;
    /**
     * Holds only the dialog from the latest showLoading() call, because each call replaces it;
     * dismissLoading() can therefore close only that one.
     */
    private LoadingDialog loadingDialog;

    // 计时器
    private Timer countdownTimer;

    /* --------------------- message --------------------- */
    // 判断键盘不同状态时候的handle更新
    private Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes match the keyboardVisible values: 0 hides the logo block, 1 moves
            // focus to it and shows it again, and any other code is ignored.
            if (msg.what == 0x00) {
                loginView.getLogoLayout().setVisibility(View.GONE);
            } else if (msg.what == 0x01) {
                loginView.getLogoLayout().requestFocus();
                loginView.getLogoLayout().setVisibility(View.VISIBLE);
            }
        }
    };
    // 键盘状态：0 键盘弹起，1 键盘收起
    private int keyboardVisible = 0;
    // 验证码按钮倒计时处理
    private int countdownSeconds = 0;
    /**
     * Gets the remaining seconds as msg.what from the Timer task in startCountdown(). Values from
     * 60 down to 1 show a grey label such as "42s", and 0 ends the countdown.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 计数到 0 停止定时器
            if (msg.what == 0x00) {
                // The timer is cancelled and countdownSeconds goes back to 0, which lets
                // updateGetCodeButton() re-enable the button right away if the phone box still
                // holds a number that passes the mobile pattern.
                countdownTimer.cancel();
                countdownSeconds = 0;
                loginView.getGetCodeView().setText("获取验证码");
                updateGetCodeButton();
            } else {
                // 更新状态和文本
                loginView.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
                // The background and text color are set on every tick, so the button looks
                // disabled for the whole countdown.
                loginView.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
                loginView.getGetCodeView().setText(msg.what + "s");
            }
        }
    };


    /* --------------------- 数据请求 --------------------- */
    // 本地数据库操作类
    private IUserInfoBiz userInfoBiz = new UserInfoBiz();


    /* --------------------- 构造器 --------------------- */
    public LoginPresenterImpl(LoginView loginView) {
        // The view must already supply its Activity and intent, because the activity is
        // dereferenced here for the application context.
        this.loginView = loginView;
        this.activity = loginView.getActivity();
        this.context = activity.getApplicationContext();
        this.intent = loginView.getIntent2();
    }


    /* --------------------- 初始化 --------------------- */
    @Override
    public void start() {

        // 设置输入文本时状态
        loginView.getPassEdit().setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Once masking is on, the cursor is moved to the end of any text already in the password
        // box.
        String password = loginView.getPassEdit().getText().toString();
        loginView.getPassEdit().setSelection(password.length());
        // 从其他页面传递过来的参数
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        // 获取从其他页面获取的参数
        if (null != intentBean) {
            // The url field carries a phone number here, in the same form openRegister() writes
            // into its bean.
            phoneNumber = intentBean.getUrl();
        }

        // 默认是验证码登录
        loginType = 1;

        // 设置默认的应用头像
        PicLoadUtil.loadResIdWithRadius(context, R.mipmap.icon, new GlideRoundTransform(
                context, DisplayUtil.dpToPx(10.0), 0, GlideRoundTransform.CornerType.ALL), loginView.getAppIconView());

        // 注册页面传递过来数据进行处理
        if (!TextUtils.isEmpty(phoneNumber)) {

            LogUtil.log("UserLoginAcPresenter--initView--intentPhoneNum-->" + phoneNumber);

            // The pre-fill happens before addInputWatchers(), so no watcher fires for it. For that
            // reason updateGetCodeButton() is called by hand below to enable the get-code button
            // when the number is valid. Focus then moves to the code box.
            loginView.getPhoneEdit().setText(phoneNumber);
            loginView.getPhoneEdit().setClearVisible(false);
            loginView.getCodeEdit().setFocusable(true);
            loginView.getCodeEdit().requestFocus();
            // 更新数据
            updateGetCodeButton();
        }

        // 设置键盘监听设置界面的的显示和隐藏
        setupKeyboardListener();

        // Order matters here. updateLoginModeView() clears the code and password boxes before any
        // watcher is attached, so those clears trigger no checks. Later mode switches clear the
        // boxes with watchers live, which resets their hints and disables the login button.
        updateLoginModeView();
        bindLoginModeToggle();
        bindForgotPasswordButton();
        addInputWatchers();
        bindPasswordVisibility();
    }

    /* --------------------- 界面动画实现和改变 --------------------- */
    /**
     * 设置键盘监听设置界面的的显示和隐藏
     */
    private void setupKeyboardListener() {

        // A layout-change listener on the decor view serves as the signal for the soft keyboard:
        // every relayout of the window re-checks how much of it is visible.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The view's new bottom is compared with the bottom of the visible frame. If the
                // frame reaches at least as low (difference <= 0), the state is 1; otherwise, or
                // on a layout where either bottom is 0, it is 0. Example: bottom 2000 with visible
                // bottom 1200 gives 800, which is > 0, so the state is 0 and the logo will be
                // hidden.
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    // 键盘落下
                    keyboardVisible = 1;
                } else {
                    // 键盘弹起
                    keyboardVisible = 0;
                }

                // 延迟发送键盘状态
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // keyboardVisible is read when the runnable runs 100 ms later, not when it
                        // is posted, so a newer layout change in that window decides which message
                        // is sent.
                        keyboardHandler.sendEmptyMessage(keyboardVisible);
                    }
                }, 100);
            }
        });

    }

    /**
     * Shows the input block for the current mode and clears both the code and password boxes, so
     * no value carries over from the other mode. The switch label names the other mode, and the
     * divider and forgot-password link appear only in mode 2. Any loginType other than 1 or 2
     * leaves the views unchanged.
     */
    private void updateLoginModeView() {
        // 设置界面显示和相关提示文本
        if (loginType == 1) {

            loginView.getCodeLayout().setVisibility(View.VISIBLE);
            loginView.getCodeEdit().setText("");

            loginView.getPassLayout().setVisibility(View.GONE);
            loginView.getPassEdit().setText("");

            loginView.getTypeSwitchView().setText("密码登录");

            loginView.getBottomCutView().setVisibility(View.GONE);
            loginView.getForgetView().setVisibility(View.GONE);
        } else if (loginType == 2) {

            loginView.getCodeLayout().setVisibility(View.GONE);
            loginView.getCodeEdit().setText("");

            loginView.getPassLayout().setVisibility(View.VISIBLE);
            loginView.getPassEdit().setText("");

            loginView.getTypeSwitchView().setText("验证码登录");

            loginView.getBottomCutView().setVisibility(View.VISIBLE);
            loginView.getForgetView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录方式切换
     */
    private void bindLoginModeToggle() {
        loginView.getTypeSwitchView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips from 1 to 2; any other value, including 2, goes back to 1. The view is
                // then redrawn for the new mode.
                if (loginType == 1) {
                    loginType = 2;
                    updateLoginModeView();
                } else {
                    loginType = 1;
                    updateLoginModeView();
                }
            }
        });
    }

    /**
     * 忘记密码跳转
     */
    private void bindForgotPasswordButton() {
        loginView.getForgetView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openForgotPassword();
            }
        });
    }

    private void openForgotPassword() {
        // Opens UserPassActivity with a bean of type 10002 under the same "intentBean" extra key
        // this page reads; no phone is passed along.
        Intent intent = new Intent(activity, UserPassActivity.class);
        IntentDataBean intentBean = new IntentDataBean();
        intentBean.setType(10002);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /* --------------------- 页面逻辑 --------------------- */
    /**
     * 输入框的监听事件
     */
    private void addInputWatchers() {
        // Each watcher does its work only in afterTextChanged. A phone edit re-checks the phone
        // hint, the get-code button and the login button, because both buttons depend on the
        // phone.
        loginView.getPhoneEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 手机号格式
                updatePhoneState();

                // 设置按钮状态
                updateGetCodeButton();

                // 设置登录按钮状态
                updateLoginButton();

                LogUtil.log("UserLoginAcPresenter--afterTextChanged--getEdtPhone-->");
            }
        });

        loginView.getCodeEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 验证码时候验证
                updateCodeState();

                // 设置登录按钮状态
                updateLoginButton();

                LogUtil.log("UserLoginAcPresenter--afterTextChanged--getEdtCode-->");
            }
        });

        loginView.getPassEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String typed = loginView.getPassEdit().getText().toString();
                // Every character outside the allowed set is removed and the result is trimmed.
                // The allowed set is ASCII letters, digits and the symbols listed in the class.
                // For example, typing "ab c" becomes "abc" because the space is not allowed.
                String regEx = "[^0-9a-zA-Z~!@#$%^&*！￥…_-]";
                Pattern pattern = Pattern.compile(regEx);
                Matcher matcher = pattern.matcher(typed);
                String filtered = matcher.replaceAll("").trim();
                if (!typed.equals(filtered)) {
                    // Writing the filtered text back runs this watcher again. On that second pass
                    // the text already matches, so nothing is rewritten and the recursion stops
                    // after one level.
                    loginView.getPassEdit().setText(filtered);
                    typed = loginView.getPassEdit().getText().toString();
                    // setText moves the cursor, so it is placed back at the end of the filtered
                    // text.
                    loginView.getPassEdit().setSelection(typed.length());
                }
                updatePasswordState();
                // 设置登录按钮状态
                updateLoginButton();
                LogUtil.log("UserLoginAcPresenter--afterTextChanged--getEdtPass-->");
            }
        });

    }

    /**
     * 电话号码格式实现和多余处理
     */
    private void updatePhoneState() {
        // This check only requires length 11, not the mobile pattern the buttons use. An
        // 11-character value that PatternUtil rejects shows no hint here, yet both buttons stay
        // disabled. Empty input gets the neutral divider; any other length, such as 7 characters,
        // gets the red divider and the error view.
        String phoneStr = loginView.getPhoneEdit().getText().toString();
        boolean isPhone = phoneStr.length() == 11;
        if (TextUtils.isEmpty(phoneStr)) {
            loginView.getPhoneLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getPhoneErrorView().setVisibility(View.GONE);
        } else if (isPhone) {
            loginView.getPhoneLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getPhoneErrorView().setVisibility(View.GONE);
        } else {
            loginView.getPhoneLineView().setBackgroundColor(context.getResources().getColor(R.color.color_nine_new_tag_text));
            loginView.getPhoneErrorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 验证码格式处理
     */
    private void updateCodeState() {
        String codeStr = loginView.getCodeEdit().getText().toString();
        // Exactly 6 characters is valid. Empty input is neutral, and any other length, such as 4
        // or 7, shows the red divider and the error view.
        boolean isCode = codeStr.length() == 6;

        if (TextUtils.isEmpty(codeStr)) {
            loginView.getCodeLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getCodeErrorView().setVisibility(View.GONE);
        } else if (isCode) {
            loginView.getCodeLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getCodeErrorView().setVisibility(View.GONE);
        } else {
            loginView.getCodeLineView().setBackgroundColor(context.getResources().getColor(R.color.color_nine_new_tag_text));
            loginView.getCodeErrorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 密码格式处理
     */
    private void updatePasswordState() {
        String passwordStr = loginView.getPassEdit().getText().toString();
        boolean isPassword = false;
        // The valid range is 8 to 16 characters inclusive, the same as updateLoginButton(). An
        // out-of-range length only recolors the divider.
        if (passwordStr.length() >= 8 & passwordStr.length() <= 16) {
            isPassword = true;
        } else {
            isPassword = false;
        }
        // 改变状态
        if (TextUtils.isEmpty(passwordStr)) {
            loginView.getPassLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getPassErrorView().setVisibility(View.GONE);
        } else if (isPassword) {
            loginView.getPassLineView().setBackgroundColor(context.getResources().getColor(R.color.color_divider_ud));
            loginView.getPassErrorView().setVisibility(View.GONE);
        } else {
            loginView.getPassLineView().setBackgroundColor(context.getResources().getColor(R.color.color_nine_new_tag_text));
            // 不显示密码错误提示
            loginView.getPassErrorView().setVisibility(View.GONE);
        }
    }

    /**
     * 设置验证码获取的按钮
     */
    private void updateGetCodeButton() {
        // The button is usable only while PatternUtil accepts the number and no countdown is
        // running (countdownSeconds == 0). For example, during the countdown a valid number still
        // leaves it disabled.
        String phoneNumber = loginView.getPhoneEdit().getText().toString();
        LogUtil.log("UserLoginAcPresenter--afterTextChanged--setGetCodeEnable-->" + phoneNumber);
        boolean isGetCodeEnable = PatternUtil.isMobileNumber(phoneNumber);
        isGetCodeEnable = (isGetCodeEnable && countdownSeconds == 0);
        loginView.getGetCodeLayout().setEnabled(isGetCodeEnable);
        if (isGetCodeEnable) {
            // 设置enable 状态
            loginView.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac_enable);
            loginView.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_goods_detail_name_lab));
            // 设置点击监听
            loginView.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取验证码
                    requestSmsCode();
                }
            });
        } else {
            loginView.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
            loginView.getGetCodeView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    /**
     * 验证码计时处理
     */
    private void startCountdown() {
        // The counter starts at 60, and the task runs at once and then every 1000 ms. The handler
        // therefore receives 60, 59, ..., 1, 0: that is 61 messages across 60 seconds.
        countdownSeconds = 60;
        // The button is disabled at once, before the first tick reaches the handler.
        loginView.getGetCodeLayout().setEnabled(false);
        countdownTimer = new Timer();

        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdownSeconds >= 0) {
                    // Post-decrement sends the current value and then lowers it. After 0 is sent,
                    // the counter is -1, so the task sends nothing more until the handler cancels
                    // the timer and resets the counter to 0.
                    countdownHandler.sendEmptyMessage(countdownSeconds--);
                }
            }
        }, 0, 1000);
    }

    /* --------------------- 页面加载 --------------------- */
    /**
     * 获取验证码和相关处理
     */
    private void requestSmsCode() {

        // 获取参数
        final String phoneNumber = loginView.getPhoneEdit().getText().toString();
        // 加载进度条
        showLoading("获取中...");

        Map<String, Object> params = new HashMap<>();
        // The r parameter routes the request to center/send-message, with scenario set to login.
        params.put("r", RequestParams.toParam("center/send-message"));
        params.put("phone", RequestParams.toParam(phoneNumber));
        params.put("scenario", RequestParams.toParam("login"));

        // The request runs on the io scheduler and results come back on the Android main thread,
        // so both consumers can update views directly.
        ApiClient.create2("https://mapi.shop.example/").userCenterApi(RequestParams.buildBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter responseUserCenter) {
                        // 恢复登录按钮可用
                        loginView.getLoginCommitView().setEnabled(true);
                        // Status 0 starts the countdown; 1241 opens the register prompt for this
                        // phone; any other status shows the msg field of the first element of the
                        // data array, plus a trailing space. The loading dialog is closed on every
                        // branch.
                        if (responseUserCenter != null) {
                            dismissLoading();
                            int statusCode = responseUserCenter.getStatus();
                            LogUtil.log("UserLoginAcPresenter---getCode---statusCode---->" + statusCode);
                            if (statusCode == 0) {
                                ToastUtils.show("验证码已发送，请注意查收");
                                startCountdown();
                            } else if (statusCode == 1241) {
                                showRegisterDialog(phoneNumber);
                            } else {
                                ToastUtils.show(responseUserCenter.getData().getAsJsonArray().get(0)
                                        .getAsJsonObject().get("msg").getAsString() + " ");
                            }
                        } else {
                            dismissLoading();
                            ToastUtils.show("获取失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.log("UserLoginAcPresenter--HTTP_ERROR-->异常");
                        // The login button is re-enabled and the dialog closed only when the
                        // commit view exists; the stack trace is printed in either case.
                        if (loginView.getLoginCommitView() != null) {
                            loginView.getLoginCommitView().setEnabled(true);
                            dismissLoading();
                            ToastUtils.show("获取失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 存在手机号未注册的解决方案，直接跳转到注册页面
     */
    private void openRegister(String phoneNumber) {


        // The phone goes in the bean's url field under the "intentBean" key, the same form start()
        // reads when pre-filling. finishAllUserPages() is called before the register page is
        // started.
        IntentDataBean intentBean = new IntentDataBean();
        intentBean.setUrl(phoneNumber);
        Intent intent = new Intent(activity, UserRegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        ActivityCollector.getInstance().finishAllUserPages();
        activity.startActivity(intent);

    }

    /**
     * 登录按钮相关的变化
     */
    private void updateLoginButton() {
        // All three checks are computed on every call, and then the pair for the current mode is
        // used. Mode 1 needs a phone that passes the mobile pattern and a 6-character code; any
        // other mode needs that phone and a password of 8 to 16 characters. For example, in mode 2
        // a valid phone with "abc12345" (8 characters) enables login.
        boolean isPhoneValid = PatternUtil.isMobileNumber(loginView.getPhoneEdit().getText().toString());
        boolean isCodeValid = loginView.getCodeEdit().getText().toString().length() == 6;
        String PassStr = loginView.getPassEdit().getText().toString();
        boolean isPassValid = (PassStr.length() >= 8 && PassStr.length() <= 16) ? (true) : (false);
        if (loginType == 1) {
            if (isPhoneValid && isCodeValid) {
                // 设置树枝登录按钮生效
                loginView.getLoginCommitView().setEnabled(true);
                loginView.getLoginCommitView().setBackgroundResource(R.drawable.shape_norm_button_click);
                loginView.getLoginCommitView().setTextColor(context.getResources().getColor(R.color.color_white));
                // A new click listener is attached each time the button becomes enabled, replacing
                // the previous one.
                loginView.getLoginCommitView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        login();
                    }
                });
            } else {
                // 设置登录按钮暂时失效
                loginView.getLoginCommitView().setEnabled(false);
                loginView.getLoginCommitView().setBackgroundResource(R.drawable.shape_norm_button_norm);
                loginView.getLoginCommitView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
            }
        } else {
            if (isPhoneValid && isPassValid) {
                //设置树枝登录按钮生效
                loginView.getLoginCommitView().setEnabled(true);
                loginView.getLoginCommitView().setBackgroundResource(R.drawable.shape_norm_button_click);
                loginView.getLoginCommitView().setTextColor(context.getResources().getColor(R.color.color_white));
                loginView.getLoginCommitView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        login();
                    }
                });
            } else {
                // 设置登录按钮暂时失效
                loginView.getLoginCommitView().setEnabled(false);
                loginView.getLoginCommitView().setBackgroundResource(R.drawable.shape_norm_button_norm);
                loginView.getLoginCommitView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
            }
        }
    }

    private void bindPasswordVisibility() {
       // Switches the password between plain and masked display, and in both branches puts the
       // cursor back at the end of the text.
       loginView.getPassVisibleToggle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // 将输入框的可见度改变  off---on
                    loginView.getPassEdit().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // 获取输入框中的文字---获取输入框光标的位置
                    String password = loginView.getPassEdit().getText().toString();
                    // 设置光标位置
                    loginView.getPassEdit().setSelection(password.length());
                } else {
                    // 将输入框的可见度改变  on---off
                    loginView.getPassEdit().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // 获取输入框中的文字---获取输入框光标的位置
                    String password = loginView.getPassEdit().getText().toString();
                    // 设置光标位置
                    loginView.getPassEdit().setSelection(password.length());
                }
            }
        });
    }

    /**
     * 登录处理
     * 1. 验证码登录
     * 2. 密码登录
     */
    public void login() {
        // 获取手机号码
        final String phoneStr = loginView.getPhoneEdit().getText().toString().trim();
        // The phone and code are trimmed before checking and sending. The checks here are only
        // that the phone passes the mobile pattern and, in mode 1, that the code is not empty.
        boolean isPhone = PatternUtil.isMobileNumber(phoneStr);
        // 获取code
        final String codeStr = loginView.getCodeEdit().getText().toString().trim();
        boolean isCode = !TextUtils.isEmpty(codeStr);

        final String passWord = loginView.getPassEdit().getText().toString().trim();
        boolean isPass = passWord.length() >= 8 ? true : false;

        // 1. 判断格式是否正确
        if (!isPhone) {
            ToastUtils.show("手机号格式错误");
            // After a format error the login button is disabled; the next edit re-enables it
            // through updateLoginButton() once the fields are valid again.
            loginView.getLoginCommitView().setEnabled(false);
            return;
        } else if (loginType == 1 && !isCode) {
            ToastUtils.show("验证码格式错误");
            loginView.getLoginCommitView().setEnabled(false);
            return;
        }
        // 2. 显示登录进度条
        showLoading("正在登录...");

        // 3. 设置登录按钮的不可用
        loginView.getLoginCommitView().setEnabled(false);


        // 4. 网络请求
        Map<String, Object> params = new HashMap<>();
        // Code, password and type are all sent in both modes, with type as "1" or "2". The
        // inactive box is normally empty, because updateLoginModeView() clears both boxes on each
        // switch.
        params.put("r", RequestParams.toParam("center/login"));
        params.put("phone", RequestParams.toParam(phoneStr));
        params.put("code", RequestParams.toParam(codeStr));
        params.put("password", RequestParams.toParam(passWord));
        params.put("type", RequestParams.toParam("" + loginType));

        ApiClient.create2("https://mapi.shop.example/").userLogin(RequestParams.buildBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter responseUserCenter) {
                        // 5. 恢复登录按钮可用
                        loginView.getLoginCommitView().setEnabled(true);
                        // A null response closes the dialog and shows a failure toast; otherwise
                        // the status code picks the branch.
                        if (responseUserCenter != null) {
                            dismissLoading();
                            int statusCode = responseUserCenter.getStatus();
                            // 2. 解析数据
                            if (statusCode == 0) {
                                // 成功
                                ToastUtils.show("登录成功");
                                // 6. Track统计
                                StatEvents.trackUserCase(context, phoneStr, "login"); // 登录统计

                                // 7. 保存登录信息
                                AppConfigPrefs.setPassChange(1);
                                // The phone stored is the trimmed value that was sent.
                                AppConfigPrefs.setLoginPhone(phoneStr);

                                // 8. 处理数据--User_Info 存到数据库
                                User_Info user_info = new User_Info();
                                user_info.setU_phone(phoneStr);
                                // Each profile field below is read in its own try block. Gson's
                                // get returns null for an absent key, and the exception this
                                // causes, or one from a wrong type, skips only that field and
                                // leaves the others alone.
                                JsonObject info = responseUserCenter.getData().getAsJsonObject();
                                // 用户唯一标识
                                try {
                                    String userId = info.get("uid").getAsString();
                                    user_info.setU_id(userId);
                                } catch (Throwable t) {
                                }
                                // 存储用户性别
                                try {
                                    int userGender = info.get("sex").getAsInt();
                                    user_info.setU_gender(userGender);
                                } catch (Throwable t) {
                                }

                                // 存储昵称
                                try {
                                    String userName = info.get("nick").getAsString();
                                    user_info.setU_nickname(userName);
                                } catch (Throwable t) {

                                }
                                // 存储图片
                                try {
                                    String userIcon = info.get("avatar").getAsString();
                                    user_info.setU_pic(userIcon);
                                } catch (Throwable t) {
                                }
                                // 是否有淘宝授权信息
                                try {
                                    int userTaoBao = info.get("is_authorized").getAsInt();
                                    // The authorization flag is written both to preferences and to
                                    // the user record.
                                    AppConfigPrefs.setTbSession(userTaoBao);
                                    user_info.setTb_auth(userTaoBao);
                                } catch (Throwable t) {
                                }

                                // 是否绑定过支付宝账号
                                try {
                                    int userAliPaySession = info.get("is_bind_alipay").getAsInt();
                                    AppConfigPrefs.setAlipayBind(userAliPaySession);
                                    user_info.setAlipay_bind(userAliPaySession);
                                } catch (Throwable t) {
                                }
                                // 存储支付宝账号
                                try {
                                    String userAliPay = info.get("alipay_account").getAsString();
                                    user_info.setAlipay_account(userAliPay);
                                } catch (Throwable t) {
                                }
                                // 存储支付宝的姓名
                                try {
                                    String userAliPayName = info.get("alipay_name").getAsString();
                                    user_info.setAlipay_name(userAliPayName);
                                } catch (Throwable t) {
                                }
                                // 存储Token
                                try {
                                    String userToken = info.get("invoke_token").getAsString();
                                    user_info.setInvoke_token(userToken);
                                    // The token is also stored through AccountUtils, separately
                                    // from the user record.
                                    AccountUtils.saveToken(context, userToken);
                                } catch (Throwable t) {
                                }


                                // 9. 更新本地数据库的内容
                                userInfoBiz.deleteAllUserInfo();
                                userInfoBiz.saveUserInfo(user_info);

                                //存储用户节约金额
                                try {
                                    // saving and mta_id go only to preferences, after the user
                                    // record is written.
                                    String saveMoney = info.get("saving").getAsString();
                                    AppConfigPrefs.setUserSaveMoney(saveMoney);
                                } catch (Throwable t) {
                                }

                                //存储mtaId
                                try {
                                    String mtaId = info.get("mta_id").getAsString();
                                    AppConfigPrefs.setMtaId(mtaId);
                                } catch (Throwable t) {
                                }

                                // 10. 发送登录通知
                                EventBus.getDefault().post(new LoginPoster());

                                // 11. 清空页面---finish
                                finishAfterLogin();


                            } else if (statusCode == 1212) {
                                // Status 1212 opens the risk dialog, and 1241 offers registration
                                // as in requestSmsCode(). Any other status shows the msg field of
                                // the first element of the data array.
                                showRiskDialog();
                            } else if (statusCode == 1241) {
                                showRegisterDialog(phoneStr);
                            } else {
                                // 提示错误信息
                                ToastUtils.show(responseUserCenter.getData().getAsJsonArray().get(0)
                                        .getAsJsonObject().get("msg").getAsString() + " ");
                            }
                        } else {
                            // 数据异常
                            dismissLoading();
                            ToastUtils.show("登录失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.log("UserLoginAcPresenter--HTTP_ERROR-->异常");
                        // 异常提示
                        ToastUtils.show("登录失败");
                        // Unlike requestSmsCode(), this failure toast is shown before the null
                        // check on the commit view.
                        if (loginView.getLoginCommitView() != null) {
                            loginView.getLoginCommitView().setEnabled(true);
                            dismissLoading();
                        }
                        throwable.printStackTrace();
                    }
                });

    }

    private void showRegisterDialog(final String phoneStr) {
        // Built with LoadingDialog's builder as a two-button prompt. Confirming dismisses it and
        // opens registration with the given phone; cancelling only dismisses it.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("当前手机号未注册，是否现在注册？");
        builder.setPositiveButton("去注册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openRegister(phoneStr);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        LoadingDialog dialog = builder.create();
        dialog.show();
    }

    private void showRiskDialog() {
        PassRemindDialog.Builder builder = new PassRemindDialog.Builder(activity);
        // Dismissal by touching outside is set both on the builder and on the created dialog.
        builder.setCanceledOnTouchOutside(true);
        builder.setGoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 确定
                openRiskPass();
            }
        });

        builder.setCloseListener(true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消
                dialog.dismiss();
            }
        });

        PassRemindDialog passRemindDialog = builder.create();
        passRemindDialog.setCanceledOnTouchOutside(true);
        passRemindDialog.show();
    }

    /**
     * 打开风控验证
     */
    private void openRiskPass() {
        // The phone is read from the box at click time, not the value sent earlier, and passed
        // along with type 10003.
        String phoneStr = loginView.getPhoneEdit().getText().toString().trim();

        Intent intent = new Intent(activity, UserPassActivity.class);
        IntentDataBean intentBean = new IntentDataBean();
        intentBean.setType(10003);
        intentBean.setUrl(phoneStr);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 显示提示框
     *
     * @param message 提示文本
     */
    private void showLoading(String message) {
        // 创建加载框
        loadingBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        // A new builder and dialog are created on every call; the null check covers create()
        // returning null.
        loadingBuilder.setLoadingText(message);
        loadingDialog = loadingBuilder.create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    private void dismissLoading() {
        // Only the latest dialog is closed, and a null check allows this to be called before any
        // dialog has been shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 登录后处理
     */
    private void finishAfterLogin() {
        // finishAllUserPages() is called first, and then this activity is finished explicitly.
        ActivityCollector.getInstance().finishAllUserPages();
        activity.finish();
    }


    /* --------------------- 页面清理 --------------------- */
    @Override
    public void refresh() {
        // Cancels the countdown timer and drops any messages already queued on both handlers, so
        // no pending tick or keyboard message reaches loginView after cleanup. A later countdown
        // creates a new Timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (keyboardHandler != null) {
            keyboardHandler.removeCallbacksAndMessages(null);
        }
    }
}
