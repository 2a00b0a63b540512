/*
 * Opens the search page as the home search bar does, through SearchIntentUtils from a bare host
 * activity, and drives it through its public view fields against the started backend. The main
 * test types a word, checks the suggestions, runs the search, then checks the stored history, the
 * order by sales and a drawn row. The second test checks that an empty word lists nothing and
 * stores no history. titles() reads the result list row by row, and firstGoodsRow() finds the
 * first child on screen that holds a goods name.
 */
package com.quamedex.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;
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

        // The suggestion adapter fills in only after the text is set and the backend answers, so
        // its count is polled.
        page.edt_search_new_keyword_input.setText("好味");
        SearchWordRelativeAdapter words = (SearchWordRelativeAdapter) page.list_search_new_word_complete.getAdapter();
        assertTrue(JobRunner.waitFor(() -> words.getCount() > 0, 5000));
        // The first suggestion for this word must be this exact value.
        assertEquals("每日坚果30包", ((GoodsSearchWordRelativeBean) words.getItem(0)).getVal());

        page.tv_search_new_do_search.performClick();
        // Three goods match; the history is read newest first, so its first entry is the word just
        // searched.
        assertTrue(JobRunner.waitFor(() -> titles(page).size() == 3, 5000));
        assertEquals("好味", new GoodsSearchBizImpl().findSearchHistory("search_time DESC").get(0).getKeyword());

        // by sales: the bread sells most
        page.findViewById(R.id.linear_search_new_order_by_sell).performClick();
        // The size is checked again because the list reloads for the new order.
        assertTrue(JobRunner.waitFor(() -> titles(page).size() == 3 && titles(page).get(0).startsWith("好味 手撕面包"), 5000));

        // the rows are drawn in the default list mode: picture and price beside the name; a click opens the detail
        View row = page.recySearchNewResult.getChildAt(firstGoodsRow(page));
        // A positive picture height shows the row was laid out, not merely bound.
        assertTrue(row.findViewById(R.id.img_item_norm_goods_pic).getHeight() > 0);
        assertFalse(((TextView) row.findViewById(R.id.tv_item_norm_goods_price)).getText().toString().isEmpty());
        row.performClick();
        assertEquals(GoodsDetailNewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyWordSearchesNothing() {
        GoodsSearchNewActivity page = open();
        page.tv_search_new_do_search.performClick();
        // Nothing is expected to happen, so the test waits 1.5 s before checking that no rows and
        // no history appeared.
        JobRunner.waitFor(() -> false, 1500);
        assertTrue(titles(page).isEmpty());
        assertTrue(new GoodsSearchBizImpl().findSearchHistory("search_time DESC").isEmpty());
    }

    private static GoodsSearchNewActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // These arguments are the ones the home search bar passes; the host records the intent the
        // page is built from.
        SearchIntentUtils.startSearch(home, "intent_search_from_normal_start", "首页", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsSearchNewActivity.class, intent).setup().get();
    }

    /** The names of the goods rows as the result list draws them, each scrolled to as a user would. */
    private static List<String> titles(GoodsSearchNewActivity page) {
        // A RecyclerView binds only rows near the screen, so each position is scrolled to and the
        // main looper idled before its holder is looked up; rows without a name view, or whose
        // name is hidden, are left out, so the list holds goods names only.
        List<String> titles = new ArrayList<>();
        RecyclerView list = page.recySearchNewResult;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_item_norm_goods_name);
            if (name != null && name.isShown()) {
                titles.add(name.getText().toString());
            }
        }
        // Scrolls back to the top so that later checks of the first children see the head of the
        // list.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return titles;
    }

    private static int firstGoodsRow(GoodsSearchNewActivity page) {
        // Steps through the children on screen until one has a goods name view; when none has one,
        // the child count is returned.
        int i = 0;
        while (i < page.recySearchNewResult.getChildCount()
                && page.recySearchNewResult.getChildAt(i).findViewById(R.id.tv_item_norm_goods_name) == null) {
            i++;
        }
        return i;
    }
}
