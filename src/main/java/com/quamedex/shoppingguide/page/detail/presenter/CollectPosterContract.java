/*
 * Declares the calls a goods detail page with a collectable poster must support: loading detail,
 * syncing collect state, sharing, the more popup, and resume/pause.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import com.dtk.lib_base.entity.CollectPoster;

public interface CollectPosterContract {

    /**
     * 加载商品详情
     */
    void loadGoodsDetail();

    /**
     * 同步收藏状态
     */
    void updateCollectState(CollectPoster poster);

    /**
     * 分享商品
     */
    void shareGoods();

    /**
     * 显示更多弹窗
     */
    void showMorePopup();

    /**
     * 回到页面
     */
    void onResume();

    /**
     * 离开页面
     */
    void onPause();

}
