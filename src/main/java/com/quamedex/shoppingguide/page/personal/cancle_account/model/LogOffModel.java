package com.quamedex.shoppingguide.page.personal.cancle_account.model;

import android.content.Context;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.cancle_account.contract.LogOffContract;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_net.util.RequestParams;

import io.a.f_2;

import java.util.HashMap;
import java.util.Map;

public class LogOffModel implements LogOffContract.Model {

    @Override
    public f_2<BaseResult<LogOffEntity>> fetchBeforeLogOff(Context context) {
        Map<String, String> m = new HashMap<>();
        m.put("r", "center/before-logoff");
        return ApiClient.createService("https://mapi.shopguide.example/")
                .requestBeforeLogOff(RequestParams.buildParams(m, context.getApplicationContext()))
                .b(io.a.i.a_2.b()).a(io.a.a.b.a_2.a());
    }
}
