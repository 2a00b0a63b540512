/*
 * Drives a web column. init configures the fragment's WebView with a user agent built by
 * InternetUtil, JavaScript, a JS bridge, and a WebViewClient that routes links and shows the
 * loading and error layouts. It also sets a chrome client for progress and fullscreen video, and a
 * scroll listener that toggles pull-to-refresh. loadUrl then loads the fragment's URL, so init
 * runs first for that load to go through these handlers. Fullscreen video state lives in
 * customView, fullscreenContainer and customViewCallback, which showCustomView sets and
 * hideCustomView clears.
 */
package com.quamedex.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.quamedex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.quamedex.shoppingguide.page.index.home.IndexHomeWebViews;
import com.quamedex.shoppingguide.page.index.home.view.ExtendedWebView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.web.InternetUtil;

/**
 * # H5页面栏目-P
 */
public class WebPresenterImpl implements WebPresenter {

    /**
     * Last URL read from the fragment by loadUrl, before the prefix helper is applied.
     */
    private String url;

    // H5-容器-V
    private IndexHomeWebViews fragment;
    // 当前上下文Activity
    private Activity activity;
    private Context context;

    private WebSettings settings;

    /**
     * Needs the fragment attached to an Activity when constructed. The application context is used
     * later for views created in code.
     */
    public WebPresenterImpl(IndexHomeWebViews fragment) {
        this.fragment = fragment;
        this.activity = this.fragment.getActivity();
        this.context = this.fragment.getActivity().getApplicationContext();
    }

    @Override
    public void init() {
        // The settings are taken once and kept in a field, and the user agent is rebuilt from the
        // WebView's default string before JavaScript and the bridge are enabled.
        settings = fragment.getWebView().getSettings();
        // <editor-fold desc="处理UA">
        settings.setUserAgentString(InternetUtil.buildUserAgent(settings.getUserAgentString()));
        // </editor-fold>
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 注册JSBridge
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        fragment.getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handled here and true is returned. tel: links open the
                // dialer, http and https load in this same WebView, and any other scheme, such as
                // mailto:, goes to an ACTION_VIEW intent. A failed startActivity, for example when
                // no app handles the scheme, is logged and the page stays as it is.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // 用于启动系统的拨号界面(号码已自动输入)
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("HomeWebColumnFgPresenter---shouldOverrideUrlLoading--throwable-->" + Log.getStackTraceString(throwable));
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtil.info("HomeWebColumnFgPresenter---shouldOverrideUrlLoading-intent-scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("HomeWebColumnFgPresenter---shouldOverrideUrlLoading--throwable-->" + Log.getStackTraceString(throwable));
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading layout is shown at each page start. It hides when the page finishes
                // or once progress passes 90.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finishing a page also stops the swipe layout's refresh animation.
                fragment.getSwipeToLoadLayout().setRefreshing(false);
                hideLoading();
                LogUtil.info("HomeWebColumnFgPresenter---setWebChromeClient--onPageFinished-url->" + url);
            }

            // 网络异常
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older callback: every error it reports shows the error layout.
                super.onReceivedError(view, errorCode, description, failingUrl);
                showError();
            }

            // 网络异常
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Newer callback: only main-frame failures show the error layout, so a failing
                // image or script inside a loaded page does not cover it.
                if (request.isForMainFrame()) {
                    showError();
                }
            }

        });

        // 支持JS交互
        fragment.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.info("HomeWebColumnFgPresenter---setWebChromeClient--newProgress-->" + newProgress);

                // Progress above 90, for example 91, hides the loading layout before
                // onPageFinished fires.
                if (newProgress > 90) {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size frame as the video loading view.
                FrameLayout progressView = new FrameLayout(context);
                progressView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return progressView;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

        });

        fragment.getWebView().setOnScrollChangeListener(new ExtendedWebView.ExtendedWebViewScrollListener() {
            @Override
            public void onScrolledToBottom(int x, int y, int oldX, int oldY) {
                LogUtil.info("HomeWebColumnFgPresenter---setOnScrollChangeListener--onPageEnd-->");
            }

            @Override
            public void onScrolledToTop(int x, int y, int oldX, int oldY) {
                LogUtil.info("HomeWebColumnFgPresenter---setOnScrollChangeListener--onPageTop-->");
            }

            @Override
            public void onScrolledMiddle(int x, int y, int oldX, int oldY) {
                // Same pull-to-refresh rule as the category list, but using IndexHomeNewFragment's
                // snap lines. Refresh is disabled when the bottom line is at or above the top line
                // and enabled from topY plus offsetY minus 1; with offset 30 and topY 50, a value
                // of 50 or less disables and 79 or more enables. This version does not stop an
                // ongoing refresh.
                View lineSnapTop = IndexHomeNewFragment.getLineSnapTop();
                int topY;
                int offsetY;
                if (IndexHomeNewFragment.getStrategyBase().getVisibility() == View.VISIBLE) {
                    offsetY = 0 + 30;
                } else {
                    offsetY = 0 + 0;
                }
                if (lineSnapTop != null) {
                    int location[] = new int[2];
                    // 获取控件在屏幕中的位置,返回的是左上角的坐标
                    lineSnapTop.getLocationOnScreen(location);
                    int x1 = location[0];
                    topY = DisplayUtil.pxToDp(location[1]);
                } else {
                    topY = -100;
                }

                View lineSnapBottom = IndexHomeNewFragment.getLineSnapBottom();
                int bottomY;
                if (lineSnapBottom != null) {
                    int location[] = new int[2];
                    // 获取控件在屏幕中的位置,返回的是左上角的坐标
                    lineSnapBottom.getLocationOnScreen(location);
                    int x1 = location[0];
                    bottomY = DisplayUtil.pxToDp(location[1]);
                } else {
                    bottomY = -100;
                }

                if (bottomY <= topY) {
                    // 不允许下拉刷新
                    fragment.getSwipeToLoadLayout().setRefreshEnabled(false);
                }
                if (bottomY >= topY + offsetY - 1) {
                    fragment.getSwipeToLoadLayout().setRefreshEnabled(true);
                }
                LogUtil.info("HomeCategoryFgPresenter--scrollRecycleView--onScrollStateChanged--top-->" + topY);
                LogUtil.info("HomeCategoryFgPresenter--scrollRecycleView--onScrollStateChanged--bottom-->" + bottomY);
            }
        });
    }

    @Override
    public void loadUrl() {
        // Stores the fragment's URL and passes it through InternetUtil.addHttpPrefix before
        // loading. The log shows the stored value, not the one loaded.
        url = fragment.getUrl();
        fragment.getWebView().loadUrl(InternetUtil.addHttpPrefix(url));
        LogUtil.info("HomeWebColumnFgPresenter---fixUrl--address-->" + url);
    }

    // 全屏容器界面
    static class FullscreenContainer extends FrameLayout {

        /**
         * Black backdrop for fullscreen video.
         */
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Touches that reach the container are consumed, so they do not pass to the views
            // beneath it in the decor view.
            return true;
        }

    }

    private View customView;
    private FullscreenContainer fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One set of match-parent params, shared by both addView calls in showCustomView.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    // 视频播放全屏
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        fragment.getActivity().getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the container can be laid over the whole
        // window. The view and callback are kept for hideCustomView.
        FrameLayout decor = (FrameLayout) fragment.getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(context);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
    }

    // 视频播放退出全屏
    private void hideCustomView() {
        // Returns early when no view is shown. Otherwise the container is removed, the fields are
        // cleared so a later showCustomView is accepted, and the stored callback is told the view
        // is gone.
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) fragment.getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    // 网络错误
    private void showError() {
        // Shows the error layout only if it exists, and binds the reload button to a WebView
        // reload of the current page rather than to loadUrl.
        if (fragment.getSecondLinearLayout() != null) {
            fragment.getSecondLinearLayout().setVisibility(View.VISIBLE);
            // 重新加载
            fragment.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.getWebView().reload();
                }
            });
        }
    }

    // 显示进行中
    private void showLoading() {
        // Hides the error layout before showing the loading layout, so a reload started from
        // showError replaces the error view with the loading view.
        if (fragment.getFirstLinearLayout() != null) {
            fragment.getSecondLinearLayout().setVisibility(View.GONE);
            fragment.getFirstLinearLayout().setVisibility(View.VISIBLE);
        }
    }

    // 隐藏进行中
    private void hideLoading() {
        if (fragment.getFirstLinearLayout() != null) {
            fragment.getFirstLinearLayout().setVisibility(View.GONE);
        }
    }

}
