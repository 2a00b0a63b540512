/*
 * Drives the cold start in Robolectric, with the backend started once for the class and the
 * permissions granted beforehand. It builds the launcher and checks that only the agreement dialog
 * is visible. It then agrees, skips the guide pages and polls until the launcher has recorded a
 * start of the index activity. Robolectric records started activities rather than launching them,
 * so the captured intent is fed to a second built activity.
 */
package com.quamedex.shoppingguide.page.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the program's start, from the launcher through the user agreement to the index screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void launcherAgreesThenOpensIndex() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GuideApplication);
        // Granted before the launcher is built, so its setup already finds these five permissions
        // held: both storage permissions, phone state and both location levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LauncherAdActivity> launcher = Robolectric.buildActivity(LauncherAdActivity.class).setup();
        Activity activity = launcher.get();
        // Before agreeing, the agreement dialog must be on screen and the guide must not; the
        // guide only becomes visible after the click below.
        assertTrue(activity.findViewById(R.id.linear_user_agree_dialog_base).isShown());
        assertFalse(activity.findViewById(R.id.relative_launcher_guide_base).isShown());
        assertTrue(JobRunner.clickText(activity.getWindow().getDecorView(), "同意"));
        // first run: the guide pages, skipped
        assertTrue(JobRunner.waitFor(() -> activity.findViewById(R.id.relative_launcher_guide_base).isShown(), 5000));
        assertTrue(JobRunner.clickText(activity.getWindow().getDecorView(), "跳过"));

        // A one-element array lets the polling lambda keep the intent it found, because a lambda
        // may only capture effectively final locals.
        final Intent[] next = new Intent[1];
        assertTrue(JobRunner.waitFor(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            if (next[0] != null) System.out.println("STARTED " + next[0]);
            // An intent without a component keeps the poll going, since the class-name check below
            // would otherwise throw on getComponent().
            return next[0] != null && next[0].getComponent() != null;
        }, 10000));
        assertEquals(IndexActivity.class.getName(), next[0].getComponent().getClassName());

        // The recorded intent is handed to the index activity so it starts with whatever extras
        // the launcher put in.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, next[0]).setup().get();
        // With a condition that never holds, this call serves only as a 3000 ms pause for the
        // index screen's loads; its result is ignored and the printed texts are not asserted.
        JobRunner.waitFor(() -> false, 3000);
        System.out.println("Index screen: " + JobRunner.texts(index.getWindow().getDecorView()));
    }
}
