/*
 * Drives the notification settings screen. start wires the open text to the system app-settings
 * page. stop asks NotificationManagerCompat whether notifications are enabled and redraws the
 * icon, status text, hint text and open text to match. The view supplies every widget and the
 * activity, and the presenter keeps no other state.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.setting.NotificationSettingView;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;

public class NotificationSettingPresenter implements PageContract {
    private NotificationSettingView view;

    public NotificationSettingPresenter(NotificationSettingView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // 去开启：通知开关在系统的应用设置里
        view.getOpenText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.openAppSettings(view.getActivity());
            }
        });
    }

    @Override
    public void stop() {
        boolean enabled = NotificationManagerCompat.from(view.getActivity()).areNotificationsEnabled();
        view.getStatusIcon().setImageResource(enabled ? R.drawable.icon_setting_notification_on : R.drawable.icon_setting_notification_off);
        view.getStatusText().setText(enabled ? "消息通知已开启" : "消息通知未开启");
        view.getRemindText().setText(enabled ? "您将及时收到优惠和订单消息" : "开启后可及时收到优惠和订单消息");
        // Hidden once notifications are on, since there is nothing left to open.
        view.getOpenText().setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}
