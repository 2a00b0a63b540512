/*
 * Hosts a web page whose title comes from the launch intent, with pull-to-refresh, a progress bar
 * and a network-error panel, and hands the loading to a TbAuthPresenter. initViews creates the
 * presenter. initData then sets the title and listeners, lets the presenter set up the views and
 * triggers the first refresh. Each pull-down calls refresh again. The back key steps through the
 * web history before the page closes.
 */
package com.quamedex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.web.presenter.TbAuthPresenter;
import com.quamedex.shoppingguide.page.web.presenter.WebViewRetryPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述： 页面-淘宝授权Web页面
 */

public class WebViewTbAuthActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        WebViewTbAuthView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearWebBack; //返回按钮布局
    @Bind(R.id.tv_top_title)
    TextView tvWebTitle; //标题
    @Bind(R.id.progress_webview_ad)
    ProgressBar progressWebViewAd; //进度条
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    AdvancedWebView webviewNative;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Typed as WebViewRetryPresenter but holds a TbAuthPresenter built in initViews. It is null
     * until then, so initData and onRefresh need initViews to have run first.
     */
    private WebViewRetryPresenter presenter;
    /**
     * This default is overwritten in initData. If the intent lacks "intent_title", getStringExtra
     * returns null, and null is what reaches the title view.
     */
    private String title = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_tb_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        tvWebTitle.setText(title);

        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearWebBack.setOnClickListener(this);
        // initView runs once, before the first refresh; later pull-downs only repeat refresh.
        presenter.initView();
        presenter.refresh();

        //设置网络错误-去网络设置点击事件
        setNetSettingClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 跳转到网络设置页面
     */
    public void setNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSettings(WebViewTbAuthActivity.this);
            }
        });
    }

    /**
     * 退出
     */
    public void exit() {
        this.finish();
    }

    /**
     * 设置Back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history; otherwise the superclass handles
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewNative.canGoBack()) {
            handleBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * BACK键
     */
    private void handleBack() {
        // Steps back one page when there is history; otherwise it finishes the activity through
        // exit.
        if (webviewNative.canGoBack()) {
            webviewNative.goBack();
        } else {
            exit();
        }
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initViews() {
        presenter = new TbAuthPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields after the base onCreate; any earlier read of them sees null.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base teardown; it must not be used afterwards.
        webviewNative.destroy();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back layout is handled here; the network-settings text gets its own
            // listener in setNetSettingClick.
            case R.id.linear_left_back://返回按钮布局
                //退出
                exit();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewNative;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        //刷新
        presenter.refresh();
    }

}
