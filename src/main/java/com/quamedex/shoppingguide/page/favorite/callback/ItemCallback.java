/*
 * Callbacks for list item clicks by position and for refresh requests.
 */
package com.quamedex.shoppingguide.page.favorite.callback;

/**
 * description：列表点击回调
 */
public interface ItemCallback {

    void onItemClick(int pos);

    void onRefresh();

}
