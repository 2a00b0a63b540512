/*
 * Declares the shared common/request endpoint with its data read as a string. INSTANCE is a
 * Retrofit proxy that NetApiHelper.create builds when the interface is first used.
 */
package com.dtk.lib_net.api;

import com.dtk.lib_base.entity.BaseResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 通用请求接口，返回数据为字符串（如绑定推送的 clientId）
 */
public interface ApiHelper {

    ApiHelper INSTANCE = NetApiHelper.create(ApiHelper.class);

    @GET("common/request")
    Observable<BaseResult<String>> request(@QueryMap Map<String, String> map);
}
