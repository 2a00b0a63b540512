/*
 * Callbacks for refreshing, paging, clearing and loading a numbered search page.
 */
package com.quamedex.shoppingguide.page.search.presenter;

public interface SearchPageCallback {

    void onRefresh();

    void onLoadMore();

    void clear();

    void loadPage(int page);

}
