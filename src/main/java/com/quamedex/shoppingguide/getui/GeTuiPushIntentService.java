/*
 * Receives callbacks from the push SDK's intent service and reacts to them. A pass-through message
 * is acknowledged with a feedback call, then its payload is decoded to text, parsed as JSON into a
 * GeTuiPushEntity and handed to PushNotificationHelper, which posts the visible notification.
 * Command results are routed by action code to handlers that map the returned code to a string
 * resource and log it. The client id, online state, pid and notification arrival or click
 * callbacks only log, apart from capturing the application context.
 */
package com.quamedex.shoppingguide.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.json.JsonParser;
import com.dtk.lib_base.entity.GeTuiPushEntity;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

/**
* @desc :个推 推送 intentService
*/

public class GeTuiPushIntentService extends GTIntentService {

	/**
	 * Application context taken from the latest pid, message-data or client-id callback; holding
	 * the application context rather than the passed one keeps the field from pinning a
	 * shorter-lived context.
	 */
	private Context appContext;

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.d("GeTuiPushIntentService", "onReceiveServicePid -> " + pid);
		appContext = context.getApplicationContext();
	}

	/**
	 * 透传消息
	 *
	 * @param context
	 * @param gtTransmitMessage
	 */
	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
		Log.d("GeTuiPushIntentService", "------------onReceiveMessageData-----" +
				"处理透传消息------------");
		appContext = context.getApplicationContext();
		String appId = gtTransmitMessage.getAppid();
		String taskId = gtTransmitMessage.getTaskId();
		String messageId = gtTransmitMessage.getMessageId();
		byte[] payload = gtTransmitMessage.getPayload();
		String pkgName = gtTransmitMessage.getPkgName();
		String clientId = gtTransmitMessage.getClientId();
		// Feedback is sent before the payload is checked, so the message is acknowledged with
		// 90001 even when its payload is null or fails to parse.
		PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
		if (payload == null) {
			Log.e("GeTuiPushIntentService", "receiver payload = null");
		} else {
			// Decoded with the platform default charset; an empty result skips parsing entirely.
			String data = new String(payload);
			Log.d("GeTuiPushIntentService", "------------onReceiveMessageData-----" +
					"处理透传消息------------" + data);
			if (!TextUtils.isEmpty(data)) {
				try {
					// Only JsonParseException is caught. sendPushNotification ignores a null
					// entity, so a parse that yields null posts nothing.
					GeTuiPushEntity event = JsonParser.getInstance().fromJson(data, GeTuiPushEntity
							.class);
					PushNotificationHelper.sendPushNotification(context, event);
				} catch (JsonParseException e) {
					Log.e("GeTuiPushIntentService", "JsonParseException" + e.toString());
				}
			}
		}
	}

	@Override
	public void onReceiveClientId(Context context, String clientId) {
		Log.e("GeTuiPushIntentService", "onReceiveClientId -> " + "clientid = " + clientId);
		appContext = context.getApplicationContext();
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		Log.d("GeTuiPushIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		Log.d("GeTuiPushIntentService", "onReceiveCommandResult -> " + cmdMessage);
		int action = cmdMessage.getAction();

		// Each action code selects one handler together with the matching downcast; for example an
		// action of 10010 is cast to BindAliasCmdMessage. Any other action is only logged above.
		if (action == 10009) {
			handleSetTagResult((SetTagCmdMessage) cmdMessage);
		} else if (action == 10010) {
			handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
		} else if (action == 10011) {
			handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
		} else if (action == 10006) {
			handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
		}
	}

	/**
	 * Arrival and click callbacks only log the message fields; taps on notifications posted by
	 * PushNotificationHelper go to PushNotiyClickReceiver instead.
	 */
	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		Log.d("GeTuiPushIntentService", "onNotificationMessageArrived -> " + "appid = " + msg.getAppid()
				+ "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
				+ msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() +
				"\ncontent = " + msg.getContent());
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		Log.d("GeTuiPushIntentService", "onNotificationMessageClicked -> " + "appid = " + msg.getAppid()
				+ "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
				+ msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() +
				"\ncontent = " + msg.getContent());
	}

	/**
	 * Maps the set-tag result code to a message resource and logs it. textId starts at the
	 * unknown-exception text, so a code outside the listed cases, such as 20005, keeps it, while
	 * code "20003" selects add_tag_error_repeat.
	 */
	private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {

		int textId = R.string.add_tag_unknown_exception;
		String sn = setTagCmdMsg.getSn();
		String code = setTagCmdMsg.getCode();

		// code must be a decimal integer string; Integer.valueOf throws NumberFormatException for
		// anything else, including null, and this method does not catch it.
		switch (Integer.valueOf(code)) {
			case 0:
				textId = R.string.add_tag_success;
				break;

			case 20001:
				textId = R.string.add_tag_error_count;
				break;

			case 20002:
				textId = R.string.add_tag_error_frequency;
				break;

			case 20003:
				textId = R.string.add_tag_error_repeat;
				break;

			case 20004:
				textId = R.string.add_tag_error_unbind;
				break;

			case 20006:
				textId = R.string.add_tag_error_null;
				break;

			case 20008:
				textId = R.string.add_tag_error_not_online;
				break;

			case 20009:
				textId = R.string.add_tag_error_black_list;
				break;

			case 20010:
				textId = R.string.add_tag_error_exceed;
				break;

			default:
				break;
		}

		Log.d("GeTuiPushIntentService", "settag result sn = " + sn + ", code = " + code + ", text = "
				+ getResources().getString(textId));
	}

	/**
	 * Same scheme as handleSetTagResult for the 3000x bind-alias codes; code 30004 is not listed
	 * and falls through to bind_alias_unknown_exception.
	 */
	private void handleBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
		int textId = R.string.bind_alias_unknown_exception;
		String sn = bindAliasCmdMessage.getSn();
		String code = bindAliasCmdMessage.getCode();

		switch (Integer.valueOf(code)) {
			case 0:
				textId = R.string.bind_alias_success;
				break;
			case 30001:
				textId = R.string.bind_alias_error_frequency;
				break;
			case 30002:
				textId = R.string.bind_alias_error_param_error;
				break;
			case 30003:
				textId = R.string.bind_alias_error_request_filter;
				break;
			case 30005:
				textId = R.string.bind_alias_error_cid_lost;
				break;
			case 30006:
				textId = R.string.bind_alias_error_connect_lost;
				break;
			case 30007:
				textId = R.string.bind_alias_error_alias_invalid;
				break;
			case 30008:
				textId = R.string.bind_alias_error_sn_invalid;
				break;
			default:
				break;
		}

		Log.d("GeTuiPushIntentService", "bindAlias result sn = " + sn + ", code = " + code + ", text = "
				+ getResources().getString(textId));
	}

	/**
	 * Mirrors handleBindAliasResult code for code, choosing unbind_alias resources; code "0" gives
	 * unbind_alias_success.
	 */
	private void handleUnBindAliasResult(UnBindAliasCmdMessage bindAliasCmdMessage) {
		int textId = R.string.unbind_alias_unknown_exception;
		String sn = bindAliasCmdMessage.getSn();
		String code = bindAliasCmdMessage.getCode();

		switch (Integer.valueOf(code)) {
			case 0:
				textId = R.string.unbind_alias_success;
				break;
			case 30001:
				textId = R.string.unbind_alias_error_frequency;
				break;
			case 30002:
				textId = R.string.unbind_alias_error_param_error;
				break;
			case 30003:
				textId = R.string.unbind_alias_error_request_filter;
				break;
			case 30005:
				textId = R.string.unbind_alias_error_cid_lost;
				break;
			case 30006:
				textId = R.string.unbind_alias_error_connect_lost;
				break;
			case 30007:
				textId = R.string.unbind_alias_error_alias_invalid;
				break;
			case 30008:
				textId = R.string.unbind_alias_error_sn_invalid;
				break;
			default:
				break;
		}

		Log.d("GeTuiPushIntentService", "unbindAlias result sn = " + sn + ", code = " + code + ", text = "
				+ getResources().getString(textId));
	}

	/**
	 * Only logs the feedback fields; no state changes.
	 */
	private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {

		String appId = feedbackCmdMsg.getAppid();
		String taskId = feedbackCmdMsg.getTaskId();
		String actionId = feedbackCmdMsg.getActionId();
		String result = feedbackCmdMsg.getResult();
		long timestamp = feedbackCmdMsg.getTimeStamp();
		String cid = feedbackCmdMsg.getClientId();

		Log.d("GeTuiPushIntentService", "onReceiveCommandResult -> " + "appid = " + appId + "\ntaskid = " +
				taskId + "\nactionid = " + actionId + "\nresult = " + result + "\ncid = " + cid +
				"\ntimestamp = " + timestamp);
	}
}
