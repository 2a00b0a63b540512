// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan), which no registry serves: the trade SDK is not
// available, so it opens nothing and answers with failure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, Object taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        callback.onFailure(-1, "Baichuan trade SDK is not available");
    }
}
