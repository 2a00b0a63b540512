/*
 * Contract for tab presenters: view setup, mode-based loading, page-scroll callback.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

/**
 * <p/>
 * Tab 界面的 Presenter
 */
public interface NineTabPresenter {

    void initView();

    void loadData(int mode);

    void onPageScrolled(int position);
}
