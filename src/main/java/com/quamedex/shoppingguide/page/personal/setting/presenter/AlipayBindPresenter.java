/*
 * Runs a binding form held in a UserInfoEditView with a name input, an account input, a phone
 * field filled from the login phone, and a six-character verification code. restoreState fills the
 * fields from the cached User_Info and chooses between bind mode (bindState 0) and modify mode
 * (1). fetchUserInfo refreshes that cache from the server and then calls restoreState again. Text
 * watchers re-check the submit button on every edit. sendVerificationCode requests a code and
 * starts a 60-second countdown that locks the get-code container, and submitBind posts the form.
 * refresh() stops the countdown.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.personal.setting.UserInfoEditView;
import com.quamedex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.common.PatternUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All callbacks run on the main thread except the TimerTask, which only decrements
 * countdownSeconds and posts messages.
 */
public class AlipayBindPresenter implements AlipayBindContract {

    private Activity activity;
    private Context context;
    private UserInfoEditView view;
    private Intent intent;
    IntentDataBean intentBean;
    /**
     * 0 means a first binding and 1 means changing an existing one. Only restoreState sets it to
     * 1, and nothing resets it to 0. Its only reader picks submitBind's toast texts.
     */
    private int bindState = 0;
    /**
     * The type from the launching intent, or 0 when none is passed. Value 10004 makes a successful
     * first binding close the activity.
     */
    private int fromType = 0;
    private User_Info userInfo;
    /**
     * After a cache hit it is the same object as userInfo. fetchUserInfo's success handler writes
     * into it, so that path relies on restoreState having found a cached record.
     */
    private User_Info savedUserInfo;
    private IUserInfoBiz userInfoBiz;
    private LoadingDialog.LoadingDialogBuilder loadingDialogBuilder;
    /**
     * Each showLoading call replaces it, so dismissLoading closes only the most recent dialog.
     */
    private LoadingDialog loadingDialog; // 加载
    // 定时器
    private Timer countdownTimer;
    /**
     * Seconds remaining, where 0 means no countdown is running. The timer thread decrements it,
     * and the handler resets it when the countdown ends.
     */
    private int countdownSeconds = 0;
    /**
     * The no-argument Handler delivers on the looper of the thread that builds the presenter. Each
     * message carries the remaining seconds in what. A value of 0 cancels the timer, resets the
     * count, restores the label and re-runs updateGetCodeButton, which re-enables the container
     * only if the phone field still holds a valid number.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                countdownTimer.cancel();
                countdownSeconds = 0;
                view.getTitleView().setText("获取验证码");
                updateGetCodeButton();
            } else {
                view.getTitleView().setText(msg.what + "秒后获取");
            }
        }
    };

    /**
     * Like the settings presenter, this needs a view with an activity attached. The user-info
     * store is created once here, and restoreState and cacheUserInfo share it.
     */
    public AlipayBindPresenter(UserInfoEditView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = view.getUserInfoEditIntent();
        // 用户信息
        userInfoBiz = new UserInfoBiz();
    }

    /**
     * The order matters. restoreState runs before bindTextWatchers, so its setText calls do not
     * trigger updateSubmitButton, which is why that method is called next by hand. The later
     * restoreState call from fetchUserInfo does fire the watchers.
     */
    @Override
    public void start() {
        // 获取意图
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // 更新UI状态
        restoreState();
        // 保存Tab
        updateSubmitButton();
        // 绑定监听
        bindTextWatchers();
        // 获取验证码Tab
        updateGetCodeButton();
        // 获取用户信息
        fetchUserInfo();
    }

    /**
     * 缓存用户信息
     */
    private void cacheUserInfo(User_Info takeUserInfo) {
        // 缓存用户信息
        User_Info cacheInfo = new User_Info();
        // Copies eleven fields into a new User_Info instead of saving the passed object, so any
        // field not listed here is left out of the cache.
        cacheInfo.setU_phone(takeUserInfo.getU_phone());
        cacheInfo.setU_id(takeUserInfo.getU_id());
        cacheInfo.setU_nickname(takeUserInfo.getU_nickname());
        cacheInfo.setU_pic(takeUserInfo.getU_pic());
        cacheInfo.setU_gender(takeUserInfo.getU_gender());
        cacheInfo.setU_gender_str(takeUserInfo.getU_gender_str());
        cacheInfo.setLogin(takeUserInfo.isLogin());
        cacheInfo.setTb_auth(takeUserInfo.getTb_auth());
        cacheInfo.setAlipay_bind(takeUserInfo.getAlipay_bind());
        cacheInfo.setAlipay_account(takeUserInfo.getAlipay_account());
        cacheInfo.setAlipay_name(takeUserInfo.getAlipay_name());
        // 清除所有，插入新的
        userInfoBiz.deleteAllUserInfo();
        // Clearing the store first means this record replaces any earlier ones; restoreState reads
        // it back through findUserInfo.
        userInfoBiz.saveUserInfo(cacheInfo);
    }

    /**
     * 更新UI状态
     */
    private void restoreState() {
        // Reads the intent again on every call, including the repeat call from fetchUserInfo.
        // fromType stays 0 when the extra is missing.
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (null != intentBean) {
            fromType = intentBean.getType();
        }
        LogUtil.debug("SettingAlipayBindAcPresenter---fromType-->" + fromType);
        // 默认手机号码是当前登录用户
        String mobile = AppConfigPrefs.getLoginPhone();
        // The phone field takes the login phone and is not focusable by touch. Both button checks
        // validate this value, so an empty or malformed login phone keeps both buttons disabled.
        view.getAddressInput().setText(mobile);
        view.getAddressInput().setClearVisible(false);
        view.getAddressInput().setFocusableInTouchMode(false);
        view.getAddressInput().setHasFocus(false);
        userInfo = new User_Info();
        userInfo = userInfoBiz.findUserInfo("id = id");
        // When the store returns no record, everything below is skipped: bindState stays 0, the
        // inputs keep their text, and savedUserInfo is not set.
        if (null != userInfo) {
            savedUserInfo = userInfo;
            // Copies the cached bind flag into AppConfigPrefs. The mode below is chosen by
            // AppConfigUtil.isSwitchK, not by this flag.
            AppConfigPrefs.setAlipayBind(userInfo.getAlipay_bind());
            // 判断绑定状态
            if (AppConfigUtil.isSwitchK(context)) {
                // Switches to modify mode and pre-fills the account and name. When this runs after
                // bindTextWatchers, those setText calls also re-check the submit button.
                bindState = 1;
                // 绑定后显示账号
                String alipayAccount = userInfo.getAlipay_account();
                view.getPhoneInput().setText(alipayAccount);
                // 绑定后显示姓名
                String alipayName = userInfo.getAlipay_name();
                view.getNameInput().setText(alipayName);
                // Moves the cursor to the end of the pre-filled name; any exception setSelection
                // throws is ignored.
                try {
                    if (!TextUtils.isEmpty(alipayName)) {
                        view.getNameInput().setSelection(alipayName.length());
                    }
                } catch (Exception e) {
                }
                view.getHintView().setText("确认修改");
                view.getSaveButton().setText("修改支付宝");

            }
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        final Map<String, String> map = new HashMap<>();
        map.put("r", "center/get-user-info");
        // Same user-info route as the settings screen, but the result goes into the cached
        // User_Info rather than into preferences only.
        Observable<ResponseUserInfo> observable = ApiClient.create2("http://mapi.shopguide.example/")
                .getUserInfo(RequestParams.buildParams(map, activity));
        // 返回数据处理
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserInfo>() {
                               @Override
                               public void accept(ResponseUserInfo responseUserInfo) {
                                   if (null != responseUserInfo) {
                                       if (responseUserInfo.getStatus() == 0) {
                                           // Server fields are written into savedUserInfo, that
                                           // object is cached again, and then restoreState reads
                                           // it back to refresh the fields and the mode.
                                           ResponseUserInfo.UserInfo takeUserInfo = responseUserInfo.getData();
                                           // 支付宝
                                           savedUserInfo.setAlipay_name(takeUserInfo.getAlipay_name());
                                           savedUserInfo.setAlipay_account(takeUserInfo.getAlipay_account());
                                           // 淘宝授权状态
                                           savedUserInfo.setTb_auth(takeUserInfo.getIs_authorized());
                                           // 支付宝绑定状态
                                           savedUserInfo.setAlipay_bind(takeUserInfo.getIs_bind_alipay());
                                           // 缓存
                                           cacheUserInfo(savedUserInfo);
                                           // 更新UI状态
                                           restoreState();
                                       }
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Errors are only printed, and the form keeps the cached
                                   // values.
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * 文本输入监听
     */
    private void bindTextWatchers() {
        // 真实姓名
        view.getNameInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers run the same check, so an edit to the name, account or code
                // re-evaluates the submit button. The phone field has no watcher.
                updateSubmitButton();
                LogUtil.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtRealName-->");
            }
        });
        // 支付宝账号
        view.getPhoneInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                LogUtil.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtAlipayAccount-->");
            }
        });
        // 绑定【验证码】
        view.getEmailInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                LogUtil.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtAlipayVerificationCode-->");
            }
        });

    }

    /**
     * 获取验证码按钮检查
     */
    private void updateGetCodeButton() {
        // Enabled only when the phone field passes PatternUtil.isMobileNumber and countdownSeconds
        // is 0. Each enabling call replaces the container's click listener. The disabled branch
        // keeps the listener, but setEnabled(false) stops the clicks.
        String mobile = view.getAddressInput().getText().toString();
        LogUtil.debug("UserSettingAcPresenter--afterTextChanged--setGetCodeEnable-->" + mobile);
        boolean enable = PatternUtil.isMobileNumber(mobile)
                && (countdownSeconds == 0);
        if (enable) {
            view.getContainer().setEnabled(true);
            view.getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendVerificationCode();
                }
            });
        } else {
            view.getContainer().setEnabled(false);
        }
    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode() {
        // Sends the phone from the phone field with a fixed scenario value. The loading dialog
        // shown next is closed on every response, and on errors while the view still returns a
        // container.
        String mobile = view.getAddressInput().getText().toString();
        // 显示加载
        showLoading("获取中...");
        final Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.toBody("center/send-message"));
        map.put("phone", RequestParams.toBody(mobile));
        map.put("scenario", RequestParams.toBody("bind_alipay"));
        Observable<ResponseUserCenter> urlObservable = ApiClient
                .create2("http://mapi.shopguide.example/").userCenterApi(
                        RequestParams.buildBody(map, activity));
        // 返回数据处理
        urlObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                               @Override
                               public void accept(ResponseUserCenter bean) {
                                   view.getTitleView().setEnabled(true);
                                   if (bean != null) {
                                       dismissLoading();
                                       // 发送成功
                                       if (bean.getStatus() == 0) {
                                           ToastUtils.show("验证码发送成功");
                                           // Only a status-0 response starts the countdown. On any
                                           // other status the container stays enabled, so the user
                                           // can try again.
                                           startCountdown();
                                       } else {
                                           // On failure the toast text is the "msg" member of the
                                           // first element in the data array.
                                           ToastUtils.show(bean.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + " ");
                                       }
                                   } else {
                                       dismissLoading();
                                       ToastUtils.show("获取失败");
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   LogUtil.debug("UserSettingAcPresenter--HTTP_ERROR-->异常");
                                   // Re-enables the container and closes the dialog only while the
                                   // view still returns a container.
                                   if (null != view.getContainer()) {
                                       view.getContainer().setEnabled(true);
                                       dismissLoading();
                                       ToastUtils.show("获取失败");
                                   }
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // Trace: the count is set to 60. The first tick at 0 ms sends 60 and leaves 59, and each
        // tick 1000 ms later sends one less. The tick that sends 0 leaves -1, so later ticks post
        // nothing until the handler cancels the timer and resets the count to 0. The whole
        // countdown takes about 60 seconds.
        countdownSeconds = 60;
        // Stays disabled for the whole countdown, because updateGetCodeButton will not enable it
        // while the count is not 0.
        view.getContainer().setEnabled(false);
        // Each call creates a new Timer; the handler and refresh() cancel only the one stored here
        // last.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdownSeconds >= 0) {
                    // Post-decrement: the handler gets the value from before the decrement, so the
                    // label counts from 60 down to 1, and 0 ends the countdown.
                    countdownHandler.sendEmptyMessage((countdownSeconds--));
                }
            }
        }, 0, 1000);
    }

    /**
     * 保存修改支付宝信息
     */
    private void submitBind() {
        String nick = view.getNameInput().getText().toString();
        String account = view.getPhoneInput().getText().toString();
        String mobile = view.getAddressInput().getText().toString();
        String code = view.getEmailInput().getText().toString();
        // nick
        boolean nickEnable = (nick.length() >= 1);
        // The name and the account must each be non-empty. A failure shows a toast and returns
        // before any request is sent.
        if (!nickEnable) {
            ToastUtils.show("真实姓名不能为空");
            return;
        }
        // account
        boolean accountEnable = (account.length() >= 1);
        if (!accountEnable) {
            ToastUtils.show("支付宝账号不能为空");
            return;
        }
        // Here only an empty code is rejected. The six-character length is enforced by
        // updateSubmitButton, which keeps the button disabled until the code has exactly six
        // characters.
        boolean codeEnable = (code.length() == 6);
        if (code.length() < 1) {
            ToastUtils.show("验证码不能为空");
        } else {
            // 显示加载
            showLoading("提交中...");
            // The submit view stays disabled while the request runs; onNext and onError enable it
            // again.
            view.getHintView().setEnabled(false);
            Map<String, Object> map = new HashMap<>();
            map.put("r", RequestParams.toBody("center/bind-alipay"));
            map.put("name", RequestParams.toBody("" + nick));
            map.put("account", RequestParams.toBody("" + account));
            map.put("code", RequestParams.toBody("" + code));
            Observable<ResponseUserCenter> observable = ApiClient
                    .create2("http://mapi.shopguide.example/").userCenterApi(
                            RequestParams.buildBody(map, activity));
            // 返回数据处理
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseUserCenter>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseUserCenter bean) {
                            // Skips all UI work when the view no longer returns the hint view, and
                            // in that case the dialog is not dismissed either.
                            if (null != view.getHintView()) {
                                view.getHintView().setEnabled(true);
                                dismissLoading();
                                if (bean.getStatus() == 0) {
                                    // The toast text depends on bindState. Only a successful first
                                    // binding opened with fromType 10004 closes the activity;
                                    // modify mode never closes it.
                                    if (bindState == 0) {
                                        ToastUtils.show("绑定成功");
                                        if (fromType == 10004) {
                                            activity.finish();
                                        }
                                    } else if (bindState == 1) {
                                        ToastUtils.show("修改成功");
                                    }
                                } else {
                                    if (bindState == 0) {
                                        ToastUtils.show("绑定失败");
                                    } else if (bindState == 1) {
                                        ToastUtils.show("修改失败");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 请求失败
                            ToastUtils.show("失败");
                            // The failure toast is shown even when the view is gone; only the
                            // button step and the dialog step depend on it.
                            if (null != view.getHintView()) {
                                view.getHintView().setEnabled(true);
                                dismissLoading();
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 状态检查
     */
    private void updateSubmitButton() {
        // Example: name "A", account "a@b", a valid login phone and code "123456" enable the
        // button. A five-character code or an empty name disables it. The enabled state also swaps
        // the background drawable and the text color.
        String nick = view.getNameInput().getText().toString();
        String account = view.getPhoneInput().getText().toString();
        String mobile = view.getAddressInput().getText().toString();
        String code = view.getEmailInput().getText().toString();

        boolean nickEnable = (nick.length() >= 1);
        boolean phoneEnable = (account.length() >= 1);
        boolean addressEnable = PatternUtil.isMobileNumber(mobile);
        boolean emailEnable = (code.length() == 6);
        boolean enable = nickEnable && phoneEnable && addressEnable && emailEnable;
        if (enable) {
            view.getHintView().setEnabled(true);
            view.getHintView().setBackgroundResource(R.drawable.shape_gradient_radius_personal_save_bac);
            view.getHintView().setTextColor(context.getResources().getColor(R.color.color_white));
            // Set on every enabling call, replacing the previous listener.
            view.getHintView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitBind();
                }
            });
        } else {
            view.getHintView().setEnabled(false);
            view.getHintView().setBackgroundResource(R.drawable.shape_norm_button_norm);
            view.getHintView().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    /**
     * 显示加载
     */
    private void showLoading(String msg) {
        // Builds a new dialog on each call and overwrites loadingDialog, so dismissLoading can no
        // longer reach an earlier dialog that is still showing.
        loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        loadingDialogBuilder.setMessage(msg);
        loadingDialog = loadingDialogBuilder.create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancels the countdown timer and drops any queued tick messages, so no tick updates the view
     * after this. Both steps are null-checked, so this works before any countdown has started.
     */
    @Override
    public void refresh() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }
}
