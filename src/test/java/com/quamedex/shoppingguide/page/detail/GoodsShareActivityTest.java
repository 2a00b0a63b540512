package com.quamedex.shoppingguide.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;

import com.dtk.lib_base.entity.SearchProData;
import com.dtk.lib_base.storage.PointInfoStore;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.fragment.PosterOneFragment;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.ui.widget.dialog.global.popup.SearchProDialogHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Job 15: a logged-in user shares a goods from its detail page (pass-phrase, poster) and sees the share history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShareActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Before
    public void login() throws Exception {
        JobRunner.logIn("13800000001", "abc12345");
        AppConfigPrefs.setTbSession(1); // data.json: this user has authorised Taobao
    }

    @Test
    public void shareShowsPassPhraseAndMakesPoster() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("5");
        bean.setGoodsType(0);
        IntentDetailUtils.openDetail(list, bean);
        GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(JobRunner.waitFor(() -> PointInfoStore.get(detail) != null, 5000));
        detail.linear_detail_bottom_new_share.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, intent).setup().get();
        assertTrue(JobRunner.waitFor(() -> share.edt_share_text.getText().toString().contains("复制口令打开淘宝：￥G600005￥"), 5000));
        assertEquals("声动 真无线蓝牙耳机 降噪长续航", share.tv_goods_title.getText().toString());

        share.tv_make_poster.performClick();
        Intent poster = shadowOf(share).getNextStartedActivity();
        GoodsSharePosterMakeActivity make = Robolectric.buildActivity(GoodsSharePosterMakeActivity.class, poster).setup().get();
        assertTrue(JobRunner.waitFor(() -> make.getSupportFragmentManager().findFragmentById(make.layoutPosterContent.getId())
                instanceof PosterOneFragment, 5000));
    }

    @Test
    public void shareHistoryListed() {
        GoodsShareListActivity page = Robolectric.buildActivity(GoodsShareListActivity.class,
                GoodsShareListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // data.json: user 1001 shared goods 5 once (447 points)
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(page.getWindow().getDecorView()).contains("447积分"), 5000));
        assertTrue(JobRunner.texts(page.getWindow().getDecorView()).contains("1次"));
        // the loading dialog that the share history presenter showed is gone with the answers
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(JobRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        // 常见问题 (the top bar's right button) shows the page whose address the backend answers
        page.findViewById(R.id.qmui_topbar_item_right_menu1).performClick();
        GoodsShareQuestionActivity question = Robolectric.buildActivity(GoodsShareQuestionActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        WebView web = (WebView) question.findViewById(R.id.web_share_question);
        assertTrue(JobRunner.waitFor(() -> "https://app.shopguide.example/order-faq".equals(shadowOf(web).getLastLoadedUrl()), 5000));
    }

    @Test
    public void searchDialogSurvivesRecreation() {
        ActivityController<GoodsShareListActivity> controller = Robolectric.buildActivity(GoodsShareListActivity.class,
                GoodsShareListActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        // as the clipboard's pass-phrase answer shows it
        SearchProDialogHelper.showSearchDialog(controller.get(),
                new Gson().fromJson("{\"type\":1,\"key_word\":\"连衣裙\"}", SearchProData.class));
        controller.recreate();
        Fragment dialog = controller.get().getSupportFragmentManager().findFragmentByTag("dialog_fragment_flag");
        assertTrue(JobRunner.texts(dialog.getView()).contains("连衣裙"));
    }
}
