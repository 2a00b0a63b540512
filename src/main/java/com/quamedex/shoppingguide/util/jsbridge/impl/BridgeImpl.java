/*
 * Holds the page-callable method registered under "bridge". jump converts the JSON parameters to
 * an IntentDataBean with Gson and passes it to GlobalIntentUtil.go. Anything thrown is caught by
 * JSBridge.callJava, which answers the prompt with the wrapping exception's text.
 */
package com.quamedex.shoppingguide.util.jsbridge.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.json.JSONObject;

/**
 * 注册为"bridge"的供网页调用的原生方法
 */
public class BridgeImpl {

    /**
     * 打开原生页面，参数为跳转数据（IntentDataBean的json）
     */
    public static void jump(Activity activity, WebView webView, JSONObject params) {
        GlobalIntentUtil.go(new Gson().fromJson(params.toString(), IntentDataBean.class), activity);
    }
}
