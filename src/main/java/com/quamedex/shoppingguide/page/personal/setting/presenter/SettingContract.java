/*
 * Two-call presenter lifecycle: start() sets up, and stop() is called afterwards.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

public interface SettingContract {
    void start();

    void stop();
}
