package com.quamedex.shoppingguide.page.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dataoke.shoppingguide.app719308.R;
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

/** Job 17: the discount page, opened by the router, shows the category tabs and each category's discounted goods. */
@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void frames() {
        // the goods' 10 ms countdowns would otherwise keep Robolectric's auto-advancing frames busy for days of clock
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showsTabsAndGoods() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(4);
        bean.setUrl("DeepDiscount");
        GlobalIntentUtil.go(bean, home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DiscountActivity.class.getName(), intent.getComponent().getClassName());
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class, intent).setup().get();
        // tabs: all, then the categories; the deepest discount of all comes first
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("全部", "女装", "美食", "数码", "悦衣 纯棉短袖T恤女 宽松百搭上衣")), 10000));

        // a second discount page keeps its own views
        Robolectric.buildActivity(DiscountActivity.class, intent).setup();
        assertSame(activity.findViewById(R.id.viewpager), activity.getViewPager());
        activity.getTabLayout().getTabView(3).performClick();
        assertEquals(3, activity.getViewPager().getCurrentItem());
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView())
                .contains("声动 真无线蓝牙耳机 降噪长续航"), 10000));
    }
}
