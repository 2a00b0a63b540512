package com.quamedex.shoppingguide.page.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamedex.backend.Backend;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 20: a logged-in user's collected goods are listed from the backend; removing one removes it there. */
@RunWith(RobolectricTestRunner.class)
public class CollectGoodsListActivityTest {

    private static final String NUTS = "好味 坚果零食大礼包 每日坚果混合装30包";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listsAndRemovesCollectedGoods() throws Exception {
        String token = login("13800000001", "abc12345");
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
        assertTrue(JobRunner.waitFor(() -> !JobRunner.texts(list).contains(NUTS)
                && !JobRunner.texts(list).isEmpty(), 10000));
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

    /** Logs in through the backend's login route and saves the user as the app's login does. */
    private static String login(String phone, String password) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty(Backend.PROPERTY) + "center/login")
                .post(new FormBody.Builder().add("r", "center/login").add("phone", phone).add("password", password)
                        .add("type", "0").build()).build()).execute().body().string();
        JsonObject info = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        Context context = RuntimeEnvironment.getApplication();
        User_Info user = new User_Info();
        user.setU_phone(phone);
        user.setU_id(info.get("uid").getAsString());
        String token = info.get("invoke_token").getAsString();
        user.setInvoke_token(token);
        AppConfigPrefs.setLoginPhone(phone);
        AccountUtils.saveToken(context, token);
        UserInfoBiz biz = new UserInfoBiz();
        biz.deleteAllUserInfo();
        biz.saveUserInfo(user);
        return token;
    }

    private static JsonObject collected(String token) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty(Backend.PROPERTY)
                + "center/collection-list?token=" + token).build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }
}
