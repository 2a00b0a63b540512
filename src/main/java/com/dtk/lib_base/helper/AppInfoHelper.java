/*
 * Returns the package name, which stays the same for every run of the same app.
 */
package com.dtk.lib_base.helper;

import android.content.Context;

public class AppInfoHelper {
    /**
     * 通知渠道 id 的后缀：应用包名，使同一设备上的不同应用渠道不重名
     */
    public static String getChannelSuffix(Context context) {
        return context.getPackageName();
    }
}
