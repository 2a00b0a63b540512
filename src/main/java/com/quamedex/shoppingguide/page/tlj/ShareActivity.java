/*
 * Web page for sharing. initData sets this activity's onClick on the back container, enables
 * JavaScript and sets a plain WebViewClient. It then loads the intent_param extra after
 * InternetUtil.addHttpPrefix. The views are only used in initData, after the fields are bound.
 * Tapping the back container finishes the activity.
 */
package com.quamedex.shoppingguide.page.tlj;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.web.InternetUtil;

/**
 * 分享页：打开启动参数 intent_param 中的分享地址
 */
public class ShareActivity extends BaseActivity {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.web_share)
    WebView webShare;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tlj_share;
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity itself is the listener, so onClick below must handle the back container's
        // id.
        linearLeftBack.setOnClickListener(this);
        webShare.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation stay inside this WebView instead of going to
        // another app.
        webShare.setWebViewClient(new WebViewClient());
        webShare.loadUrl(InternetUtil.addHttpPrefix(intent.getStringExtra("intent_param")));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }
}
