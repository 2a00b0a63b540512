/*
 * Dispatches a web page's prompt calls to native static methods. register scans a class once per
 * name, keeps its public static methods that take (Activity, WebView, JSONObject) keyed by method
 * name, and stores the activity weakly. callJava parses the message as a URI, picks the table by
 * host and the method by path, and invokes it with the query parsed as a JSON object.
 */
package com.quamedex.shoppingguide.util.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页调用原生方法：网页以 prompt("JSBridge://注册名/方法名?{json参数}") 调用，
 * 由JSBridgeWebChromeClient转到这里，调用注册类中同名的 public static void 方法(Activity, WebView, JSONObject)
 */
public class JSBridge {

    private static final Map<String, Map<String, Method>> exposedMethods = new HashMap<>();
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static void register(Activity activity, String name, Class<?> clazz) {
        // The activity is replaced on every call, even for a name already registered, so calls go
        // to the most recently registered activity.
        activityRef = new WeakReference<>(activity);
        if (!exposedMethods.containsKey(name)) {
            Map<String, Method> methods = new HashMap<>();
            for (Method method : clazz.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                        && types.length == 3 && types[0] == Activity.class && types[1] == WebView.class
                        && types[2] == JSONObject.class) {
                    methods.put(method.getName(), method);
                }
            }
            exposedMethods.put(name, methods);
        }
    }

    /**
     * 处理网页的调用，返回给prompt的结果
     */
    public static String callJava(WebView webView, String message) {
        if (message == null || !message.startsWith("JSBridge")) {
            return null;
        }
        Uri uri = Uri.parse(message);
        Map<String, Method> methods = exposedMethods.get(uri.getHost());
        String path = uri.getPath();
        Method method = methods == null || path == null ? null : methods.get(path.replace("/", ""));
        Activity activity = activityRef.get();
        // An unknown name or method, or an activity already collected, still answers "" so the
        // prompt is consumed.
        if (method == null || activity == null) {
            return "";
        }
        try {
            String query = uri.getQuery();
            // A missing or empty query becomes "{}". A query that is not JSON throws here, and the
            // exception text goes back to the page.
            method.invoke(null, activity, webView, new JSONObject(query == null || query.isEmpty() ? "{}" : query));
        } catch (Exception e) {
            return e.toString();
        }
        return "";
    }
}
