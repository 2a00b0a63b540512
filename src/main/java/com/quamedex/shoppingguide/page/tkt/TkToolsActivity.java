/*
 * Hosts a full-screen WebView page whose loading is driven by a WebPresenter and which exposes
 * itself to that presenter through TkToolsView. The presenter is built in initViews and used in
 * initData, so initViews must run first; initData then configures the WebView, sets the status-bar
 * window flags and asks the presenter to load. The WebView callbacks switch between a loading
 * overlay and an error overlay, send non-web URLs to other apps and recolour the page from its
 * title. A file request from the page passes through a FileChooserListener into
 * startActivityForResult, and the waiting ValueCallback sits in a field until onActivityResult
 * hands the chosen Uri back and clears it.
 */
package com.quamedex.shoppingguide.page.tkt;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.tkt.image.ImageUtils;
import com.quamedex.shoppingguide.page.tkt.webview.WebPresenter;
import com.quamedex.shoppingguide.page.tkt.webview.WebPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.quamedex.shoppingguide.util.webview.WebViewUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.dtk.lib_base.statusbar.StatusBarUtil;

import java.io.File;

public class TkToolsActivity extends BaseActivity implements TkToolsView {

    @Bind(R.id.web_tk_tools1)
    WebView webviewTkTools;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Photo file read by handleCapturedPhoto when request 102 returns; that step is skipped when
     * the file is null or not on disk.
     */
    private File cameraFile;
    /**
     * Kept so the page callbacks can turn image blocking on and off during each load.
     */
    private WebSettings webSettings;

    /**
     * Pending single-file callback from the older openFileChooser path; it is answered for request
     * 101 or 102 and then cleared, so it is answered once.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-file callback from onShowFileChooser; it is answered for request 100 or 102,
     * and a new request first answers an older one with null.
     */
    private ValueCallback<Uri[]> fileCallbackArray;

    private WebPresenter presenter;

    private FileChooserListener fileChooserListener;

    /**
     * Separates the two WebView file-request styles: showFileChooser takes the array callback and
     * the platform's chooser params, openFileChooser2 takes the single-Uri callback and an accept
     * type.
     */
    public interface FileChooserListener {
        void showFileChooser(ValueCallback<Uri[]> callback,
                             WebChromeClient.FileChooserParams fileChooserParams);

        void openFileChooser2(ValueCallback<Uri> uploadFiles, String acceptType);
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tk_tools1;
    }

    /**
     * The WebView gets its settings and clients before load, so even the first page sees them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupWebView();

        // From API 21 the window draws its own status bar background and drops translucency, which
        // lets StatusBarUtil pick light or dark mode; older versions fall back to a translucent
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        presenter.load();
    }

    /**
     * A null or empty title leaves the theme as it is. A title equal to the app_title_help_you_tao
     * string gets a #2d2125 root and dark status bar mode. Any other title gets a white root and
     * light mode. Both branches call processPage in the same way.
     */
    @Override
    public void applyTitleTheme(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (TextUtils.equals(getString(R.string.app_title_help_you_tao), title)) {
                WebViewUtil.processPage(TkToolsActivity.this, webviewTkTools, false);
                rlRoot.setBackgroundColor(Color.parseColor("#2d2125"));
                StatusBarUtil.setDarkBackgroundMode(this);
            } else {
                WebViewUtil.processPage(TkToolsActivity.this, webviewTkTools, false);
                rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                StatusBarUtil.setLightBackgroundMode(this);
            }
        }
    }

    @Override
    public void initViews() {
        presenter = new WebPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void closeActivity() {
        finish();
    }

    /**
     * 初始化webview
     */
    private void setupWebView() {
        webSettings = webviewTkTools.getSettings();

        // The WebView's default agent string goes through buildUserAgent, and the result replaces
        // it.
        webSettings.setUserAgentString(InternetUtil.buildUserAgent(webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);// 关闭webview中缩放按钮
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // Registers BridgeImpl under the name bridge before any page loads, so the
        // JSBridgeWebChromeClient below can route page calls to it.
        JSBridge.register(this, "bridge", BridgeImpl.class);

        webviewTkTools.setWebViewClient(new WebViewClient() {

            // Always returns true, so the WebView never follows a link on its own. tel: opens the
            // dialer, http and https are loaded into this same view, and any other scheme goes to
            // whatever app handles ACTION_VIEW. A missing handler is only logged: an unknown
            // custom scheme, for example, leaves the page where it is.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent sendIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(sendIntent);
                    } catch (Throwable throwable) {
                        LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading-loadUrl-->" + url);
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                    try {
                        startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                /* 开始加载网页时,显示loading */
                showLoading();

                LogUtil.log("TkToolsAcPresenter-initWebView-onPageStarted-->" + TimeUtil.getCurrentTime() + "-->" + url);
                // Images are held back while a page loads and released in onPageFinished, so the
                // text renders first.
                webSettings.setBlockNetworkImage(true);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtil.log("TkToolsAcPresenter-initWebView-onLoadResource---->" + TimeUtil.getCurrentTime() + "-->" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.log("TkToolsAcPresenter-initWebView-onPageFinished---->" + TimeUtil.getCurrentTime() + "-->" + url);
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                /* 加载 错误的网页 */
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Shows the error overlay for any failure this older callback reports, with no
                // frame check.
                showNetworkError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources, such as a missing image, are ignored; only a failed
                // main document brings up the error overlay.
                if (request.isForMainFrame()) {
                    showNetworkError();
                }
            }

        });

        webviewTkTools.setWebChromeClient(new JSBridgeWebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. Any value above 90, e.g. 91, hides the overlay
                // before onPageFinished, so the page shows sooner.
                if (newProgress > 90) {
                    /* 加载网页到 90% 后,隐藏 loading */
                    hideLoading();
                }

                LogUtil.log("TkToolsAcPresenter-initWebView-onProgressChanged---->" + TimeUtil.getCurrentTime() + "-->" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A title containing 404, 500 or Error counts as a failed load; the theme is
                // applied to the title either way.
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    showNetworkError();
                }

                applyTitleTheme(title);
            }

            // The one- and two-argument forms both end in the two-argument form, and the
            // one-argument form passes an empty accept type.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                openFileChooser(uploadFile, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                if (fileChooserListener != null) {
                    fileChooserListener.openFileChooser2(uploadFile, acceptType);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType, String capture) {
                openFileChooser(uploadFiles, acceptType);
            }

            // Returning true tells the WebView that the request is taken and the callback will be
            // answered later through onActivityResult.
            @Override
            @TargetApi(21)
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                if (fileChooserListener != null) {
                    fileChooserListener.showFileChooser(callback, fileChooserParams);
                }
                return true;
            }
        });

        // The activity installs its own listener, so both chooser styles store their callback
        // first and then reach launchFileChooser.
        setFileChooserListener(new FileChooserListener() {

            @Override
            public void openFileChooser2(ValueCallback<Uri> uploadFile, String acceptType) {
                fileCallback = uploadFile;
                launchFileChooser(0, null);

            }

            @Override
            public void showFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                // An earlier callback that has not been answered gets null before it is replaced;
                // otherwise the page would keep waiting on it.
                if (fileCallbackArray != null) {
                    fileCallbackArray.onReceiveValue(null);
                }
                fileCallbackArray = callback;
                launchFileChooser(1, fileChooserParams);
            }
        });

    }

    /**
     * 网络链接异常
     */
    private void showNetworkError() {
        hideLoading();
        // Loading is hidden first. A tap anywhere on the overlay reloads the current page, and the
        // next onPageStarted hides the overlay again through showLoading.
        linearErrorReload.setVisibility(View.VISIBLE);
        linearErrorReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewTkTools.reload();
            }
        });
    }

    /**
     * 显示 Loading 动画,并且提示信息
     */
    private void showLoading() {
        // Clearing the error overlay here means every new load, including a reload started from
        // that overlay, begins with only the loading view showing.
        linearErrorReload.setVisibility(View.GONE);
        tvLoadingMessage.setText("正在加载...");
        linearLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏 Loading 动画
     */
    private void hideLoading() {
        linearLoading.setVisibility(View.GONE);
    }

    /**
     * 版本兼容,启动文件选择器
     */
    @TargetApi(21)
    private void launchFileChooser(int type, WebChromeClient.FileChooserParams fileChooserParams) {

        // Type 0 is the single-file path: a generic chooser for any openable content, answered
        // under request code 101. Any other type uses the platform intent built from the page's
        // params under code 100. If no app can take that intent, the pending array callback is
        // dropped.
        if (type == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Browser"), 101);
        } else {
            try {
                startActivityForResult(fileChooserParams.createIntent(), 100);
            } catch (ActivityNotFoundException e) {
                fileCallbackArray = null;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Codes 100 and 101 match the ones used in launchFileChooser; 102 is for a camera result.
        switch (requestCode) {
            case 102:
                handleCapturedPhoto();
                break;
            case 100:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // parseResult gives null for a cancelled pick, which still answers the page;
                    // the callback is then cleared, so it is answered only once.
                    if (fileCallbackArray != null) {
                        // 选择多张(单张也是放在list)
                        fileCallbackArray.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                        fileCallbackArray = null;
                    }
                }
                break;
            case 101:
                if (fileCallback != null) {
                    // A cancelled pick or a missing intent passes null, which tells the page that
                    // nothing was chosen.
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
                break;
        }
    }

    /**
     * 处理拍照返回
     */
    @TargetApi(21)
    private void handleCapturedPhoto() {

        // The photo is compressed through ImageUtils and the media scanner is told about the
        // output file. The single callback then receives the original path, the array callback the
        // compressed file's Uri, and each is cleared.
        if (cameraFile != null && cameraFile.exists()) {
            String path = cameraFile.getAbsolutePath();
            File outputImage = ImageUtils.compressImageFile(this, path, 675, 900, 400);
            Uri imageUri = Uri.fromFile(outputImage);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", imageUri);
            sendBroadcast(intent);

            Uri mediaFile = Uri.fromFile(outputImage);

            if (fileCallback != null) {
                fileCallback.onReceiveValue(Uri.parse(path));
                fileCallback = null;
            }
            if (fileCallbackArray != null) {
                fileCallbackArray.onReceiveValue(new Uri[]{mediaFile});
                fileCallbackArray = null;
            }
        }
    }

    /* WebView 页面返回操作 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history, stepping one page back; any other
        // key, or Back with no history, goes to the default handling.
        boolean capture = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewTkTools.canGoBack()) {
            goBackOrExit();
            capture = true;
        } else {
            capture = super.onKeyDown(keyCode, event);
        }
        return capture;
    }

    private void goBackOrExit() {
        if (webviewTkTools.canGoBack()) {
            webviewTkTools.goBack();
        } else {
            closeActivity();
        }
    }

    @Override
    public Intent getTargetIntent() {
        return intent;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return webviewTkTools;
    }
}
