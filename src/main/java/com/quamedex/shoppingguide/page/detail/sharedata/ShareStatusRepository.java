/*
 * Builds a request for the current share status and returns it as a Flowable. It runs on the io
 * scheduler and delivers its string result on the Android main thread.
 */
package com.quamedex.shoppingguide.page.detail.sharedata;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ShareStatusRepository {

    // 获取分享状态
    public Flowable<BaseResult<String>> getShareStatus(Context context){
        // Starts from an empty map, so the request carries no arguments of its own.
        Map<String, String> mapParams = new HashMap<>();
        return CommonApi.INSTANCE.getShareStatus(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
