package com.quamedex.shoppingguide.page.comments.data;

import android.content.Context;

import com.quamedex.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_net.api.ApiClient;
import com.dtk.lib_net.request.RequestParams;

import io.a.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论数据层
 */
public class GoodsCommentsRepository implements GoodsCommentsContract.Model {

    @Override
    public f_2<BaseResult<GoodsDCommentsResponse>> loadComments(Context context, String goodsId) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("goodsId", goodsId);
        return ApiClient.INSTANCE.getGoodsComments(RequestParams.buildParams(requestParams, context.getApplicationContext()))//
                .b(io.a.i.a_2.b())//
                .a(io.a.a.b.a_2.a());
    }

}
