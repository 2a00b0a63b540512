/*
 * Renders a module's HTML snippet in an embedded AdvancedWebView sized to the module's declared
 * width and height. bindData parses the module JSON with Gson into webData and then calls
 * updateLayout. updateLayout scales the declared height by the ratio of screen width to declared
 * width, applies that height to both the container and the web view, and then calls loadHtml.
 * loadHtml reapplies the web settings, registers the JS bridge, installs clients that keep
 * navigation inside the module from loading, and loads the HTML string.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MWebData;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.web.InternetUtil;
import com.quamedex.shoppingguide.util.jsbridge.JSBridge;
import com.quamedex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.quamedex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.delight.android.webview.AdvancedWebView;

/**
 * 用于处理自定义WEB视图
 * HomeModuleWebViewVH
 */

public final class HomeModuleWebViewVH extends RecyclerView.ViewHolder {


    @Bind(R.id.linear_index_home_modules_web_view_base)
    LinearLayout linear_index_home_modules_web_view_base;
    @Bind(R.id.web_index_home_modules_web_view)
    AdvancedWebView web_index_home_modules_web_view;

    private Activity activity;
    private Context context;

    private HomePickData pickData;
    private String moduleTitle;
    private String dataJsonStr;
    private MWebData webData;

    private WebSettings webSettings;

    /**
     * Read once in the constructor. Later changes to screen width are not picked up by this
     * holder.
     */
    int screenWidth;

    public HomeModuleWebViewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = DisplayUtil.getScreenWidth();
    }

    /**
     * 在这个方法中将数据和控件进行绑定
     */
    public void bindData(HomePickData pickData, int position) {
        this.pickData = pickData;
        // If fromJson throws, webData keeps the empty MWebData created just before, so
        // updateLayout still runs. A null JSON string makes Gson return null, which skips both
        // layout and loading.
        try {
            this.moduleTitle = this.pickData.getModuleTitle();
            this.dataJsonStr = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            webData = new MWebData();
            webData = gson.fromJson(dataJsonStr, new TypeToken<MWebData>() {
            }.getType());
        } catch (Exception e) {
            // 解析失败时保留已有数据
        }

        updateLayout();
    }

    /**
     * 处理布局
     */
    private void updateLayout() {
        if (webData != null) {
            int moduleWidth = webData.getWidth();//宽度
            int moduleHeight = webData.getHeight();//高度
            // The ratio is computed in floating point. For example, a screen 1080 wide and a
            // module 750 wide give a ratio of 1.44.
            double tempRadio = screenWidth / (1.0f * moduleWidth);//比例
            // Adding 0.5 before rounding pushes the result up. For example, 1.44 × 300 = 432, plus
            // 0.5 is 432.5, which rounds to 433.
            int tempHeight = (int) Math.round(tempRadio * moduleHeight + 0.5);
            LogUtil.log("HomeModuleWebViewVH--setWebInfo--moduleWidth-->" + moduleWidth);
            LogUtil.log("HomeModuleWebViewVH--setWebInfo--moduleHeight-->" + moduleHeight);
            // A declared height of 0 makes the module wrap its content instead of using the scaled
            // height.
            if (moduleHeight == 0) {
                tempHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            /**linear_index_home_modules_web_view_base**/
            LinearLayout.LayoutParams temp_linear_layoutParams = (LinearLayout.LayoutParams) linear_index_home_modules_web_view_base.getLayoutParams();
            temp_linear_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            temp_linear_layoutParams.height = tempHeight;
            linear_index_home_modules_web_view_base.setLayoutParams(temp_linear_layoutParams);
            /**web_index_home_modules_web_view**/
            LinearLayout.LayoutParams temp_web_layoutParams = (LinearLayout.LayoutParams) web_index_home_modules_web_view.getLayoutParams();
            temp_web_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            temp_web_layoutParams.height = tempHeight;
            web_index_home_modules_web_view.setLayoutParams(temp_web_layoutParams);

            // A color of 0 is fully transparent, so whatever is behind the web view shows through
            // until the page paints.
            web_index_home_modules_web_view.setBackgroundColor(0);

            loadHtml(webData.getWebHtml());
        }
    }

    /**
     * 加载网页视图
     *
     * @param htmlData
     */
    private void loadHtml(String htmlData) {
        LogUtil.log("HomeModuleWebViewVH--loadData--htmlData-->" + htmlData);
        // The settings are fetched and reapplied on every bind, not just once per holder.
        webSettings = web_index_home_modules_web_view.getSettings();
        // The agent string is built by InternetUtil from the web view's current agent string.
        webSettings.setUserAgentString(InternetUtil.buildUserAgent(webSettings.getUserAgentString()));
        //设置可使用js
        webSettings.setJavaScriptEnabled(true);
        //设置webView是否支持缩放
        webSettings.setSupportZoom(false);
        //设置是否出现缩放工具
        webSettings.setBuiltInZoomControls(false);
        //设置此属性，使页面适应手机屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不以概览模式加载页面
        webSettings.setLoadWithOverviewMode(false);
        // Keeps the web view from taking focus inside the list.
        web_index_home_modules_web_view.setFocusable(false);
        // Registers BridgeImpl under the name "bridge". This happens again on every load.
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        web_index_home_modules_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the web view loads none of these URLs itself, so link
                // navigation inside the module does not leave the loaded HTML.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // onProgressChanged is overridden with an empty body, so progress updates are ignored
        // here. onReceivedTitle defers to JSBridgeWebChromeClient.
        web_index_home_modules_web_view.setWebChromeClient(new JSBridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        web_index_home_modules_web_view.loadHtml(htmlData);
    }


}
