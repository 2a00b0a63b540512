/*
 * Drives the personal pages under Robolectric: one test walks from about-us into the app guide and
 * skips it, and two fill the feedback form. Each activity is built straight from an explicit
 * Intent; the feedback ones go through open(), which adds intentFrom 0. Sending counts as done
 * when the activity finishes and shows a thanks toast. Refusal shows as an error on the detail
 * field while the activity stays open.
 */
package com.quamedex.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 29: about us (on to the app guide), and feedback sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFbActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void aboutUsOpensAppGuide() {
        PersonalAboutUsActivity about = Robolectric.buildActivity(PersonalAboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalAboutUsActivity.class)).setup().get();
        // Compared with the literal v3.2.5, so this line must follow any change to the version the
        // app shows.
        assertEquals("v3.2.5", ((TextView) about.findViewById(R.id.tv_about_us_app_version_name)).getText().toString());
        about.findViewById(R.id.linear_about_us_guide).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PersonalAppGuideActivity.class.getName(), next.getComponent().getClassName());

        PersonalAppGuideActivity guide = Robolectric.buildActivity(PersonalAppGuideActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager_launcher_guide);
        // The pager's adapter may not be set when setup returns, so the test waits for it and for
        // 3 pages.
        assertTrue(JobRunner.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 5000));
        guide.findViewById(R.id.linear_launcher_guide_skip).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void feedbackReachesBackend() {
        PersonalFbActivity fb = open();
        GridView categories = (GridView) fb.findViewById(R.id.grid_fb_category);
        assertEquals(4, categories.getAdapter().getCount());
        // Position 3 is the last of the 4 categories counted above.
        shadowOf(categories).performItemClick(3);
        ((EditText) fb.findViewById(R.id.edt_feedback_email)).setText("12345678");
        ((EditText) fb.findViewById(R.id.edt_feedback_detail)).setText("综合反馈：领券按钮很好用");
        fb.findViewById(R.id.btn_feedback_commit).performClick();
        // Sending finishes later, so the test waits for the activity to finish, then reads the
        // text of the latest toast from its view.
        assertTrue(JobRunner.waitFor(fb::isFinishing, 5000));
        assertTrue(JobRunner.texts(ShadowToast.getLatestToast().getView()).contains("感谢您的反馈！"));
    }

    @Test
    public void emptyFeedbackRefused() {
        PersonalFbActivity fb = open();
        ((EditText) fb.findViewById(R.id.edt_feedback_email)).setText("12345678");
        fb.findViewById(R.id.btn_feedback_commit).performClick();
        EditText detail = (EditText) fb.findViewById(R.id.edt_feedback_detail);
        assertNotNull(detail.getError());
        // The detail field was never filled, so the form is refused with an error on that field;
        // the expected text asks for more than 6 characters.
        assertEquals("建议内容需大于6个字符", detail.getError().toString());
        assertTrue(!fb.isFinishing());
    }

    private PersonalFbActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalFbActivity.class);
        intent.putExtra("intentFrom", 0);
        return Robolectric.buildActivity(PersonalFbActivity.class, intent).setup().get();
    }
}
