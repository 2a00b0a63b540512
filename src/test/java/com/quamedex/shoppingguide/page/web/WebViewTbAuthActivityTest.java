/*
 * Calls OpenTaobaoUtil.loginTaobao twice for a logged-in user, with the init flag in
 * AppConfigPrefs set each way. With the flag at 1 the login attempt fails and no page opens; with
 * it at 0 the backend's authorisation page must open in WebViewTbAuthActivity and load its address
 * exactly.
 */
package com.quamedex.shoppingguide.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 34: Taobao authorisation: the Taobao login stand-in answers with failure; the backend's auth page opens in WebViewTbAuthActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTbAuthActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000002", "xyz98765");
    }

    @Test
    public void taobaoLoginFailsThenAuthPageLoads() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfigPrefs.setAlibcInit(1); // Alibaba trade initialised: the Taobao login stand-in is asked, and fails
        OpenTaobaoUtil.loginTaobao(host);
        // A condition that is never true makes waitFor run a full second, giving a failed login
        // time to start a page if it would.
        JobRunner.waitFor(() -> false, 1000);
        assertNull(shadowOf(host).getNextStartedActivity());

        AppConfigPrefs.setAlibcInit(0); // without it, the backend's authorisation page is opened
        OpenTaobaoUtil.loginTaobao(host);
        Intent[] next = new Intent[1];
        // The page opens only after the backend answers, so the started intent is polled; the
        // one-element array lets the lambda hand it out.
        assertTrue(JobRunner.waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null, 5000));
        assertEquals(WebViewTbAuthActivity.class.getName(), next[0].getComponent().getClassName());
        WebViewTbAuthActivity page = Robolectric.buildActivity(WebViewTbAuthActivity.class, next[0]).setup().get();
        WebView web = page.getWebView();
        assertTrue(JobRunner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 3000));
        // Compared exactly, so the page must load the address unchanged, query included.
        assertEquals("https://oauth.taobao.example/authorize?state=1002", shadowOf(web).getLastLoadedUrl());
    }
}
