/*
 * Builds a share poster from the GoodsShareBean passed in the intent: newIntent stores the bean as
 * a serializable extra, and initView reads it back, places a PosterOneFragment in the content
 * frame and then shows a QR code on it. Without a bean the screen closes at once.
 */
package com.quamedex.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.page.detail.fragment.PosterOneFragment;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 商品分享 - 生成分享海报：以分享页传来的商品信息生成海报
 */
public class GoodsSharePosterMakeActivity extends BaseMvpActivity {

    private static final String KEY_SHARE_BEAN = "intentGoodsShareBean";

    @Bind(R.id.layout_poster_content)
    FrameLayout layoutPosterContent;

    public static Intent newIntent(Context context, GoodsShareBean shareBean) {
        Intent intent = new Intent(context, GoodsSharePosterMakeActivity.class);
        // GoodsShareBean goes in through the Serializable overload; initView reads it back with
        // the same key.
        intent.putExtra(KEY_SHARE_BEAN, shareBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share_poster_make;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        GoodsShareBean shareBean = (GoodsShareBean) getIntent().getSerializableExtra(KEY_SHARE_BEAN);
        if (shareBean == null) {
            finish();
            return;
        }
        // A fresh list, so a null picture list becomes an empty one and the fragment gets its own
        // list.
        ArrayList<String> pics = new ArrayList<>();
        if (shareBean.getPic_list() != null) {
            pics.addAll(shareBean.getPic_list());
        }
        PosterOneFragment poster = PosterOneFragment.newInstance(shareBean, pics, true);
        // commit only schedules the transaction, so the fragment is not yet attached when this
        // line returns.
        getSupportFragmentManager().beginTransaction().replace(layoutPosterContent.getId(), poster).commit();
        // A null or empty code_url falls back to the plain url.
        String qrLink = TextUtils.isEmpty(shareBean.getCode_url()) ? shareBean.getUrl() : shareBean.getCode_url();
        // 海报的视图在页面显示后才创建
        layoutPosterContent.post(() -> poster.showQrCode(qrLink, true));
    }
}
