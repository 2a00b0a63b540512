package com.quamedex.shoppingguide.page.tkt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamedex.backend.Backend;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 22: the tools jump (type 18) opens the tools page with its web address for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class TkToolsActivityTest {

    private static final String TOOLS = "https://app.shopguide.example/tools";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void opensToolsPage() throws Exception {
        login("13800000001", "abc12345");
        Intent intent = jump();
        assertEquals(TkToolsActivity.class.getName(), intent.getComponent().getClassName());
        TkToolsActivity activity = Robolectric.buildActivity(TkToolsActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_tk_tools1);
        assertEquals(TOOLS, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void asksToLogInWithoutUser() {
        assertEquals(UserLoginActivity.class.getName(), jump().getComponent().getClassName());
    }

    private static Intent jump() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(18);
        bean.setUrl(TOOLS);
        bean.setTitle("赚钱工具");
        GlobalIntentUtil.go(bean, home);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Logs in through the backend's login route and saves the user as the app's login does. */
    private static void login(String phone, String password) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty(Backend.PROPERTY) + "center/login")
                .post(new FormBody.Builder().add("r", "center/login").add("phone", phone).add("password", password)
                        .add("type", "0").build()).build()).execute().body().string();
        JsonObject info = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        Context context = RuntimeEnvironment.getApplication();
        User_Info user = new User_Info();
        user.setU_phone(phone);
        user.setU_id(info.get("uid").getAsString());
        user.setInvoke_token(info.get("invoke_token").getAsString());
        AppConfigPrefs.setLoginPhone(phone);
        AccountUtils.saveToken(context, info.get("invoke_token").getAsString());
        UserInfoBiz biz = new UserInfoBiz();
        biz.deleteAllUserInfo();
        biz.saveUserInfo(user);
    }
}
