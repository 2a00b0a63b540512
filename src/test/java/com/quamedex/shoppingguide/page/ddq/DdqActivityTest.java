package com.quamedex.shoppingguide.page.ddq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quamedex.shoppingguide.JobRunner;
import com.dtk.lib_base.entity.JumpBean;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the flash-sale page opened through routing shows the backend's rounds and a round's goods. */
@RunWith(RobolectricTestRunner.class)
public class DdqActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void showsRoundsAndTheirGoods() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        launch.putExtra("from_type", 0);
        Activity index = Robolectric.buildActivity(IndexActivity.class, launch).setup().get();
        // Every intent the index screen started is drained, so the next one read after the jump is
        // the flash-sale page.
        while (shadowOf(index).getNextStartedActivity() != null) {
            // drop what the index screen opened itself
        }
        JumpBean jump = new JumpBean();
        // Type 4 with the value "DdqList" takes the flash-sale route.
        jump.setJump_type(4);
        jump.setJump_value("DdqList");
        jump.setJump_title("咚咚抢");
        GlobalIntentUtil.openJumpFromBean(jump, "", index);
        Intent intent = shadowOf(index).getNextStartedActivity();
        DdqActivity ddq = Robolectric.buildActivity(DdqActivity.class, intent).setup().get();
        View root = ddq.getWindow().getDecorView();
        // the rounds of data.json; the tabs start at the round under way (by the clock); each round lists its own goods
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).containsAll(Arrays.asList("10:00", "13:00")), 8000));
        // clickText is true only when a listener ran.
        assertTrue(JobRunner.clickText(root, "10:00"));
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(shownRound(ddq)).contains("碎花雪纺连衣裙"), 8000));
        // Checked right after the 10:00 round shows, so a round's goods do not leak into another
        // round.
        assertTrue(!JobRunner.texts(shownRound(ddq)).contains("纯棉宽松短袖T恤"));
        assertTrue(JobRunner.clickText(root, "13:00"));
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(shownRound(ddq)).contains("纯棉宽松短袖T恤"), 8000));
    }

    /** The page of the round that the pager shows. */
    private static View shownRound(DdqActivity ddq) {
        for (Fragment round : ddq.getSupportFragmentManager().getFragments()) {
            // Takes the first fragment that is user-visible and has a view.
            if (round != null && round.getUserVisibleHint() && round.getView() != null) {
                return round.getView();
            }
        }
        // Fallback: the whole window, where the texts of every loaded round count.
        return ddq.getWindow().getDecorView();
    }
}
