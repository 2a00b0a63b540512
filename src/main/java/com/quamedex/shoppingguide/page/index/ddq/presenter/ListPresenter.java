/*
 * Contract for loading a round's goods list, reporting scroll positions and resetting.
 */
package com.quamedex.shoppingguide.page.index.ddq.presenter;

public interface ListPresenter {

    void loadList(int loadType);

    void loadMore(int position);

    void reset();
}
