/*
 * Single entry point; init sets up the list and starts loading.
 */
package com.quamedex.shoppingguide.page.personal.tools.presenter;

public interface CustomServicePresenter
{
    void init();
}
