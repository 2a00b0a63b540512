/*
 * Builds the two network requests of the verification step against a fixed base URL. Each request
 * runs on the io scheduler and delivers its result on the Android main thread, so subscribers can
 * update views directly.
 */
package com.quamedex.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.CodeContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeModel implements CodeContract.Model {
    @Override
    public Flowable<BaseResult<List<MsgErrorEntity>>> logOff(Context context, String code) {
        // Plain string parameters go through buildParams with the application context, and the
        // verification code is sent alongside the "center/logoff" route.
        Map<String, String> m = new HashMap<>();
        m.put("r", "center/logoff");
        m.put("code", code);
        return ApiClient.create2("https://mapi.shopguide.example/")
                .requestLogOff(RequestParams.buildParams(m, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<MsgErrorEntity>>> sendSmsCode(Context context, String phone) {
        // Unlike logOff, every value is wrapped with wrapValue before it goes to
        // buildWrappedParams, and the fixed scenario "logoff" is sent alongside the phone number.
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParams.wrapValue("center/send-message"));
        params.put("phone", RequestParams.wrapValue(phone));
        params.put("scenario", RequestParams.wrapValue("logoff"));
        return ApiClient.create2("https://mapi.shopguide.example/").userCenterApi1(RequestParams.buildWrappedParams(params, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
