/*
 * Runs a topic web page screen, with share-text lookup and fullscreen video. init reads the launch
 * bean's event route, sets the title, enables JavaScript with a rebuilt user agent, registers the
 * JS bridge and installs both clients. The page client routes links and drives the progress bar,
 * refresh spinner, loading overlay and error layout. The chrome client mirrors progress and page
 * title, and moves fullscreen video into a touch-blocking layer on the decor view. loadUrl4 loads
 * the intent URL, and reload4 shows a share popup from cached or fetched text. Call init before
 * loadUrl4 so the first load already goes through these clients.
 */
package com.quamedex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.web.WebViewSpeSubView;
import com.quamedex.shoppingguide.ui.widget.popshare.SharePopup;
import com.quamedex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.dtk.lib_base.json.JsonParser;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.SpeSubShareData;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_net.http.ResultCallback;
import com.google.gson.JsonElement;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialSubjectPresenter implements WebPresenterBase {
    private WebViewSpeSubView view;
    private Context context;
    private Intent intent;
    /**
     * Filled in init, not in the constructor; when the intent carries no bean, eventRoute stays
     * null.
     */
    private IntentDataBean intentBean;
    private String title, url;
    private String eventRoute;
    private Activity activity;
    private List<PopShareBean> shareItems;
    /**
     * Cache for requestShareText: once it holds non-empty text, later share requests skip the
     * network call.
     */
    private String shareText;
    private WebSettings settings;

    /*全屏显示视频componet-------start*/
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(-1, -1);
    /*全屏显示视频componet----------end*/
    // View customView
    private View customView;
    // Callback to be invoked if customView/fullscreen is dismissed
    private WebChromeClient.CustomViewCallback customViewCallback;
    // Widget frame holding customView
    private FrameLayout customViewContainer;

    /**
     * Reads title and URL from the view's page intent; the application context kept here is used
     * for the share request and for views this presenter builds.
     */
    public SpecialSubjectPresenter(WebViewSpeSubView view) {
        this.view = view;
        activity = this.view.getActivity();
        context = this.view.getActivity().getApplicationContext();
        intent = this.activity.getIntent();
        title = this.view.getPageIntent().getStringExtra("intent_title");
        url = this.view.getPageIntent().getStringExtra("intent_webview_address");
    }

    @Override
    public void init() {
        // 传递参数
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
        }
        view.getTitleView().setText(title);
        // 设置Web视图
        settings = view.getWebView().getSettings();
        // Starts from the WebView's current user agent and passes it through InternetUtil before
        // any page loads.
        settings.setUserAgentString(InternetUtil.buildUserAgent(settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Routes each link by scheme: tel: opens the dialer without placing a call, http:
                // and https: load in this WebView, and anything else goes out as an ACTION_VIEW
                // intent. If no app takes an intent, the Throwable is logged and the page stays as
                // it was.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        SpecialSubjectPresenter.this.activity.startActivity(intent); // 启动, WebView中调用打电话
                    } catch (Throwable throwable) {
                        LogUtil.logError("WebViewSpeSubAcPresenter---shouldOverrideUrlLoading--throwable-->" + Log.getStackTraceString(throwable));
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        SpecialSubjectPresenter.this.activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.logError("WebViewSpeSubAcPresenter---shouldOverrideUrlLoading--throwable-->" + Log.getStackTraceString(throwable));
                    }
                }
                // True for every URL, so the WebView never navigates on its own; web links load
                // only through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load hides the error layout, so pressing retry clears the previous
                // error as the reload starts.
                SpecialSubjectPresenter.this.view.getProgressBar().setVisibility(View.VISIBLE);
                hideErrorView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SpecialSubjectPresenter.this.view.getSwipeToLoadLayout().setRefreshing(false);
                SpecialSubjectPresenter.this.view.getProgressBar().setVisibility(View.GONE);
                // Pairs with hideErrorView: loading is shown when a page starts and hidden here,
                // both only when the error layout exists.
                onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older callback, called for any load failure, so it always shows the error
                // layout.
                showErrorView();
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error layout; a failed image or script inside
                // a working page leaves it hidden.
                if (request.isForMainFrame()) {
                    showErrorView();
                }
            }
        });

        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                SpecialSubjectPresenter.this.view.getProgressBar().setProgress(newProgress);
            }

            /**
             * @param view
             * @param title 当前网页标题
             *              设置自定义webview标题栏显示文本(网页的标题)
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the intent title set in init.
                SpecialSubjectPresenter.this.view.getTitleView().setText(title);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame stands in as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    /**
     * Fetches the share text once and caches it. With shareText empty a request goes out and the
     * popup opens when non-empty text returns; once cached, the popup opens at once with no
     * request.
     */
    private void requestShareText() {
        if (TextUtils.isEmpty(shareText)) {
            String urlShare = url;
            Map<String, String> json = new HashMap<>();
            json.put("url", urlShare);
            // The request carries the page URL plus the route value, built into parameters with
            // the application context.
            json.put("r", "list/topic-share");
            CommonApi.INSTANCE.request(RequestParams.build(json, context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultCallback() {
                        @Override
                        public void onSuccess(BaseResult<JsonElement> result) {
                            // Parses the result's data into SpeSubShareData and caches its text;
                            // empty text is cached as empty, so the next share request fetches
                            // again.
                            SpeSubShareData speSubShareData = JsonParser.getInstance().fromJson(
                                    result.getData().toString(),
                                    SpeSubShareData.class);
                            shareText = speSubShareData.getText();
                            if (!TextUtils.isEmpty(shareText)) {
                                showShareDialog(shareText);
                            } else {
                                ToastUtils.show("");
                            }
                        }

                        // Errors are ignored: no popup appears and shareText stays empty, so the
                        // next reload4 retries the request.
                        @Override
                        public void onError(BaseResult<JsonElement> result) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            showShareDialog(shareText);
        }
    }

    /**
     * Rebuilds the list on every call with four items. Each carries the share text as its click
     * URL and is marked visible; item types 1, 2, 3 and 6 tell SharePopup which target each one
     * is, and only the copy item also sets shareContent.
     */
    private void showShareDialog(String shareText) {
        shareItems = new ArrayList<>();
        PopShareBean shareItem = new PopShareBean();
        shareItem.setItemName("QQ");
        shareItem.setIsVisible(1);
        shareItem.setItemType(1);
        shareItem.setClickUrl(shareText);
        shareItem.setItemIcon(R.drawable.share_qq);
        shareItems.add(shareItem);
        shareItem = new PopShareBean();
        shareItem.setItemName("");
        shareItem.setIsVisible(1);
        shareItem.setItemType(2);
        shareItem.setClickUrl(shareText);
        shareItem.setItemIcon(R.drawable.share_weixin);
        shareItems.add(shareItem);
        shareItem = new PopShareBean();
        shareItem.setItemName("");
        shareItem.setIsVisible(1);
        shareItem.setItemType(3);
        shareItem.setClickUrl(shareText);
        shareItem.setItemIcon(R.drawable.share_weibo);
        shareItems.add(shareItem);
        shareItem = new PopShareBean();
        shareItem.setItemName("");
        shareItem.setIsVisible(1);
        shareItem.setItemType(6);
        shareItem.setClickUrl(shareText);
        shareItem.setShareContent(shareText);
        shareItem.setItemIcon(R.drawable.share_copy_link);
        shareItems.add(shareItem);

        // The popup is anchored on the view's share layout.
        SharePopup sharePopup = new SharePopup(this.activity, view.getShareLayout(), shareItems);
        // 去标题
        sharePopup.setTitle("");
        sharePopup.showPopup();
    }

    @Override
    public void reload4() {
        // Here reload4 opens sharing rather than reloading the page.
        requestShareText();
    }

    @Override
    public void loadUrl4() {
        // The intent URL goes through addHttpPrefix before loading.
        view.getWebView().loadUrl(InternetUtil.addHttpPrefix(url));
    }

    // Full-screen container that swallows touch events
    static class BlockingFrameLayout extends FrameLayout {
        public BlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /*全屏显示视频componet----------start*/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view at a time: a second request is dismissed at once through
            // its own callback and the first stays shown.
            callback.onCustomViewHidden();
            return;
        }
        // Add the custom view to its container.
        customViewContainer = new BlockingFrameLayout(context);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        FrameLayout decorView = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
        decorView.addView(customViewContainer, FULL_SCREEN_PARAMS);
        // Both are kept so hideCustomView can remove the layer and notify the WebView.
        this.customView = view;
        this.customViewCallback = callback;
    }

    private void hideCustomView() {
        // Hiding when nothing is shown does nothing, so customViewCallback is never called while
        // null.
        if (customView == null)
            return;
        FrameLayout decorView = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // The WebView is told only after the layer is gone from the decor view and both references
        // are cleared.
        customViewCallback.onCustomViewHidden();
    }
    /*全屏显示视频componet---------end*/

    private void showErrorView() {
        // The error layout may be absent, and then errors show nothing. The retry listener is set
        // again on each error; reload fires onPageStarted, which hides the layout.
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpecialSubjectPresenter.this.view.getWebView().reload();
                }
            });
        }
    }

    private void hideErrorView() {
        if (view.getErrorLayout() != null) {
            view.showLoading();
            view.getErrorLayout().setVisibility(View.GONE);
        }
    }

    private void onPageLoaded() {
        if (view.getErrorLayout() != null) {
            view.hideLoading();
        }
    }
}
