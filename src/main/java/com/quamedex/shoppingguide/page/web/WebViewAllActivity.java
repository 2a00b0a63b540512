/*
 * Hosts a full-screen web page whose loading, reloading and error handling are done by
 * WebViewAllPresenter. The activity supplies its views through the WebViewAllView getters, wires
 * the back bar and the network-settings link, and routes the hardware back key into the page
 * history. initViews creates the presenter, and initData then starts it with init and loadUrl2, so
 * initViews must run first. A LoginPoster event posted on EventBus makes the presenter reload
 * through reload2.
 */
package com.quamedex.shoppingguide.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.web.presenter.WebViewAllPresenter;
import com.quamedex.shoppingguide.page.web.presenter.WebViewPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_base.entity.LoginPoster;

import im.delight.android.webview.AdvancedWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewAllActivity extends BaseActivity implements View.OnClickListener, WebViewAllView {
    @Bind(R.id.web_all)
    AdvancedWebView webviewAll;//web控件
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;//返回
    @Bind(R.id.rl_webview_all_root)
    RelativeLayout rlWebviewAllRoot;//布局根节点
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;//加载中布局
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;//加载中布局文案
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络错误
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//设置网络
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//网络错误重试按钮
    //P层
    private WebViewPresenter presenter;


    public void bindNetSettingClick() {
        // Uses the outer activity, not the anonymous listener, as the context passed to
        // NetSettingUtil.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(WebViewAllActivity.this);
            }
        });
    }

    public void finishPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_all;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        linearLeftBack.setOnClickListener(this);//返回
        // presenter is assigned only in initViews, so that step must come before this one or these
        // calls throw NullPointerException.
        presenter.init();
        presenter.loadUrl2();
        bindNetSettingClick();
        StatusBarUtil.fitStatusBar(this, webviewAll,true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (true) only while the web view has history; with none, the key goes to
        // the base Activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewAll.canGoBack()) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回上一页或关闭页面
     */
    private void goBackOrFinish() {
        if (webviewAll.canGoBack()) {
            webviewAll.goBack();
        } else {
            finishPage();
        }
    }

    @Override
    protected void initParams() {
        // The tag is the web address extra with an underscore prefix, e.g. "abc" gives "_abc"; a
        // missing extra yields "_null" through string concatenation.
        tag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initViews() {
        presenter = new WebViewAllPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through WebViewAllActivity$$ViewBinder; initData, the key handler
        // and the getters all read those fields.
        ButterKnife.bind(this);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the web view releases its resources with the activity, and unregistering
        // afterwards stops further LoginPoster deliveries to the destroyed instance.
        webviewAll.destroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finishPage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param loginEntity 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster loginEntity) {
        // The null check covers an event delivered before initViews has created the presenter.
        if (presenter != null) {
            LogUtil.log("LoginPoster---->");
            presenter.reload2();
        }
    }

    @Override
    public WebViewAllActivity getHostActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewAll;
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
    public LinearLayout getBackLayout() {
        return linearLoading;
    }

    @Override
    public TextView getTitleView() {
        return tvLoadingMessage;
    }

    public RelativeLayout getRootLayout() {
        return rlWebviewAllRoot;
    }
}
