/*
 * Drives an account-settings screen through the SettingItemView it is given. The first row shows
 * the stored TbSession authorization state and acts on it, the second row opens
 * SettingAlipayBindActivity, and the third row opens password management. AppConfigPrefs holds the
 * shared state: updateAuthStatus and updateAlipayStatus read it, and fetchUserInfo overwrites it
 * from the server and then calls both to redraw. start() binds the second row and draws the first
 * from the stored value. stop() re-checks login, which may launch the login screen, and sends a
 * new user-info request.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.pass.UserPassActivity;
import com.quamedex.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.quamedex.shoppingguide.page.personal.setting.SettingItemView;
import com.quamedex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no copy of server data: each update method reads AppConfigPrefs again, so calling one
 * again redraws from the last stored values.
 */
public class AccountSafePresenter implements SettingContract {
    private Activity activity;
    /**
     * Application context taken from the activity; only the AppConfigUtil checks use it.
     */
    private Context context;
    private SettingItemView view;
    private Intent intent;
    /**
     * Set only in start() from the intent's "intentBean" extra, and null when that extra is
     * absent.
     */
    IntentDataBean intentBean;

    /**
     * Takes the activity, context and intent from the view once, so the view must already return
     * its activity here; getApplicationContext is called on that activity right away.
     */
    public AccountSafePresenter(SettingItemView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = view.getSettingItemIntent();
    }

    /**
     * Must run before the rows respond: it binds the second row and draws the first row from the
     * stored preference. The server value arrives only after stop() triggers fetchUserInfo.
     */
    @Override
    public void start() {
        // 获取意图
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // 事件绑定
        bindListeners();
        // 更新淘宝授权状态
        updateAuthStatus();
    }

    /**
     * 事件绑定
     */
    private void bindListeners() {
        // 支付宝绑定
        view.getSecondRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlipayBind();
            }
        });
    }

    /**
     * This refreshes rather than releases: each call re-checks login for the password row and
     * starts another user-info request.
     */
    @Override
    public void stop() {
        // 更新密码管理Tab
        updatePassEntry();
        // 获取用户信息
        fetchUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        final Map<String, String> map = new HashMap<>();
        map.put("r", "center/get-user-info");
        // The route map holds only the "r" key; RequestParams.buildParams turns it into the
        // request parameters using the activity.
        Observable<ResponseUserInfo> observable = ApiClient.create2("http://mapi.shopguide.example/")
                .getUserInfo(RequestParams.buildParams(map, activity));
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // the success handler changes views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserInfo>() {
                               @Override
                               public void accept(ResponseUserInfo responseUserInfo) {
                                   if (null != responseUserInfo) {
                                       // Status 0 counts as success. Any other status, or a null
                                       // body, leaves preferences and views unchanged and shows no
                                       // message.
                                       if (responseUserInfo.getStatus() == 0) {
                                           // Each preference is stored before its redraw method is
                                           // called, because updateAuthStatus reads the value back
                                           // from AppConfigPrefs. Swapping the steps would draw
                                           // the old state.
                                           ResponseUserInfo.UserInfo takeUserInfo = responseUserInfo.getData();
                                           // 淘宝授权状态
                                           AppConfigPrefs.setTbSession(takeUserInfo.getIs_authorized());
                                           // 更新淘宝授权状态
                                           updateAuthStatus();
                                           // 支付宝绑定状态
                                           AppConfigPrefs.setAlipayBind(takeUserInfo.getIs_bind_alipay());
                                           // 更新支付宝状态
                                           updateAlipayStatus();
                                       }
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is only logged, and the rows keep what the
                                   // preferences held before.
                                   LogUtil.debug("UserSettingAccountSafePresenter--HTTP_ERROR-->异常");
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * 支付宝管理
     */
    private void openAlipayBind() {
        Intent intent = new Intent(activity, SettingAlipayBindActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 更新支付宝状态
     */
    private void updateAlipayStatus() {
        LogUtil.debug("UserSettingAccountSafePresenter--updateAlipayStatus-->" + AppConfigPrefs.getAlipayBind());
        // The second title changes only when AppConfigUtil.isSwitchK returns true. Otherwise it
        // keeps its text, and the stored bind flag is only logged.
        if (AppConfigUtil.isSwitchK(context)) {
            view.getSecondTitle().setText("已绑定");
        }
    }

    /**
     * 淘宝授权状态更新
     */
    private void updateAuthStatus() {
        // Value 1 shows the authorized label, and a click asks to cancel. Value 2 shows the
        // expired label, and a click reopens authorization. Value 0, or any other value, falls to
        // the last branch. Each branch replaces the first row's listener, so the click matches the
        // label shown.
        int auth = AppConfigPrefs.getTbSession();
        // 1授权中-取消授权
        if (auth == 1) {
            view.getFirstTitle().setText("已授权");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmCancelAuth();
                }
            });
            // 2授权过期-立即授权
        } else if (auth == 2) {
            view.getFirstTitle().setText("授权已过期");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAuthorization();
                }
            });
            // 0未授权-点击授权
        } else {
            view.getFirstTitle().setText("点击授权");
            view.getFirstRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAuthorization();
                }
            });
        }
    }

    /**
     * 打开授权
     */
    private void openAuthorization() {
        // The outcome is not observed here. The new state reaches this screen only when
        // fetchUserInfo stores it or another update call redraws it.
        OpenTaobaoUtil.loginTaobao(activity);
    }

    /**
     * 确认取消授权
     */
    private void confirmCancelAuth() {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setTitle("确认取消授权吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The result arrives through the two callbacks. Each callback redraws the first
                // row, so the row matches the preference afterwards.
                OpenTaobaoUtil.cancelTbAuth(activity, new OpenTaobaoUtil.AuthCallback() {
                    @Override
                    public void onSuccess2() {
                        // Only success clears the stored state to 0, so the redraw falls to the
                        // unauthorized branch. On failure the stored value is kept, and the row is
                        // redrawn the same as before.
                        AppConfigPrefs.setTbSession(0);
                        ToastUtils.show("取消成功");
                        updateAuthStatus();
                    }

                    @Override
                    public void onFailure2() {
                        ToastUtils.show("取消失败");
                        updateAuthStatus();
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Dismissing with the negative button also redraws the row and rebinds the
                // listener for the current state.
                updateAuthStatus();
            }
        });
        builder.create().show();
    }

    /**
     * 密码管理
     */
    private void updatePassEntry() {
        // When the user is logged out, this launches UserLoginActivity and leaves the third row's
        // visibility unchanged. Because stop() calls this method, every stop() call while logged
        // out opens the login screen again.
        if (AppConfigUtil.isLoggedIn(context)) {
            view.getThirdRow().setVisibility(View.VISIBLE);
            // 密码管理
            view.getThirdRow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPass();
                }
            });
        } else {
            openLogin();
        }
    }

    /**
     * 打开登录页
     */
    private void openLogin() {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 设置密码
     */
    private void openPass() {
        Intent intent = new Intent(activity, UserPassActivity.class);
        IntentDataBean bean = new IntentDataBean();
        // Type 10001 is sent under the same "intentBean" key that start() reads; UserPassActivity
        // decides what it means.
        bean.setType(10001);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
