/*
 * Fetches the data for the pre-cancellation screen by calling the "center/before-logoff" route
 * with no other parameters. The request runs on the io scheduler and delivers its result on the
 * Android main thread.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.LogOffContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class LogOffModel implements LogOffContract.Model {

    @Override
    public Flowable<BaseResult<LogOffEntity>> fetchBeforeLogOff(Context context) {
        // Only the route is sent, and buildParams receives the application context, so callers may
        // pass any Context.
        Map<String, String> m = new HashMap<>();
        m.put("r", "center/before-logoff");
        return ApiClient.create2("https://mapi.shopguide.example/")
                .requestBeforeLogOff(RequestParams.buildParams(m, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
