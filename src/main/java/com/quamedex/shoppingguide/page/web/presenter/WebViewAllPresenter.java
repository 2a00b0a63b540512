/*
 * Drives one WebView screen for a WebViewAllView. The constructor reads the address, title, type
 * and an IntentDataBean from the page intent. init sets up the WebView, the JS bridge, both
 * clients and the cookies. Http and https links stay in the WebView, tel links open the dialer,
 * and other schemes go to an outside activity. Page start, finish, title and error callbacks
 * toggle a back layout used as the loading state and an error layout with a reload button, and
 * known titles restyle the root layout and status bar. Full-screen video sits in a black container
 * laid over the window decor view until it is hidden.
 */
package com.quamedex.shoppingguide.page.web.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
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
import com.quamedex.shoppingguide.page.web.WebViewAllActivity;
import com.quamedex.shoppingguide.page.web.WebViewAllView;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.statusbar.StatusBarUtil;

/**
 * 描述：Webview页面
 */

public class WebViewAllPresenter implements WebViewPresenter {
    private Context context;
    private WebViewAllView view;
    private WebViewAllActivity activity;
    private String address;
    private String title;
    private int type;
    private IntentDataBean intentBean;
    /**
     * Match-parent size used for both full-screen steps: the video view inside its container, and
     * the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while a full-screen custom view is on screen. showCustomView sets it
     * together with customViewCallback and customViewContainer, and exitFullScreen clears it and
     * the container.
     */
    private View customView;
    private FrameLayout customViewContainer;

    private WebSettings webSettings;


    /**
     * Reads the launch extras once. A missing intent_type gives 30000, and a missing address or
     * title stays null. activity is assigned before applyTitleStyle runs, because that method
     * reads it to match the title. context is the application context, used below for new views
     * and cookie syncing.
     */
    public WebViewAllPresenter(WebViewAllView view) {
        this.view = view;
        this.activity = view.getHostActivity();
        this.context = view.getHostActivity().getApplicationContext();
        this.address = view.getPageIntent().getStringExtra("intent_webview_address");
        this.type = view.getPageIntent().getIntExtra("intent_type", 30000);
        this.title = view.getPageIntent().getStringExtra("intent_title");
        // Styles the screen from the intent title right away; the page's own title can restyle it
        // again later in onReceivedTitle.
        applyTitleStyle(title);
        intentBean = (IntentDataBean) view.getPageIntent().getSerializableExtra("intentBean");

    }

    @Override
    public void init() {
        view.getWebView().setVerticalScrollBarEnabled(false);

        // Settings are fetched once and kept in webSettings. init should run before loadUrl2 so
        // the first page already gets this user agent, JavaScript and DOM storage.
        webSettings = view.getWebView().getSettings();
        // The new user agent is derived from the WebView's current string through
        // InternetUtil.buildUserAgent.
        webSettings.setUserAgentString(InternetUtil.buildUserAgent(webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启DOM storage API 功能
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setSupportZoom(false);// 设置不支持缩放
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小

        // Registers BridgeImpl under the name bridge with this activity before the
        // JSBridgeWebChromeClient below is attached.
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        view.getWebView().setWebViewClient(new WebViewClient() {
            // Inside this method, view is the WebView parameter, which hides the page-view field.
            // Every branch returns true, so the WebView never follows a link by itself. Http and
            // https addresses are loaded again through loadUrl so they stay in this WebView, tel:
            // opens the dialer, and other schemes go to ACTION_VIEW. If no activity can take the
            // intent, startActivity throws; the throwable is only logged and the current page
            // stays.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("WebViewNativeAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }

                } else if (url.startsWith("http:")
                        || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtil.debug("WebViewNativeAcPresenter-initWebView-shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.debug("WebViewNativeAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                }
                return true; // Return true to stop the WebView from loading the webpage

            }

            // Every navigation start, including a reload from the error button, calls showLoading,
            // which also hides an error layout left from an earlier failure.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            // Finishing only hides the back layout. The error layout is left as it is, so a failed
            // page keeps showing it after its finish callback.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();

            }

            // Older error callback, reported for the main page load; it shows the error layout
            // without checking which resource failed.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorView();


            }

            // The newer callback is also reported for images, scripts and other subresources. Only
            // a main-frame failure shows the error layout, so a broken image does not cover a
            // working page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showErrorView();
                }
            }
        });
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {

            // Empty body with no super call, so progress updates change nothing on this screen.
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

            // The title can arrive before onPageFinished, so the loading state also ends here. The
            // page's own title then picks the root and status bar style through applyTitleStyle.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                hideLoading();
                LogUtil.debug("WebViewAllAcPresenter-setWebChromeClient----title->" + s);
                applyTitleStyle(s);
            }

            // Placeholder shown while a video loads: an empty full-size FrameLayout built on the
            // application context.
            @Override

            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Entering and leaving full screen go through showCustomView and exitFullScreen, which
            // share the customView state.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {//全屏播放
                showCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {//退出全屏播放
                exitFullScreen();

            }
        });
        // Cookies are synced once at the end of setup; loadUrl2 and reload2 sync them again right
        // before loading.
        syncCookies();


    }

    /**
     * Restyles the screen for three known titles taken from string resources. The first gets a
     * themed drawable background and the theme status bar; the other two get a white root and the
     * white status bar style. Null or empty input and any other title change nothing, so the last
     * matched style stays. Called from the constructor with the intent title and again with each
     * page title.
     */
    public void applyTitleStyle(String s) {

        if (!TextUtils.isEmpty(s)) {
            if (TextUtils.equals(activity.getString(R.string.app_title_crazy_sort_), s)) {
                activity.getRootLayout().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_norm_title_bac));
                StatusBarUtil.setForThemeBackground(activity);
            } else if (TextUtils.equals(activity.getString(R.string.app_title_cut_time), s)) {
                activity.getRootLayout().setBackgroundColor(Color.WHITE);
                StatusBarUtil.setForWhiteBackground(activity);
            } else if (TextUtils.equals(activity.getString(R.string.app_title_help_center), s)) {
                activity.getRootLayout().setBackgroundColor(Color.WHITE);
                StatusBarUtil.setForWhiteBackground(activity);
            }

        }
    }

    /**
     * Hides the loading state, shows the error layout and binds the reload button; binding again
     * on each error replaces the listener rather than adding one. A tap reloads the WebView, and
     * the new page start runs showLoading, which hides the error layout again.
     */
    public void showErrorView() {
        hideLoading();
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getWebView().reload();
            }
        });
    }

    /**
     * Loading state: the error layout is hidden, the title view gets a fixed string, and the back
     * layout is shown. hideLoading only hides the back layout, so that string stays until the
     * title view is set again.
     */
    private void showLoading() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getTitleView().setText("\u6b63\u5728\u52a0\u8f7d...");
        view.getBackLayout().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        view.getBackLayout().setVisibility(View.GONE);
    }

    @Override
    public void loadUrl2() {

        LogUtil.debug("WebViewAllAcPresenter---loadUrl--address-->" + address);
        syncCookies();
        view.getWebView().loadUrl(InternetUtil.addHttpPrefix(address));
    }

    @Override
    public void reload2() {
        LogUtil.debug("WebViewAllAcPresenter---loadUrl--address-->" + address);
        syncCookies();
        view.getWebView().reload();
    }

    /**
     * Writes three cookies, app_id, app_userid and authToken, as name = value strings. Each gets
     * its own InternetUtil.syncCookies call, and all use the host parsed from address. Values are
     * read fresh on every call, so a changed user or token reaches the page on the next load or
     * reload.
     */
    private void syncCookies() {
        LogUtil.debug("syncCookies--address-->" + address);
        Uri uri = Uri.parse(address);
        uri.getHost();
        String cookieName = "app_id";
        String cookieVal = AppConfigUtil.getAppId();
        String cookieValue = cookieName + " = " + cookieVal;
        LogUtil.debug("syncCookies--appId-->" + cookieVal);
        InternetUtil.syncCookies(context, uri.getHost(), cookieValue);

        String cookieName1 = "app_userid";
        String cookieVal1 = AppConfigUtil.getCurrentUserInfo().getU_id();
        String cookieValue1 = cookieName1 + " = " + cookieVal1;
        LogUtil.debug("syncCookies--appUserId-->" + cookieVal1);

        InternetUtil.syncCookies(context, uri.getHost(), cookieValue1);


        String cookieName2 = "authToken";
        String cookieVal2 = AccountUtils.getAuthToken(context.getApplicationContext());
        String cookieValue2 = cookieName2 + " = " + cookieVal2;
        // 不在日志中输出令牌本身
        LogUtil.debug("syncCookies--authToken-->" + (TextUtils.isEmpty(cookieVal2) ? "empty" : "***"));

        InternetUtil.syncCookies(context, uri.getHost(), cookieValue2);
    }


    /**
     * Only one custom view is kept at a time; a second request while one is shown is ended at once
     * through its own callback. Otherwise the view and callback are stored for exitFullScreen and
     * the view is wrapped in a FullScreenContainer. The container is added last to the decor view,
     * so it draws above the whole activity layout.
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
            FrameLayout decor = (FrameLayout) this.view.getHostActivity().getWindow().getDecorView();

            customViewContainer = new WebViewAllPresenter.FullScreenContainer(context);

            customViewContainer.addView(view, WebViewAllPresenter.FULL_SCREEN_PARAMS);

            decor.addView(customViewContainer, WebViewAllPresenter.FULL_SCREEN_PARAMS);
        }
    }

    /**
     * Does nothing unless a custom view is shown, so a repeated hide does nothing. It removes the
     * container from the decor view and clears the view and container fields. It then calls the
     * stored callback so the WebView knows that full screen has ended.
     */
    private void exitFullScreen() {
        if (customView != null) {
            FrameLayout decor = (FrameLayout) this.view.getHostActivity().getWindow().getDecorView();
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
         * Returning true consumes touches the video view leaves unhandled, so they never reach the
         * activity content under the container.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
