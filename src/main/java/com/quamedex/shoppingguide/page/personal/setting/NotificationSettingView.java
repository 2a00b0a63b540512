package com.quamedex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 说明：个人中心 ->  设置 ->  消息通知
 */
public interface NotificationSettingView {

    /**
     * 获取当前 Activity
     *
     * @return 当前 Activity
     */
    Activity getActivity();

    /**
     * 获取启动当前页面的 Intent
     *
     * @return  Intent，启动当前页面的 Intent
     */
    Intent getNotificationSettingIntent();

    /**
     * 获取状态图标
     *
     * @return  状态图标
     */
    ImageView getStatusIcon();

    /**
     * 获取状态文字
     *
     * @return  状态文字
     */
    TextView getStatusText();

    /**
     * 获取提醒文字
     *
     * @return  提醒文字
     */
    TextView getRemindText();

    /**
     * 获取打开按钮
     *
     * @return  打开按钮
     */
    TextView getOpenText();
}
