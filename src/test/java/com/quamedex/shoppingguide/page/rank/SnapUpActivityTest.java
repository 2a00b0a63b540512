/*
 * Drives the rank page in Robolectric. A bare Activity routes an IntentDataBean through
 * GlobalIntentUtil, and the test reads the intent that call started and builds SnapUpActivity from
 * it. It then polls the decor view's texts with JobRunner.waitFor until the categories and goods
 * appear, and clicks the fourth tab to get another goods title. After destroying the page, it
 * idles the main looper to check that the countdown's text no longer changes.
 */
package com.quamedex.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Job 19: the rank page, opened by the router, shows the categories and their goods ranked by sales; its countdown ends with it. */
@RunWith(RobolectricTestRunner.class)
public class SnapUpActivityTest {

    /**
     * Runs once for the whole class, before any test method.
     */
    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void frames() {
        // countdowns would otherwise keep Robolectric's auto-advancing frames busy
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showsCategoriesAndRankedGoods() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(4);
        bean.setUrl("SnapUpList");
        GlobalIntentUtil.go(bean, home);
        // getNextStartedActivity returns the intent that go started on home, so the test can check
        // its target and reuse it to build the page.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SnapUpActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SnapUpActivity> controller = Robolectric.buildActivity(SnapUpActivity.class, intent).setup();
        SnapUpActivity activity = controller.get();
        // all categories, the three best sellers on the podium
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "全部", "女装", "美食", "数码", "好味 手撕面包早餐整箱2斤", "好味 坚果零食大礼包 每日坚果混合装30包")), 10000));

        CustomTabLayout tabs = (CustomTabLayout) activity.findViewById(R.id.tab_snap_up_category);
        // Index 3 is the fourth tab. The wait after it expects a title that appears once this tab
        // is chosen.
        tabs.getTabView(3).performClick();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView()).contains("声动 真无线蓝牙耳机 降噪长续航"), 10000));

        // the podium's countdown stops with the page
        TextView second = (TextView) activity.findViewById(R.id.item_tv_snap_up_list_countdown_second);
        // The TextView reference is taken before destroy, so its text can still be read once the
        // page is gone.
        controller.pause().stop().destroy();
        String shown = second.getText().toString();
        // Advancing the main looper by three seconds runs any countdown tick still posted, so the
        // same text afterwards shows the ticks ended with the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, second.getText().toString());
    }
}
