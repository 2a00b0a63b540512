/*
 * Shows a single message as a web page. The activity binds a title bar, an AdvancedWebView, and
 * the error and loading panels, then exposes them with its launch Intent through MsgDetailView to
 * a MsgDetailPresenterImpl created in initViews, which must run before initData calls it. The back
 * key walks back through the web view's history before the activity handles it, and the web view
 * is destroyed with the activity.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.msg.presenter.MessageLoadListener;
import com.quamedex.shoppingguide.page.personal.msg.presenter.MsgDetailPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * 我的消息详情
 */
public class MsgDetailActivity extends BaseActivity implements View.OnClickListener,MsgDetailView {

    @Bind(R.id.linear_left_back)        LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)            TextView     tv_top_title;
    @Bind(R.id.ad_webview_ad)           AdvancedWebView webviewAd;
    @Bind(R.id.linear_net_error_reload) LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting) TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload) Button btnErrorReload;
    @Bind(R.id.linear_loading) LinearLayout linearLoading;
    @Bind(R.id.layout_title_message) LinearLayout layout_title_message;

    private MessageLoadListener presenter;

    public void bindNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                NetSettingUtil.openNetSetting(MsgDetailActivity.this);
            }
        });
    }

    @Override public int getLayoutId() {
        return R.layout.activity_personal_message_detail;
    }

    @Override public void initViews() {
        this.presenter = new MsgDetailPresenterImpl(this);
    }

    public void closePage() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the @Bind fields are null until this line runs.
        ButterKnife.bind(this);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyDown;
        // Example: after following a link from page A to page B, one back press returns the web
        // view to A. At A canGoBack is false, so the next press goes to the superclass handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewAd.canGoBack()) {
            goBackOrClose();
            keyDown = true;
        } else {
            keyDown = super.onKeyDown(keyCode, event);
        }
        return keyDown;
    }

    /**
     * Re-checks the history itself, so it stays correct even where canGoBack has not been tested
     * first.
     */
    private void goBackOrClose() {
        if (webviewAd.canGoBack()) {
            webviewAd.goBack();
        } else {
            closePage();
        }
    }

    @Override protected void initParams() {
        // 获取要打开的网页URL地址作为当前类标记TAG
        tag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override protected void initListeners() {

    }

    @Override public void initData(Bundle savedInstanceState) {
        tv_top_title.setText("消息详情");
        linear_left_back.setOnClickListener(this);
        bindNetErrorListener();
        StatusBarUtil.fitTitleLayoutWeb(this, layout_title_message, false);
        // Refresh is requested before load-more, both on the presenter built in initViews.
        this.presenter.onRefresh();
        this.presenter.onLoadMore();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The activity's own teardown runs first, then the web view is destroyed to free its
        // resources; the field must not be used after this.
        webviewAd.destroy();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return MsgDetailActivity.this;
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the inherited intent, the same one initParams reads the page address from.
        return intent;
    }

    @Override
    public AdvancedWebView getWebView(){
        return webviewAd;
    }

    @Override
    public LinearLayout getErrorLayout(){
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton(){
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }
}
