/*
 * Registers phone numbers on the register page. open() builds the page, types a number and
 * requests a code, and the number decides the outcome. A new number gets the code-sent toast; with
 * the accepted code and a password, commit finishes the page and logs that number in. A number the
 * backend already knows gets a dialog instead, found through ShadowDialog.
 */
package com.quamedex.shoppingguide.page.personal.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23: register a new phone number with the SMS code; an already registered number is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    private static String toast() {
        // Reads the custom toast layout's text, or an empty string when no toast exists yet, so
        // the waits simply keep polling.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_custom)).getText().toString();
    }

    /**
     * Both tests start here and differ only in the number, which decides whether the backend sends
     * a code or answers with the already-registered dialog.
     */
    private static UserRegisterActivity open(String phone) {
        UserRegisterActivity activity = Robolectric.buildActivity(UserRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRegisterActivity.class)).setup().get();
        ((TextView) activity.findViewById(R.id.edt_register_phone_num)).setText(phone);
        activity.findViewById(R.id.linear_register_get_code).performClick();
        return activity;
    }

    @Test
    public void registerWithCode() {
        UserRegisterActivity activity = open("13800000009");
        assertTrue(JobRunner.waitFor(() -> toast().contains("验证码已发送"), 5000));
        ((TextView) activity.findViewById(R.id.edt_register_verification_code)).setText("246810");
        ((TextView) activity.findViewById(R.id.edt_register_pass)).setText("new12345");
        activity.findViewById(R.id.tv_register_commit).performClick();
        // Finishing marks success, after which the stored user's phone must be the number just
        // registered.
        assertTrue(JobRunner.waitFor(activity::isFinishing, 5000));
        assertTrue(AppConfigUtil.isLoggedIn(activity));
        assertEquals("13800000009", AppConfigUtil.getCurrentUserInfo().getU_phone());
        JobRunner.destroy(activity);
    }

    @Test
    public void registeredPhone() {
        UserRegisterActivity activity = open("13800000001");
        // The dialog may not exist when polling starts, so its presence is checked before its
        // texts are read.
        assertTrue(JobRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && JobRunner.texts(ShadowDialog
                .getLatestDialog().getWindow().getDecorView()).contains("当前手机号已经注册，可以直接登录"), 5000));
        JobRunner.destroy(activity);
    }
}
