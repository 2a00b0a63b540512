package com.quamedex.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.CodeContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_net.util.RequestParams;

import io.a.f_2;
import io.a.o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeModel implements CodeContract.Model {
    @Override
    public f_2<BaseResult<List<MsgErrorEntity>>> logOff(Context context, String code) {
        Map<String, String> m = new HashMap<>();
        m.put("r", "center/logoff");
        m.put("code", code);
        return ApiClient.createService("https://mapi.shopguide.example/")
                .requestLogOff(RequestParams.buildParams(m, context.getApplicationContext()))
                .b(io.a.i.a_2.b()).a(io.a.a.b.a_2.a());
    }

    @Override
    public o<BaseResult<List<MsgErrorEntity>>> sendSmsCode(Context context, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParams.wrapValue("center/send-message"));
        params.put("phone", RequestParams.wrapValue(phone));
        params.put("scenario", RequestParams.wrapValue("logoff"));
        return ApiClient.createService("https://mapi.shopguide.example/").requestSendMessage(RequestParams.buildWrappedParams(params, context))
                .subscribeOn(io.a.i.a_2.b()).observeOn(io.a.a.b.a_2.a());
    }
}
