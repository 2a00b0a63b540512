/*
 * Routes jumps and beans through GlobalIntentUtil from a running index activity. Each result is
 * read with getNextStartedActivity on that activity's shadow, which removes the Intent it returns,
 * so each check sees only what the jump just before it started. Goods, web and native-page jumps
 * are checked by their extras; the pin and share jumps are checked further by building the started
 * page and inspecting its views. The last two jumps must start nothing at all.
 */
package com.quamedex.shoppingguide.util.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.ddq.DdqActivity;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.pin.PinWebActivity;
import com.quamedex.shoppingguide.page.search.GoodsSearchNewActivity;
import com.quamedex.shoppingguide.page.tlj.ShareActivity;
import com.quamedex.shoppingguide.page.web.WebViewAllActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: a JumpBean / IntentDataBean routed from the index screen starts the page it names. */
@RunWith(RobolectricTestRunner.class)
public class IntentRouterTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    /**
     * Builds a JumpBean from the three fields the jumps below differ in; in this test type 1
     * carries a goods id and type 4 a native page name.
     */
    private static JumpBean jump(int type, String value, String title) {
        JumpBean bean = new JumpBean();
        bean.setJump_type(type);
        bean.setJump_value(value);
        bean.setJump_title(title);
        return bean;
    }

    @Test
    public void jumpsStartTheNamedPages() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        launch.putExtra("from_type", 0);
        Activity activity = Robolectric.buildActivity(IndexActivity.class, launch).setup().get();
        // Drains what the index screen started during setup, so later reads are not mixed up with
        // it; each call in the condition already removes one Intent.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the index screen opened itself
        }

        GlobalIntentUtil.openJump(activity, jump(1, "2", "商品"), "test");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) detail.getSerializableExtra("intentBean");
        assertEquals("2", goods.getId());
        assertEquals(20011, goods.getFromType());
        // The route is the last argument given to openJump, passed unchanged into the detail bean.
        assertEquals("test", goods.getEventRoute());

        IntentDataBean web = new IntentDataBean();
        web.setType(11);
        web.setUrl("https://m.shopguide.example/act");
        web.setTitle("活动");
        GlobalIntentUtil.go(web, activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewAllActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.shopguide.example/act", page.getStringExtra("intent_webview_address"));
        assertEquals("活动", page.getStringExtra("intent_title"));
        // For type 11, the bean's url and title and an intent_type of 30000 must all reach
        // WebViewAllActivity as extras.
        assertEquals(30000, page.getIntExtra("intent_type", 0));

        GlobalIntentUtil.openJumpFromBean(jump(4, "DdqList", "咚咚抢"), "", activity);
        Intent ddq = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), ddq.getComponent().getClassName());
        assertEquals("咚咚抢", ddq.getStringExtra("intent_title"));
        // The jump value is handed on as the url of the IntentDataBean under intentBean, and the
        // jump title as intent_title.
        assertEquals("DdqList", ((IntentDataBean) ddq.getSerializableExtra("intentBean")).getUrl());

        GlobalIntentUtil.openJumpFromBean(jump(4, "SearchPage", "搜索"), "首页", activity);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchNewActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("SearchPage", ((IntentDataBean) search.getSerializableExtra("intentBean")).getUrl());

        // 聚划算 opens its page with its title and back button; a share jump opens the address it names
        GlobalIntentUtil.openJumpFromBean(jump(4, "JhsGroup", "聚划算"), "", activity);
        // Built from the recorded Intent so the page's own layout runs; the title shown is longer
        // than the jump title, so the page sets it rather than copying the jump's.
        PinWebActivity pin = Robolectric.buildActivity(PinWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("聚划算拼团", ((TextView) pin.findViewById(R.id.tv_title)).getText().toString());
        pin.findViewById(R.id.linear_left_back).performClick();
        assertTrue(pin.isFinishing());
        IntentDataBean shareBean = new IntentDataBean();
        shareBean.setType(16);
        shareBean.setUrl("https://m.shopguide.example/share");
        GlobalIntentUtil.go(shareBean, activity);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The WebView's shadow keeps the last url loaded, which must be the one the type 16 bean
        // carried.
        assertEquals("https://m.shopguide.example/share", shadowOf((WebView) share.findViewById(R.id.web_share)).getLastLoadedUrl());

        // a native page this version does not know, and a goods jump without an id, open nothing
        GlobalIntentUtil.openJump(activity, jump(4, "NoSuchPage", ""), "test");
        GlobalIntentUtil.openJump(activity, jump(1, "", ""), "test");
        // One null check covers both jumps: had either started a page, its Intent would be
        // returned here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
