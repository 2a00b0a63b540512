package com.quamedex.shoppingguide.page.list.presenter;

/**
 * Contract for a goods list presenter: set the list up once, then load the first page with a load
 * type.
 */
public interface GoodsListPresenter {

    /**
     * 初始化列表
     */
    void initList();

    /**
     * 加载第一页
     */
    void loadData(int loadType);
}
