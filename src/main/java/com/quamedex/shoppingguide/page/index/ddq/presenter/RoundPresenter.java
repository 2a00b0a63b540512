/*
 * Contract for loading the rounds shown as tabs.
 */
package com.quamedex.shoppingguide.page.index.ddq.presenter;

public interface RoundPresenter {

    /**
     * 加载轮次
     */
    void load();
}
