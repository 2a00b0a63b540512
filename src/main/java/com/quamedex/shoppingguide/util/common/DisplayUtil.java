/*
 * Static screen helpers that read density and sizes through the application context from
 * GuideApplication, plus a keyboard check on the current activity's window. isKeyboardVisible
 * combines getStatusBarHeight and getRealScreenHeight, treating any gap between the visible frame
 * and the screen below the status bar as an open keyboard.
 */
package com.quamedex.shoppingguide.util.common;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quamedex.shoppingguide.GuideApplication;

public class DisplayUtil {

    /**
     * dip转pix
     */
    public static int dpToPx(double dp) {
        float scale = GuideApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dp * scale + 0.5);
    }

    /**
     * pix转dip
     */
    public static int pxToDp(double px) {
        float scale = GuideApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 gives 10.
        return (int) (px / scale + 0.5);
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getStatusBarHeight() {
        // Stays -1 when the platform has no status_bar_height dimension, so callers get a negative
        // height rather than zero.
        int result = -1;
        int resourceId = GuideApplication.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = GuideApplication.getAppContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isKeyboardVisible() {
        Rect r = new Rect();
        try {
            GuideApplication.getCurrentActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            // Only a ClassCastException is caught, and it is reported as keyboard hidden.
            return false;
        }
        int visibleHeight = r.height();
        int statusBarHeight = getStatusBarHeight();
        // Example: a 2000 px real height and a 60 px status bar expect 1940; any other visible
        // height, such as 1200, returns true.
        return visibleHeight != getRealScreenHeight() - statusBarHeight;
    }

    public static int getRealScreenHeight() {
        //获取屏幕分辨率
        WindowManager mWm = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        //从JELLY_BEAN_MR1开始
        if (Build.VERSION.SDK_INT >= 17) {
            mWm.getDefaultDisplay().getRealSize(point);
        } else {
            mWm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }
}
