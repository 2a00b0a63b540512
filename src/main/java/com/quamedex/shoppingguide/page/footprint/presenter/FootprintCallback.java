package com.quamedex.shoppingguide.page.footprint.presenter;

/**
 * 浏览足迹回调接口
 */

public interface FootprintCallback {

	/**
	 * 重新加载数据
	 */
	void onDataChanged();

	/**
	 * 加载商品数量
	 */
	void onCountChanged(int count);


}
