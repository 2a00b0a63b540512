/*
 * Contract for the launch screen: start its splash flow, then release resources.
 */
package com.quamedex.shoppingguide.page.launcher.presenter;

/**
 * 开屏广告
 */

public interface LauncherPresenter {

    void loadLauncherAdData();

    void destroy();

}
