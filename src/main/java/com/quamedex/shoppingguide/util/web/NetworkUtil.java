/*
 * Reads the active network from ConnectivityManager through the application context.
 * isNetworkAvailable reports whether that network is connected. getNetType gives "WIFI", the
 * network's subtype name for any other type (mobile, for example), or "NONE" when nothing is
 * connected.
 */
package com.quamedex.shoppingguide.util.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quamedex.shoppingguide.GuideApplication;

/**
 * 是否联网；当前联网方式（网页UA里的NetType）：WIFI、移动网络的制式名，无网络为NONE
 */
public class NetworkUtil {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) GuideApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static String getNetType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getSubtypeName();
    }
}
