/*
 * Clicks through the four new-user intro pages by tapping each page's picture, checking after each
 * click that the pager moved one page on. A click on the last page starts the index activity with
 * "HomePage" in its intent bean. clickPage finds the on-screen page by its position, because the
 * pager's children are not indexed by page number.
 */
package com.quamedex.shoppingguide.page.personal.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: the new-user intro pages, clicked through to the home tab of the index screen. */
@RunWith(RobolectricTestRunner.class)
public class NewUserIntroActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    /** Clicks the picture of the page the pager shows. */
    private static void clickPage(ViewPager pager) {
        // Runs pending main-looper work first, so the pager has settled after the previous page
        // change before its children are searched.
        JobRunner.waitFor(() -> true, 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side, each one pager width wide, so the visible page has its left
            // edge at currentItem times width; with a width of 480 and item 2, for example, that
            // is the child whose left edge is 960.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page.findViewById(R.id.iv_pager_guide_pic).performClick();
                return;
            }
        }
        fail("no page at " + pager.getCurrentItem());
    }

    @Test
    public void clickThroughToHome() {
        NewUserIntroActivity intro = Robolectric.buildActivity(NewUserIntroActivity.class,
                NewUserIntroActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.viewpager_intro);
        // Four pages means three clicks that advance the pager (to items 1, 2 and 3) and a fourth
        // that leaves the intro.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 1; page < 4; page++) {
            clickPage(pager);
            assertEquals(page, pager.getCurrentItem());
        }
        // On page 3 the picture's click no longer pages forward but starts the index activity.
        clickPage(pager);
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomePage", ((IntentDataBean) next.getSerializableExtra("intentBean")).getUrl());
    }
}
