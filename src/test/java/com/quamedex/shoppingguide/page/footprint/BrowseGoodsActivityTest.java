package com.quamedex.shoppingguide.page.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.biz.FootGoodsBizImpl;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Job 21: the local browse history is listed with the backend's goods (or as expired) and can be cleared; same goods of a goods. */
@RunWith(RobolectricTestRunner.class)
public class BrowseGoodsActivityTest {

    private static final String NUTS = "好味 坚果零食大礼包 每日坚果混合装30包";
    private static final String EARPHONES = "声动 真无线蓝牙耳机 降噪长续航";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listsAndClearsHistory() {
        FootGoodsBizImpl footprints = new FootGoodsBizImpl();
        footprints.saveFootGoodsList(Arrays.asList(footprint("3", "600003", NUTS, "2024-06-05 10:00:00"),
                footprint("5", "600005", EARPHONES, "2024-06-05 11:00:00"),
                footprint("99", "600099", "悦衣 旧款针织开衫", "2024-06-04 09:00:00")));
        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowseGoodsActivity.class)).setup().get();
        View list = activity.findViewById(R.id.swipe_target);
        // newest first, as valid goods with the backend's data
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).containsAll(Arrays.asList(EARPHONES, "剩余有效期 3 天", "失效商品")), 10000));

        activity.findViewById(R.id.linear_foot_goods_clear).performClick();
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        assertTrue(JobRunner.waitFor(() -> !JobRunner.texts(list).contains(EARPHONES), 10000));
        // the goods the backend no longer has go as well
        assertFalse(JobRunner.texts(list).contains("失效商品"));
        assertEquals(0, footprints.findFootGoods("", "browsing_time DESC", 100, 0).size());
    }

    @Test
    public void listsSameGoods() {
        // as the favourites and the footprint open it for a goods
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameGoodsListActivity.class);
        intent.putExtra("intent_param", "3");
        SameGoodsListActivity activity = Robolectric.buildActivity(SameGoodsListActivity.class, intent).setup().get();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(activity.getWindow().getDecorView())
                .contains("好味 手撕面包早餐整箱2斤"), 10000));
        assertFalse(JobRunner.texts(activity.getWindow().getDecorView()).contains(EARPHONES));
    }

    private static Foot_Goods_Local footprint(String id, String goodsId, String title, String time) {
        Foot_Goods_Local goods = new Foot_Goods_Local();
        goods.setDetail_id(id);
        goods.setGoods_id(goodsId);
        goods.setTitle(title);
        goods.setBrowsing_time(time);
        return goods;
    }
}
