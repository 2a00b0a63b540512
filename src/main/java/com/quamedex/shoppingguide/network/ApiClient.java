/*
 * Builds the app's network entry point: a shared OkHttp client with a 100 MiB disk cache and an
 * offline-aware caching interceptor, wrapped by a Retrofit proxy of DaTaoKeApi. create2 constructs
 * an ApiClient. The first construction also builds the static OkHttpClient, which every later
 * instance reuses along with its cache and connection pool. Each public method hands its map or
 * body straight to the matching DaTaoKeApi method, so paths and parameter encoding are fixed by
 * that interface's annotations. Replies are parsed from JSON by a default Gson and returned as
 * cold RxJava Observables or Flowables.
 */
package com.quamedex.shoppingguide.network;

import com.quamedex.shoppingguide.GuideApplication;
import com.quamedex.shoppingguide.model.response.ResponseAdPopularize;
import com.quamedex.shoppingguide.model.response.ResponseAppConfig;
import com.quamedex.shoppingguide.model.response.ResponseAppUpdate;
import com.quamedex.shoppingguide.model.response.ResponseCommonData;
import com.quamedex.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.model.response.ResponseLauncherGuide;
import com.quamedex.shoppingguide.model.response.ResponseMessage;
import com.quamedex.shoppingguide.model.response.ResponseRushBuyRound;
import com.quamedex.shoppingguide.model.response.ResponseSearchProDialog;
import com.quamedex.shoppingguide.model.response.ResponseSharePic;
import com.quamedex.shoppingguide.model.response.ResponseTodayClassify;
import com.quamedex.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.quamedex.shoppingguide.page.brand.bean.BrandBGConfigBean;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandCategoryDataList;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandCategoryList;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandGoodsListJava;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandInfoJava;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandPickDataList;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsDetailNew;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsDetailPic;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsDetailShare;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsPointNo;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot;
import com.quamedex.shoppingguide.page.detail.bean.ResponseSoreGoodsList;
import com.quamedex.shoppingguide.page.discount.bean.ResponseDiscountGoods;
import com.quamedex.shoppingguide.page.favorite.bean.ResponseCollectList;
import com.quamedex.shoppingguide.page.footprint.bean.ResponseFootGoods;
import com.quamedex.shoppingguide.page.index.aindex.bean.ResponseHomePickGoods;
import com.quamedex.shoppingguide.page.index.aindex.bean.ResponsePageConfig;
import com.quamedex.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.quamedex.shoppingguide.page.index.ddq.bean.ResponseDdqListNew;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseHomeModuleListDetail;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseHomePickGoodsPickedList;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineNew;
import com.quamedex.shoppingguide.page.index.personal.bean.ResponsePersonalTkConfigActivity;
import com.quamedex.shoppingguide.page.launcher.bean.ResponseLauncherAdPage;
import com.quamedex.shoppingguide.page.list.model.GoodsListData;
import com.quamedex.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageDetail;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageList;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageNotice;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.quamedex.shoppingguide.page.personal.tools.bean.ResponseCustomList;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderGet;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderList;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderRemind;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderSearch;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointCouponLink;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointDetailList;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointInfo;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointWithdrawList;
import com.quamedex.shoppingguide.page.point.bean.ResponseRecommendList;
import com.quamedex.shoppingguide.page.point.bean.ResponseSignIn;
import com.quamedex.shoppingguide.page.point.bean.ResponseSignInfo;
import com.quamedex.shoppingguide.page.point.bean.ResponseWithdraw;
import com.quamedex.shoppingguide.page.point.bean.ResponseWithdrawInfo;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchBanner;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchFilterWords;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchHot;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchNewResult;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchRank;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchWordRelative;
import com.quamedex.shoppingguide.page.tlj.bean.ResponseShareInfo;
import com.quamedex.shoppingguide.page.tlj.bean.ResponseTljEnable;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.LogOffEntity;
import com.dtk.lib_base.entity.MsgErrorEntity;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances hold only the Retrofit proxy, while the HTTP client is static and shared by all of
 * them.
 */
public class ApiClient {

    /**
     * Built once under the class lock by the first constructor call and not replaced afterwards.
     * Every instance's Retrofit uses this same client.
     */
    private static OkHttpClient httpClient;
    /**
     * Retrofit-generated implementation of DaTaoKeApi, bound to this instance's base URL. Every
     * API method below delegates to it.
     */
    private final DaTaoKeApi api;

    /**
     * Instance field initializers, including cacheInterceptor, run before this constructor body.
     * So the interceptor is already assigned when initHttpClient reads it.
     */
    private ApiClient(String baseUrl) {
        // Must run before the Retrofit builder, because .client(httpClient) needs the shared
        // client, which on the very first construction is still null at this point.
        initHttpClient();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        // A JVM system property named shoppingguide.api.base overrides the given baseUrl when set;
        // otherwise baseUrl is used as is. Retrofit rejects a base URL whose path does not end in
        // a slash: a path of /api/ is accepted, while /api throws IllegalArgumentException.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("shoppingguide.api.base", baseUrl))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(DaTaoKeApi.class);
    }

    /**
     * Each call yields a new instance with its own Retrofit proxy. All instances share the static
     * OkHttpClient, and therefore the cache, timeouts and interceptors set up by the first one.
     */
    public static ApiClient create2(String baseUrl) {
        return new ApiClient(baseUrl);
    }

    /**
     * The logging level is read from DebugConfig.isDebug on every call. However, the interceptor
     * is attached only by the call that builds the shared client, so the level in force is
     * whatever held at first construction.
     */
    private void initHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        if (com.dtk.lib_base.config.DebugConfig.isDebug) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        if (httpClient == null) {
            // Double-checked locking: the outer check skips the lock once the client exists, and
            // the inner check stops two threads that both saw null from building two clients.
            synchronized (ApiClient.class) {
                if (httpClient == null) {
                    // 创建缓存对象并设置到客户端上
                    Cache cache = new Cache(new File(GuideApplication.getAppContext().getCacheDir(), "HttpCache"),
                            1024 * 1024 * 100);
                    // The cache lives in HttpCache under the app cache dir, capped at 1024 * 1024
                    // * 100 = 104,857,600 bytes. cacheInterceptor is registered twice. As an
                    // application interceptor it sees every call, including those answered from
                    // cache. As a network interceptor it runs only when a request reaches the
                    // server, and the headers it writes there are what the cache stores. Logging
                    // comes after it, so logs show the rewritten request but the response before
                    // the application-level rewrite. Connect waits at most 10 s; reads and writes
                    // wait 60 s each.
                    httpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(cacheInterceptor) // 设置缓存
                            .addNetworkInterceptor(cacheInterceptor) // 设置缓存
                            .addInterceptor(loggingInterceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    /**
     * Because the client is shared, the interceptor of whichever instance built httpClient serves
     * every later instance too.
     */
    private Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, FORCE_CACHE (only-if-cached with unlimited max-stale) makes OkHttp answer
            // from any stored copy regardless of age instead of trying the network. If nothing is
            // cached, OkHttp returns a 504 response.
            if (!com.quamedex.shoppingguide.util.web.NetworkUtil.isNetworkAvailable()) {
                //判断当前网络不可用时就使用缓存数据
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            // Availability is checked again after proceed rather than reusing the first result. If
            // connectivity changes during the call, the other branch below is chosen.
            Response response = chain.proceed(request);

            Response newResponse;
            if (com.quamedex.shoppingguide.util.web.NetworkUtil.isNetworkAvailable()) {
                // Online, the request's own Cache-Control replaces the server's. For example, a
                // request sent with max-age=60 yields a response stored as fresh for 60 seconds.
                String cacheControl = request.cacheControl().toString();
                newResponse = response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                //离线时缓存有效期
                newResponse = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=604800")
                        .removeHeader("Pragma")
                        .build();
            }

            return newResponse;
        }
    };

    //----------------------以下是API接口实现 --------------

    /**
     * 获取应用配置
     */
    public Observable<ResponseAppConfig> getAppConfig(Map<String, String> map) {
        // Like every method below, this only returns the proxy's stream. No request is sent until
        // subscription, and each new subscription sends it again.
        return api.getAppConfig(map);
    }

    /**
     * 上报手机信息
     */
    public Observable<ResponseMessage> feedbackPhoneInfo(RequestBody body) {
        // The RequestBody is passed on untouched, so its media type and content are whatever the
        // caller built.
        return api.feedbackPhoneInfo(body);
    }

    /**
     * 获取启动页广告
     */
    public Observable<ResponseLauncherAdPage> getLauncherAdData(Map<String, String> mMapOfHashMap) {
        return api.getLauncherAdData(mMapOfHashMap);
    }

    /**
     * 获取引导页
     */
    public Observable<ResponseLauncherGuide> getLauncherGuide(Map<String, String> map) {
         return api.getLauncherGuide(map);
    }

    /**
     * 用户访问统计
     */
    public Observable<ResponseMessage> postUserVisit(RequestBody body) {
         return api.postUserVisit(body);
    }
//---------------------------------------------升级相关-----------------------
    /**
     * 更新
     */
    public Observable<ResponseAppUpdate> getAppUpdateInfo(Map<String, String> map) {
        // Non-2xx statuses reach subscribers as HttpException through onError, and network
        // failures arrive there as IOException. Callers therefore handle both in onError rather
        // than in onNext.
        return api.getAppUpdateInfo(map);
    }

    /**
     * 搜索热词列表
     */
    public Observable<ResponseSearchHot> getHotSearchNew(Map<String, String> map) {
        // Whether this can be answered from the disk cache while offline depends on the HTTP
        // method declared in DaTaoKeApi, since OkHttp stores only GET responses.
        return api.getHotSearchNew(map);
    }

    /**
     * 获取分类下榜单信息
     */
    public Observable<ResponseCategoryPro> getCategoryPro(Map<String, String> map) {
        return api.getCategoryPro(map);
    }

    /**
     * 获取应用广告
     */
    public Observable<ResponseAdPopularize> getAdPop(Map<String, String> map) {
        return api.getAdPop(map);
    }

    /**
     * 获取首页各个模块
     */
    public Observable<ResponsePageConfig> getHomePageModules(Map<String, String> map) {
        return api.getHomePageModules(map);
    }

    /**
     * 首页 - 今日上新商品列表
     */
    public Observable<ResponseHomePickGoods> getTodayNewGoodsList(Map<String, String> map) {
        return api.getTodayNewGoodsList(map);
    }

    /**
     * 获取首页模块列表
     */
    public Observable<ResponseHomeModuleList> getHomeModuleList(Map<String, String> map) {
        return api.getHomeModuleList(map);
    }

    /**
     * 获取首页模块详情
     */
    public Observable<ResponseHomeModuleListDetail> getHomeModuleListDetail(Map<String, String> map) {
        return api.getHomeModuleListDetail(map);
    }

    /**
     * 首页 - 精选商品列表
     */
    public Observable<ResponseHomePickGoodsList> getHomePickGoodsList(Map<String, String> map) {
        return api.getHomePickGoodsList(map);
    }

    /**
     * 首页 - 领券次数
     */
    public Observable<ResponseGetCouponTimesNew> getCouponTimesNew(Map<String, String> map) {
        return api.getCouponTimesNew(map);
    }

    /**
     * 获取今日更新商品数
     */
    public Observable<ResponseTodayTotalUpdateData> getTodayGoodsUpdateTotal(Map<String, String> map) {
        return api.getTodayGoodsUpdateTotal(map);
    }

    /**
     * 通用数据接口
     */
    public Observable<ResponseCommonData> getCommonBeanData(Map<String, String> map) {
        // Parsed with a default Gson: JSON members with no matching field are ignored, and missing
        // ones leave the field at its Java default.
        return api.getCommonBeanData(map);
    }

    /**
     * 9.9 元包邮
     */
    public Observable<ResponseNineNew> getNineNew(Map<String, String> map) {
        return api.getNineNew(map);
    }

    /**
     * 今日分类商品列表
     */
    public Observable<ResponseGoods> getTodayCategoryGoodsList(Map<String, String> map) {
        return api.getTodayCategoryGoodsList(map);
    }

    /**
     * 9.9 元包邮列表
     */
    public Observable<ResponseNineListNew> getNineNewList(Map<String, String> map) {
        return api.getNineNewList(map);
    }

    /**
     * 9.9元包邮子列表
     */
    public Observable<ResponseNineListNew> getNineNewSubList(Map<String, String> map) {
        return api.getNineNewSubList(map);
    }

    /**
     * 获取分类榜单
     */
    public Observable<ResponseCategoryProNew> getCategoryProNew(Map<String, String> map) {
        return api.getCategoryProNew(map);
    }


    /**
     * 收藏列表接口
     */
    public Observable<ResponseCollectList> getCollectList(Map<String, String> map) {
        return api.getCollectList(map);
    }

    /**
     * 登录
     */
    public Observable<ResponseUserCenter> userLogin(RequestBody body){
        return api.userLogin(body);
    }

    /**
     * 用户中心
     */
    public Observable<ResponseUserCenter> userCenterApi(RequestBody body){
        return api.userCenterApi(body);
    }

    /**
     * Takes a RequestBody like userCenterApi but delegates to the proxy's userCenterApi1. Its
     * reply is parsed into BaseResult wrapping a list of MsgErrorEntity instead of
     * ResponseUserCenter.
     */
    public Observable<BaseResult<List<MsgErrorEntity>>> userCenterApi1(RequestBody body){
        return api.userCenterApi1(body);
    }

    /**
     * 获取个人资料
     */
    public Observable<ResponseUserInfo> getUserInfo(Map<String, String> map){
        return api.getUserInfo(map);
    }

    /**
     * 足迹列表
     */
    public Observable<ResponseFootGoods> getFootGoodsList(Map<String, String> map) {
        return api.getFootGoodsList(map);
    }

    /**
     * 通用商品列表
     */
    public Observable<ResponseGoods> getCommonGoodsList(Map<String, String> map) {
        return api.getCommonGoodsList(map);
    }


    /**
     * 意见反馈
     */
    public Observable<ResponseMessage> feedbackNew(RequestBody body){
        return api.feedbackNew(body);
    }

    /**
     * 获取自定义入口
     */
    public Observable<ResponseCustomList> getCustomList(Map<String, String> map){
        return api.getCustomList(map);
    }

    /**
     * 获取个人中心活动
     */
    public Observable<ResponsePersonalTkConfigActivity> getPersonalActivity(Map<String, String> map){
        return api.getPersonalActivity(map);
    }

    /**
     * 消息通知
     */
    public Observable<ResponseMessageNotice> getMessageNotice(Map<String, String> map) {
        return api.getMessageNotice(map);
    }

    /**
     * 消息列表
     */
    public Observable<ResponseMessageList> getMessageList(Map<String, String> map) {
        return api.getMessageList(map);
    }

    /**
     * 消息详情
     */
    public Observable<ResponseMessageDetail> getMessageDetail(Map<String, String> map) {
        return api.getMessageDetail(map);
    }


    /**
     * 获取今日分类
     */
    public Observable<ResponseTodayClassify> getTodayClassify(Map<String, String> map) {
        return api.getTodayClassify(map);
    }

    /**
     * 抢购场次
     */
    public Observable<ResponseRushBuyRound> getRushBuyRound(Map<String, String> map) {
        return api.getRushBuyRound(map);
    }

    /**
     * 明日预告
     */
    public Observable<ResponseGoods> getAdvanceGoodsList(Map<String, String> map) {
        return api.getAdvanceGoodsList(map);
    }


    /**
     * 获取抢券页面各个时间点的商品列表
     */
    public Observable<ResponseDdqListNew> getDdqListNew(Map<String, String> map) {
    return api.getDdqListNew(map);
    }

    /**
     * 特价商品列表
     */
    public Observable<ResponseDiscountGoods> getDiscountGoodsList(Map<String, String> map) {
        return api.getDiscountGoodsList(map);
    }

    /**
     * 半价商品
     */
    public Observable<ResponseHalfFareNew> getHalfFare(Map<String, String> map) {
        return api.getHalfFare(map);
    }

    /**
     * 抢购提醒
     */
    public Observable<ResponseEveryRushIntentData> getEveryRushIntentData(RequestBody map) {
        // The map parameter is a RequestBody, sent exactly as the caller built it rather than
        // encoded from key-value pairs.
        return api.getEveryRushIntentData(map);
    }

    /**
     * 商品详情
     */
    public Observable<ResponseGoodsDetailNew> getGoodsDetailsNew(Map<String, String> map) {
        return api.getGoodsDetailsNew(map);
    }

    /**
     * Passes the map to the proxy's getGoodsPointNo1 and parses the reply as ResponseGoodsPointNo.
     */
    public Observable<ResponseGoodsPointNo> getGoodsPointNo1(Map<String, String> map) {
        return api.getGoodsPointNo1(map);
    }

    /**
     * 店铺商品列表
     */
    public Observable<ResponseSoreGoodsList> getGoodsStoreList(Map<String, String> map) {
        return api.getGoodsStoreList(map);
    }

    /**
     * 商品详情图片
     */
    public Observable<ResponseGoodsDetailPic> getGoodsDetailPic(Map<String, String> map) {
        return api.getGoodsDetailPic(map);
    }

    /**
     * 相关推荐商品信息
     */
    public Observable<ResponseGoodsRecommendHot> getGoodsDetailRecommendHot(Map<String, String> map) {
        return api.getGoodsDetailRecommendHot(map);
    }

    /**
     * 分享商品信息
     */
    public Observable<ResponseGoodsDetailShare> getGoodsDetailShare(Map<String, String> map) {
        return api.getGoodsDetailShare(map);
    }


    /**
     * 品牌详情-品牌信息
     */
    public Observable<ResponseBrandInfoJava> getBrandDetailInfoJava(Map<String, String> map) {
        return api.getBrandDetailInfoJava(map);
    }

    /**
     * 品牌详情-品牌商品列表
     */
    public Observable<ResponseBrandGoodsListJava> getBrandDetailGoodsListJava(Map<String, String> map) {
        return api.getBrandDetailGoodsListJava(map);
    }

    /**
     * 品牌分类列表
     */
    public Observable<ResponseBrandCategoryList> getBrandCategoryList(Map<String, String> map) {
        return api.getBrandCategoryList(map);
    }

    /**
     * 品牌页面背景配置
     */
    public Observable<BaseResult<BrandBGConfigBean>> getBrandBgConfig(Map<String, String> map) {
        // The reply is parsed into the generic BaseResult<BrandBGConfigBean>. Retrofit hands the
        // full parameterized type from the proxy's signature to Gson, so the inner bean is typed
        // correctly.
        return api.getBrandBgConfig(map);
    }

    /**
     * 品牌-精选列表
     */
    public Observable<ResponseBrandPickDataList> getBrandPickListData(Map<String, String> map) {
        return api.getBrandPickListData(map);
    }

    /**
     * 品牌-类别
     */
    public Observable<ResponseBrandCategoryDataList> getBrandCategoryListData(Map<String, String> map) {
        return api.getBrandCategoryListData(map);
    }

    /**
     * 新的搜索相关接口
     */
    public Observable<ResponseSearchBanner> getSearchBanner(Map<String, String> map) {
        return api.getSearchBanner(map);
    }

    /**
     * This method and the three after it, like getSearchBanner above, each take a parameter map.
     * They differ only in which proxy method they call and which response type is parsed.
     */
    public Observable<ResponseSearchRank> getSearchRank(Map<String, String> map) {
        return api.getSearchRank(map);
    }

    public Observable<ResponseSearchWordRelative> getSearchRelative(Map<String, String> map) {
        return api.getSearchRelative(map);
    }

    public Observable<ResponseSearchNewResult> getSearchNew(Map<String, String> map) {
        return api.getSearchNew(map);
    }

    public Observable<ResponseSearchFilterWords> getSearchFilterWords(Map<String, String> map) {
        return api.getSearchFilterWords(map);
    }

    /**
     * 抓拍-商品列表
     */
    public Observable<ResponseGoods> getSnapGoodsList(Map<String, String> map) {
        return api.getSnapGoodsList(map);
    }

    /**
     * 搜索弹窗
     */
    public Observable<ResponseSearchProDialog> getSearchProDialogData(RequestBody map) {
        // Sends a RequestBody, not a map, so the caller fixes its encoding and content type.
        return api.getSearchProDialogData(map);
    }

    /**
     * 订单-下单提醒
     */
    public Observable<ResponseOrderRemind> getOrderRemind(Map<String, String> map) {
        return api.getOrderRemind(map);
    }

    /**
     * 订单列表
     */
    public Observable<ResponseOrderList> getOrderList(Map<String, String> map) {
        return api.getOrderList(map);
    }

    /**
     * 订单搜索
     */
    public Observable<ResponseOrderSearch> orderSearch(Map<String, String> map) {
        return api.orderSearch(map);
    }

    /**
     * 获取订单
     */
    public Observable<ResponseOrderGet> getOrder(Map<String, String> map) {
        return api.getOrder(map);
    }

    /**
     * 积分明细
     */
    public Observable<ResponsePointDetailList> getPointDetailList(Map<String, String> map) {
        return api.getPointDetailList(map);
    }

    /**
     * 我的积分
     */
    public Observable<ResponsePointInfo> getPointInfo(Map<String, String> map) {
        return api.getPointInfo(map);
    }

    /**
     * 积分商城-积分商品列表
     */
    public Observable<ResponsePointStoreList> getPointStoreGoodsList(Map<String, String> map) {
        return api.getPointStoreGoodsList(map);
    }

    /**
     * 积分商城-积分兑换
     */
    public Observable<ResponsePointStoreExchange> getPointStoreGoodsExchange(Map<String, String> map) {
        // Each subscription executes a fresh call, so re-subscribing, for example through a retry
        // operator, submits the exchange again.
        return api.getPointStoreGoodsExchange(map);
    }

    /**
     * 用户签到
     */
    public Observable<ResponseSignIn> signIn(Map<String, String> map) {
        return api.signIn(map);
    }

    /**
     * 用户签到信息
     */
    public Observable<ResponseSignInfo> getSignInfo(Map<String, String> map) {
        return api.getSignInfo(map);
    }

    /**
     * 提现信息
     */
    public Observable<ResponseWithdrawInfo> getWithdrawInfo(Map<String, String> map) {
        return api.getWithdrawInfo(map);
    }

    /**
     * 提现
     */
    public Observable<ResponseWithdraw> pointWithdraw(Map<String, String> map) {
        // Each subscription executes a fresh call, so re-subscribing to this stream repeats the
        // withdrawal request.
        return api.pointWithdraw(map);
    }

    /**
     * 提现明细
     */
    public Observable<ResponsePointWithdrawList> getPointWithdrawList(Map<String, String> map) {
        return api.getPointWithdrawList(map);
    }

    /**
     * 填写优惠券链接
     */
    public Observable<ResponsePointCouponLink> setCouponLink(Map<String, String> map) {
        return api.setCouponLink(map);
    }

    /**
     * 精选已选列表
     */
    public Observable<ResponseHomePickGoodsPickedList> getHomePickGoodsPickedList(Map<String, String> map) {
        return api.getHomePickGoodsPickedList(map);
    }

    /**
     * 推荐商品列表
     */
    public Observable<ResponseRecommendList> getRecommendList(Map<String, String> map) {
        return api.getRecommendList(map);
    }

    /**
     * 第三方商品列表接口
     */
    public Observable<GoodsListData> getAPIGoodsList(Map<String, String> map) {
        // Parsed straight into GoodsListData rather than a Response-named wrapper, so its JSON
        // field names must match that class.
        return api.getAPIGoodsList(map);
    }

    /**
     * 获取商品分享图信息
     */
    public Observable<ResponseSharePic> getSharePic(Map<String, String> map) {
        return api.getSharePic(map);
    }

    /**
     * 保存分享图信息
     */
    public Flowable<BaseResult<SaveSharePicResponse>> requestSaveSharePicInfo(RequestBody map){
        // Returns a Flowable rather than an Observable. It emits one BaseResult and then
        // completes, just as the Observables do.
        return api.requestSaveSharePicInfo(map);
    }

    /**
     * 获取是否可用信息
     */
    public Observable<ResponseTljEnable> getTljEnableInfo(Map<String, String> map){
        return api.getTljEnableInfo(map);
    }

    /**
     * 获取分享的数据
     */
    public Observable<ResponseShareInfo> getTljShareInfo(Map<String, String> map){
        return api.getTljShareInfo(map);
    }

    /**
     * 判断是否可注销
     * */
    public Flowable<BaseResult<LogOffEntity>> requestBeforeLogOff(Map<String, String> map) {
        // Both log-off calls take a parameter map and return Flowables of BaseResult, unlike most
        // methods here, which return Observables of a dedicated response type.
        return api.requestBeforeLogOff(map);
    }

    /**
     * 注销账号
     * */
    public Flowable<BaseResult<List<MsgErrorEntity>>> requestLogOff(Map<String, String> map) {
        // Re-subscribing resends the log-off request, since each subscription executes a fresh
        // call.
        return api.requestLogOff(map);
    }
}
