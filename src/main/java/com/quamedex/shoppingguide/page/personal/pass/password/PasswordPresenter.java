/*
 * Refreshable presenter that adds one start() call.
 */
package com.quamedex.shoppingguide.page.personal.pass.password;

import com.quamedex.shoppingguide.callback.Refreshable;

public interface PasswordPresenter extends Refreshable {
    // initView
    void start();
}
