package com.dtk.lib_net.api;

import com.dtk.lib_base.entity.BaseResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * Retrofit interface of the generic request whose answer's data is a string (e.g. binding the push client id).
 */
public interface ApiHelper {

    ApiHelper INSTANCE = NetApiHelper.create(ApiHelper.class);

    @GET("common/request")
    Observable<BaseResult<String>> request(@QueryMap Map<String, String> map);
}
