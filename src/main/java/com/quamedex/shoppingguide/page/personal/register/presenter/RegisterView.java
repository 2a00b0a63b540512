/*
 * Register screen's view contract: refreshable, plus a call that clears its form.
 */
package com.quamedex.shoppingguide.page.personal.register.presenter;

import com.quamedex.shoppingguide.callback.Refreshable;

/**
 * 注册界面
 **/
public interface RegisterView extends Refreshable
{
    void clearForm();
}
