/*
 * Shows the comment loading indicator for a goods id without issuing any request, so nothing here
 * delivers comments or hides the indicator again.
 */
package com.quamedex.shoppingguide.page.comments.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quamedex.shoppingguide.page.comments.contract.CommentsPresenterContract;
import com.quamedex.shoppingguide.page.comments.data.EmptyCommentsRepository;
import com.dtk.lib_base.mvp.BasePresenter;

/**
 * 评论控制器
 */
public class EmptyCommentsPresenter extends BasePresenter<CommentsPresenterContract.View2> {

    /** 评论数据层接口 */
    private CommentsPresenterContract.Presenter repository = new EmptyCommentsRepository();

    /**
     * 获取评论
     */
    public void loadComments(Context context, String goodsId) {
        // Returns quietly when no view is attached or when goodsId is null or empty, since
        // TextUtils.isEmpty covers both cases.
        if (!isViewAttached() || TextUtils.isEmpty(goodsId))
            return;
        // 显示加载进度框
        getView().showLoading("");
    }

}
