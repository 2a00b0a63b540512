/*
 * Checks the point store against the started backend for a user whose balance is 1200: the store
 * must show the balance and the point goods, lead to the point detail list, and refuse an exchange
 * the balance cannot cover. Each store test waits until the balance field and a goods title have
 * both appeared. collect() walks the month picker dialog's view tree to find its wheel lists,
 * which the test then clicks by position.
 */
package com.quamedex.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;


/** Job 31: the point store shows the user's points and the point goods; on to the point detail list. */
@RunWith(RobolectricTestRunner.class)
public class PointStoreActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000001", "abc12345");
    }

    @Test
    public void storeShowsPointsGoodsAndDetail() {
        PointStoreActivity store = Robolectric.buildActivity(PointStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointStoreActivity.class)).setup().get();
        View root = store.getWindow().getDecorView();
        // The balance is compared as exact text, so any change in how the number is formatted
        // fails this wait.
        assertTrue(JobRunner.waitFor(() -> "1200".equals(((TextView) store.findViewById(R.id.tv_point_store_no)).getText().toString())
                && JobRunner.texts(root).contains("手撕面包整箱"), 5000));
        assertTrue(JobRunner.texts(root).contains("冷泡乌龙茶60包"));

        // The area around the balance figure opens the detail list; the intent is only recorded,
        // so the detail activity is built from it.
        store.findViewById(R.id.linear_point_no_base).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(PointDetailActivity.class.getName(), next.getComponent().getClassName());
        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class, next).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        // the list opens on this month; the user's entries are of June 2024, picked in the month picker
        detail.findViewById(R.id.linear_month_pick).performClick();
        // The picker's wheels are found as ListViews in layout order: the first holds the years,
        // the second the months.
        List<ListView> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        shadowOf(wheels.get(0)).performItemClick(3); // 2021..this year
        // With the year wheel starting at 2021, index 3 is 2021 + 3 = 2024, and index 5 counted
        // from January at 0 is June, the month of the user's entries.
        shadowOf(wheels.get(1)).performItemClick(5);
        // Confirming the dialog reloads the list for the picked month; the wait then looks for
        // both kinds of entry.
        JobRunner.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(detailRoot).contains("订单返利"), 5000));
        assertTrue(JobRunner.texts(detailRoot).contains("签到奖励"));
    }

    @Test
    public void tooFewPointsToExchange() {
        PointStoreActivity store = Robolectric.buildActivity(PointStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointStoreActivity.class)).setup().get();
        View root = store.getWindow().getDecorView();
        assertTrue(JobRunner.waitFor(() -> "1200".equals(((TextView) store.findViewById(R.id.tv_point_store_no)).getText().toString())
                && JobRunner.texts(root).contains("20000毫安快充充电宝"), 5000));
        // A 2000-point item against a balance of 1200 leaves 2000 - 1200 = 800 points short, the
        // figure the dialog must show.
        JobRunner.clickText(root, "20000毫安快充充电宝"); // 2000 points
        assertTrue(JobRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还需800积分"));
    }

    /**
     * Depth-first walk that adds each ListView it meets without looking inside it and recurses
     * into other view groups, so lists come back in layout order; plain views are skipped.
     */
    private static void collect(View view, List<ListView> wheels) {
        if (view instanceof ListView) {
            wheels.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
