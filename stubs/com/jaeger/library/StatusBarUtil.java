// Stand-in for StatusBarUtil (com.jaeger.statusbarutil:library), which no registry serves: dark or light status bar
// icons over a layout drawn under the status bar (Android 6.0 and later).
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /** Dark icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        // Skips the library's MIUI and Meizu dark-icon calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Light icons, for a dark status bar. */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
