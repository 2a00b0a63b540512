/*
 * Two-call contract implemented by NotificationSettingPresenter in this code.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

/**
 * 消息设置页Presenter：start 初始化，stop 页面回到前台时刷新通知开关状态
 */
public interface PageContract {
    void start();

    void stop();
}
