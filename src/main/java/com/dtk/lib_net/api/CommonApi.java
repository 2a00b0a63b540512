/*
 * Declares the Retrofit endpoints on the API base URL. Each is a GET that sends its query map, for
 * example one from RequestParams.buildParams, as query parameters, and Gson reads the JSON body
 * into a BaseResult. The Observable methods work with ResultObserver or ResultCallback. The
 * Flowable methods cannot take those Observer classes and go through the Flowable path of
 * LifecycleTransformer.
 */
package com.dtk.lib_net.api;

import com.dtk.lib_base.entity.AuthPointResponse;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.google.gson.JsonElement;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 各库调用的接口；INSTANCE 为 NetApiHelper 创建的服务
 */
public interface CommonApi {

    /**
     * This is the same object as NetApiHelper.INSTANCE. Reading either field initializes
     * NetApiHelper, which builds the service.
     */
    CommonApi INSTANCE = NetApiHelper.INSTANCE;

    /**
     * Uses the same path as ApiHelper.request, but keeps the data as a JsonElement, the type that
     * ResultCallback observes.
     */
    @GET("common/request")
    Observable<BaseResult<JsonElement>> request(@QueryMap Map<String, String> map);

    @GET("goods/comment-intro")
    Flowable<BaseResult<CommentIntroResponse>> getCommentIntro(@QueryMap Map<String, String> map);

    @GET("goods/comments")
    Flowable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@QueryMap Map<String, String> map);

    @GET("goods/shop-info")
    Flowable<BaseResult<ShopInfoResponse.Shop>> getShopInfo(@QueryMap Map<String, String> map);

    @GET("center/auth-points")
    Observable<BaseResult<AuthPointResponse>> getAuthPoints(@QueryMap Map<String, String> map);

    @GET("order/faq-url")
    Observable<BaseResult<String>> getOrderQsUrl(@QueryMap Map<String, String> map);

    @GET("share/status")
    Flowable<BaseResult<String>> getShareStatus(@QueryMap Map<String, String> map);

    @GET("share/statistics")
    Flowable<BaseResult<ShareGoodsStatitasRespionse>> getShareStatistics(@QueryMap Map<String, String> map);

    @GET("share/history")
    Flowable<BaseResult<ShareHistoryListResponse>> getShareHistory(@QueryMap Map<String, String> map);

    @GET("home/rush-classify")
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories(@QueryMap Map<String, String> map);

    @GET("home/rushing-ranking")
    Flowable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpRankList(@QueryMap Map<String, String> map);
}
