/*
 * Checks the forecast list under Robolectric, from the router to the detail page. routeByUrl
 * launches nothing; it only records an Intent on the application's shadow, and buildActivity uses
 * that Intent so the activity gets exactly the extras the router set. Rows load asynchronously, so
 * the test waits for one goods title, checks that a title from another list is missing, then
 * clicks the found row and reads the detail Intent recorded on the activity.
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

/** Job 11: the forecast list, opened by the router for "AdvanceList", lists the goods coming online; a click opens the goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class ForecastGoodsListActivityTest {

    /**
     * Runs once before the class's tests, so the backend answers before the activity starts
     * loading.
     */
    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void listsGoodsAndOpensDetail() {
        Application app = RuntimeEnvironment.getApplication();
        IntentDataBean bean = new IntentDataBean();
        bean.setTitle("上线预告");
        bean.setUrl("AdvanceList");
        IntentRouter.routeByUrl(app, false, null, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ForecastGoodsListActivity activity = Robolectric.buildActivity(ForecastGoodsListActivity.class, intent).setup().get();
        RecyclerView list = JobRunner.findList(activity.getWindow().getDecorView());
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).contains("声动 20000毫安快充充电宝 双向快充"), 8000));
        // Read only after the expected row appeared, so a missing title means a loaded list left
        // it out, not one still loading; GatherGoodsListActivityTest expects this title in class
        // "1".
        assertTrue(!JobRunner.texts(list).contains("悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙"));

        JobRunner.rowWith(list, "声动 20000毫安快充充电宝 双向快充").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", ((IntentGoodsDetailBean) detail.getSerializableExtra("intentBean")).getId());
    }
}
