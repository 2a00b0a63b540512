package com.quamedex.shoppingguide.page.detail.presenter;

import com.dtk.lib_base.entity.CollectPoster;

public interface CollectPosterContract {

    /**
     * 加载收藏数据
     */
    void loadCollectPoster();

    /**
     * 显示收藏数据
     */
    void showCollectPoster(CollectPoster poster);

    /**
     * 保存收藏图片
     */
    void savePosterImage();

    /**
     * 显示Loading视图
     */
    void showLoading();

    /**
     * 隐藏Loading视图
     */
    void dismissLoading();

    /**
     * 显示加载错误
     */
    void showLoadError();

}
