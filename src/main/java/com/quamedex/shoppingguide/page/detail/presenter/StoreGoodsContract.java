/*
 * Declares the layout setup and goods loading calls for a store goods list.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

public interface StoreGoodsContract {

  /**
   * 初始化布局
   */
  void initLayout();

  /**
   * 加载商品
   */
  void loadGoods(int loadType);

}
