/*
 * Handles the broadcast fired when a notification from PushNotificationHelper is tapped, reading
 * its "intentBean" JumpBean and opening it through GlobalIntentUtil with the source "push".
 */
package com.quamedex.shoppingguide.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.dtk.lib_base.entity.JumpBean;

/**
 * 此为广播接收器 通知栏 点击事件 统一在此接收并跳转
 */
public class PushNotiyClickReceiver extends BroadcastReceiver {

	private Context context;

	private Intent intent;

	private String action;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		this.intent = intent;
		this.action = this.intent.getAction();
		// The key matches the extra PushNotificationHelper stores; a notification posted without a
		// jump target has no such extra and does nothing.
		if (intent.hasExtra("intentBean")) {
			handleJumpBean((JumpBean) this.intent.getSerializableExtra("intentBean"));
		}
	}

	private void handleJumpBean(JumpBean bean) {
		if (null != bean) {
			GlobalIntentUtil.openJumpFromContext(context, bean, "push");
		}
	}


}
