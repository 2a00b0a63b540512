/*
 * Checks the message screens against the backend. The list test waits for titles from the backend
 * and checks a row's sent-day text. It then clicks the second row and follows the recorded intent
 * to the detail page, whose WebView must receive the message body through loadDataWithBaseURL. The
 * native detail page is only built with a bare intent and checked for its title.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the message list from the backend, a message's detail page, the native detail page. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void listThenDetail() {
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.swipe_target);
        // Rows arrive asynchronously, so the first title is awaited and the second is only checked
        // after it.
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(recycler).contains("零食节开始啦"), 5000));
        assertTrue(JobRunner.texts(recycler).contains("欢迎使用省钱导购"));
        // the day a message was sent, of an earlier year (2024): "yy-MM-dd"
        assertTrue(JobRunner.texts(recycler).stream().anyMatch(t -> t.startsWith("24-0")));

        // Child 1 is the second row; its click passes that message's id, "2", as a string extra to
        // the detail page.
        recycler.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("intent_param"));
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, next).setup().get();
        WebView web = (WebView) detail.findViewById(R.id.ad_webview_ad);
        // The WebView shadow records the last loadDataWithBaseURL call, so the test waits for a
        // record to exist and then searches its data for the body text.
        assertTrue(JobRunner.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("零食类好券限时加码"));
    }

    @Test
    public void nativeDetail() {
        MessageNativeDetailsActivity detail = Robolectric.buildActivity(MessageNativeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageNativeDetailsActivity.class)).setup().get();
        // With no extras in the intent, only the top bar's title is checked.
        assertTrue(JobRunner.texts(detail.findViewById(R.id.top_bar)).contains("消息详情"));
    }
}
