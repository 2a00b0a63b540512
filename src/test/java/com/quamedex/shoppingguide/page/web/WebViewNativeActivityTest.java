package com.quamedex.shoppingguide.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34: a web page opened with a URL, as the about page opens the user agreement, loads it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewNativeActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void opensItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNativeActivity.class);
        intent.putExtra("intent_title", "用户协议");
        intent.putExtra("intent_webview_address", "https://app.shopguide.example/protocol");
        intent.putExtra("intent_type", 30000);
        WebViewNativeActivity page = Robolectric.buildActivity(WebViewNativeActivity.class, intent).setup().get();
        WebView web = page.getWebView();
        assertTrue(JobRunner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 3000));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app.shopguide.example/protocol"));
        assertTrue(JobRunner.texts(page.getWindow().getDecorView()).contains("用户协议"));
    }
}
