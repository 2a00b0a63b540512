package com.quamedex.shoppingguide.page.brand;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.util.intent.IntentRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 16: the brand column (pick list, category lists) and a brand's detail, routed as a "BrandColumn" jump. */
@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void brandsListedThenDetail() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean jump = new IntentDataBean();
        jump.setType(4);
        jump.setUrl("BrandColumn");
        jump.setSub_column1("3");
        IntentRouter.routeByUrl(home, true, null, jump);
        BrandActivity page = Robolectric.buildActivity(BrandActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // category tabs, the pick tab (the pavilion setting) and the pick list's titles from the backend
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(page.getWindow().getDecorView()).containsAll(
                Arrays.asList("大牌好券", "女装", "美食", "数码", "大牌精选")), 5000));
        // opened for brand 3 (sub_column1, the pick list's topBrandId): floor one shows it first, floor two follows the best sellers
        RecyclerView list = ((BrandPickListFragment) page.getSupportFragmentManager().getFragments().get(0)).getRecyclerView();
        assertTrue(JobRunner.waitFor(() -> row(list, 1).startsWith("声动 ") && row(list, 4).startsWith("品牌推荐 "), 5000));

        // a second brand page keeps its own views
        Robolectric.buildActivity(BrandActivity.class, page.getIntent()).setup();
        assertSame(page.findViewById(R.id.viewpager), page.getViewPager());

        IntentDataBean brand = new IntentDataBean();
        brand.setUrl("3");
        IntentRouter.openBrandDetail(home, true, null, brand);
        BrandDetailActivity detail = Robolectric.buildActivity(BrandDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // brand 3 of data.json and its goods 5 at its coupon price
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("声动", "粉丝：25100", "149", "已售4300")), 5000));
    }

    /** The texts of a list's row, scrolled to. */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        JobRunner.waitFor(() -> true, 0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? "" : String.join(" ", JobRunner.texts(row.itemView));
    }
}
