package com.quamedex.shoppingguide.page.halffare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 18: the half-fare page, opened by the router, shows today's half-price rounds and their goods. */
@RunWith(RobolectricTestRunner.class)
public class HalfFareNewActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    /**
     * Paused before each test, so frames run only when the test drives them.
     */
    @Before
    public void frames() {
        // countdowns would otherwise keep Robolectric's auto-advancing frames busy
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showsRoundsAndGoods() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(4);
        // The router resolves this type with the url "HalfPrice" to HalfFareNewActivity, as the
        // next assert checks.
        bean.setUrl("HalfPrice");
        GlobalIntentUtil.go(bean, home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HalfFareNewActivity.class.getName(), intent.getComponent().getClassName());
        HalfFareNewActivity activity = Robolectric.buildActivity(HalfFareNewActivity.class, intent).setup().get();
        // the one half-price round of today (10:00) with its goods at half the coupon price
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("每日半价", "10:00", "悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙", "49.5")), 10000));
    }
}
