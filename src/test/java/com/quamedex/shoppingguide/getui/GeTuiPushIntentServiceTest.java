package com.quamedex.shoppingguide.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dtk.lib_base.entity.IntentDataBean;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 4: a GeTui message becomes a notification whose click opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiPushIntentServiceTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void messageShowsNotificationThatOpensGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        String payload = "{\"taskId\":21,\"message\":{\"title\":\"今日好券\",\"content\":\"碎花连衣裙券后99元\"},"
                + "\"jump\":{\"jump_type\":1,\"jump_value\":\"1\",\"jump_title\":\"碎花雪纺连衣裙\"}}";
        // the intent service GuideApplication registered receives it
        PushManager.getInstance().deliver(app, new GTTransmitMessage("local", "21", "m1", payload.getBytes("UTF-8")));

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("今日好券", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("碎花连衣裙券后99元", shown.extras.getString(Notification.EXTRA_TEXT));

        // the click: the notification's PendingIntent goes to PushNotiyClickReceiver from the manifest
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", ((IntentGoodsDetailBean) opened.getSerializableExtra("intentBean")).getId());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // a payload that is not JSON is logged and shows nothing
        PushManager.getInstance().deliver(app, new GTTransmitMessage("local", "22", "m2", "not json".getBytes("UTF-8")));
        assertEquals(1, notifications.size());
    }
}
