package com.quamedex.shoppingguide.util.web;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * 网络相关方法类
 */

public class InternetUtil {

    /*********************     网址修改      **************************/

    /*  说明：没有http://或https://前缀的网址补上http://前缀
     *  输入：网址
     *  输出：补全后的网址
     */
    public static String addHttpPrefix(String inputUrl) {
        String outUrl;
        // null and empty input are returned unchanged, so callers must still handle them.
        if (inputUrl == null || "".equals(inputUrl)) {
            outUrl = inputUrl;
        } else if (inputUrl.startsWith("http://")) {
            outUrl = inputUrl; // 有http的前缀的情况
        } else if (inputUrl.startsWith("https://")) {
            outUrl = inputUrl; // 有https的前缀的情况
        } else if (inputUrl.startsWith("www.") || inputUrl.startsWith("m.") || inputUrl.startsWith("h5.")) { // 没有http://和https://的前缀，且以www.、m.或h5.开头的情况
            outUrl = "http://" + inputUrl;
        } else {
            outUrl = inputUrl;
        }
        return outUrl;
    }

    /* 描述：在默认UA后拼接app信息，生成WebView使用的UA
     * 输入：默认UA
     * 输出：拼接后的UA
     */
    public static String buildUserAgent(String defaultUeserAgent) {

        String cuUserAgent;
        String userAgentString;

        String dtkVersionName = AppConfigUtil.getAppVersionName();

        String dtkUserId = AppConfigUtil.getAppId();

        String netType = NetworkUtil.getNetType();


        // A null default agent throws NullPointerException here.
        userAgentString = defaultUeserAgent.concat(" tae_sdk_3.1.1.20 AliApp(BC/3.1.1.20) AliBaichuan(2014_0_YOUR_APP_KEY@baichuan_android_3.1.1.20/1.0.0)");
        LogUtil.debug("UserAgentUtil--get--userAgentString-->" + userAgentString);
        cuUserAgent = userAgentString;
        LogUtil.debug("cuUserAgent-->" + cuUserAgent);
        // Example: default "Mozilla/5.0", version "2.0", net type "wifi" and id "7" give
        // "Mozilla/5.0 dtkapp/2.0 dtkapp/2.0 NetType/wifi isApp/1 uid/7 ", ending in a space.
        cuUserAgent = defaultUeserAgent + " dtkapp/" + dtkVersionName + " dtkapp/" + dtkVersionName + " NetType/" + netType + " isApp/1 uid/"
                + dtkUserId + " ";
        LogUtil.debug("UserAgentUtil--get--userAgentString-->" + cuUserAgent);
        return cuUserAgent;
    }

    /**
     * 描述：同步一下cookie
     */
    public static void syncCookies(Context context, String url, String cookies) {
        try {
            // createInstance must run before CookieSyncManager.getInstance, which otherwise throws
            // IllegalStateException. Any failure is logged, and the cookies may then not be
            // stored.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            LogUtil.error("InternetUtil--synCookies-->" + Log.getStackTraceString(e));
        }
    }

}
