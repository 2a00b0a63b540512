/*
 * Presenter contract: one-time setup through init, then reloads tagged with a source code.
 */
package com.quamedex.shoppingguide.page.personal.msg.presenter;

public interface MessagePresenter {
    void init();

    void reloadData(int code);

}
