package com.quamedex.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 30: a logged-in user signs in; the backend adds the day's points and the page shows them. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        // log in through the backend route and save the user as the app's login does
        FormBody body = new FormBody.Builder().add("r", "center/login").add("phone", "13800000001")
                .add("password", "abc12345").add("type", "0").build();
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("shoppingguide.api.base") + "center/login").post(body).build()).execute().body().string();
        JsonObject info = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        User_Info user = new User_Info();
        user.setU_phone("13800000001");
        user.setU_id(info.get("uid").getAsString());
        user.setU_nickname(info.get("nick").getAsString());
        String token = info.get("invoke_token").getAsString();
        user.setInvoke_token(token);
        new UserInfoBiz().deleteAllUserInfo();
        new UserInfoBiz().saveUserInfo(user);
        AccountUtils.saveToken(RuntimeEnvironment.getApplication(), token);
    }

    @Test
    public void signInAddsPointsOnce() {
        SignInActivity page = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        TextView points = (TextView) page.findViewById(R.id.tv_sign_my_point);
        TextView today = (TextView) page.findViewById(R.id.tv_sign_in_point);
        assertTrue(JobRunner.waitFor(() -> "1200".equals(points.getText().toString()), 5000));
        assertEquals("+20", today.getText().toString()); // third day in a row: data.json's sign_rewards[2]

        page.findViewById(R.id.linear_sign_in_btn_base).performClick();
        assertTrue(JobRunner.waitFor(() -> "1220".equals(points.getText().toString()), 5000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_sign_in_status_ok).getVisibility());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_sign_in_days)).getText().toString());

        // signed already: a second tap changes nothing, and a reopened page shows the same points
        page.findViewById(R.id.linear_sign_in_btn_base).performClick();
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        TextView pointsAgain = (TextView) again.findViewById(R.id.tv_sign_my_point);
        assertTrue(JobRunner.waitFor(() -> "1220".equals(pointsAgain.getText().toString()), 5000));
        assertEquals("1220", points.getText().toString());
    }
}
