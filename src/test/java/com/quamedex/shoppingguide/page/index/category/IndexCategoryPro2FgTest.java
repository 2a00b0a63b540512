/*
 * Opens the index activity, switches to the category tab through the bottom indicator and finds
 * that tab's fragment in the support fragment manager. It polls until the page's texts include a
 * level-1 name and two level-2 names, scrolling every list in the page to its end before each
 * check. It then clicks one level-2 name and checks the started intent's target and extras.
 * scrollToEnd walks the view tree to do that scrolling.
 */
package com.quamedex.shoppingguide.page.index.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.ui.activity.GatherGoodsListActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the category tab lists the level-2 categories; a click opens the goods list of that category. */
@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro2FgTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void level2ClickOpensGoodsList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        // the category tab, as the bottom indicator's "分类" switches to it (job 2 tests the indicator itself)
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("分类"), 5000));
        indicator.getChildAt(1).performClick();
        Fragment category = null;
        // Keeps the last matching fragment if the manager holds more than one.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexCategoryPro2Fg) {
                category = f;
            }
        }
        View page = category.getView();
        // the level-2 categories sit below the level-1 banner: scroll the lists to their ends
        assertTrue(JobRunner.waitFor(() -> scrollToEnd(page) && JobRunner.texts(page).containsAll(Arrays.asList("女装", "连衣裙", "T恤")), 8000));

        // Takes one pending started intent off the queue so that the read after the click returns
        // the intent the click starts.
        shadowOf(index).getNextStartedActivity();
        assertTrue(JobRunner.clickText(page, "连衣裙"));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(GatherGoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("intent_tag"));
        assertEquals("连衣裙", next.getStringExtra("intent_title"));
    }

    /**
     * A RecyclerView with an adapter is scrolled to its last position and its children are not
     * visited. Any other ViewGroup is searched child by child, so nested lists are reached only
     * through parents that are not scrolled lists themselves.
     */
    private static boolean scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
        return true;
    }
}
