/*
 * Drives the collected-goods activity under Robolectric against a backend started once for the
 * class. One test logs in, waits for a known goods title in the list, removes it with the manage,
 * select, delete and confirm taps, then asks the backend whether the collection is empty. The
 * other opens the activity without a user and expects the login prompt, whose button starts the
 * login activity.
 */
package com.quamedex.shoppingguide.page.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamedex.backend.Backend;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 20: a logged-in user's collected goods are listed from the backend; removing one removes it there. */
@RunWith(RobolectricTestRunner.class)
public class CollectGoodsListActivityTest {

    /**
     * Exact title matched against the list's texts: present before removal and absent after it,
     * and absent while logged out.
     */
    private static final String NUTS = "好味 坚果零食大礼包 每日坚果混合装30包";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void frames() {
        // Pausing the shadow choreographer before each test keeps frame callbacks from running on
        // their own while the tests poll.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listsAndRemovesCollectedGoods() throws Exception {
        // The token is kept for collected(), which checks the backend directly once the removal in
        // the UI is done.
        String token = JobRunner.logIn("13800000001", "abc12345");
        CollectGoodsListActivity activity = Robolectric.buildActivity(CollectGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectGoodsListActivity.class)).setup().get();
        View list = activity.findViewById(R.id.swipe_target);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).contains(NUTS), 10000));

        // 管理, a tap on the goods selects it, 删除 asks, and 确定 removes it from the backend's list
        View root = activity.getWindow().getDecorView();
        assertTrue(JobRunner.clickText(root, "管理"));
        assertTrue(JobRunner.clickText(list, NUTS));
        assertTrue(JobRunner.clickText(root, "删除"));
        assertTrue(JobRunner.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Both halves must hold: the title is gone and the list still shows some text, so a list
        // with no text at all does not satisfy the wait.
        assertTrue(JobRunner.waitFor(() -> !JobRunner.texts(list).contains(NUTS)
                && !JobRunner.texts(list).isEmpty(), 10000));
        // Reads the server side after the UI: an empty valid array shows the confirm tap reached
        // the backend.
        assertEquals(0, collected(token).getAsJsonArray("valid").size());
    }

    @Test
    public void asksToLogInWithoutUser() {
        CollectGoodsListActivity activity = Robolectric.buildActivity(CollectGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectGoodsListActivity.class)).setup().get();
        assertTrue(activity.findViewById(R.id.linear_not_login).getVisibility() == View.VISIBLE);
        assertFalse(JobRunner.texts(activity.findViewById(R.id.swipe_target)).contains(NUTS));
        assertTrue(JobRunner.clickText(activity.getWindow().getDecorView(), "去登录"));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject collected(String token) throws Exception {
        // The URL is the system property's value with the path appended, so that value must end
        // where a path can follow. The call runs synchronously and reads the whole body as text
        // before it is parsed.
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty(Backend.PROPERTY)
                + "center/collection-list?token=" + token).build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }
}
