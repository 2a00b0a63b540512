/*
 * Follows the sign-in path a user takes: the home activity opens, its fifth tab is clicked, and a
 * real touch on the sign-in label must open the sign-in page. There the day's reward is shown
 * before signing, a tap adds it through the backend, and the count of days in a row appears. The
 * user starts at 1200 points; after signing both this page and a freshly built one must show 1220,
 * and a second tap must add nothing.
 */
package com.quamedex.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 30: a logged-in user touches 签到 on the personal tab and signs in; the backend adds the day's points and the page shows them. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000001", "abc12345");
    }

    @Test
    public void signInAddsPointsOnce() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        start.putExtra("from_type", 0);
        start.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, start).setup().get();
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        // The tab strip fills in after start, so the test waits for the personal tab's title
        // before clicking the fifth child, index 4.
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("我的"), 5000));
        indicator.getChildAt(4).performClick();
        View label = index.findViewById(R.id.tv_sign_remind);
        // The label must be shown and laid out before its centre can be computed.
        assertTrue(JobRunner.waitFor(() -> label.isShown() && label.getWidth() > 0, 5000));
        int[] at = new int[2];
        label.getLocationOnScreen(at);
        // The touch goes to the label's centre in screen coordinates, so it reaches whichever view
        // takes touches there, as a finger would.
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Drops intents started so far, so the loop below sees only what the touch opened.
        shadowOf(index).clearNextStartedActivities();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A condition that is never true makes waitFor run its full 300 ms, giving the touch time
        // to start the page.
        JobRunner.waitFor(() -> false, 300);
        Intent opened = null;
        // Drains every started intent and keeps the one for SignInActivity, since the touch may
        // start other pages as well.
        for (Intent next; (next = shadowOf(index).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(SignInActivity.class.getName())) opened = next;
        }
        assertTrue("签到 opens the sign-in page", opened != null);
        SignInActivity page = Robolectric.buildActivity(SignInActivity.class, opened).setup().get();
        TextView points = (TextView) page.findViewById(R.id.tv_sign_my_point);
        TextView today = (TextView) page.findViewById(R.id.tv_sign_in_point);
        assertTrue(JobRunner.waitFor(() -> "1200".equals(points.getText().toString()), 5000));
        assertEquals("+20", today.getText().toString()); // third day in a row: data.json's sign_rewards[2]

        page.findViewById(R.id.linear_sign_in_btn_base).performClick();
        // 1200 + 20 = 1220 once the tap is done; the visible OK status and a count of 3 days
        // confirm the sign.
        assertTrue(JobRunner.waitFor(() -> "1220".equals(points.getText().toString()), 5000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_sign_in_status_ok).getVisibility());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_sign_in_days)).getText().toString());

        // signed already: a second tap changes nothing, and a reopened page shows the same points
        page.findViewById(R.id.linear_sign_in_btn_base).performClick();
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        TextView pointsAgain = (TextView) again.findViewById(R.id.tv_sign_my_point);
        assertTrue(JobRunner.waitFor(() -> "1220".equals(pointsAgain.getText().toString()), 5000));
        // The first page still reads 1220, so the second tap added nothing.
        assertEquals("1220", points.getText().toString());
    }
}
