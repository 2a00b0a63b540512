package com.quamedex.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 32: a user with a bound alipay account withdraws points, and the withdraw record shows it. */
@RunWith(RobolectricTestRunner.class)
public class PointWithdrawActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        // log in through the backend route and save the user as the app's login does
        FormBody body = new FormBody.Builder().add("r", "center/login").add("phone", "13800000004")
                .add("password", "qwe13579").add("type", "0").build();
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("shoppingguide.api.base") + "center/login").post(body).build()).execute().body().string();
        JsonObject info = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        User_Info user = new User_Info();
        user.setU_phone("13800000004");
        user.setU_id(info.get("uid").getAsString());
        user.setU_nickname(info.get("nick").getAsString());
        String token = info.get("invoke_token").getAsString();
        user.setInvoke_token(token);
        new UserInfoBiz().deleteAllUserInfo();
        new UserInfoBiz().saveUserInfo(user);
        AccountUtils.saveToken(RuntimeEnvironment.getApplication(), token);
    }

    @Test
    public void withdrawShowsInRecord() {
        PointWithdrawActivity page = open();
        TextView commit = (TextView) page.findViewById(R.id.tv_withdraw_commit);
        ((EditText) page.findViewById(R.id.edt_withdraw_for_amount)).setText("3");
        assertTrue(commit.isEnabled());
        commit.performClick();
        assertTrue(JobRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && JobRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现申请已提交成功！"), 5000));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看提现记录");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PointWithdrawRecordActivity.class.getName(), next.getComponent().getClassName());

        PointWithdrawRecordActivity record = Robolectric.buildActivity(PointWithdrawRecordActivity.class, next).setup().get();
        View root = record.getWindow().getDecorView();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("¥3"), 5000));
        assertTrue(JobRunner.texts(root).contains("提现申请成功"));
    }

    @Test
    public void noAmountNoWithdraw() {
        PointWithdrawActivity page = open();
        assertFalse(page.findViewById(R.id.tv_withdraw_commit).isEnabled());
    }

    private PointWithdrawActivity open() {
        PointWithdrawActivity page = Robolectric.buildActivity(PointWithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointWithdrawActivity.class)).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("修改账户"), 5000));
        assertTrue(JobRunner.texts(root).contains("100积分=1元    1积分起兑"));
        return page;
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
