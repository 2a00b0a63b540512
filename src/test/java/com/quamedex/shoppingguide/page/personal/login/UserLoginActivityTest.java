/*
 * Tests the login page in phone-and-password mode. The first test submits a wrong password and
 * reuses the same activity with the right one, checking the error toast, the activity finishing
 * and the stored user info. The second test submits a seven-digit number with an empty password
 * and checks that the page shows an inline error and stays open. open() builds the page and
 * switches its mode; login() fills both fields and clicks commit.
 */
package com.quamedex.shoppingguide.page.personal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

/** Job 23: login by phone and password, a wrong password, a short phone number with an empty password. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    private static String toast() {
        // The text is read from the custom toast layout's own view; an empty string when no toast
        // exists keeps contains() checks false instead of throwing.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_custom)).getText().toString();
    }

    private UserLoginActivity open() {
        UserLoginActivity activity = Robolectric.buildActivity(UserLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class)).setup().get();
        // Every test here relies on this switch to put the form into password mode before anything
        // is typed.
        activity.findViewById(R.id.tv_login_type_switch).performClick();
        return activity;
    }

    private void login(UserLoginActivity activity, String phone, String password) {
        ((TextView) activity.findViewById(R.id.edt_login_phone_num)).setText(phone);
        ((TextView) activity.findViewById(R.id.edt_login_pass)).setText(password);
        activity.findViewById(R.id.tv_login_commit).performClick();
    }

    @Test
    public void passwordLogin() {
        UserLoginActivity activity = open();
        // A wrong password gives the error toast and leaves the user logged out; the same activity
        // then retries with the right password.
        login(activity, "13800000001", "abc00000");
        assertTrue(JobRunner.waitFor(() -> toast().contains("账号或密码错误"), 5000));
        assertFalse(AppConfigUtil.isLoggedIn(activity));

        login(activity, "13800000001", "abc12345");
        // Finishing the activity is the sign of a successful login; after it the stored user info
        // holds the backend's nickname for this number.
        assertTrue(JobRunner.waitFor(activity::isFinishing, 5000));
        assertTrue(AppConfigUtil.isLoggedIn(activity));
        assertEquals("小悦", AppConfigUtil.getCurrentUserInfo().getU_nickname());
    }

    @Test
    public void shortPhoneAndEmptyPassword() {
        UserLoginActivity activity = open();
        // Seven digits is too short: the inline phone error shows and commit stays disabled, so
        // the click leaves the activity open.
        login(activity, "1380000", "");
        assertTrue(activity.findViewById(R.id.tv_phone_error).isShown());
        assertFalse(activity.findViewById(R.id.tv_login_commit).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
