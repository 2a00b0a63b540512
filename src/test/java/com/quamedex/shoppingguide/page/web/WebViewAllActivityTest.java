/*
 * Checks one router jump: a type 11 bean sent from a bare host activity must start
 * WebViewAllActivity, and the page's WebView must load the bean's address. The load is polled for
 * up to 3 s, and only the start of the URL is compared, so anything the page appends after the
 * address still passes.
 */
package com.quamedex.shoppingguide.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quamedex.shoppingguide.JobRunner;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: a jump of type 11 (new-page web view) opens WebViewAllActivity, which loads its URL. */
@RunWith(RobolectricTestRunner.class)
public class WebViewAllActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void jumpOpensWebPage() {
        // The host only records the started intent; the page is built from it below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(11);
        bean.setUrl("https://app.shopguide.example/saving");
        bean.setTitle("省钱攻略");
        GlobalIntentUtil.go(bean, host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewAllActivity.class.getName(), next.getComponent().getClassName());
        WebViewAllActivity page = Robolectric.buildActivity(WebViewAllActivity.class, next).setup().get();
        WebView web = page.getWebView();
        // The last loaded URL stays null until the page has loaded something.
        assertTrue(JobRunner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 3000));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app.shopguide.example/saving"));
    }
}
