/*
 * Logs in by SMS code and then visits the pages the settings screen opens, one after another. Each
 * page is built from the intent its row records through next(), so several built activities stay
 * alive at once. On those pages the test checks the notification status and edits the user info.
 * It also waits for the account page to show a bound account, changes that binding on the bind
 * page, and checks that the auth row starts the auth web page. Last, it logs out through the
 * settings dialog. User info and login state are read back through AppConfigUtil after each
 * change.
 */
package com.quamedex.shoppingguide.page.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.web.WebViewTbAuthActivity;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the settings page and the pages it opens (user info, account, Alipay, Taobao auth, notifications), then logout. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingNewActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    private static String toast() {
        // An empty string before any toast keeps the equals() checks false, and the toast is read
        // from the custom layout.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_custom)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the recorded intent's target before building, so a row that opens another page fails
     * here and not later.
     */
    private static <T extends Activity> T next(Activity from, int row, Class<T> page) {
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void settingsThenLogout() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class)).setup().get();
        // No mode switch here, so the login goes through the phone-and-code fields, with a code
        // request and then 246810.
        JobRunner.type(login, R.id.edt_login_phone_num, "13800000002");
        login.findViewById(R.id.linear_login_get_code).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().equals("验证码已发送，请注意查收"), 5000));
        JobRunner.type(login, R.id.edt_login_verification_code, "246810");
        login.findViewById(R.id.tv_login_commit).performClick();
        assertTrue(JobRunner.waitFor(login::isFinishing, 5000));

        UserSettingNewActivity setting = Robolectric.buildActivity(UserSettingNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingNewActivity.class)).setup().get();
        // The logout entry is visible only after the login above.
        assertTrue(setting.findViewById(R.id.tv_setting_logout).isShown());

        UserSettingNotificationActivity notification = next(setting, R.id.linear_setting_notification,
                UserSettingNotificationActivity.class);
        assertEquals("消息通知", text(notification, R.id.tv_top_title));
        assertEquals("消息通知已开启", text(notification, R.id.tv_notification_status));

        UserSettingUserInfoActivity info = next(setting, R.id.linear_setting_user_info, UserSettingUserInfoActivity.class);
        // The nickname field is filled from the logged-in user's stored info.
        assertEquals("阿声", text(info, R.id.edt_user_info_nickname));
        JobRunner.type(info, R.id.edt_user_info_nickname, " ");
        info.findViewById(R.id.tv_user_info_save).performClick();
        // A blank nickname is refused at once with a toast, so no wait is needed.
        assertEquals("昵称不能为空", toast());
        JobRunner.type(info, R.id.edt_user_info_nickname, "声声");
        // Choosing female then saving stores gender 2 in the user info.
        info.findViewById(R.id.linear_user_info_female).performClick();
        info.findViewById(R.id.tv_user_info_save).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().equals("保存成功"), 5000));
        assertEquals("声声", AppConfigUtil.getCurrentUserInfo().getU_nickname());
        assertEquals(2, AppConfigUtil.getCurrentUserInfo().getU_gender());

        // The account page opens from setting and not from info, because next() only reads the
        // clicked page's shadow.
        UserSettingAccountSafeActivity safe = next(setting, R.id.linear_setting_account_safe,
                UserSettingAccountSafeActivity.class);
        // The bound state comes from the backend, so it is awaited.
        assertTrue(JobRunner.waitFor(() -> text(safe, R.id.tv_account_safe_alipay_remind).equals("已绑定"), 5000));
        SettingAlipayBindActivity alipay = next(safe, R.id.linear_account_safe_alipay, SettingAlipayBindActivity.class);
        // The bind page prefills the account currently bound, here the login number.
        assertTrue(JobRunner.waitFor(() -> text(alipay, R.id.edt_alipay_account).equals("13800000002"), 5000));
        JobRunner.type(alipay, R.id.edt_alipay_account, "sheng@example.com");
        alipay.findViewById(R.id.linear_alipay_get_code).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().equals("验证码发送成功"), 5000));
        JobRunner.type(alipay, R.id.edt_alipay_verification_code, "246810");
        alipay.findViewById(R.id.tv_alipay_binding).performClick();
        assertTrue(JobRunner.waitFor(() -> toast().equals("修改成功"), 5000));

        // Taobao authorisation: the Baichuan SDK stand-in fails to start, so the backend's auth page opens
        assertEquals("点击授权", text(safe, R.id.tv_account_safe_tb_auth_remind));
        safe.findViewById(R.id.linear_account_safe_tb_auth).performClick();
        Intent[] auth = new Intent[1];
        // The start happens asynchronously, so the shadow is polled; the assignment inside the
        // condition keeps the intent for the checks below.
        assertTrue(JobRunner.waitFor(() -> (auth[0] = shadowOf(safe).getNextStartedActivity()) != null, 5000));
        assertEquals(WebViewTbAuthActivity.class.getName(), auth[0].getComponent().getClassName());
        assertTrue(auth[0].getStringExtra("intent_webview_address").startsWith("https://oauth.taobao.example/"));

        setting.findViewById(R.id.tv_setting_logout).performClick();
        // clickText's result is not asserted; the checks below prove the dialog's button was
        // clicked.
        JobRunner.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertFalse(AppConfigUtil.isLoggedIn(setting));
        assertTrue(setting.isFinishing());
        // The login and bind activities are destroyed at the end.
        JobRunner.destroy(login, alipay);
    }
}
