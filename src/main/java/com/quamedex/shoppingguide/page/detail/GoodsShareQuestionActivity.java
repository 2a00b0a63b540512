/*
 * Shows a help page in a WebView: initView sets up the top bar, asks CommonApi for the page
 * address and loads it once the response arrives. The request runs on an IO thread and its result
 * is handled on the main thread, where WebView calls must happen; failures go to the base class's
 * onError.
 */
package com.quamedex.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.topbar.QMUITopBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 分享记录 - 常见问题：加载问题说明网页
 */
public class GoodsShareQuestionActivity extends BaseMvpActivity {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.web_share_question)
    WebView webShareQuestion;

    public static Intent newIntent(Context context) {
        return new Intent(context, GoodsShareQuestionActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share_question;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("常见问题");
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webShareQuestion.setWebViewClient(new WebViewClient());
        // The response's data is used as the page address and passed through
        // InternetUtil.addHttpPrefix before loading.
        CommonApi.INSTANCE.getOrderQsUrl(RequestParams.buildParams(new HashMap<String, String>(), getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> webShareQuestion.loadUrl(InternetUtil.addHttpPrefix(result.getData())), this::onError);
    }
}
