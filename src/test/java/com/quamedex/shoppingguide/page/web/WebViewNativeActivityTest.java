/*
 * Builds the native web page from an intent carrying a title, an address and a type, checks that
 * the address loads and the title shows, then calls the page's WebChromeClient with a JSBridge
 * prompt as page script would. The prompt names a type 5 jump, so the page must start
 * WebViewSpeSubActivity, which must load the URL given in the prompt's JSON. Each load is polled
 * for up to 3 s and compared by its start.
 */
package com.quamedex.shoppingguide.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;

/** Job 34: a web page opened with a URL loads it; its JSBridge jump opens the page it names, which loads its URL. */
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
        // The title passed as an extra must be drawn somewhere on the page.
        assertTrue(JobRunner.texts(page.getWindow().getDecorView()).contains("用户协议"));

        // the page asks through the JSBridge for a special-subject web page (IntentDataBean type 5)
        String[] answer = new String[1];
        // JsPromptResult has no public constructor, so it is made by reflection around a
        // ResultReceiver proxy whose every method returns null, letting the client confirm or
        // cancel the prompt without effect.
        JsPromptResult result = ReflectionHelpers.callConstructor(JsPromptResult.class, ClassParameter.from(
                JsResult.ResultReceiver.class, Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{JsResult.ResultReceiver.class}, (proxy, method, args) -> null)));
        // The message carries the bridge path followed by a JSON body with the jump's type, URL
        // and title; the default value is empty.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(),
                "JSBridge://bridge/jump?{\"type\":5,\"url\":\"https://app.shopguide.example/help\",\"title\":\"帮助中心\"}", "", result);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewSpeSubActivity.class.getName(), next.getComponent().getClassName());
        WebViewSpeSubActivity sub = Robolectric.buildActivity(WebViewSpeSubActivity.class, next).setup().get();
        WebView subWeb = sub.getWebView();
        assertTrue(JobRunner.waitFor(() -> shadowOf(subWeb).getLastLoadedUrl() != null, 3000));
        assertTrue(shadowOf(subWeb).getLastLoadedUrl().startsWith("https://app.shopguide.example/help"));
    }
}
