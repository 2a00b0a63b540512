/*
 * Builds the share statistics and paged share-history requests, and supplies the status filter
 * labels. Both requests are built from a parameter map with the application context, run on the io
 * scheduler and deliver results on the Android main thread.
 */
package com.quamedex.shoppingguide.page.detail.sharedata;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShareRecordRepository {

    // 获取当前分享统计信息
    public Flowable<BaseResult<ShareGoodsStatitasRespionse>> getShareStatistics(Context context) {
        // Starts from an empty map, so this request carries no arguments of its own.
        Map<String, String> mapParams = new HashMap<>();
        return CommonApi.INSTANCE.getShareStatistics(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // 获取分享历史记录
    public Flowable<BaseResult<ShareHistoryListResponse>> getShareHistory(Context context, String targetstatus,
                                                                     String sharetime, int page) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("date", sharetime);
        mapParams.put("status", targetstatus);
        // The page is sent as a decimal string, so 3 becomes "3", together with a fixed page size
        // of 10.
        mapParams.put("pageNo", String.format(Locale.CHINESE, "%d", page));
        mapParams.put("pageSize", String.format(Locale.CHINESE, "%d", 10));
        return CommonApi.INSTANCE.getShareHistory(RequestParams.buildParams(mapParams, context.getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // 获取状态筛选项
    public List<String> getStatusFilters(){
        // Builds a new list of five labels on each call, with the all-status label at index 0.
        // Callers can therefore change the returned list without affecting other callers.
        List<String> statusList = new ArrayList<>();
        statusList.add("全部状态");
        statusList.add("已结算");
        statusList.add("已失效");
        statusList.add("已付款");
        statusList.add("已到账");
        return statusList;
    }

}
