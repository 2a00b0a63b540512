/*
 * Contract for the login page presenter: refresh from Refreshable plus a start entry point.
 */
package com.quamedex.shoppingguide.page.personal.login.presenter;

import com.quamedex.shoppingguide.callback.Refreshable;

public interface LoginPresenter extends Refreshable {
        // initView
       void start();
}
