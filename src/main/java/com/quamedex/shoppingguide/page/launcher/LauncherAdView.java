/*
 * Defines what the launcher presenter needs from its screen: the hosting Activity, a
 * CompositeDisposable, and the views for the ad splash, app icon and name, and the guide pager
 * with its skip button and indicator. LauncherAdActivity implements it by returning its bound
 * fields.
 */
package com.quamedex.shoppingguide.page.launcher;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface LauncherAdView {
    // 1、默认返回方法
    Activity getActivity();

    /**
     * Container for RxJava Disposables tied to the screen.
     */
    io.reactivex.disposables.CompositeDisposable getCompositeDisposable();

    // 2、3、4、5、布局方法 RelativeLayout relativeLauncherAdBase,ImageView imageLauncherGoods,TextView tvLauncherDisplaySecond,LinearLayout linearLauncherSkip,
    RelativeLayout getRelativeLauncherAdBase();

    ImageView getImageLauncherGoods();

    TextView getTvLauncherDisplaySecond();

    LinearLayout getLinearLauncherSkip();

    // 6、7、8-------------------------------------------------------------------------------------------------------------
    ImageView getImageLauncherAppIcon();

    TextView getTvLauncherAppName();

    RelativeLayout getRelativeLauncherGuideBase();

    // 9
    LinearLayout getLinearLauncherGuideSkip();

    // 10
    HackyViewPager getViewPagerLauncherGuide();

    // 11
    CustomTabLayout getTabLayout();
}
