/*
 * Opens the index activity with the launcher's extras and waits for the tab labels supplied by the
 * backend. It clicks each indicator child, then checks the fragment the pager's adapter holds at
 * the current item: its class, that it is added, and that the child's selected image shows. It
 * ends by checking that back on a non-home tab is consumed, moves the pager to item 0 and leaves
 * the activity running.
 */
package com.quamedex.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.quamedex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.quamedex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quamedex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.quamedex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quamedex.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 2: the bottom indicator of the index screen (tabs from the backend's config) switches its tab fragments. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void indicatorSwitchesTabsAndBackReturnsHome() {
        // as LauncherPresenterImpl.gotoIndex opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        NoScrollViewPager pager = (NoScrollViewPager) index.findViewById(R.id.index_view_pager);
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("收藏"), 5000));
        // An exact list, so a label's position here is also its index among the indicator's
        // children and in the shown array below.
        assertEquals(Arrays.asList("首页", "分类", "收藏", "9.9包邮", "我的"), JobRunner.texts(indicator));

        Class<?>[] shown = {IndexHomeNewFragment.class, IndexCategoryPro2Fg.class, IndexCollectFragment.class,
                IndexNineNewFragment.class, IndexPersonalCenterFragment.class};
        // Runs from the last tab down to the first: every click after the first moves one tab
        // left, and the loop ends with tab 0 selected.
        for (int i = shown.length - 1; i >= 0; i--) {
            indicator.getChildAt(i).performClick();
            // The condition never holds, so this only waits out its limit before the pager and
            // fragment are read; its result is ignored.
            JobRunner.waitFor(() -> false, 200);
            Fragment current = ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
            assertEquals(shown[i], current.getClass());
            assertTrue(current.isAdded());
            assertTrue(indicator.getChildAt(i).findViewById(R.id.img_tab_selected).isShown());
        }

        // back on another tab goes to the home tab instead of leaving
        indicator.getChildAt(1).performClick();
        // onKeyDown returning true means the activity handled back itself rather than passing it
        // on.
        assertTrue(index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(!index.isFinishing());
    }
}
