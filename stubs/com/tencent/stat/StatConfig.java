// Stand-in for Tencent MTA's StatConfig (com.tencent.stat), which no registry serves: there is no MTA service to
// configure, so the settings are accepted and dropped.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

    public static void setAppKey(Context context, String appKey) {
    }

    public static void setInstallChannel(Context context, String channel) {
    }

    public static void setDebugEnable(boolean enable) {
    }
}
