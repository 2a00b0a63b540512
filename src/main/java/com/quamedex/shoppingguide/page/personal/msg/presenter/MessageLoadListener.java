package com.quamedex.shoppingguide.page.personal.msg.presenter;

/**
 * 加载更多
 *
 */
public interface MessageLoadListener {
	/**
	 * 下拉刷新
	 */
	void onRefresh();

	/**
	 * 上拉加载
	 */
	void onLoadMore();
}
