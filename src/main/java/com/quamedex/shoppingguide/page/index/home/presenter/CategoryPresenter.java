/*
 * Contract for a category goods list: setup, loading, sort reset and exposure reporting.
 */
package com.quamedex.shoppingguide.page.index.home.presenter;

/**
 * # 分类栏目-分类-P
 */
public interface CategoryPresenter {

    void init();

    void loadGoods(int loadType);

    void resetSortOrder();

    void reportPageExposure(int numHot);

}
