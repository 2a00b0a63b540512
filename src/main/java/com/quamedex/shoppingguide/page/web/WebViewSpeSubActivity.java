/*
 * Hosts a web page with pull-to-refresh, a loading overlay and a network-error panel, and leaves
 * the loading of the page to a SpecialSubjectPresenter. initViews creates the presenter. initData
 * then sets the listeners and status-bar padding and asks the presenter to init and load. A
 * pull-down loads again, and a tap on the share area reloads. The presenter reaches the widgets
 * only through the WebViewSpeSubView getters. The back key walks the web view's history before
 * leaving the page.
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
import com.quamedex.shoppingguide.page.web.presenter.SpecialSubjectPresenter;
import com.quamedex.shoppingguide.page.web.presenter.WebPresenterBase;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * 描述： 页面-按主题查询无限子级-Web页面
 */

public class WebViewSpeSubActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        WebViewSpeSubView {

    @Bind(R.id.linear_web_back)
    LinearLayout linear_web_back; //返回按钮布局
    @Bind(R.id.tv_web_title)
    TextView tv_web_title; //标题
    @Bind(R.id.linear_web_share)
    LinearLayout linear_web_share; //分享布局
    @Bind(R.id.progress_webview)
    ProgressBar progress_webview; //进度条
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    AdvancedWebView webviewSpeSub;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading; //	加载布局
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;

    /**
     * Declared as the base type but set to a SpecialSubjectPresenter in initViews. It stays null
     * until then, so initData, onClick and onRefresh depend on initViews having run first.
     */
    private WebPresenterBase presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_spe_sub;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        linear_web_back.setOnClickListener(this);
        linear_web_share.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        StatusBarUtil.setStatusBarPadding(this, layoutTitle, false);

        // init is called once here, ahead of the first loadUrl4. onRefresh later repeats only
        // loadUrl4, so init does not run again on a pull-down.
        presenter.init();
        presenter.loadUrl4();

        //跳转到网络设置页面
        bindNetSettingClick();
    }

    /**
     * 跳转到网络设置页面
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSettings(WebViewSpeSubActivity.this);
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
        // Back is consumed only while the web view has history. Otherwise the key falls through to
        // the default handling in the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewSpeSub.canGoBack()) {
            handleBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * BACK键
     */
    private void handleBack() {
        // Steps one page back in the web view when it has history; otherwise it finishes the
        // activity through exit.
        if (webviewSpeSub.canGoBack()) {
            webviewSpeSub.goBack();
        } else {
            exit();
        }
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initViews() {
        presenter = new SpecialSubjectPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields after the base onCreate; any code that reads those fields before
        // this call sees null.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base teardown; the view must not be used once it is
        // destroyed.
        webviewSpeSub.destroy();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_web_back://返回按钮布局
                //退出
                exit();
                break;
            case R.id.linear_web_share://分享布局
                // The share area reloads the page through the presenter instead of sharing
                // anything.
                presenter.reload4();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        presenter.loadUrl4();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        // Returns the intent field held by BaseActivity.
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewSpeSub;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progress_webview;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public TextView getTitleView() {
        return tv_web_title;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linear_web_share;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void showLoading() {
        // Shows the loading layout; hideLoading uses GONE so the hidden layout takes no space.
        linearLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        linearLoading.setVisibility(View.GONE);
    }
}
