/*
 * Checks the gathered goods list under Robolectric. openGatherGoodsList only records an Intent on
 * the application's shadow, and buildActivity starts the list from that Intent so it gets the
 * title and url the bean carried. Once the rows load, the test checks that goods from another list
 * stay out, clicks the row it waited for and expects the detail Intent to carry goods id "1".
 */
package com.quamedex.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.quamedex.shoppingguide.util.intent.IntentRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the gathered goods list of a class, opened by the router, lists that class's goods; a click opens the goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class GatherGoodsListActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void listsGoodsAndOpensDetail() {
        Application app = RuntimeEnvironment.getApplication();
        IntentDataBean bean = new IntentDataBean();
        bean.setTitle("女装");
        bean.setUrl("1");
        // Opens the list directly rather than through routeByUrl as the forecast test does; the
        // url holds "1" rather than a page name.
        IntentRouter.openGatherGoodsList(app, false, null, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GatherGoodsListActivity activity = Robolectric.buildActivity(GatherGoodsListActivity.class, intent).setup().get();
        RecyclerView list = JobRunner.findList(activity.getWindow().getDecorView());
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).contains("悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙"), 8000));
        assertTrue(!JobRunner.texts(list).contains("好味 坚果零食大礼包 每日坚果混合装30包"));

        JobRunner.rowWith(list, "悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙").performClick();
        // Read from the activity's shadow, not the application's, because the list screen itself
        // starts the detail.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((IntentGoodsDetailBean) detail.getSerializableExtra("intentBean")).getId());
    }
}
