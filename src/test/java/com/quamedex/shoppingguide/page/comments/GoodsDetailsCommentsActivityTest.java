package com.quamedex.shoppingguide.page.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: comments and questions of a goods, opened with the page's own newIntent as the detail page does. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsCommentsActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    private static GoodsDetailsCommentsActivity open(int pageType) {
        GoodsDetailNewBean goods = new GoodsDetailNewBean();
        goods.setId("1");
        goods.setGoods_id("600001");
        goods.setTitle("悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙");
        Intent intent = GoodsDetailsCommentsActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "详情页", "dtk", goods, pageType);
        return Robolectric.buildActivity(GoodsDetailsCommentsActivity.class, intent).setup().get();
    }

    @Test
    public void commentsOfTheGoodsShow() {
        GoodsDetailsCommentsActivity page = open(1);
        FragmentComments comments = (FragmentComments) page.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        GoodsCommentsAdapter adapter = (GoodsCommentsAdapter) comments.swipeTarget.getAdapter();
        assertTrue(JobRunner.waitFor(() -> adapter.getData().size() == 2, 5000));
        assertEquals("面料舒服，版型好看", ((GoodsDCommentsResponse.Comments) adapter.getData().get(0)).getHotComment());
        // the loading dialog that the comments presenter showed is gone with the answer
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(JobRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void opensWithoutTheGoodsBean() {
        // the detail page hands on a null bean when its goods answer held no data
        Intent intent = GoodsDetailsCommentsActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "详情页", "dtk", null, 1);
        GoodsDetailsCommentsActivity page = Robolectric.buildActivity(GoodsDetailsCommentsActivity.class, intent).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof FragmentComments);
    }

    @Test
    public void questionListOpensQuestionDetail() {
        GoodsDetailsCommentsActivity page = open(2);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof FragmentGoodsQuestionList);
        // a question item's click
        page.showQuestionDetail();
        assertTrue(JobRunner.waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.content_layout)
                instanceof FragmentGoodsQuestionDetail, 5000));
    }
}
