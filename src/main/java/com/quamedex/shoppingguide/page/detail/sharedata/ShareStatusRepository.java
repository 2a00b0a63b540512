package com.quamedex.shoppingguide.page.detail.sharedata;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.ApiClient;
import com.dtk.lib_net.params.RequestParams;

import io.a.f_2;

import java.util.HashMap;
import java.util.Map;

public class ShareStatusRepository {

    // 获取分享状态
    public f_2<BaseResult<String>> getShareStatus(Context context){
        Map<String, String> mapParams = new HashMap<>();
        return ApiClient.INSTANCE.getShareStatus(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a());
    }

}
