/*
 * Resets a password from the login page's "forgot password" link. The link is reached in password
 * mode, and its recorded intent builds the reset page, titled "忘记密码". After a code is requested, a
 * wrong code is refused by toast; the accepted code changes the password, shows a success toast
 * and finishes the page without logging anyone in. All results are read from the custom toast
 * layout through toast().
 */
package com.quamedex.shoppingguide.page.personal.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 23: "forgot password" from the login page resets the password with the SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserPassActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    private static String toast() {
        // An empty string when no toast has been shown keeps the contains() checks false until the
        // backend answers.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_custom)).getText().toString();
    }

    @Test
    public void resetPassword() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class)).setup().get();
        login.findViewById(R.id.tv_login_type_switch).performClick();
        // The forget link is clicked after the mode switch; its click starts the reset page, read
        // back from the login shadow.
        login.findViewById(R.id.tv_login_forget).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserPassActivity.class.getName(), next.getComponent().getClassName());

        UserPassActivity activity = Robolectric.buildActivity(UserPassActivity.class, next).setup().get();
        assertEquals("忘记密码", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        JobRunner.type(activity, R.id.edt_pass_phone_num, "13800000002");
        // The code request must succeed before any code is submitted, which the "验证码已发送" toast
        // confirms.
        activity.findViewById(R.id.linear_pass_get_code).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().contains("验证码已发送"), 5000));
        JobRunner.type(activity, R.id.edt_pass_verification_code, "111111");
        JobRunner.type(activity, R.id.edt_pass_pass, "new12345");
        // 111111 is a code the backend refuses, so the same form is resubmitted below with only
        // the code changed.
        activity.findViewById(R.id.tv_pass_commit).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().contains("验证码错误"), 5000));

        // 246810 is the code the backend accepts; the phone and new password typed earlier stay in
        // their fields.
        JobRunner.type(activity, R.id.edt_pass_verification_code, "246810");
        activity.findViewById(R.id.tv_pass_commit).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().contains("密码修改成功"), 5000));
        assertTrue(activity.isFinishing());
        // A reset changes the password but leaves the user logged out.
        assertTrue(!AppConfigUtil.isLoggedIn(activity));
        // The finished activity is destroyed explicitly at the end, as the register and settings
        // tests also do with theirs.
        JobRunner.destroy(activity);
    }
}
