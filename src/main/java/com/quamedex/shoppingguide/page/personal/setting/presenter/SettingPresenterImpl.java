/*
 * Presenter for the settings list. start binds a click action to each row and shows the version;
 * refresh2 re-reads notification state, cache size and login state; stop drops queued
 * cache-clearing messages. Rows one and two pass a login check first. Row four clears the cache on
 * a worker thread that reports back through a Handler. The logout button asks for confirmation
 * before the account is cleared. The view and its activity are captured in the constructor and
 * used by every step.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.setting.PersonalSettingView;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingNotificationActivity;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.ui.activity.PersonalAboutUsActivity;
import com.quamedex.shoppingguide.ui.activity.PersonalFbActivity;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.CacheCleanUtil;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_view.dialog.LoadingDialog;

/**
 * 设置页：个人信息、账户与安全、消息设置、清除缓存、意见反馈、关于我们、退出登录
 */
public class SettingPresenterImpl implements AccountSafeContract {
    private PersonalSettingView view;
    private Activity activity;

    // CacheCleanUtil.clearCache 按进度（0-100）发送消息
    private Handler clearCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what < 100) {
                view.getValueFour().setText("清除中" + msg.what + "%");
            } else {
                view.getValueFour().setText(CacheCleanUtil.getCacheSize());
                view.getRowFour().setEnabled(true);
                ToastUtils.show("缓存已清除");
            }
        }
    };

    public SettingPresenterImpl(PersonalSettingView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void start() {
        view.getRowOne().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIfLoggedIn(UserSettingUserInfoActivity.class);
            }
        });
        view.getRowTwo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIfLoggedIn(UserSettingAccountSafeActivity.class);
            }
        });
        view.getRowThree().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(UserSettingNotificationActivity.class);
            }
        });
        view.getRowFour().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache();
            }
        });
        view.getRowFive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalFbActivity.class);
                intent.putExtra("intentFrom", 0);
                activity.startActivity(intent);
            }
        });
        view.getRowLast().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(PersonalAboutUsActivity.class);
            }
        });
        view.getValueExtra().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogout();
            }
        });
        view.getValueLast().setText("v" + AppConfigUtil.getAppVersionName());
    }

    @Override
    public void refresh2() {
        // Re-reads live state on each call, so changes made elsewhere show up: the system
        // notification switch, cache size, login or logout. The logout button is hidden when no
        // user is logged in.
        view.getValueThree().setText(NotificationManagerCompat.from(activity).areNotificationsEnabled() ? "已开启" : "未开启");
        view.getValueFour().setText(CacheCleanUtil.getCacheSize());
        view.getValueExtra().setVisibility(AppConfigUtil.isLoggedIn(activity) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stop() {
        // Passing null removes every pending message for this handler, so queued progress updates
        // are not delivered to a closing view.
        clearCacheHandler.removeCallbacksAndMessages(null);
    }

    private void open(Class<? extends Activity> page) {
        activity.startActivity(new Intent(activity, page));
    }

    /**
     * A logged-out user is sent to UserLoginActivity instead of the requested page; nothing here
     * reopens that page after login.
     */
    private void openIfLoggedIn(Class<? extends Activity> page) {
        open(AppConfigUtil.isLoggedIn(activity) ? page : UserLoginActivity.class);
    }

    private void clearCache() {
        // Disabled before the thread starts so repeated taps cannot launch overlapping clears;
        // only the handler's completion message re-enables it.
        view.getRowFour().setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; CacheCleanUtil posts its progress to the handler,
                // which touches the views on its own thread.
                CacheCleanUtil.clearCache(clearCacheHandler);
            }
        }).start();
    }

    private void confirmLogout() {
        // Only the positive button calls logout; cancel just dismisses.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setTitle("确定退出登录吗？");
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 退出登录：清除本地用户信息后关闭设置页
     */
    private void logout() {
        // Tracked first, while the stored login phone is still set, because setLoginPhone blanks
        // it right after.
        StatEvents.trackUserCase(activity, AppConfigPrefs.getLoginPhone(), "logout");
        new UserInfoBiz().deleteAllUserInfo();
        AppConfigPrefs.setLoginPhone("");
        AppConfigPrefs.setUserSaveMoney("");
        AppConfigPrefs.setMtaId("");
        AccountUtils.logout(activity);
        ToastUtils.show("已退出登录");
        activity.finish();
    }
}
