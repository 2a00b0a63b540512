/*
 * Loads a goods item's comments through GoodsCommentsRepository and routes the outcome to the
 * attached view. It first shows a loading indicator; the view then receives the comment data, the
 * server's message, or the thrown error. The repository already delivers on the main thread, so
 * each callback here updates the view directly.
 */
package com.quamedex.shoppingguide.page.comments.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.quamedex.shoppingguide.page.comments.data.GoodsCommentsRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * 商品评论控制器
 */
public class GoodsCommentsPresenter extends BasePresenter<GoodsCommentsContract.View2> {

    /** 评论数据层接口 */
    private GoodsCommentsContract.Model repository = new GoodsCommentsRepository();

    /**
     * 获取商品评论
     */
    public void loadComments(Context context, String goodsId) {
        // Skipped when no view is attached or goodsId is null or empty; in that case not even the
        // loading indicator appears.
        if (!isViewAttached() || TextUtils.isEmpty(goodsId))
            return;
        // 显示加载进度框
        getView().showLoading("");
        // 请求网络
        repository.loadComments(context, goodsId)//
                .compose(getView().bindToLife())//
                .subscribe(new Consumer<BaseResult<GoodsDCommentsResponse>>() {
                    @Override
                    public void accept(BaseResult<GoodsDCommentsResponse> entity) throws Exception {
                        // A reply counts as success only when its status equals SharedState.count.
                        // Any other status shows the reply's message instead of the data.
                        if (entity.getStatus() == SharedState.count) {
                            getView().showComments(entity.getData());
                        } else {
                            getView().showError(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of the stream itself come here as the raw Throwable, not
                        // through showError.
                        getView().onError(throwable);
                    }
                });
    }

}
