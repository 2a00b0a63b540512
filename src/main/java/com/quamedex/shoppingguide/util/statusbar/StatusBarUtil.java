/*
 * Makes the status bar transparent, lets content draw under it, and then pushes a title bar down
 * by the status bar height so its contents clear the bar. init sets the window flags. setStatusBar
 * calls init, picks the library StatusBarUtil's icon mode from themed, and enlarges the title bar.
 * Every other three-argument method forwards to setStatusBar unchanged. Each call adds the height
 * again, so a given title bar must go through only one of them, once.
 */
package com.quamedex.shoppingguide.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quamedex.shoppingguide.util.common.DisplayUtil;

/**
 * 沉浸式状态栏：状态栏透明，标题栏向下让出状态栏的高度。
 * 各页面以不同的方法名调用同一处理：(页面, 标题栏, 标题栏是否为主题色背景——是则状态栏用浅色文字图标)
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，内容铺到状态栏下
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop on, the bar is colored transparent and the layout flags let the decor draw
        // behind it. The translucent flag is cleared first because setStatusBarColor has no effect
        // while it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces every flag set before it, so an icon mode applied
            // ahead of init would be lost; setStatusBar calls init first for this reason.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat the bar can only be made translucent; its color cannot be set.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBar(Activity activity, View titleBar, boolean themed) {
        // Below KitKat nothing changes, not even the title bar, because content cannot be drawn
        // under the bar there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        init(activity);
        if (themed) {
            com.dtk.lib_base.statusbar.StatusBarUtil.setDarkBackgroundMode(activity);
        } else {
            com.dtk.lib_base.statusbar.StatusBarUtil.setLightMode(activity);
        }
        int height = DisplayUtil.getStatusBarHeight();
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed height grows. For example, a 144 px bar with a 72 px status bar becomes 216
        // px, so the extra top padding does not squeeze the contents. MATCH_PARENT and
        // WRAP_CONTENT (negative) and 0 heights are left as they are.
        if (params != null && params.height > 0) {
            params.height += height;
            titleBar.setLayoutParams(params);
        }
        // The status bar height is added to the existing top padding rather than replacing it, so
        // a second call pushes the contents down twice.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * This method and every one below it are the same call under another name.
     */
    public static void adaptTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void adjustTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void adjustTitleLayout(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void fitStatusBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void fitTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void fitTitleLayout(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void fitTitleLayoutWeb(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void initTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setImmersiveStatusBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setSearchTitlePadding(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setStatusBarLightMode(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setStatusBarPadding(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setStatusBarView(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setTitleBarPadding(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setupTitleBar(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }

    public static void setupTitleLayout(Activity activity, View titleBar, boolean themed) {
        setStatusBar(activity, titleBar, themed);
    }
}
