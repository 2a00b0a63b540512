/*
 * Opens a shop's goods list under Robolectric, building the intent with
 * StoreGoodsListActivity.buildIntent from a shop id and name. It waits for the adapter to fill,
 * then checks the goods titles and the shop name shown on the page.
 */
package com.quamedex.shoppingguide.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.detail.adapter.RecStoreGoodsListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Job 14: a shop's goods, opened with the page's buildIntent as a goods item's shop link does. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsListActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void shopGoodsListed() {
        // The arguments are the shop id and then the shop name, which is shown on the page.
        Intent intent = StoreGoodsListActivity.buildIntent(RuntimeEnvironment.getApplication(), "9002", "好味零食铺");
        StoreGoodsListActivity page = Robolectric.buildActivity(StoreGoodsListActivity.class, intent).setup().get();
        RecStoreGoodsListAdapter adapter = (RecStoreGoodsListAdapter) page.recyclerGoodsList.getAdapter();
        // shop 9002 sells goods 3, 4 and 7
        assertTrue(JobRunner.waitFor(() -> adapter.getItemCount() == 5, 5000));
        Set<String> titles = new HashSet<>();
        // Five adapter items for three goods means two more rows, with the goods at positions 1 to
        // 3. The titles are compared as a set, so their order does not matter.
        for (int i = 1; i <= 3; i++) {
            titles.add(adapter.getItem(i).getTitle());
        }
        assertEquals(new HashSet<>(Arrays.asList("好味 坚果零食大礼包 每日坚果混合装30包", "好味 冷泡乌龙茶包 花果茶组合60包",
                "好味 手撕面包早餐整箱2斤")), titles);
        // The shop name passed to buildIntent must appear among the page's texts.
        assertTrue(JobRunner.texts(page.getWindow().getDecorView()).contains("好味零食铺"));
    }
}
