/*
 * Answers a page's prompt() with JSBridge.callJava's result. A message that is not a bridge call
 * gets null there and falls through to the default prompt handling.
 */
package com.quamedex.shoppingguide.util.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把网页的JSBridge调用（prompt）转给JSBridge
 */
public class JSBridgeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        String answer = JSBridge.callJava(view, message);
        if (answer == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        result.confirm(answer);
        return true;
    }
}
