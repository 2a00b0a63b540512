/*
 * Turns a parsed push entity into a system notification. sendPushNotification unwraps the entity's
 * message and passes its title, content, big image URL, jump target and task id to
 * postNotification. That method builds the notification, wires its tap to a broadcast for
 * PushNotiyClickReceiver carrying the jump target, and posts it either at once or, when a big
 * image URL is present, after Glide loads the bitmap.
 */
package com.quamedex.shoppingguide.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.dtk.lib_base.entity.GeTuiPushEntity;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.helper.AppInfoHelper;

/**
 * @desc : 关于个推SDK的Helper类
 */

public class PushNotificationHelper {
	/**
	 * A null entity or null message posts nothing; the task id becomes both the notification id
	 * and the PendingIntent request code.
	 */
	public static void sendPushNotification(Context context, GeTuiPushEntity pushEntity) {
		if (pushEntity != null) {
			GeTuiPushEntity.Messsage infoBean = pushEntity.getMessage();
			if (infoBean != null) {
				int notificationId = pushEntity.getTaskId();
				postNotification(context, infoBean.getTitle(), infoBean.getContent(), notificationId,
						pushEntity.getJump(), infoBean.getBigImage());
			}
		}
	}

	private static void postNotification(Context context, String title, String content,
	                                     int notificationId, JumpBean bean, String bigImage) {
		// Empty title or content becomes a single space, so the builder never receives empty text.
		if (TextUtils.isEmpty(title)) {
			title = " ";
		}
		if (TextUtils.isEmpty(content)) {
			content = " ";
		}
		Intent delete = new Intent(context, PushNotiyClickReceiver.class);
		Bundle b = new Bundle();
		if (bean != null) {
			b.putSerializable("intentBean", bean);
		}
		delete.putExtras(b);
		// The task id as request code keeps pending intents of different tasks apart; with
		// FLAG_UPDATE_CURRENT a second push with the same task id replaces the extras of the
		// first.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, delete, PendingIntent.FLAG_UPDATE_CURRENT);

		String channelId = "Channel1" + AppInfoHelper.getChannelSuffix(context);
		// Channels exist only from Android O; the channel id and its name are the same
		// "Channel1"-prefixed string.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(channel);
		}
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setContentTitle(title).setContentText(content).setContentIntent(pendingIntent)
				.setSmallIcon(R.mipmap.push_icon_small_notify)
				.setWhen(System.currentTimeMillis()).setShowWhen(true).setPriority(Notification.PRIORITY_MAX)
				.setDefaults(NotificationCompat.DEFAULT_SOUND).setLargeIcon(BitmapFactory.decodeResource
				(context.getResources(), R.mipmap.icon)).setAutoCancel(true);
		final NotificationManager notificationManager = (NotificationManager) context.getSystemService
				(Context.NOTIFICATION_SERVICE);
		// With an image URL the post happens in Glide's callback, which is why builder and manager
		// are final. A loaded bitmap adds the big-picture style; a failed load posts the plain
		// notification under the task id alone.
		if (!TextUtils.isEmpty(bigImage)) {
			Glide.with(context).load(bigImage).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
					builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
					notificationManager.notify(System.currentTimeMillis() + "", Integer.valueOf
							(AppConfigUtil.getAppId() + notificationId), builder.build());
				}

				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					notificationManager.notify(notificationId, builder.build());
				}
			});
		} else {
			// The tag is the current time in milliseconds, so each post gets its own tag and id
			// pair and does not replace an earlier notification with the same id.
			notificationManager.notify(System.currentTimeMillis() + "", Integer.valueOf
					(AppConfigUtil.getAppId() + notificationId), builder.build());
		}
	}

}
