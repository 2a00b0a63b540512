package com.quamedex.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.page.search.adapter.RecSearchNewResultListAdapter;
import com.quamedex.shoppingguide.page.search.adapter.SearchWordRelativeAdapter;
import com.quamedex.shoppingguide.page.search.bean.GoodsSearchWordRelativeBean;
import com.quamedex.shoppingguide.util.nav.SearchIntentUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 10: the search page as the home search bar opens it (SearchIntentUtils). */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchNewActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void searchShowsGoodsKeepsHistoryAndReorders() {
        GoodsSearchNewActivity page = open();
        // hot words from the backend
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(page.flowlayout_search_new_hot).contains("蓝牙耳机"), 5000));

        page.edt_search_new_keyword_input.setText("好味");
        SearchWordRelativeAdapter words = (SearchWordRelativeAdapter) page.list_search_new_word_complete.getAdapter();
        assertTrue(JobRunner.waitFor(() -> words.getCount() > 0, 5000));
        assertEquals("每日坚果30包", ((GoodsSearchWordRelativeBean) words.getItem(0)).getVal());

        // results as a grid: the list now has its height, and the list row's holder (SearchNewGoodsListLinearVH) has no view binder
        page.findViewById(R.id.linear_search_new_switch_layout).performClick();
        page.tv_search_new_do_search.performClick();
        assertTrue(JobRunner.waitFor(() -> titles(page).size() == 3, 5000));
        assertEquals("好味", new GoodsSearchBizImpl().findSearchHistory("search_time DESC").get(0).getKeyword());

        // by sales: the bread sells most
        page.findViewById(R.id.linear_search_new_order_by_sell).performClick();
        assertTrue(JobRunner.waitFor(() -> titles(page).size() == 3 && titles(page).get(0).startsWith("好味 手撕面包"), 5000));
    }

    @Test
    public void emptyWordSearchesNothing() {
        GoodsSearchNewActivity page = open();
        page.tv_search_new_do_search.performClick();
        JobRunner.waitFor(() -> false, 1500);
        assertTrue(titles(page).isEmpty());
        assertTrue(new GoodsSearchBizImpl().findSearchHistory("search_time DESC").isEmpty());
    }

    private static GoodsSearchNewActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SearchIntentUtils.startSearch(home, "intent_search_from_normal_start", "首页", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsSearchNewActivity.class, intent).setup().get();
    }

    private static List<String> titles(GoodsSearchNewActivity page) {
        RecSearchNewResultListAdapter adapter = (RecSearchNewResultListAdapter) page.recySearchNewResult.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            if (adapter.getItem(i).getGoods() != null) {
                titles.add(adapter.getItem(i).getGoods().getTitle());
            }
        }
        return titles;
    }
}
