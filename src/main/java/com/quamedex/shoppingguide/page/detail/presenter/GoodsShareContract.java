package com.quamedex.shoppingguide.page.detail.presenter;

/**
 * Share page setup. readIntentData loads the share bean, and initView fills the views from it.
 */
public interface GoodsShareContract {

    /**
     * 读取Intent数据
     */
    void readIntentData();

    /**
     * 初始化View
     * @param loadType 加载类型
     */
    void initView(int loadType);

}
