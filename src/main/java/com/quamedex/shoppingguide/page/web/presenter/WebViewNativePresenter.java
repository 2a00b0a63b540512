/*
 * Drives a WebView screen for a WebViewPageView that has a progress bar, a swipe layout and a
 * share layout. The constructor reads the address, type and an IntentDataBean from the page
 * intent. init fills the title bar from the bean, sets the user agent and JavaScript, registers
 * the JS bridge and installs the page and chrome clients. loadUrl3 picks a share icon from type
 * and loads the address. Page callbacks then drive the progress bar, the title, the error layout
 * and a page-start tracker, and full-screen video is laid over the window decor view in a black,
 * touch-absorbing container.
 */
package com.quamedex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.web.WebViewPageView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.quamedex.shoppingguide.util.WebPageTracker;
import com.dtk.lib_base.entity.IntentDataBean;

public class WebViewNativePresenter implements NativeWebViewPresenter {
    /**
     * Application context of the host activity, used for new views and icon loading.
     */
    private Context context;
    private WebViewPageView view;
    private Activity activity;
    private String address;
    private int type;
    /**
     * Match-parent size used both for the video view inside its container and for the container
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    private IntentDataBean intentBean;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while a full-screen custom view is shown; set in showCustomView and cleared
     * in hideCustomView.
     */
    private View customView;
    private FrameLayout customViewContainer;

    private WebSettings webSettings;


    /**
     * Reads the launch extras once. A missing intent_type gives 30000, a missing address stays
     * null, and a missing intentBean leaves the share layout untouched by initTitleBar.
     */
    public WebViewNativePresenter(WebViewPageView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.context = view.getActivity().getApplicationContext();
        this.address = view.getPageIntent().getStringExtra("intent_webview_address");
        this.type = view.getPageIntent().getIntExtra("intent_type", 30000);
        intentBean = (IntentDataBean) view.getPageIntent().getSerializableExtra("intentBean");

    }


    /**
     * Runs only when an IntentDataBean is present. It shows the share layout, copies the bean's
     * title into the subtitle, and makes a tap hand the bean and activity to GlobalIntentUtil.go.
     * Any throwable while setting the subtitle is dropped, and the subtitle stays as it was.
     */
    private void initTitleBar() {
        if (intentBean != null) {
            view.getShareLayout().setVisibility(View.VISIBLE);
            try {
                String title = intentBean.getTitle();
                view.getSubtitleView().setText(title);
            } catch (Throwable throwable) {

            }
            view.getShareLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GlobalIntentUtil.go(intentBean, activity);

                }
            });
        }

    }

    /**
     * initTitleBar runs first. After that, only the user agent and JavaScript are set here; other
     * settings are not changed by this code.
     */
    @Override
    public void init() {

        initTitleBar();
        webSettings = view.getWebView().getSettings();
        webSettings.setUserAgentString(InternetUtil.buildUserAgent(webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);

        // Registers BridgeImpl under the name bridge with the activity before the
        // JSBridgeWebChromeClient below is attached.
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        view.getWebView().setWebViewClient(new WebViewClient() {
            // Here view is the WebView parameter. Every branch returns true: http and https go
            // back into this WebView through loadUrl, tel: opens the dialer, and other schemes go
            // to ACTION_VIEW. A failing startActivity is only logged and the current page stays.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("WebViewAcNativePresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }

                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtil.debug("WebViewAcNativePresenter--initWebView--shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("WebViewAcNativePresenter_initWebView_shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                }
                return true; // Return true to stop the WebView from loading the webpage

            }

            // The parameters are named webView and s here, so view means the page view. Each start
            // shows the progress bar and reports the url, type, WebView and back layout to
            // WebPageTracker.handlePageStart. It then calls hideErrorView, so a retry clears the
            // earlier failure.
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

                view.getProgressBar().setVisibility(View.VISIBLE);
                WebPageTracker.handlePageStart(activity, s, type, view.getWebView(), view.getBackLayout(), 0);
                hideErrorView();
            }

            // On finish the progress bar is hidden, hideLoading runs, and the swipe layout's
            // refreshing state is cleared, so a pull-to-refresh ends when the page does.
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtil.debug("WebViewAcNativePresenter_initWebView_onPageFinished--UserAgentString-->" + view.getWebView().getSettings().getUserAgentString());

                view.getProgressBar().setVisibility(View.GONE);
                hideLoading();
                view.getSwipeToLoadLayout().setRefreshing(false);

            }

            // Older error callback for the main page load; it shows the error layout without
            // checking the resource.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorView();
            }

            // The newer callback also fires for subresources. Only a main-frame failure shows the
            // error layout, so a broken image does not replace a working page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showErrorView();
                }
            }
        });
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {

            // Progress values from 0 to 100 go straight into the progress bar.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                view.getProgressBar().setProgress(i);  //进度条
            }

            // Each title report from the page replaces the title view text.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                view.getTitleView().setText(s);
            }

            // Placeholder shown while a video loads: an empty full-size FrameLayout on the
            // application context.
            @Override

            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Entering and leaving full screen go through showCustomView and hideCustomView, which
            // share the customView state.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {//全屏播放
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {//退出全屏播放
                hideCustomView();
            }
        });
    }

    /**
     * Sets the share icon from type before loading. 30001, 30002, 30003 and 30004 each load a
     * different drawable; for example, 30002 loads mine_order. Any other value, such as the
     * default 30000, leaves the icon unchanged. The back layout is then hidden, and address is
     * loaded after InternetUtil.addHttpPrefix.
     */
    @Override
    public void loadUrl3() {
        if (type == 30001) {
            PicLoadUtil.loadResId(context, R.drawable.mine_cart, view.getShareIcon());
        } else if (type == 30002) {
            PicLoadUtil.loadResId(context, R.drawable.mine_order, view.getShareIcon());
        } else if (type == 30003) {
            PicLoadUtil.loadResId(context, R.drawable.mine_logistics, view.getShareIcon());
        } else if (type == 30004) {
            PicLoadUtil.loadResId(context, R.drawable.mine_return, view.getShareIcon());
        }
        view.getBackLayout().setVisibility(View.GONE);
        view.getWebView().loadUrl(InternetUtil.addHttpPrefix(address));
    }

    /**
     * Reloads the WebView's current page, which after in-page navigation may differ from address;
     * no cookies or settings are touched.
     */
    @Override
    public void reload3() {
        view.getWebView().reload();
    }

    /**
     * Keeps one custom view at a time; a second request while one is shown is ended at once
     * through its own callback. Otherwise the view and callback are stored for hideCustomView, and
     * the view is wrapped in a FullScreenContainer. That container is added last to the decor
     * view, above the activity layout.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
        } else {


            // 1. Stash the current state
            customView = view;

            // 2. Stash the custom view callback
            customViewCallback = callback;

            // 3.  Add the custom view to the view hierarchy
            FrameLayout decor = (FrameLayout) this.view.getActivity().getWindow().getDecorView();

            customViewContainer = new WebViewNativePresenter.FullScreenContainer(context);

            customViewContainer.addView(view, WebViewNativePresenter.FULL_SCREEN_PARAMS);

            decor.addView(customViewContainer, WebViewNativePresenter.FULL_SCREEN_PARAMS);
        }
    }

    /**
     * Acts only while a custom view is shown, so a repeated hide does nothing. It removes the
     * container from the decor view and clears both fields. It then calls the stored callback so
     * the WebView leaves full screen.
     */
    private void hideCustomView() {
        if (customView != null) {
            FrameLayout decor = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
            decor.removeView(customViewContainer);
            customViewContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Black full-size holder for the video view.
     */
    static class FullScreenContainer extends FrameLayout {


        public FullScreenContainer(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources()
                    .getColor(android.R.color.black));
        }

        /**
         * Returning true consumes touches the video view leaves unhandled, so they do not reach
         * the activity content underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Acts only when the page view supplies an error layout; without one, a main-frame error shows
     * nothing. The reload button's listener is set again on each error, replacing the last one. A
     * tap reloads the WebView, and the next page start calls hideErrorView.
     */
    private void showErrorView() {

        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.getWebView().reload();

                }
            });
        }

    }

    /**
     * Called on every page start and guarded the same way: when an error layout exists, it is
     * hidden and the page view's exit method is called.
     */
    private void hideErrorView() {
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.GONE);
            view.exit();
        }

    }

    /**
     * Called on every page finish. When an error layout is present it calls the page view's
     * handleBack; otherwise it does nothing.
     */
    private void hideLoading() {
        if (view.getErrorLayout() != null) {
            view.handleBack();
        }
    }

}
