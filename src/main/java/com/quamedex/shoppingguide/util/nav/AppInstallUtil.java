/*
 * Reports whether a package is installed by asking PackageManager for its application info; a null
 * or empty name gives false without a lookup, and NameNotFoundException also gives false.
 */
package com.quamedex.shoppingguide.util.nav;

import android.content.pm.PackageManager;

import com.quamedex.shoppingguide.GuideApplication;

public class AppInstallUtil {

    public static boolean isAppInstalled(String uri) {
        boolean installed = false;
        if (uri != null && !"".equals(uri)) {
            PackageManager pm = GuideApplication.getContext().getPackageManager();
            try {
                pm.getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        return installed;
    }
}
