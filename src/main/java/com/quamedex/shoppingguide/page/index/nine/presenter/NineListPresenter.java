/*
 * Contract for list presenters: set up views first, then load data by mode.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

/**
 * <p/>
 * 列表界面的 Presenter
 */
public interface NineListPresenter {
    void initView();

    void loadData(int mode);
}
