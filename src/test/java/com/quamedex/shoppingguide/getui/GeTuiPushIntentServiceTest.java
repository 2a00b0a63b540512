/*
 * Drives push messages end to end under Robolectric. JSON payloads handed to PushManager.deliver
 * become system notifications, and sending a notification's content intent starts the goods detail
 * page for the goods its payload's jump names. The backend is started once before the class's
 * tests. A payload that does not parse adds no notification.
 */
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
        // Runs once for the whole class, before any message is delivered.
        JobRunner.startBackend();
    }

    @Test
    public void messageShowsNotificationThatOpensGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // two messages wait, each naming its goods
        deliver(app, 21, "今日好券", "1");
        deliver(app, 23, "明日好券", "2");
        // Two deliveries with different task ids must produce two separate notifications, not one
        // that replaces the other.
        assertEquals(2, notifications.size());
        Notification first = null;
        Notification second = null;
        // The order of the shown notifications is not relied on. The one titled "今日好券" is taken as
        // the first, and whichever remains becomes the second.
        for (Notification shown : notifications.getAllNotifications()) {
            if ("今日好券".equals(shown.extras.getString(Notification.EXTRA_TITLE))) {
                first = shown;
            } else {
                second = shown;
            }
        }
        assertEquals("今日好券的券后价", first.extras.getString(Notification.EXTRA_TEXT));

        // a click: the notification's PendingIntent goes to PushNotiyClickReceiver from the manifest, and opens its own goods
        assertEquals("1", click(app, first));
        // Getting "2" from the second click shows that each notification keeps its own goods id
        // and does not reuse the first one's.
        assertEquals("2", click(app, second));

        // a payload that is not JSON is logged and shows nothing
        PushManager.getInstance().deliver(app, new GTTransmitMessage("local", "22", "m2", "not json".getBytes("UTF-8")));
        // The count stays at two, so the unparsable payload added nothing.
        assertEquals(2, notifications.size());
    }

    private static void deliver(Application app, int taskId, String title, String goodsId) throws Exception {
        // Builds the task id, a message whose content is the title plus "的券后价", and a jump of type
        // 1 whose value is the goods id. For example, (21, "今日好券", "1") gives the title "今日好券",
        // the text "今日好券的券后价" and goods "1".
        String payload = "{\"taskId\":" + taskId + ",\"message\":{\"title\":\"" + title + "\",\"content\":\"" + title
                + "的券后价\"},\"jump\":{\"jump_type\":1,\"jump_value\":\"" + goodsId + "\",\"jump_title\":\"\"}}";
        // the intent service GuideApplication registered receives it
        PushManager.getInstance().deliver(app, new GTTransmitMessage("local", "" + taskId, "m" + taskId, payload.getBytes("UTF-8")));
    }

    /** Clicks the notification; the goods id of the page it opens. */
    private static String click(Application app, Notification shown) throws Exception {
        // Sending the PendingIntent only queues its broadcast. Idling the main looper lets the
        // receiver run and start the page before the next started activity is read.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        // The page is started from outside an Activity, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The goods id is read from the IntentGoodsDetailBean that the page was given under the
        // "intentBean" extra.
        return ((IntentGoodsDetailBean) opened.getSerializableExtra("intentBean")).getId();
    }
}
