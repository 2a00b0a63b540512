/*
 * Sets up a WebView for an authorization page and loads it. initView enables JavaScript with a
 * rebuilt user agent, registers the JS bridge, and builds a page client and chrome client that it
 * keeps in fields as well as installing them. refresh loads the prefixed intent URL. Then, when
 * AppConfigUtil's switch is on, it hands that URL, the WebView and both clients to
 * AlibcTrade.openByUrl; otherwise it loads the raw URL. Call initView before refresh, because
 * refresh passes the stored clients, which are null until then.
 */
package com.quamedex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.quamedex.shoppingguide.page.web.WebViewTbAuthView;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * @Desc : WebView绑定淘宝授权
 */
public class TbAuthPresenter implements WebViewRetryPresenter {
    private WebViewTbAuthView view;
    private Context context;
    private String url;
    private Activity activity;
    private int loadType;
    private IntentDataBean intentBean;
    private WebSettings settings;
    /**
     * Kept in fields, not only installed, because refresh passes both clients to
     * AlibcTrade.openByUrl.
     */
    private WebViewClient webViewClient;
    private JSBridgeWebChromeClient chromeClient;

    public TbAuthPresenter(WebViewTbAuthView view) {
        this.view = view;
        activity = view.getActivity();
        context = this.view.getActivity().getApplicationContext();
        url = this.view.getPageIntent().getStringExtra("intent_webview_address");
        loadType = this.view.getPageIntent().getIntExtra("intent_type", 30000);
        intentBean = (IntentDataBean) this.view.getPageIntent().getSerializableExtra("intentBean");
    }

    @Override
    public void initView() {
        settings = view.getWebView().getSettings();
        settings.setUserAgentString(InternetUtil.buildUserAgent(settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Routes each link by scheme: tel: opens the dialer, http: and https: load in this
                // WebView, and any other scheme goes out as an ACTION_VIEW intent. Its scheme is
                // logged first, and a failed start is logged and ignored.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        activity.startActivity(intent); // 启动, WebView中调用打电话
                    } catch (Throwable throwable) {
                        LogUtil.logDebug("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtil.logDebug("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.logDebug("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                }
                // True for every URL, so the WebView never navigates by itself; web links load
                // only through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                TbAuthPresenter.this.view.getProgressBar().setVisibility(View.VISIBLE);
                // Each new load hides the error layout, so a retry clears the previous error as
                // soon as it starts.
                hideErrorView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.logDebug("WebViewTbAuthAcPresenter---initWebView-onPageFinished--UserAgentString-->" + TbAuthPresenter.this.view.getWebView().getSettings().getUserAgentString());
                // Ends the progress bar and the swipe refresh; unlike the topic page there is no
                // loading overlay to hide.
                TbAuthPresenter.this.view.getProgressBar().setVisibility(View.GONE);
                TbAuthPresenter.this.view.getSwipeToLoadLayout().setRefreshing(false);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorView();
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error layout; broken sub-resources leave the
                // page visible.
                if (request.isForMainFrame()) {
                    showErrorView();
                }
            }
        };
        view.getWebView().setWebViewClient(webViewClient);
        chromeClient = new JSBridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                TbAuthPresenter.this.view.getProgressBar().setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is not copied into any view; only the base client's handling
                // runs.
                super.onReceivedTitle(view, title);
            }

        };
        view.getWebView().setWebChromeClient(chromeClient);
    }

    @Override
    public void refresh() {
        // Loads the prefixed URL first in both branches; the switch below decides what follows.
        view.getWebView().loadUrl(InternetUtil.addHttpPrefix(url));
        boolean switchI = AppConfigUtil.isSwitchI(this.context);
        if (switchI) {
            AlibcShowParams showParams = new AlibcShowParams();
            showParams.setOpenType(OpenType.Native);
            showParams.setClientType("");
            showParams.setBackUrl("");
            // Passes the same URL, the WebView and both stored clients, with native open type; the
            // callbacks only log success or the failure code and message.
            AlibcTrade.openByUrl(activity, "", url, view.getWebView(), webViewClient, chromeClient, showParams, null, null, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    //打开电商组件，用户操作中成功信息回调。tradeResult：成功信息（如支付结果）
                    AlibcLogger.i("WebViewTbAuthAcPresenter", "request success");
                }

                @Override
                public void onFailure(int code, String msg) {
                    //打开电商组件失败信息回调
                    LogUtil.logErrorWithTag("WebViewTbAuthAcPresenter", "code=" + code + ", msg=" + msg);
                }
            });
        } else {
            // With the switch off, the raw URL, without the prefix, is loaded right after the
            // prefixed one.
            view.getWebView().loadUrl(url);
        }

    }

    private void showErrorView() {
        // The error layout may be absent. When present, its retry listener is set again on each
        // error and reloads the current page, and onPageStarted then hides the layout.
        if (view.getErrorReloadLayout() != null) {
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TbAuthPresenter.this.view.getWebView().reload();
                }
            });
        }
    }

    private void hideErrorView() {
        if (view.getErrorReloadLayout() != null) {
            view.getErrorReloadLayout().setVisibility(View.GONE);
        }
    }
}
