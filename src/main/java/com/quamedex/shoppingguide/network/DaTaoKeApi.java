/*
 * Declares backend calls as Retrofit methods: each annotation sets the HTTP verb and a relative
 * path that is resolved against the client's base URL, and each return type picks the RxJava 2
 * wrapper and the bean that the converter fills. Callers build a Map or RequestBody, call the
 * method and then subscribe; nothing is sent before that, since each returned Observable or
 * Flowable is cold and sends a fresh request for every subscription. Most calls return Observable;
 * the share-image save and the two log-off calls return Flowable.
 */
package com.quamedex.shoppingguide.network;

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

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 应用后台接口（由 {@link ApiClient} 创建）：读取用 GET，参数在查询串；提交用 POST 表单（或 RequestParams 生成的表单 body）
 */
public interface DaTaoKeApi {

    @GET("center/initial-config")
    Observable<ResponseAppConfig> getAppConfig(@QueryMap Map<String, String> map);

    @POST("center/count")
    Observable<ResponseMessage> feedbackPhoneInfo(@Body RequestBody body);

    /**
     * With a plain bean as the Observable item, an HTTP error status arrives as onError with an
     * HttpException, while a 2xx reply whose status field reports failure still arrives through
     * onNext; callers must compare getStatus with ApiConstants.STATUS_SUCCESS themselves.
     */
    @GET("home/flash-screen")
    Observable<ResponseLauncherAdPage> getLauncherAdData(@QueryMap Map<String, String> map);

    @GET("home/introduce-pages")
    Observable<ResponseLauncherGuide> getLauncherGuide(@QueryMap Map<String, String> map);

    @POST("center/user-visit")
    Observable<ResponseMessage> postUserVisit(@Body RequestBody body);

    /**
     * Returns an Update_Info_Bean as data, the type UpdateInfoBiz stores, so a reply can be cached
     * without conversion.
     */
    @GET("center/app-update")
    Observable<ResponseAppUpdate> getAppUpdateInfo(@QueryMap Map<String, String> map);

    @GET("home/new-search-words")
    Observable<ResponseSearchHot> getHotSearchNew(@QueryMap Map<String, String> map);

    @GET("home/agg-class")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> map);

    /**
     * Each list entry is an AdPopularizeListBean; caching it as Ad_Popularize_Data means copying
     * its fields, splitting its JumpBean into the jump_* columns and setting ad_type, which the
     * list bean lacks.
     */
    @GET("recommend/ads")
    Observable<ResponseAdPopularize> getAdPop(@QueryMap Map<String, String> map);

    @GET("modules/modules")
    Observable<ResponsePageConfig> getHomePageModules(@QueryMap Map<String, String> map);

    @GET("home/recommend")
    Observable<ResponseHomePickGoods> getTodayNewGoodsList(@QueryMap Map<String, String> map);

    @GET("product/list-model-new")
    Observable<ResponseHomeModuleList> getHomeModuleList(@QueryMap Map<String, String> map);

    @GET("product/model-detail")
    Observable<ResponseHomeModuleListDetail> getHomeModuleListDetail(@QueryMap Map<String, String> map);

    @GET("product/lingquan-live")
    Observable<ResponseHomePickGoodsList> getHomePickGoodsList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("modules/update-coupon-num")
    Observable<ResponseGetCouponTimesNew> getCouponTimesNew(@FieldMap Map<String, String> map);

    /**
     * The server_time in this reply sits beside status rather than inside data, which holds only
     * the total.
     */
    @GET("home/today-new")
    Observable<ResponseTodayTotalUpdateData> getTodayGoodsUpdateTotal(@QueryMap Map<String, String> map);

    @GET("home/index-init")
    Observable<ResponseCommonData> getCommonBeanData(@QueryMap Map<String, String> map);

    @GET("home/nine-point-nine")
    Observable<ResponseNineNew> getNineNew(@QueryMap Map<String, String> map);

    /**
     * ResponseGoods is shared with getCommonGoodsList, getAdvanceGoodsList and getSnapGoodsList,
     * so a change to that class affects all four list calls.
     */
    @GET("list/cid")
    Observable<ResponseGoods> getTodayCategoryGoodsList(@QueryMap Map<String, String> map);

    /**
     * getNineNewList and getNineNewSubList differ only in name and path; both parse into
     * ResponseNineListNew.
     */
    @GET("home/nine-cate-goods")
    Observable<ResponseNineListNew> getNineNewList(@QueryMap Map<String, String> map);

    @GET("home/nine-sublist")
    Observable<ResponseNineListNew> getNineNewSubList(@QueryMap Map<String, String> map);

    @GET("list/cates")
    Observable<ResponseCategoryProNew> getCategoryProNew(@QueryMap Map<String, String> map);

    @GET("center/collection-list")
    Observable<ResponseCollectList> getCollectList(@QueryMap Map<String, String> map);

    /**
     * userLogin and userCenterApi post a RequestBody to different paths but parse into the same
     * ResponseUserCenter type.
     */
    @POST("center/login")
    Observable<ResponseUserCenter> userLogin(@Body RequestBody body);

    @POST("center/user")
    Observable<ResponseUserCenter> userCenterApi(@Body RequestBody body);

    /**
     * Takes the same body type as userCenterApi but parses into a generic BaseResult that wraps a
     * list of MsgErrorEntity; requestLogOff returns this same type.
     */
    @POST("center/user-result")
    Observable<BaseResult<List<MsgErrorEntity>>> userCenterApi1(@Body RequestBody body);

    @GET("center/get-user-info")
    Observable<ResponseUserInfo> getUserInfo(@QueryMap Map<String, String> map);

    @GET("center/foot-goods")
    Observable<ResponseFootGoods> getFootGoodsList(@QueryMap Map<String, String> map);

    @GET("list/common")
    Observable<ResponseGoods> getCommonGoodsList(@QueryMap Map<String, String> map);

    /**
     * The third POST whose reply is a ResponseMessage, whose data list carries msg strings.
     */
    @POST("center/feedback-new")
    Observable<ResponseMessage> feedbackNew(@Body RequestBody body);

    @GET("center/customer-service")
    Observable<ResponseCustomList> getCustomList(@QueryMap Map<String, String> map);

    @GET("center/activities")
    Observable<ResponsePersonalTkConfigActivity> getPersonalActivity(@QueryMap Map<String, String> map);

    @GET("category/get-red-status")
    Observable<ResponseMessageNotice> getMessageNotice(@QueryMap Map<String, String> map);

    @GET("category/get-all-message")
    Observable<ResponseMessageList> getMessageList(@QueryMap Map<String, String> map);

    @GET("category/get-message-detail")
    Observable<ResponseMessageDetail> getMessageDetail(@QueryMap Map<String, String> map);

    /**
     * data is a List of Today_Classify, the row type that ClassifyDao.saveClassifyList accepts, so
     * the returned list can be saved as it is.
     */
    @GET("home/classify")
    Observable<ResponseTodayClassify> getTodayClassify(@QueryMap Map<String, String> map);

    /**
     * Parses into ResponseRushBuyRound, a status plus a list of RushBuyRoundBean.
     */
    @GET("ddq/rounds")
    Observable<ResponseRushBuyRound> getRushBuyRound(@QueryMap Map<String, String> map);

    @GET("home/advance-list")
    Observable<ResponseGoods> getAdvanceGoodsList(@QueryMap Map<String, String> map);

    @GET("ddq/ddq-list-new")
    Observable<ResponseDdqListNew> getDdqListNew(@QueryMap Map<String, String> map);

    @GET("list/reduce-twice")
    Observable<ResponseDiscountGoods> getDiscountGoodsList(@QueryMap Map<String, String> map);

    @GET("ddq/half-price")
    Observable<ResponseHalfFareNew> getHalfFare(@QueryMap Map<String, String> map);

    /**
     * A POST with a body despite the get prefix; the reply's data holds only a url string.
     */
    @POST("ddq/miu")
    Observable<ResponseEveryRushIntentData> getEveryRushIntentData(@Body RequestBody body);

    @GET("details/details")
    Observable<ResponseGoodsDetailNew> getGoodsDetailsNew(@QueryMap Map<String, String> map);

    @GET("details/point-no")
    Observable<ResponseGoodsPointNo> getGoodsPointNo1(@QueryMap Map<String, String> map);

    @GET("details/store-goods")
    Observable<ResponseSoreGoodsList> getGoodsStoreList(@QueryMap Map<String, String> map);

    @GET("details/detail-img")
    Observable<ResponseGoodsDetailPic> getGoodsDetailPic(@QueryMap Map<String, String> map);

    @GET("details/recommend-list")
    Observable<ResponseGoodsRecommendHot> getGoodsDetailRecommendHot(@QueryMap Map<String, String> map);

    @GET("details/goods-kouling")
    Observable<ResponseGoodsDetailShare> getGoodsDetailShare(@QueryMap Map<String, String> map);

    @GET("brand/detail-info")
    Observable<ResponseBrandInfoJava> getBrandDetailInfoJava(@QueryMap Map<String, String> map);

    @GET("brand/get-goods-by-brand")
    Observable<ResponseBrandGoodsListJava> getBrandDetailGoodsListJava(@QueryMap Map<String, String> map);

    @GET("brand/category-brand-list")
    Observable<ResponseBrandCategoryList> getBrandCategoryList(@QueryMap Map<String, String> map);

    /**
     * Parses into the generic BaseResult wrapping a BrandBGConfigBean rather than into a dedicated
     * Response class.
     */
    @GET("brand/get-brand-pavilion-setting")
    Observable<BaseResult<BrandBGConfigBean>> getBrandBgConfig(@QueryMap Map<String, String> map);

    @GET("brand/pick-data")
    Observable<ResponseBrandPickDataList> getBrandPickListData(@QueryMap Map<String, String> map);

    @GET("brand/brand-list-by-category-id")
    Observable<ResponseBrandCategoryDataList> getBrandCategoryListData(@QueryMap Map<String, String> map);

    @GET("category/get-advertisement")
    Observable<ResponseSearchBanner> getSearchBanner(@QueryMap Map<String, String> map);

    @GET("list/search-rank")
    Observable<ResponseSearchRank> getSearchRank(@QueryMap Map<String, String> map);

    @GET("list/associate-words")
    Observable<ResponseSearchWordRelative> getSearchRelative(@QueryMap Map<String, String> map);

    @GET("list/search-new")
    Observable<ResponseSearchNewResult> getSearchNew(@QueryMap Map<String, String> map);

    @GET("list/filter-words")
    Observable<ResponseSearchFilterWords> getSearchFilterWords(@QueryMap Map<String, String> map);

    @GET("home/snap-up-list")
    Observable<ResponseGoods> getSnapGoodsList(@QueryMap Map<String, String> map);

    /**
     * A POST with a body despite the get prefix; the reply's data is a SearchProData.
     */
    @POST("list/unpack-kouling")
    Observable<ResponseSearchProDialog> getSearchProDialogData(@Body RequestBody body);

    @GET("order/warn")
    Observable<ResponseOrderRemind> getOrderRemind(@QueryMap Map<String, String> map);

    @GET("order/list")
    Observable<ResponseOrderList> getOrderList(@QueryMap Map<String, String> map);

    @GET("order/order-info")
    Observable<ResponseOrderSearch> orderSearch(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/one-key-claim")
    Observable<ResponseOrderGet> getOrder(@FieldMap Map<String, String> map);

    @GET("integral/get-integral-list")
    Observable<ResponsePointDetailList> getPointDetailList(@QueryMap Map<String, String> map);

    @GET("integral/get-center-integral")
    Observable<ResponsePointInfo> getPointInfo(@QueryMap Map<String, String> map);

    @GET("goods/list-goods")
    Observable<ResponsePointStoreList> getPointStoreGoodsList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("goods/do-exchange")
    Observable<ResponsePointStoreExchange> getPointStoreGoodsExchange(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("sign/sign")
    Observable<ResponseSignIn> signIn(@FieldMap Map<String, String> map);

    @GET("sign/sign-detail")
    Observable<ResponseSignInfo> getSignInfo(@QueryMap Map<String, String> map);

    @GET("draw/personal-center")
    Observable<ResponseWithdrawInfo> getWithdrawInfo(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("draw/apply")
    Observable<ResponseWithdraw> pointWithdraw(@FieldMap Map<String, String> map);

    @GET("draw/list-record")
    Observable<ResponsePointWithdrawList> getPointWithdrawList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("goods/coupon-link")
    Observable<ResponsePointCouponLink> setCouponLink(@FieldMap Map<String, String> map);

    @GET("product/picked-list")
    Observable<ResponseHomePickGoodsPickedList> getHomePickGoodsPickedList(@QueryMap Map<String, String> map);

    @GET("goods/recommend")
    Observable<ResponseRecommendList> getRecommendList(@QueryMap Map<String, String> map);

    /**
     * Returns GoodsListData from the list page's model package, not a class from model.response.
     */
    @GET("goods/api-list")
    Observable<GoodsListData> getAPIGoodsList(@QueryMap Map<String, String> map);

    /**
     * The reply's data holds a single image string.
     */
    @GET("center/share-pic")
    Observable<ResponseSharePic> getSharePic(@QueryMap Map<String, String> map);

    /**
     * Returns Flowable rather than Observable, so callers subscribe with a Flowable subscriber;
     * the call emits one BaseResult wrapping a SaveSharePicResponse, or an error.
     */
    @POST("details/save-goods-share-img")
    Flowable<BaseResult<SaveSharePicResponse>> requestSaveSharePicInfo(@Body RequestBody body);

    @GET("center/enable-get-tlj")
    Observable<ResponseTljEnable> getTljEnableInfo(@QueryMap Map<String, String> map);

    @GET("center/tlj-share-info")
    Observable<ResponseShareInfo> getTljShareInfo(@QueryMap Map<String, String> map);

    /**
     * A GET that returns Flowable; it pairs by name with requestLogOff below, but this interface
     * does not enforce any order between the two calls.
     */
    @GET("center/before-logoff")
    Flowable<BaseResult<LogOffEntity>> requestBeforeLogOff(@QueryMap Map<String, String> map);

    /**
     * A form POST that returns the same BaseResult wrapping a list of MsgErrorEntity as
     * userCenterApi1, but wrapped in Flowable.
     */
    @FormUrlEncoded
    @POST("center/logoff")
    Flowable<BaseResult<List<MsgErrorEntity>>> requestLogOff(@FieldMap Map<String, String> map);
}
