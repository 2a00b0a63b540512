package com.quamedex.shoppingguide.page.footprint.presenter;

/**
 * 我的浏览器Contract
 */
public interface BrowseGoodsContract {

	/**
	 * 加载商品
	 *
	 * @param type
	 */
	void loadGoods(int type);


	/**
	 * 清空所有
	 */
	void showClearAllDialog();

}
