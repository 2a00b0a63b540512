/*
 * Three-call lifecycle contract, implemented by SettingPresenterImpl in this code.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

/**
 * 设置页Presenter：start 初始化，refresh2 页面回到前台时刷新，stop 页面销毁时清理
 */
public interface AccountSafeContract {
    void start();

    void refresh2();

    void stop();
}
