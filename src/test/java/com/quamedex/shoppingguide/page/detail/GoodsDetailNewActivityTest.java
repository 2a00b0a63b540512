/*
 * Opens the goods detail page for goods 3 through IntentDetailUtils.openDetail, then builds the
 * started intent with Robolectric. The test checks the prices shown, the footprint row the page
 * writes locally, the shop block and recommendations further down the list, and two actions for a
 * user who is not logged in: collecting asks for login, and buying opens a web page.
 */
package com.quamedex.shoppingguide.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.biz.FootGoodsBizImpl;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job 12: the goods detail page, opened as a goods list opens it (IntentDetailUtils). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailNewActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void detailShowsGoodsKeepsFootprintCollectAsksLoginBuyOpensCoupon() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("3");
        bean.setGoodsType(0);
        // The detail page is not built directly. The intent that openDetail started from the plain
        // list activity is captured and used.
        IntentDetailUtils.openDetail(list, bean);
        Intent intent = shadowOf(list).getNextStartedActivity();
        GoodsDetailNewActivity page = Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup().get();

        // coupon price 89 - 40, original price
        assertTrue(JobRunner.waitFor(() -> "49".equals(page.tv_detail_bottom_new_goods_price.getText().toString()), 5000));
        // The original price carries a "¥" prefix, while the coupon price above is shown bare.
        assertEquals("¥89", page.tv_detail_bottom_new_goods_origin_price.getText().toString());
        // Opening the page records a footprint. The condition "id = id" matches every row, and
        // newest first puts this goods at the top.
        List<Foot_Goods_Local> footprint = new FootGoodsBizImpl().findFootGoods("id = id", "browsing_time DESC", 10, 0);
        assertEquals("好味 坚果零食大礼包 每日坚果混合装30包", footprint.get(0).getTitle());

        // below the goods: its shop (name, scores, the way in) and the same-category recommendations
        page.recycler_goods_detail.scrollToPosition(4);
        View screen = page.getWindow().getDecorView();
        // The shop row exists only once the list is scrolled to it, so the test waits for its
        // texts after the scroll.
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(screen).containsAll(Arrays.asList("好味零食铺", "4.8")), 5000));
        assertTrue(JobRunner.clickText(screen, "进店逛逛"));
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreGoodsListActivity.class.getName(), shop.getComponent().getClassName());
        // The shop link passes shop id 9002 under "intent_tag", the same id the shop list test
        // opens.
        assertEquals("9002", shop.getStringExtra("intent_tag"));
        page.recycler_goods_detail.scrollToPosition(5);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(screen).contains("好味 手撕面包早餐整箱2斤"), 5000));

        // No one is logged in for this test, so collecting leads to the login page.
        page.linear_detail_bottom_collect.performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.linear_detail_bottom_new_to_buy.performClick();
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewNativeActivity.class.getName(), buy.getComponent().getClassName());
        // The buy address names item 600003, the item id of goods 3 in the backend data.
        assertTrue(buy.getStringExtra("intent_webview_address").contains("itemId=600003"));
    }
}
