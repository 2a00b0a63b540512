/*
 * Exercises the points withdrawal page for a user with a bound payout account, against the started
 * backend. open() builds the page and waits for the account row and the rate line, so each test
 * starts on a loaded page. One test files a withdrawal of 2, taps twice, and follows the success
 * dialog to the record list, where that amount must appear exactly once. The other checks that the
 * commit button stays disabled while no amount is entered.
 */
package com.quamedex.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;


/** Job 32: a user with a bound alipay account withdraws points, and the withdraw record shows it. */
@RunWith(RobolectricTestRunner.class)
public class PointWithdrawActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000004", "qwe13579");
    }

    @Test
    public void withdrawShowsInRecord() {
        PointWithdrawActivity page = open();
        TextView commit = (TextView) page.findViewById(R.id.tv_withdraw_commit);
        ((EditText) page.findViewById(R.id.edt_withdraw_for_amount)).setText("2");
        // Typing an amount is what enables the button; noAmountNoWithdraw checks it disabled
        // before any text.
        assertTrue(commit.isEnabled());
        commit.performClick();
        // a second tap while the first application is under way files nothing more
        commit.performClick();
        // No dialog exists until the backend answers, so the wait first checks that one has been
        // shown before reading its text.
        assertTrue(JobRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && JobRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现申请已提交成功！"), 5000));
        // The dialog's record button starts the record page; the intent is taken from the withdraw
        // page that owns the dialog.
        JobRunner.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看提现记录");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PointWithdrawRecordActivity.class.getName(), next.getComponent().getClassName());

        PointWithdrawRecordActivity record = Robolectric.buildActivity(PointWithdrawRecordActivity.class, next).setup().get();
        View root = record.getWindow().getDecorView();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("¥2"), 5000));
        assertTrue(JobRunner.texts(root).contains("提现申请成功"));
        // Exactly one ¥2 row: the double tap above must have filed a single application.
        assertEquals(1, Collections.frequency(JobRunner.texts(root), "¥2"));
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
        // The account row's text marks the page as loaded; at the rate line's 100 points to 1
        // yuan, the ¥2 withdrawn in the first test stands for 200 points.
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("修改账户"), 5000));
        assertTrue(JobRunner.texts(root).contains("100积分=1元    1积分起兑"));
        return page;
    }
}
