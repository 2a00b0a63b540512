/*
 * Walks the account cancellation end to end. It logs in by password, opens the account-safety page
 * and follows its recorded intent to the cancel page. There it waits for the loading view to give
 * way and confirms two dialogs in order, a general notice and then a points warning, which leads
 * to the verify page. On that page three submissions follow: a blank code is refused by a toast, a
 * wrong code by the tips text, and the accepted code ends in a dialog whose confirmation logs the
 * user out and starts the login page. The tap and confirm helpers let the main looper run between
 * steps and wait for dialog fragments by tag.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 27: cancelling the account from account safety: notice and points dialogs, SMS code, logged out. */
@RunWith(RobolectricTestRunner.class)
public class CanCelAccountActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife re-enables its clicks there). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // A condition that already holds with a zero timeout returns at once, so the only effect
        // is the looper run.
        JobRunner.waitFor(() -> true, 0);
    }

    /** Confirms the dialog fragment shown under the tag, after checking its text. */
    private static void confirm(FragmentActivity activity, String tag, String content) {
        // The wait's result is not asserted, so a fragment that never appears shows up as a
        // NullPointerException in the next statement.
        JobRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag))
                .getDialog().getWindow().getDecorView();
        // The collected texts serve as the assertion message, so a failure prints what the dialog
        // actually said.
        assertTrue(JobRunner.texts(dialog).toString(), JobRunner.texts(dialog).contains(content));
        assertTrue(JobRunner.clickText(dialog, "确定"));
    }

    @Test
    public void cancelAccount() {
        // Cancelling needs a logged-in account, so the test first logs in by phone and password;
        // the switch selects that mode, and the activity finishing marks success.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class)).setup().get();
        login.findViewById(R.id.tv_login_type_switch).performClick();
        JobRunner.type(login, R.id.edt_login_phone_num, "13800000003");
        JobRunner.type(login, R.id.edt_login_pass, "qwe13579");
        login.findViewById(R.id.tv_login_commit).performClick();
        assertTrue(JobRunner.waitFor(login::isFinishing, 5000));

        UserSettingAccountSafeActivity safe = Robolectric.buildActivity(UserSettingAccountSafeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingAccountSafeActivity.class)).setup().get();
        safe.findViewById(R.id.linear_setting_logout_account).performClick();
        // The safety page's row only starts the cancel page, so the cancel activity is built from
        // the recorded intent.
        Intent next = shadowOf(safe).getNextStartedActivity();
        CanCelAccountActivity cancel = Robolectric.buildActivity(CanCelAccountActivity.class, next).setup().get();
        // the loading view gives way to the page once the backend has answered
        View loading = ((ViewGroup) cancel.findViewById(R.id.load_status_view)).getChildAt(0);
        assertTrue(JobRunner.waitFor(() -> !loading.isShown(), 5000));
        // The points row must be visible once loaded; the second dialog's wording quotes this
        // account's 30 points.
        assertTrue(cancel.findViewById(R.id.tv_jifen).isShown());
        cancel.findViewById(R.id.tv_log_off).performClick();
        // confirm waits for each tag in turn, so the points dialog only has to appear after the
        // notice under the tag ending in 1 has been accepted.
        confirm(cancel, "ClearAccountPointDialogFragment1", "注销后，账户的信息、积分及订单记录将被清除且无法恢复，确定继续注销吗？");
        confirm(cancel, "ClearAccountPointDialogFragment", "您的账户还有30积分未使用，注销后积分将被清空且无法恢复，确定继续注销吗？");
        next = shadowOf(cancel).getNextStartedActivity();
        assertEquals(CanCelAccountVerifyActivity.class.getName(), next.getComponent().getClassName());

        CanCelAccountVerifyActivity verify = Robolectric.buildActivity(CanCelAccountVerifyActivity.class, next).setup().get();
        // A single space counts as no code: the toast asking for one is expected before any code
        // has been requested.
        JobRunner.type(verify, R.id.edt_verification_code, " ");
        tap(verify, R.id.tv_unbinding);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        // The code is requested before the wrong code 111111 is submitted; that refusal appears in
        // the tips text, not as a toast.
        tap(verify, R.id.linear_get_code);
        JobRunner.type(verify, R.id.edt_verification_code, "111111");
        tap(verify, R.id.tv_unbinding);
        assertTrue(JobRunner.waitFor(() -> "验证码错误".equals(((TextView) verify.findViewById(R.id.tv_tips3)).getText().toString()), 5000));
        // 246810 is the code the backend accepts; success comes as a dialog that reuses the notice
        // tag.
        JobRunner.type(verify, R.id.edt_verification_code, "246810");
        tap(verify, R.id.tv_unbinding);
        // This wait repeats the one confirm makes, and its result is not asserted.
        JobRunner.waitFor(() -> verify.getSupportFragmentManager().findFragmentByTag("ClearAccountPointDialogFragment1") != null, 5000);
        confirm(verify, "ClearAccountPointDialogFragment1", "验证成功，账户已注销，点击确定退出登录");
        assertFalse(AppConfigUtil.isLoggedIn(verify));
        // Confirming the success dialog both clears the login state and starts the login page,
        // which is the verify activity's next recorded start.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
