package com.quamedex.shoppingguide.page.detail.sharedata;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_net.api.ApiClient;
import com.dtk.lib_net.params.RequestParams;

import io.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShareRecordRepository {

    // 获取当前分享统计信息
    public f_2<BaseResult<ShareGoodsStatitasRespionse>> getShareStatistics(Context context) {
        Map<String, String> mapParams = new HashMap<>();
        return ApiClient.INSTANCE.getShareStatistics(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a());
    }

    // 获取分享历史记录
    public f_2<BaseResult<ShareHistoryListResponse>> getShareHistory(Context context, String targetstatus,
                                                                     String sharetime, int page) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("date", sharetime);
        mapParams.put("status", targetstatus);
        mapParams.put("pageNo", String.format(Locale.CHINESE, "%d", page));
        mapParams.put("pageSize", String.format(Locale.CHINESE, "%d", 10));
        return ApiClient.INSTANCE.getShareHistory(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a());
    }

    // 获取状态筛选项
    public List<String> getStatusFilters(){
        List<String> statusList = new ArrayList<>();
        statusList.add("全部状态");
        statusList.add("已结算");
        statusList.add("已失效");
        statusList.add("已付款");
        statusList.add("已到账");
        return statusList;
    }

}
