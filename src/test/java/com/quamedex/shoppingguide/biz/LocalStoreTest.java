/*
 * Checks the two LitePal-backed local stores under Robolectric. Search history keeps one row per
 * keyword and can be emptied. Browsed goods are saved in bulk, listed newest first, deleted by
 * condition and counted.
 */
package com.quamedex.shoppingguide.biz;

import static org.junit.Assert.assertEquals;

import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.model.db.Goods_Search_History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LocalStoreTest {

    @Test
    public void searchWordIsSavedOnceReadBackAndCleared() {
        GoodsSearchBizImpl store = new GoodsSearchBizImpl();
        store.saveOrUpdateSearchHistory(history("it's a phone"));
        store.saveOrUpdateSearchHistory(history("tea"));
        // The repeated keyword, which also contains a quote character, must update its existing
        // row and not add a new one, so only two entries are read back.
        store.saveOrUpdateSearchHistory(history("it's a phone"));

        List<Goods_Search_History> words = store.findSearchHistory("search_time DESC");
        assertEquals(2, words.size());

        // An empty condition clears every row, as the following zero count shows.
        store.deleteSearchHistory("");
        assertEquals(0, store.findSearchHistory("search_time DESC").size());
    }

    @Test
    public void footprintIsSavedListedAndCleared() {
        FootGoodsBizImpl store = new FootGoodsBizImpl();
        store.saveFootGoodsList(Arrays.asList(foot("1001", 1), foot("1002", 0)));

        // With an empty condition, both saved rows come back, ordered by browsing time with the
        // latest first.
        ArrayList<Foot_Goods_Local> goods = store.findFootGoods("", "browsing_time DESC", 100, 0);
        assertEquals(2, goods.size());
        // Goods "1002" takes '2' as the last digit of its browsing time and "1001" takes '1', so
        // the descending order puts "1002" first.
        assertEquals("1002", goods.get(0).getGoods_id());

        // The count returned is the number of rows deleted, and only "1002" was saved with overdue
        // 0.
        assertEquals(1, store.deleteFootGoods("overdue = 0"));
        assertEquals(1, store.countFootGoods());
        store.deleteFootGoods("");
        assertEquals(0, store.countFootGoods());
    }

    private static Goods_Search_History history(String keyword) {
        Goods_Search_History history = new Goods_Search_History();
        history.setKeyword(keyword);
        return history;
    }

    private static Foot_Goods_Local foot(String goodsId, int overdue) {
        Foot_Goods_Local goods = new Foot_Goods_Local();
        goods.setGoods_id(goodsId);
        goods.setTitle("goods " + goodsId);
        // The fourth character of the id becomes the last digit of the browsing time, so ids need
        // at least four characters.
        goods.setBrowsing_time("2026-12-0" + goodsId.charAt(3));
        goods.setOverdue(overdue);
        return goods;
    }
}
