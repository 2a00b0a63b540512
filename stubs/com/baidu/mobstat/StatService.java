// Stand-in for Baidu mobstat's StatService (com.baidu.mobstat), which no registry serves: there is no Baidu service,
// so no app key or test device id is known and the calls are accepted and dropped.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static String getTestDeviceId(Context context) {
        return null;
    }

    public static void setDebugOn(boolean debug) {
    }

    public static String getAppKey(Context context) {
        return null;
    }

    public static void start(Context context) {
    }
}
