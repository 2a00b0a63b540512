/*
 * Fetches one goods item's comments from the network as a Flowable for GoodsCommentsPresenter. The
 * request runs on an RxJava IO thread and results are delivered on the Android main thread.
 */
package com.quamedex.shoppingguide.page.comments.data;

import android.content.Context;

import com.quamedex.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论数据层
 */
public class GoodsCommentsRepository implements GoodsCommentsContract.Model {

    @Override
    public Flowable<BaseResult<GoodsDCommentsResponse>> loadComments(Context context, String goodsId) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("goodsId", goodsId);
        // The only parameter supplied is goodsId, and buildParams receives the application
        // context. Because of subscribeOn and observeOn, callers may update views directly in
        // their subscribers.
        return CommonApi.INSTANCE.getGoodsComments(RequestParams.buildParams(requestParams, context.getApplicationContext()))//
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
