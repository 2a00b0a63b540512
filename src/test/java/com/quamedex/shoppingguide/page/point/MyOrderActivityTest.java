/*
 * Drives the order pages through Robolectric against the backend that JobRunner starts once per
 * class. Before each test a fixed user logs in and the point module flag is set on, so the order
 * list shows points unless a test turns the flag off. The first test waits for the list, then
 * takes the title bar's search button to the search page and on to its result page, building each
 * activity from the intent the one before it started. The other tests cover the list with the
 * module off and a search with no order number.
 */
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
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Job 33: the user's orders by tab, and an order found by its number. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000001", "abc12345");
        // Each test starts with the module on; a test that needs it off sets it again before
        // building its activity.
        AppConfigPrefs.setPointModuleStatus(1); // as the personal centre saves the backend's mainSwitch
    }

    @Test
    public void ordersListedAndFoundByNumber() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)).setup().get();
        View root = orders.getWindow().getDecorView();
        // newest first: the settled order of 1001, with its points (commission 12.0 x point_rate 100)
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("声动 真无线蓝牙耳机 降噪长续航"), 8000));
        // Checked only after the wait above, because the wait covers the list's loading and these
        // rows are then already drawn.
        assertTrue(JobRunner.texts(root).contains("+1200"));
        assertTrue(JobRunner.texts(root).contains("你有1笔订单待结算，结算后积分自动到账"));

        // The title bar's right button opens the search page; Robolectric records the started
        // intent instead of running it, so the test builds the next activity itself.
        orders.findViewById(R.id.linear_right_btn).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyOrderSearchActivity.class.getName(), next.getComponent().getClassName());
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.edt_order_search_order_no)).setText("3300003");
        search.findViewById(R.id.linear_order_search_do_search).performClick();
        Intent[] result = new Intent[1];
        // The result page opens only after the backend answers, so the started intent is polled;
        // the one-element array lets the lambda hand the intent out.
        assertTrue(JobRunner.waitFor(() -> (result[0] = shadowOf(search).getNextStartedActivity()) != null, 5000));
        assertEquals(MyOrderSearchResultActivity.class.getName(), result[0].getComponent().getClassName());
        MyOrderSearchResultActivity found = Robolectric.buildActivity(MyOrderSearchResultActivity.class, result[0]).setup().get();
        assertTrue(JobRunner.texts(found.getWindow().getDecorView()).contains("悦衣 纯棉短袖T恤女 宽松百搭上衣"));
        assertTrue(JobRunner.texts(found.getWindow().getDecorView()).contains("3300003"));
    }

    @Test
    public void ordersListedWithoutPointsWhenTheModuleIsOff() {
        // Overrides the value set in login() before the activity is built, so the page loads with
        // points off.
        AppConfigPrefs.setPointModuleStatus(0);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)).setup().get();
        View root = orders.getWindow().getDecorView();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains("声动 真无线蓝牙耳机 降噪长续航"), 8000));
        // one list of the user's orders, without their points
        assertTrue(JobRunner.texts(root).containsAll(Arrays.asList("3300002", "3300001", "好味 坚果零食大礼包 每日坚果混合装30包")));
        // The list loads as in the first test, but the points line of the settled order must be
        // absent.
        assertTrue(!JobRunner.texts(root).contains("+1200"));
    }

    @Test
    public void emptyOrderNumberRefused() {
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderSearchActivity.class)).setup().get();
        search.findViewById(R.id.linear_order_search_do_search).performClick();
        // No number was typed, so the click meets the empty check; the prompt text is looked for
        // in the latest toast's view.
        assertTrue(JobRunner.texts(ShadowToast.getLatestToast().getView()).contains("请输入订单编号"));
    }
}
