/*
 * Drives the goods detail screen. It reads the request from the launching intent, shows a skeleton
 * and fetches the goods record. It then starts follow-up requests for points, the comment summary,
 * the shop, detail images and recommendations, and each one hands a holder object to a single
 * shared RecyclerView adapter. Scroll events on that list drive a title fade and a four-tab
 * highlight whose position ranges depend on how many detail images arrived, and tab clicks scroll
 * the list to matching positions. A 3001 status or a JSON parse failure switches the screen to a
 * paged two-column list of other goods. Collecting, sharing, coupon purchase and a one-time share
 * tip all read fields filled by initData and the first detail response, so those two must run
 * first.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.biz.FootGoodsBizImpl;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.contract.GoodsSearchBiz;
import com.quamedex.shoppingguide.biz.contract.FootGoodsBiz;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.common.SharedState;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.quamedex.shoppingguide.page.detail.GoodsDetailView;
import com.quamedex.shoppingguide.page.detail.GoodsShareActivity;
import com.quamedex.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.quamedex.shoppingguide.page.detail.adapter.RecNoDataRecommendAdapter;
import com.quamedex.shoppingguide.page.detail.model.DetailLabelHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailPicHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailRecommendHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailShopHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailStringHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailGoodsInfo;
import com.quamedex.shoppingguide.page.detail.bean.DetailPicBean;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.page.detail.bean.RecommendHotBean;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsDetailNew;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsDetailPic;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsPointNo;
import com.quamedex.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot;
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.quamedex.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointInfo;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.ui.widget.popmore.PopMorePopup;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.nav.OriginTypeUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CollectPoster;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.storage.PointInfoStore;
import com.dtk.lib_base.storage.ShareTipStore;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.api.CommonApi;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.guide.GuidePopup;
import com.dtk.lib_view.guide.GuidePopupBuilder;
import com.dtk.lib_view.guide.component.ShareTipComponent;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Network callbacks write presenter state back into instance fields; every request uses
 * observeOn(AndroidSchedulers.mainThread()), so those writes and the view calls all happen on the
 * main thread.
 */
public class GoodsDetailPresenter implements CollectPosterContract {

    /**
     * This flag is static, so every presenter instance in the process shares it; onResume and
     * onPause change it only once the adapter exists.
     */
    public static boolean isResumed = false;

    private GoodsDetailView detailView;
    private Activity activity;
    private Context context;
    private IntentGoodsDetailBean intentBean;
    /**
     * This container is taken from the view rather than created here. Only requests subscribed
     * with a full Observer add their Disposable to it; the Consumer and DisposableObserver
     * subscriptions are not added.
     */
    protected CompositeDisposable disposables;
    private GoodsSearchBiz goodsStore;
    private FootGoodsBiz shareStore;
    private AppConfigBiz configStore;

    /**
     * Collaborators are read from the view at construction, so the view must already have its host
     * activity and launching intent. If the "intentBean" extra is absent, intentBean is null and
     * initData skips all setup, leaving the adapter and layout manager unset.
     */
    public GoodsDetailPresenter(GoodsDetailView detailView) {
        this.detailView = detailView;
        this.activity = this.detailView.getHostActivity();
        // The application context serves resources, stores and stat calls. The activity itself is
        // still used to start screens, show dialogs and build request parameters.
        this.context = this.activity.getApplicationContext();
        this.intentBean = (IntentGoodsDetailBean) this.detailView.getNextIntent().getSerializableExtra("intentBean");
        this.disposables = this.detailView.getAnimationController();
        this.goodsStore = new GoodsSearchBizImpl();
        this.shareStore = new FootGoodsBizImpl();
        this.configStore = new AppConfigBizImpl();
    }

    /**
     * Records a coupon-purchase click event, then posts the goods id, origin and coupon value to
     * the user-centre saving route. On status 0 the returned "saving" string is stored through
     * AppConfigPrefs. onCouponBuyClick calls this with the current dataId, origin and quan_price.
     */
    public void saveMoney(Activity activity, String goodsId, String origin, String couponValue) {
        // Any exception while building or sending the stat event is only logged, so the saving
        // request below still goes out.
        try {
            EventBean event = new EventBean();
            event.setName("click");
            event.setArea("领券购买");
            event.setMold("coupon");
            // eventRoute is filled by initData from the intent and is null before that runs.
            event.setAddress(this.eventRoute);
            Properties properties = new Properties();
            properties.put("gid", goodsId);
            event.setProperties(properties);
            EventProps.sendStatEvent(context, event.getName(), event.getArea(), event.getAddress(), event.getMold(), event.getProperties());
        } catch (Exception e) {
            LogUtil.log("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
        }

        // Each body value goes through RequestParams.encode before buildBody. The query maps of
        // the GET requests below mostly carry raw strings instead.
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("r", RequestParams.encode("center/saving-money"));
        mapParams.put("id", RequestParams.encode(goodsId));
        mapParams.put("origin", RequestParams.encode(origin));
        mapParams.put("coupon_value", RequestParams.encode(couponValue));
        ApiClient.create2("https://mapi.shopguide.example/")
                .userCenterApi(RequestParams.buildBody(mapParams, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared CompositeDisposable means it is
                        // disposed together with that container's other entries.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so the payload arrives as Object and is cast here;
                        // any other response type would throw ClassCastException.
                        ResponseUserCenter response = (ResponseUserCenter) o;
                        // Only status 0 is read for data.saving; any other status leaves the
                        // stored value unchanged.
                        if (response.getStatus() == 0) {
                            AppConfigPrefs.setUserSaveMoney(response.getData().getAsJsonObject().get("saving").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("GoodsDetailNewAcPresenter--setSaveMoney-onError->" + Log.getStackTraceString(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts as the intent id. updateGoodsPoint later replaces it with either the record id or
     * goods_id, depending on the origin's channel code. Every later collect, recommend and coupon
     * call sends whichever value it holds at that moment.
     */
    private String dataId = "";//每个商品的id
    private String goodsId = "";//商品的 goods_id
    private String relationId = "";//关联活动 id
    /**
     * The origin "dtk" enables the bottom purchase panel and the browsing-history save; initData
     * overwrites this default from the intent.
     */
    private String origin = "dtk";
    private App_Config appConfig = new App_Config();//APP 基本配置
    private GoodsDetailNewBean goodsDetail = new GoodsDetailNewBean();//商品基本信息
    private GoodsShareBean goodsShare = new GoodsShareBean();//商品分享信息
    /**
     * Mirrors goodsDetail.collected; updateCollectView reacts only to exactly 0 or 1.
     */
    private int collected = 0;//是否被收藏，0为未收藏，1为收藏
    private RecommendHotBean recommendHot = new RecommendHotBean();//推荐热卖
    private String extraText = "";

    /**
     * Copies the intent fields into strings, builds empty holder objects and the detail adapter
     * around them, and wires up the four title tabs. Concatenating with "" turns a getter that
     * returns null into the text "null", and that text then goes into the request parameters.
     */
    private void initData() {
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
            dataId = intentBean.getId() + "";
            origin = intentBean.getOrigin() + "";
            relationId = intentBean.getRelationId() + "";
            LogUtil.log("GoodsDetailAcPresenter---initData-goodsChannel--->" + origin);

            //隐藏底部bar
            detailView.getPanelLayout().setVisibility(View.GONE);

            try {
                StatFacade.showDetail(context, eventRoute, dataId);
            } catch (Exception e) {

            }
            //设置商品详情
            picData = new DetailStringHolder();
            labelData = new DetailLabelHolder();
            infoData = new DetailGoodsInfo();
            shopData = new DetailShopHolder();
            recommendData = new DetailRecommendHolder();
            commentIntro = new CommentIntroResponse();
            questionResponse = new GoodsQuestionResponse();
            picListData = new DetailPicHolder();
            // picList starts as an empty list rather than null because setIndicator and the
            // sale-tab click read its size for position maths.
            picList = new ArrayList<DetailPicBean>();
            picListData.setPics(picList);
            saleList = new DetailSalesHolder();
            detailAdapter = new RecGoodDetailNewAdapter(activity, dataId, this, picData, labelData, infoData, shopData, recommendData, picListData, saleList, commentIntro, questionResponse, eventRoute, goodsDetail);

            // The comments screen opens only when dataId is non-empty. It receives goodsDetail as
            // the field holds it at click time, which is still the empty placeholder bean if the
            // detail response has not arrived.
            detailAdapter.setOnCommentClickListener(() -> {
                if (!TextUtils.isEmpty(dataId)) {
                    activity.startActivity(GoodsDetailsCommentsActivity.newIntent(activity, dataId, eventRoute,origin,goodsDetail, 1));
                }

            });

            detailView.getRecommendList().setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            detailView.getRecommendList().setLayoutManager(layoutManager);
            detailView.getRecommendList().setAdapter(detailAdapter);
            // The listener is created here but not attached; loadGoodsDetail attaches it once the
            // detail request answers, so no scroll reaches the title fade or tab highlight before
            // then.
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Both the title fade and the tab highlight are recomputed on each scroll step
                    // from the list's current layout, not from an accumulated dy.
                    updateTitleAlpha(dy);
                    setIndicatorChange(dy);
                }

            };
            // Tab jumps place the target row this many pixels below the top: the status bar height
            // plus the value DisplayUtil.dpToPx returns for 48. The row therefore starts below the
            // title bar instead of under it.
            final int offset = DisplayUtil.getStatusBarHeight() + DisplayUtil.dpToPx(48.0);
            detailView.getTagLayout().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Unlike the other three tabs, this one jumps to position 0 with no offset and
                    // leaves the scroll listener attached.
                    setIndicator(0);
                    detailView.getRecommendList().stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });

            // Position 6 is the first slot of the range that setIndicator maps to the comment tab.
            detailView.getCommentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailView.getRecommendList().stopScroll();
                    setIndicator(6);
                    // Detaching keeps onScrolled from running setIndicator during the jump and
                    // overriding the tab just chosen. The listener is re-attached 200ms later
                    // through the sale layout's postDelayed.
                    detachScrollListener();
                    layoutManager.scrollToPositionWithOffset(6, offset);
                    detailView.getSaleLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attachScrollListener();
                        }
                    }, 200);

                }
            });

            detailView.getSaleLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailView.getRecommendList().stopScroll();
                    // The sale position is 7 plus one per detail image. With 3 images, i is 10,
                    // which setIndicator places in the sale range because 10 is above 3 + 6.
                    int i = 7 + picList.size();
                    setIndicator(i);
                    detachScrollListener();
                    layoutManager.scrollToPositionWithOffset(i, offset);
                    detailView.getSaleLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attachScrollListener();
                        }
                    }, 200);
                }
            });

            detailView.getServiceLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailView.getRecommendList().stopScroll();
                    // Indicator 4 and scroll target 3 both fall in setIndicator's 3 to 5 range, so
                    // either one highlights the service tab.
                    setIndicator(4);
                    detachScrollListener();
                    layoutManager.scrollToPositionWithOffset(3, offset);
                    detailView.getSaleLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attachScrollListener();
                        }
                    }, 200);
                }
            });

            // All four tabs start non-clickable; updateTitleAlpha enables them only once the title
            // alpha exceeds 0.3.
            detailView.getTagLayout().setClickable(false);
            detailView.getCommentLayout().setClickable(false);
            detailView.getSaleLayout().setClickable(false);
            detailView.getServiceLayout().setClickable(false);
        }

    }

    /**
     * Removing before adding keeps a single registration, since RecyclerView calls a listener once
     * for each time it was added. Attach runs on every detail response and error, including
     * retries.
     */
    private void attachScrollListener() {
        try {
            detailView.getRecommendList().removeOnScrollListener(scrollListener);
            detailView.getRecommendList().addOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    /**
     * Exceptions are swallowed, so detaching from an unavailable list does nothing.
     */
    private void detachScrollListener() {
        try {
            detailView.getRecommendList().removeOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    // 同步商品收藏状态
    @Override
    public void updateCollectState(CollectPoster collectPoster) {
        // A CollectPoster state is applied only when both ids are non-empty and equal to this
        // screen's dataId. Because dataId may hold either the record id or goods_id, the poster
        // must carry the same kind of id.
        if (!TextUtils.isEmpty(dataId) && !TextUtils.isEmpty(collectPoster.getGoodsId())) {
            if (TextUtils.equals(collectPoster.getGoodsId(), dataId)) {
                collected = collectPoster.getCollected();
                updateCollectView();
            }
        }
    }

    /**
     * Height of list item 0, cached whenever position 0 is the first visible one.
     * getScrollYDistance multiplies it by the first visible position, and it stays 0 until item 0
     * has been seen once.
     */
    int itemHeight = 0;
    /**
     * Kept as a field so the tip component's close callback can dismiss the popup that is assigned
     * later in the same runnable.
     */
    GuidePopup popup = null;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse questionResponse;
    private List<DetailPicBean> picList;
    private String eventRoute;
    private DetailStringHolder picData;
    private DetailLabelHolder labelData;
    private DetailGoodsInfo infoData;
    private DetailShopHolder shopData;
    private DetailRecommendHolder recommendData;
    private DetailPicHolder picListData;
    private DetailSalesHolder saleList;
    private RecGoodDetailNewAdapter detailAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * 获取数据
     */
    @Override
    public void loadGoodsDetail() {
        // This method is also the retry action of the error layout, so it resets the screen each
        // time: skeleton on, detail layout shown, error layout hidden. initData then rebuilds the
        // adapter and tabs before the request goes out. Only the first stored config row is kept.
        showSkeleton();
        showDetailView();
        detailView.getActionLayout().setVisibility(View.GONE);//隐藏加载失败布局
        if (configStore.findConfig("id=id", "id").size() > 0) {//获取 Config 配置
            appConfig = configStore.findConfig("id=id", "id").get(0);
        }
        initData();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "details/details");
        mapParams.put("id", dataId);
        mapParams.put("relation_id", relationId);
        mapParams.put("origin", origin);
        // The detail call asks the server to leave out recommendations; loadRecommend fetches them
        // separately once the record arrives.
        mapParams.put("remove_recommend", "1");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getGoodsDetailsNew(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoodsDetailNew>() {
                    @Override
                    public void accept(ResponseGoodsDetailNew response) {
                        // The scroll listener is attached whatever the status, so tab highlighting
                        // follows whichever content ends up shown.
                        attachScrollListener();
                        int status = response.getStatus();
                        // Status 0 fills the screen, 3001 switches to the recommendation list, and
                        // any other status shows the retry layout.
                        if (status == 0) {//请求成功
                            goodsDetail = response.getData();
                            if (goodsDetail != null) {
                                // The order matters. updateGoodsPoint rewrites dataId before
                                // setGoodsBaseInfo and loadRecommend read it. setGoodsBaseInfo
                                // replaces infoData synchronously, before the points response
                                // (delivered later on the main thread) writes into it. History is
                                // saved only for origin "dtk".
                                saveFootGoods(goodsDetail);
                                setBottomBar(goodsDetail);
                                updateGoodsPoint(goodsDetail);//查询商品点数表，是否存在，获取商品点数信息
                                setGoodsBaseInfo(goodsDetail);
                                loadDetailPics(goodsDetail);
                                loadRecommend(goodsDetail);
                                loadShopInfo(goodsDetail.getGoods_id());

                                initShareBean(goodsDetail);
                                // Passes the response's server time to TimeUtil.syncServerTime;
                                // setBottomBar compares TimeUtil.getCurrentTime against the goods
                                // start and end times.
                                TimeUtil.syncServerTime(response.getServer_time());
                                showShareGuide();
                            }
                        } else if (status == 3001) {
                            hideSkeleton();
                            showRecommendView();
                        } else {
                            hideSkeleton();
                            showLoadError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideSkeleton();
                        attachScrollListener();
                        LogUtil.log("GoodsDetailAcPresenter---setBaseData-throwable--->HTTP_ERROR-异常");
                        LogUtil.log("GoodsDetailAcPresenter---setBaseData-throwable--->" + throwable.getMessage());
                        // A body Gson cannot parse is handled like status 3001 and shows
                        // recommendations; any other failure shows the retry layout.
                        if (throwable instanceof com.google.gson.JsonSyntaxException) {
                            showRecommendView();
                        } else {
                            showLoadError();
                        }
                    }
                });
    }

    private void saveFootGoods(GoodsDetailNewBean goodsDetail) {
        // Only goods opened with origin "dtk" are written to the browsing history store.
        if (origin.equals("dtk")) {
            shareStore.saveFromDetail(goodsDetail);
        }
    }

    private void setIndicatorChange(int dy) {

        // The tab is chosen from the first fully visible item. If
        // findFirstCompletelyVisibleItemPosition returns -1 (no item is wholly on screen), the
        // first partly visible item is used instead. All three direction branches call
        // setIndicator in the same way.
        int top = layoutManager.findFirstVisibleItemPosition();//查看第一个可见的item，根据位置来判定

        int top2 = layoutManager.findFirstCompletelyVisibleItemPosition();//查看第一个完全显示的item的位置
        LogUtil.log("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstVisibleItemPosition->" + top);

        LogUtil.log("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstCompletelyVisibleItemPosition->" + top2);
        int pos = top2 == -1 ? top : top2;//先得到完全显示的,没有则选择第一个显示的
        if (dy > 0) {
            setIndicator(pos);
        } else if (dy < 0) {
            setIndicator(pos);
        } else {
            setIndicator(pos);
        }
    }

    /**
     * 根据 recycleView 滚动的距离，来修改 标题、底部 layout 的 alpha 值
     *
     * @param dy 偏移量
     */
    private void updateTitleAlpha(int dy) {
        final float MAX_OFFSET_TITLE = 600;//标题完全显示的滚动距离

        final float MAX_OFFSET_BOTTOM = 350;//按钮背景渐变的滚动距离
        // Scroll distance maps to title alpha over 0 to 600px and to the back and more button
        // circles over 0 to 350px. For scrollY 300, the title alpha is 300/600 = 0.5, so the tabs
        // become clickable, and the circle value is 1 - 300/350 ≈ 0.14.
        int scrollY = getScrollYDistance();
        float alphaTitle, alphaBg;
        float scrollYFloat = Math.min(Math.max(scrollY, 0), MAX_OFFSET_TITLE);
        alphaTitle = scrollYFloat / MAX_OFFSET_TITLE; //滚动距离相对 MAX_OFFSET_TITLE 的占比
        LogUtil.log("GoodsDetailNewAcPresenter--alphaTitle->" + alphaTitle);

        // Above 0.3, that is beyond 180px of scroll, the title and its four tabs accept clicks; at
        // or below it the title is disabled and all the tabs are non-clickable.
        if (alphaTitle > 0.3) {
            detailView.getTitleLayout().setClickable(true);
            detailView.getTagLayout().setClickable(true);
            detailView.getCommentLayout().setClickable(true);
            detailView.getSaleLayout().setClickable(true);
            detailView.getServiceLayout().setClickable(true);
            detailView.getTitleLayout().setEnabled(true);
        } else {
            detailView.getTitleLayout().setEnabled(false);
            detailView.getTagLayout().setClickable(false);
            detailView.getCommentLayout().setClickable(false);
            detailView.getSaleLayout().setClickable(false);
            detailView.getServiceLayout().setClickable(false);
            detailView.getTitleLayout().setClickable(false);
        }
        setTitleAlpha(alphaTitle);
        // The circle alpha is capped at 0.3, so it stays at 0.3 until scrollY passes 350 × 0.7 =
        // 245px, then falls to 0 at 350px.
        float scrollYBottom = Math.min(Math.max(scrollY, 0), MAX_OFFSET_BOTTOM);//获取距离顶部的距离
        alphaBg = 1 - scrollYBottom / MAX_OFFSET_BOTTOM;
        float d = Math.min(alphaBg, 0.3f);
        detailView.getBackBackground().setAlpha(d);
        detailView.getMoreBackground().setAlpha(d);

        if (alphaTitle >= 0.4 && alphaTitle <= 0.6) {
            if (dy > 0) {
                detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_black);
                detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_black);
            } else {
                detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_white);
                detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_white);
            }
        }

        // This check runs after the 0.4 to 0.6 block and sets the icons again. As a result the
        // icons are black from alpha 0.55 (scrollY 330px) and white below it.
        if (alphaTitle >= 0.55) {
            detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_black);
            detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_black);
        } else {

            detailView.getBackIcon().setImageResource(R.drawable.icon_norm_back_white);
            detailView.getMoreIcon().setImageResource(R.drawable.icon_norm_more_white);
        }

        // The divider under the title appears only when the title is fully opaque, at 600px or
        // more.
        if (alphaTitle >= 1) {
            detailView.getTitleDivider().setVisibility(View.VISIBLE);
        } else {
            detailView.getTitleDivider().setVisibility(View.GONE);
        }
        // The back-to-top button appears past 5000px of estimated scroll. Its click listener is
        // set again on each such scroll event and jumps to position 0.
        if (scrollY > 5000) {
            detailView.getBackTopButton().setVisibility(View.VISIBLE);
            detailView.getBackTopButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailView.getRecommendList().stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            detailView.getBackTopButton().setVisibility(View.GONE);
        }
    }

    /**
     * 获取商品详情列表滚动后距离顶部的距离
     */
    private int getScrollYDistance() {
        //得到第一个可见 item 的 view
        int top = layoutManager.findFirstVisibleItemPosition();
        // The scroll offset is estimated as the first visible position times the cached item-0
        // height, minus that item's top. With item 0 measured at 800px, position 2 and a top of
        // -100, the result is 2 × 800 + 100 = 1700px. The formula treats every row as having item
        // 0's height.
        View lastChildView = layoutManager.findViewByPosition(top);
        if (top == 0) {
            itemHeight = lastChildView.getHeight();
        }
        LogUtil.log("GoodsDetailNewAcPresenter--getScrollYDistance--itemHeight->" + itemHeight);

        //第一个可见位置 * item 的高度 - 第一个可见 item 的顶部
        int height = top * itemHeight - lastChildView.getTop();
        return height;
    }

    /**
     * 根据列表位置设置顶部 tab 的选中状态
     */
    private void setIndicator(int position) {
        // A null picList is replaced with an empty list so the size-based ranges below can still
        // be evaluated.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        LogUtil.log("GoodsDetailNewAcPresenter--setIndicator--picList->" + picList.size());

        // The comment tab and its divider show only when detail images exist, and this is
        // reapplied on every call.
        if (picList.size() > 0) {
            detailView.getCommentLayout().setVisibility(View.VISIBLE);
            detailView.getCommentDivider().setVisibility(View.VISIBLE);
        } else {
            detailView.getCommentLayout().setVisibility(View.GONE);
            detailView.getCommentDivider().setVisibility(View.GONE);
        }
        // Highlight ranges: 0 to 2 is the first tab, 3 to 5 the service tab, 6 up to
        // picList.size() + 6 the comment tab, and anything higher the sale tab. With 3 images,
        // positions 6 to 9 highlight the comment tab and 10 onward the sale tab. The value -1,
        // returned for an empty list, matches no branch and leaves the tabs unchanged.
        if (position >= 0 && position < 3) {
            detailView.getTagText().setTextColor(context.getResources().getColor(R.color.color_big_title));
            detailView.getCommentText().setTextColor(context.getResources().getColor(R.color.color_goods_name));
            detailView.getSaleText().setTextColor(context.getResources().getColor(R.color.color_goods_name));
            detailView.getServiceText().setTextColor(context.getResources().getColor(R.color.color_goods_name));
            detailView.getTagText().setTextSize(15);//默认 14 放大 1 号
            detailView.getCommentText().setTextSize(14);//默认 14
            detailView.getSaleText().setTextSize(14);//默认 14
            detailView.getServiceText().setTextSize(14);//默认 14
            detailView.getTagText().setVisibility(View.VISIBLE);
            detailView.getSaleText().setVisibility(View.VISIBLE);
            detailView.getServiceText().setVisibility(View.VISIBLE);
            detailView.getTagIndicator().setVisibility(View.VISIBLE);
            detailView.getCommentIndicator().setVisibility(View.INVISIBLE);
            detailView.getSaleIndicator().setVisibility(View.INVISIBLE);
            detailView.getServiceIndicator().setVisibility(View.INVISIBLE);

        } else if (3 <= position && position <= 5) {
            detailView.getTagText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getCommentText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getSaleText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getServiceText().setTextColor(context.getResources().getColor(R.color.color_big_title));

            detailView.getTagText().setTextSize(14);//默认 14

            detailView.getCommentText().setTextSize(14);//默认 14

            detailView.getSaleText().setTextSize(14);//默认 14

            detailView.getServiceText().setTextSize(15);//默认 14 放大 1 号

            detailView.getTagText().setVisibility(View.VISIBLE);

            detailView.getSaleText().setVisibility(View.VISIBLE);

            detailView.getServiceText().setVisibility(View.VISIBLE);
            detailView.getTagIndicator().setVisibility(View.INVISIBLE);
            detailView.getCommentIndicator().setVisibility(View.INVISIBLE);
            detailView.getSaleIndicator().setVisibility(View.INVISIBLE);
            detailView.getServiceIndicator().setVisibility(View.VISIBLE);

        } else if (position >= 6 && position < picList.size() + 7) {

            detailView.getTagText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getCommentText().setTextColor(context.getResources().getColor(R.color.color_big_title));

            detailView.getSaleText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getServiceText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getTagText().setTextSize(14);//默认 14

            detailView.getCommentText().setTextSize(15);//默认 14 放大 1 号

            detailView.getSaleText().setTextSize(14);//默认 14

            detailView.getServiceText().setTextSize(14);//默认 14

            detailView.getTagIndicator().setVisibility(View.INVISIBLE);
            detailView.getCommentIndicator().setVisibility(View.VISIBLE);
            detailView.getSaleIndicator().setVisibility(View.INVISIBLE);
            detailView.getServiceIndicator().setVisibility(View.INVISIBLE);

        } else if (position >= picList.size() + 6) {

            detailView.getTagText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getCommentText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getSaleText().setTextColor(context.getResources().getColor(R.color.color_big_title));

            detailView.getServiceText().setTextColor(context.getResources().getColor(R.color.color_goods_name));

            detailView.getTagText().setTextSize(14);//默认 14

            detailView.getCommentText().setTextSize(14);//默认 14

            detailView.getSaleText().setTextSize(15);//默认 14 放大 1 号

            detailView.getServiceText().setTextSize(14);//默认 14

            detailView.getTagIndicator().setVisibility(View.INVISIBLE);
            detailView.getCommentIndicator().setVisibility(View.INVISIBLE);
            detailView.getSaleIndicator().setVisibility(View.VISIBLE);
            detailView.getServiceIndicator().setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 商品基本信息
     *
     * @param goodsDetail
     */
    private void setGoodsBaseInfo(GoodsDetailNewBean goodsDetail) {
        // is_tmall equal to 1 selects one platform label; any other value selects the other.
        // Because sourceFrom is always one of two non-empty literals, priceType always ends up as
        // goods_price_type.
        int goods_channel = goodsDetail.getIs_tmall();//1为天猫 else 淘宝
        String platFrom = goodsDetail.getGoods_price_type();

        String sourceFrom;
        if (goods_channel == 1) {
            sourceFrom = "天猫";
        } else {
            sourceFrom = "淘宝";
        }
        String priceType = TextUtils.isEmpty(sourceFrom) ? goods_channel == 1 ? "天猫价" : "淘宝价"
                : platFrom;
        // Each call builds fresh holders and hands them to the adapter, replacing both the empty
        // ones from initData and any from an earlier load.
        picData = new DetailStringHolder();
        picData.setKeywords(goodsDetail.getPic_list());
        picData.setTitle(goodsDetail.getAllowance());
        detailAdapter.setHeadPicData(picData);
        labelData = new DetailLabelHolder();
        labelData.setLabel(goodsDetail.getLabel());
        detailAdapter.setLabelData(labelData);
        infoData = new DetailGoodsInfo();
        // dataId here already holds the value updateGoodsPoint chose, since that call runs just
        // before this one.
        infoData.setGoodsId(dataId);
        infoData.setImageUrl(origin);
        infoData.setStatus(goods_channel);
        infoData.setPriceText(sourceFrom);
        infoData.setSalePrice(goodsDetail.getTitle());//商品名称
        infoData.setOriginalPrice(goodsDetail.getGoods_price_text());
        infoData.setCouponPrice(goodsDetail.getPrice());//券后价
        infoData.setCouponText(goodsDetail.getGoods_sale_text());
        infoData.setShopName(goodsDetail.getSell_num());
        infoData.setShopLogo(priceType);
        infoData.setSellNum(goodsDetail.getOriginal_price());
        List<String> tags = goodsDetail.getGoods_tag();//商品标签
        infoData.setTags(tags);
        infoData.setVideoUrl(goodsDetail.getQuan_price());
        // The coupon start and end values are joined with a "-" between them.
        String couponTime = goodsDetail.getQuan_start_time() + "-" + goodsDetail.getQuan_time();
        infoData.setDetailUrl(couponTime);
        infoData.setCouponTime(goodsDetail.getUrl());
        infoData.setStartTime(goodsDetail.getStart_time());
        infoData.setEndTime(goodsDetail.getGoods_end_time());
        infoData.setAllowance(goodsDetail.getGoods_quan_text());
        infoData.setSharePoint(goodsDetail.getRed_packet());
        infoData.setDetails(goodsDetail.getDetails());//商品详情
        detailAdapter.setGoodsInfo(infoData);
    }

    /**
     * 查询商品点数表，是否存在，获取商品点数信息
     */
    private void updateGoodsPoint(GoodsDetailNewBean goodsDetail) {

        // The origin's channel code decides which id identifies the goods from now on: code 0
        // keeps the record id, any other code uses goods_id, and dataId is overwritten with that
        // choice. The points request itself always sends the record id, with the channel code as
        // "type".
        String id = goodsDetail.getId();
        goodsId = goodsDetail.getGoods_id();
        int goodsChannel = OriginTypeUtil.getOriginCode(origin);
        // 获取商品点数信息的商品id
        if (goodsChannel == 0) {
            dataId = id;
        } else {
            dataId = goodsId;
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("type", goodsChannel + "");
        mapParams.put("id", id + "");
        ApiClient.create2("https://pointapi.shopguide.example/")
                .getGoodsPointNo1(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResponseGoodsPointNo response = (ResponseGoodsPointNo) o;
                        // On code 0 with data, the point values and tags go into infoData and the
                        // adapter is refreshed. The share points are also written into goodsDetail
                        // so the repeated setBottomBar call can show them. A failure is only
                        // logged, and the share label stays as first drawn.
                        if (response.getCode() == 0) {//请求成功
                            ResponseGoodsPointNo.DataBean data = response.getData();
                            if (data != null) {
                                double sharePoint = data.getSharePoints();
                                double dsrScore = data.getGoodsPoints();
                                infoData.setRedPacket(dsrScore);
                                infoData.setDsrScore(sharePoint);
                                infoData.setPicList(data.getTag());
                                detailAdapter.setGoodsInfo(infoData);
                                goodsDetail.setSharePoint(sharePoint);
                                setBottomBar(goodsDetail);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("GoodsDetailNewAcPresenter--updateGoodsPoint-onError->" + Log.getStackTraceString(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 商品头部商品评价
     *
     * @param goodsId
     */
    private void loadCommentIntro(String goodsId) {
        // Any summary left from a previous load is cleared before the request. Success means a
        // code equal to SharedState.count, and a summary whose total count is 0 is shown as none.
        detailAdapter.setCommentIntro(null);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("goodsId", goodsId + "");
        CommonApi.INSTANCE
                .getCommentIntro(RequestParams.buildQuery(mapParams, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<CommentIntroResponse>>() {
                    @Override
                    public void accept(BaseResult<CommentIntroResponse> result) {
                        if (result != null) {
                            if (result.getCode() == SharedState.count) {
                                commentIntro = result.getData();
                                if (commentIntro != null && commentIntro.getTotalCount() != 0) {
                                    detailAdapter.setCommentIntro(commentIntro);
                                } else {
                                    detailAdapter.setCommentIntro(null);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.log(throwable.toString());
                    }
                });
    }

    /**
     * 查询该商品的店铺信息
     *
     * @param goodsId
     */
    private void loadShopInfo(String goodsId) {
        // The shop row is updated only on a successful result that carries data. Errors are
        // ignored and the row keeps whatever it held.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("goodsId", goodsId + "");
        CommonApi.INSTANCE
                .getShopInfo(RequestParams.buildQuery(mapParams, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ShopInfoResponse.Shop>>() {
                    @Override
                    public void accept(BaseResult<ShopInfoResponse.Shop> result) {
                        if (result != null) {
                            if (result.getCode() == SharedState.count) {
                                ShopInfoResponse.Shop data = result.getData();
                                if (data != null) {
                                    shopData = new DetailShopHolder();
                                    shopData.setShop(data);
                                    detailAdapter.setShopData(shopData);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 获取商品图文详情
     *
     * @param goodsDetail
     */
    private void loadDetailPics(GoodsDetailNewBean goodsDetail) {
        // On status 0, the image list replaces picList, which shifts the tab ranges and the
        // sale-tab scroll target; tab visibility is then refreshed and the title reset to
        // transparent. Errors are ignored, so picList stays the empty list from initData and
        // setIndicator keeps the comment tab hidden.
        String goodsId = goodsDetail.getGoods_id();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "details/detail-img");
        mapParams.put("goodsid", goodsId + "");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getGoodsDetailPic(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResponseGoodsDetailPic response = (ResponseGoodsDetailPic) o;
                        if (response.getStatus() == 0) {//请求成功
                            picList = response.getData();
                            picListData.setPics(picList);
                            updatePicTab(picList);
                            detailAdapter.setDetailPicData(picListData);
                            setTitleAlpha(0.0F);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updatePicTab(List<DetailPicBean> picList) {
        // The sale and first tabs are always made visible; the comment tab, its divider and its
        // text appear only with at least one image.
        if (picList.size() > 0) {
            detailView.getCommentLayout().setVisibility(View.VISIBLE);
            detailView.getCommentDivider().setVisibility(View.VISIBLE);
            detailView.getCommentText().setVisibility(View.VISIBLE);
            detailView.getSaleLayout().setVisibility(View.VISIBLE);
            detailView.getTagLayout().setVisibility(View.VISIBLE);
        } else {
            detailView.getCommentLayout().setVisibility(View.GONE);
            detailView.getCommentDivider().setVisibility(View.GONE);
            detailView.getCommentIndicator().setVisibility(View.INVISIBLE);
            detailView.getCommentText().setVisibility(View.INVISIBLE);
            detailView.getSaleLayout().setVisibility(View.VISIBLE);
            detailView.getTagLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取商品推荐和热卖数据
     *
     * @param goodsDetail
     */
    private void loadRecommend(GoodsDetailNewBean goodsDetail) {
        // Sends the dataId chosen by updateGoodsPoint plus goods_id; origin is the only value
        // passed through RequestParams.encode here. On the normal loading path, a successful
        // status is what hides the skeleton. A failure is handled like the main request:
        // unparseable JSON switches to the recommendation list, anything else shows the retry
        // layout.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "details/recommend-list");
        mapParams.put("id", dataId);
        mapParams.put("goodsid", goodsDetail.getGoods_id());
        mapParams.put("origin", RequestParams.encode(origin));
        ApiClient.create2("http://mapi.shopguide.example/")
                .getGoodsDetailRecommendHot(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResponseGoodsRecommendHot response = (ResponseGoodsRecommendHot) o;
                        if (response.getStatus() == 0) {//请求成功
                            recommendHot = response.getData();

                            recommendData = new DetailRecommendHolder();
                            recommendData.setRecommend(recommendHot.getRecommend());
                            saleList = new DetailSalesHolder();
                            saleList.setSales(recommendHot.getSales());
                            // Recommendations and sales reach the adapter together in one call.
                            detailAdapter.setRecommendData(recommendData, saleList);
                            hideSkeleton();
                            setTitleAlpha(0.0F);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideSkeleton();
                        LogUtil.log("GoodsDetailAcPresenter---updateModule46-throwable--->HTTP_ERROR-异常");
                        LogUtil.log("GoodsDetailNewAcPresenter--updateModule5-onError->" + Log.getStackTraceString(e));
                        if (e instanceof com.google.gson.JsonSyntaxException) {
                            showRecommendView();
                        } else {
                            showLoadError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs once from the detail response and again after a successful points response, so each
     * step here must be safe to repeat. Every run also re-requests the comment summary. The panel
     * shows only for origin "dtk" and is hidden again for ended goods.
     */
    private void setBottomBar(GoodsDetailNewBean goodsDetail) {

        loadCommentIntro(this.goodsDetail.getGoods_id());//商品评价接口
        if (origin.equals("dtk")) {
            detailView.getPanelLayout().setVisibility(View.VISIBLE);//显示收藏、购买栏
        } else {
            detailView.getPanelLayout().setVisibility(View.GONE);//隐藏收藏、购买栏
        }
        detailView.getSharePointText().setVisibility(View.GONE);
        // The share label depends on the cached point settings. With the share switch at 1 it
        // shows "+points" text; otherwise it shows a plain share label with its icon.
        // loadPointInfo only refreshes the cache for later calls, because this call has already
        // read it.
        PointInfoBean pointInfoBean = PointInfoStore.get(context);
        boolean forFriendsJur = pointInfoBean != null && pointInfoBean.getShareGoodsSwitch() == 1;
        if (forFriendsJur) {
            double sharePoint = goodsDetail.getSharePoint();
            // With the switch on, zero or negative points trigger a refresh; with it off, positive
            // points do. Either way, the label below uses the values already at hand.
            if (sharePoint <= 0) {
                loadPointInfo();
            }
            detailView.getSharePointText().setVisibility(View.VISIBLE);
            detailView.getSharePointText().setText("+" + PriceFormatter.format(sharePoint + ""));
            detailView.getShareText().setText("分享赚积分");
            detailView.getShareText().setTextSize(11);
            detailView.getShareIcon().setVisibility(View.GONE);
            detailView.getShareText().setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        } else {
            if (goodsDetail.getSharePoint() > 0) {
                loadPointInfo();
            }
            detailView.getShareText().setText("分享");
            detailView.getShareText().setTextSize(14);
            detailView.getShareIcon().setVisibility(View.VISIBLE);
            detailView.getShareText().setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        }

        // The collected state comes from the server record and overwrites any local toggle.
        collected = goodsDetail.getCollected();//0 未收藏, 1 已收藏
        updateCollectView();
        long startTime = goodsDetail.getStart_time(),
                now = TimeUtil.getCurrentTime(),
                endTime = goodsDetail.getGoods_end_time();
        // The countdown is positive while the start lies ahead. Status 0 shows it formatted, or
        // fixed text when it is under 60. Status 1 shows the price and buy button, and status 2
        // shows an ended message. Any other returned value changes nothing here.
        long startCountDown = startTime - now;
        switch (DateUtils.getGoodsStatus(startTime, now, endTime)) {
            case 0://未开始
                detailView.getBuyLayout().setVisibility(View.GONE);
                detailView.getStateLayout().setVisibility(View.VISIBLE);
                if (startCountDown >= 60) {
                    detailView.getStateText().setText(DateUtils.formatDuration(startCountDown) + " 后开始");
                } else {
                    detailView.getStateText().setText("即将开始");
                }
                break;
            case 1://已开始
                detailView.getBuyLayout().setVisibility(View.VISIBLE);
                detailView.getStateLayout().setVisibility(View.GONE);

                String goods_price_text = PriceFormatter.format(goodsDetail.getPrice());//券后价
                detailView.getPriceText().setText(goods_price_text);
                detailView.getBuyButtonText().setText(goodsDetail.getGoods_button_text());
                // The struck-through original price appears only when quan_price parses to more
                // than 0, and the button text then shrinks from 14 to 11.
                boolean isShowMarketPriceImage = PriceFormatter.toDouble(goodsDetail.getQuan_price()) > 0;
                if (isShowMarketPriceImage) {
                    detailView.getOriginalPriceLayout().setVisibility(View.VISIBLE);
                    String original_price = "¥" + PriceFormatter.format(goodsDetail.getOriginal_price());
                    detailView.getOriginalPriceText().setText(original_price);
                    detailView.getOriginalPriceText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
                    detailView.getBuyButtonText().setTextSize(11f);//如果显示原价，那么现价的字体大小 为11f
                } else {
                    detailView.getOriginalPriceLayout().setVisibility(View.GONE);
                    detailView.getBuyButtonText().setTextSize(14f);
                }

                // The buy click listener is attached only while the goods is in status 1.
                detailView.getBuyButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCouponBuyClick("btn_click_coupon_buy");
                    }
                });
                break;
            case 2://已结束
                detailView.getBuyLayout().setVisibility(View.GONE);
                detailView.getStateLayout().setVisibility(View.VISIBLE);
                detailView.getStateText().setText("活动已结束");
                detailView.getPanelLayout().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the user's point settings and stores them in PointInfoStore when either status or
     * code is 0. Nothing on screen changes until a later read of that store, and errors are only
     * printed.
     */
    private void loadPointInfo() {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "integral/get-center-integral");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getPointInfo(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo response) {
                        if (response != null && (response.getStatus() == 0 || response.getCode() == 0)) {
                            PointInfoBean data = response.getData();
                            PointInfoStore.save(context, data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The share tip requires both share switches in the cached point settings to be 1 and the
     * ShareTipStore flag to not yet be 1. Once the flag is written after showing, later calls skip
     * the tip. Building the popup is deferred with post() on the share layout, so it runs after
     * the current main-thread work.
     */
    public void showShareGuide() {
        PointInfoBean pointInfoBean = PointInfoStore.get(context);
        boolean notify = pointInfoBean != null && pointInfoBean.getShareGoodsOriginSwitch() == 1 && pointInfoBean.getShareGoodsSwitch() == 1;
        if (notify) {//是否给用户弹框提示
            int firstLimit = ShareTipStore.getShown(context);
            if (firstLimit != 1) {
                //通知
                detailView.getShareLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        GuidePopupBuilder builder = new GuidePopupBuilder();
                        builder.setTargetView(detailView.getShareLayout()).setOutsideTouchable(true).setAlpha(178);
                        builder.setVisibilityListener(new GuidePopupBuilder.VisibilityListener() {
                            @Override
                            public void onShown() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        ShareTipComponent contentView = new ShareTipComponent(context, 0, 0);
                        // The close callback reads the popup field, which is assigned a few lines
                        // below before the popup is shown.
                        contentView.setOnCloseListener(() -> popup.dismiss());
                        builder.addComponent(contentView);
                        popup = builder.create();
                        popup.show(activity);
                        ShareTipStore.setShown(context, 1);
                    }
                });
            }
        }
    }

    /**
     * 设置收藏状态 icon
     */
    private void updateCollectView() {
        // Only exactly 0 or 1 changes the icon and text and plays the scale animation. The panel's
        // click listener is replaced on every call regardless.
        if (collected == 0) {
            detailView.getCollectIcon().setBackgroundResource(R.drawable.icon_detail_tab_collect_default);
            detailView.getCollectText().setText("收藏");
            startScaleAnimation(detailView.getPanelLayout());//增加缩放动画
        } else if (collected == 1) {
            detailView.getCollectIcon().setBackgroundResource(R.drawable.icon_detail_tab_collect_selected);
            detailView.getCollectText().setText("已收藏");
            startScaleAnimation(detailView.getPanelLayout());//增加缩放动画
        }
        detailView.getPanelLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollectClick();
            }
        });
    }

    private void startScaleAnimation(View v) {
        // Scales from 80% to full size around the view's centre over 200ms.
        Animation am = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setDuration(200);
        v.setAnimation(am);
    }

    /**
     * 收藏商品
     */
    private void setCollectClick() {
        // Logged-out users are sent to the login screen instead. The panel is disabled while a
        // request is pending and re-enabled in both the success and error callbacks, so taps in
        // the meantime do not start another request. Adding and removing both post dataId to the
        // user-centre route.
        if (AppConfigUtil.isLoggedIn(context)) {
            //设置 button 不可用，请求返回后恢复可用，防止重复点击
            detailView.getPanelLayout().setEnabled(false);
            if (collected == 0) { //收藏
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("r", RequestParams.encode("center/add-collection"));
                mapParams.put("id", RequestParams.encode(dataId));
                ApiClient.create2("https://mapi.shopguide.example/").userCenterApi(RequestParams.buildBody(mapParams, activity))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                            @Override
                            public void accept(ResponseUserCenter v) {
                                //重新设置 button 可用
                                detailView.getPanelLayout().setEnabled(true);

                                if (v == null) {
                                    ToastUtils.show("收藏失败");
                                } else {
                                    int state = v.getStatus();
                                    // Status 0 and status 1272 are both handled as a successful
                                    // add. Any other status shows the "msg" field read from the
                                    // first element of the data array.
                                    if (state == 0) {
                                        String collectSuccess = "收藏成功";
                                        ToastUtils.show(collectSuccess);
                                        collected = 1;
                                        goodsDetail.setCollected(collected);
                                        updateCollectView();
                                    } else if (state == 1272) {
                                        String collectSuccess = "收藏成功";
                                        ToastUtils.show(collectSuccess);
                                        collected = 1;
                                        goodsDetail.setCollected(collected);
                                        updateCollectView();
                                    } else {
                                        String errorTip = v.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString();
                                        ToastUtils.show(errorTip + " ");
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.log("GoodsDetailAcPresenter---setCollectClick--do--throwable--->HTTP_ERROR-异常");
                                LogUtil.log("GoodsDetailAcPresenter---setCollectClick--do--throwable--->" + throwable.toString());
                                throwable.printStackTrace();
                                //重新设置 button 可用
                                detailView.getPanelLayout().setEnabled(true);

                                ToastUtils.show("网络连接失败~");
                            }
                        });
            } else if (collected == 1) { //取消收藏
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("r", RequestParams.encode("center/del-collection"));
                mapParams.put("id", RequestParams.encode(dataId));
                ApiClient.create2("https://mapi.shopguide.example/").userCenterApi(RequestParams.buildBody(mapParams, activity))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                            @Override
                            public void accept(ResponseUserCenter v) {
                                //重新设置 button 可用
                                detailView.getPanelLayout().setEnabled(true);

                                // A null response on removal only re-enables the panel; only
                                // status 0 clears the collected state.
                                if (v != null) { // 数据返回成功
                                    int state = v.getStatus();
                                    if (state == 0) {
                                        collected = 0;
                                        goodsDetail.setCollected(collected);
                                        updateCollectView();
                                    } else {
                                        String errorTip = v.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString();
                                        ToastUtils.show(errorTip + " ");
                                    }
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.log("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->HTTP_ERROR-异常");
                                LogUtil.log("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->" + throwable.toString());
                                throwable.printStackTrace();
                                //重新设置 button 可用
                                detailView.getPanelLayout().setEnabled(true);

                                ToastUtils.show("网络连接失败~");
                            }
                        });
            }
        } else {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Builds the snapshot handed to the share screen, rebuilt on each successful detail load. The
     * origin value comes from the presenter.
     */
    private void initShareBean(GoodsDetailNewBean bean) {
        //商品分享 bean
        goodsShare = new GoodsShareBean();
        goodsShare.setId(bean.getId());
        goodsShare.setGoods_id(bean.getGoods_id());
        goodsShare.setPic_list(bean.getPic_list());
        goodsShare.setTitle(bean.getTitle());
        goodsShare.setGoods_price_text(bean.getGoods_price_text());
        goodsShare.setPrice(bean.getPrice());
        goodsShare.setIs_tmall(bean.getIs_tmall());
        goodsShare.setGoods_price_type(bean.getGoods_price_type());
        goodsShare.setOriginal_price(bean.getOriginal_price());
        goodsShare.setUrl(bean.getUrl());
        goodsShare.setCode_url(bean.getCode_url());
        goodsShare.setQuan_price(bean.getQuan_price());
        goodsShare.setQuan_time(bean.getQuan_time());
        goodsShare.setGoods_end_time(bean.getGoods_end_time());
        goodsShare.setOrigin(origin);
    }

    @Override
    public void shareGoods() {
        // The authorisation dialog appears only when cached point settings exist, their origin
        // share switch is 1, the user is logged in and AppConfigUtil.isSwitchJ returns false.
        // Every other combination opens the share screen directly.
        PointInfoBean pointInfoBean = PointInfoStore.get(context);
        if (pointInfoBean != null) {
            boolean isHint = pointInfoBean.getShareGoodsOriginSwitch() == 1;
            if (isHint) {
                if (AppConfigUtil.isLoggedIn(context)) {
                    if (!AppConfigUtil.isSwitchJ(context)) {
                        showTbAuthDialog();
                    } else {
                        openShareActivity();
                    }
                } else {
                    openShareActivity();
                }
            } else {
                openShareActivity();
            }
        } else {
            openShareActivity();
        }
    }

    /**
     * Confirming starts the authorisation flow and closes the dialog without sharing, while
     * declining opens the share screen anyway. Touches outside the dialog do not close it.
     */
    private void showTbAuthDialog() {
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setCancelable(true);//设置可点击关闭
        builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);//设置顶部图片
        builder.setMessage1("请先完成淘宝授权");//设置标题
        builder.setPositiveText("去授权");
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OpenTaobaoUtil.requestTbAuth(activity);
                dialog.dismiss();
            }
        });
        //设置取消的监听

        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openShareActivity();
                dialog.dismiss();
            }
        });
        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void openShareActivity() {
        // goodsShare is set at declaration and only ever replaced with new objects, so the share
        // screen opens even before the detail load, carrying an empty bean.
        if (goodsShare != null) {
            Intent intent = new Intent(activity, GoodsShareActivity.class);
            intent.putExtra("intent_title", "商品分享");
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentGoodsShareBean", goodsShare);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastUtils.show("获取分享失败");
        }
    }

    private void onCouponBuyClick(String btn) {
        // Does nothing when the record has no url. Otherwise it records the saving and voucher
        // stats, then requests the coupon link and opens the url. If checkLoginAndAuth returns
        // true this happens at once; otherwise it happens from the onConfirm callback passed to
        // it.
        String url = goodsDetail.getUrl();
        if (url != null) {
            final String finalUrl = url;
            String coupon_price = goodsDetail.getQuan_price();
            //节省金额的用户行为捕捉
            saveMoney(activity, dataId, origin, coupon_price);
            StatEvents.trackVoucher(context, dataId, coupon_price);//点击领券购买
            if (OpenTaobaoUtil.checkLoginAndAuth(activity, new OpenTaobaoUtil.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    OpenTaobaoUtil.requestCouponLink(OriginTypeUtil.getOriginCode(origin), dataId, activity);
                    OpenTaobaoUtil.openUrl(activity, finalUrl, 30000);
                }
            })) {
                //统计用户点击进入商品详情和商品链接
                OpenTaobaoUtil.requestCouponLink(OriginTypeUtil.getOriginCode(origin), dataId, activity);
                OpenTaobaoUtil.openUrl(activity, url, 30000);
            }
        }
    }


    /**
     * 展示加载失败布局，点击重新加载
     */
    public void showLoadError() {
        // Shows the error layout and sets its retry button to run the whole of loadGoodsDetail
        // again. loadMoreGoodsList also calls this on a request error.
        detailView.getActionLayout().setVisibility(View.VISIBLE);
        detailView.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoodsDetail();
            }
        });
    }

    //更多弹窗
    @Override
    public void showMorePopup() {
        // Opens the more-options popup anchored to the more button, passing the intent bean that
        // started the screen.
        PopMorePopup.show(activity, intentBean, detailView.getMoreButton());
    }


    /**
     * 回到当前界面时刷新标签信息
     */
    @Override
    public void onResume() {
        // On returning to the screen, the current label holder is sent to the adapter again.
        // isResumed changes only once initData has built the adapter.
        if (detailAdapter != null) {
            detailAdapter.setLabelData(labelData);
            isResumed = true;
        }
    }

    @Override
    public void onPause() {
        if (detailAdapter != null) {
            isResumed = false;
        }
    }

    private void setTitleAlpha(float offset) {
        // The title bar and its background always take the same alpha; the null check skips views
        // that have no title layout.
        if (detailView.getTitleLayout() != null) {
            detailView.getTitleLayout().setAlpha(offset);
            detailView.getTitleBackground().setAlpha(offset);
        }
    }

    /*详情 数据请求 loading */
    private SkeletonScreen skeletonScreen;

    /**
     * Any existing skeleton is hidden first, so retries show only one overlay. The new overlay
     * covers the content layout with a non-shimmering placeholder layout.
     */
    private void showSkeleton() {//显示

        hideSkeleton();

        skeletonScreen = Skeleton.bind(detailView.getContentLayout())
                .load(R.layout.view_layout_skeleton_goods_detail)
                .shimmer(false)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    private void hideSkeleton() {//隐藏
        // Hiding the skeleton also returns the detail list to position 0, so the revealed content
        // starts at the top.
        if (detailView.getRecommendList() != null) {
            detailView.getRecommendList().scrollToPosition(0);
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private void showRecommendView() {
        // The skeleton covers the content while the replacement list loads; refreshGoodsList hides
        // it when the request answers.
        showSkeleton();
        detailView.getNoDataLayout().setVisibility(View.VISIBLE);
        detailView.getDetailLayout().setVisibility(View.GONE);
        refreshGoodsList();
    }

    /**
     * Reverses showRecommendView's layout swap at the start of each detail load.
     */
    private void showDetailView() {
        detailView.getDetailLayout().setVisibility(View.VISIBLE);
        detailView.getNoDataLayout().setVisibility(View.GONE);
    }


    //发现好货 manager
    private StaggeredGridLayoutManager gridLayoutManager;
    //发现好货 adapter
    private RecNoDataRecommendAdapter recommendAdapter;
    //发现好货 list
    private List<MGoodsData> goodsList = new ArrayList<>();
    //pageNo
    private int pageNo = 1;
    /**
     * pageNo is the next page to request, and pageId is the value returned with the last page;
     * loadMoreGoodsList sends both.
     */
    private String pageId = "";

    /**
     * The first call builds the two-column staggered grid, its spacing and the adapter. Later
     * calls only replace the adapter's data with goodsList.
     */
    private void initRecommendList() {//初始配置 recycleView
        if (recommendAdapter != null) {
            recommendAdapter.replaceData(goodsList);
        } else {
            detailView.getNoDataRecommendList().setHasFixedSize(true);
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            detailView.getNoDataRecommendList().setLayoutManager(gridLayoutManager);
            //设置 item 之间的 间隔
            detailView.getNoDataRecommendList().addItemDecoration(new HomePickSpaceItemDecoration(context, 8));
            recommendAdapter = new RecNoDataRecommendAdapter(activity, goodsList);
            recommendAdapter.setOnItemClickListener(new RecNoDataRecommendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    MGoodsData goods = recommendAdapter.getItem(position);
                    long goodsId = goods.getId();
                    // Per the inline note, an id of -100 marks an entry that opens another page
                    // through its JumpBean rather than a goods detail. Jump type 1 is reported as
                    // a goods click; any other type is reported as a link, with the JumpBean's
                    // props merged in.
                    if (goodsId == -100) {
                        //跳转到活动页面
                        JumpBean jumpBean = goods.getJump();
                        int jumpType = jumpBean.getJump_type();
                        EventBean event = new EventBean();
                        event.setName("click");
                        event.setArea("发现好货列表");
                        event.setAddress("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        if (jumpType == 1) {//商品
                            event.setMold("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {//链接
                            event.setMold("normal");
                            properties = EventProps.mergeJumpProps(properties, jumpBean);
                        }
                        event.setProperties(properties);
                        EventProps.sendStatEvent(context, event.getName(), event.getArea(), event.getAddress(), event.getMold(), event.getProperties());
                        String eventRoute = EventProps.joinWithSeparator(false, event.getAddress(), event.getArea());
                        GlobalIntentUtil.openJump(activity, jumpBean, eventRoute);
                    } else {//跳转到商品详情
                        // Other entries open a new detail screen with an intent bean built from
                        // the list item; fromType is fixed at 20011 for this list.
                        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                        bean.setId(goodsId + "");
                        bean.setImage(goods.getPic());
                        bean.setFromType(20011);
                        bean.setGoodsName(goods.getTitle());
                        bean.setCoupon_value(goods.getQuanJine() + "");
                        bean.setSell_num(goods.getXiaoliang() + "");
                        EventBean event = new EventBean();
                        event.setName("click");
                        event.setArea("发现好货列表");
                        event.setAddress("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        properties.put("gid", goodsId);
                        event.setProperties(properties);
                        IntentDetailUtils.openDetailWithTrack(activity, bean, null);
                    }
                }
            });
            detailView.getNoDataRecommendList().setAdapter(recommendAdapter);
        }
    }

    /**
     * 刷新商品列表数据请求
     */

    private void refreshGoodsList() {
//        调用刷新接口之前，需要初始化 pageNo = 1
        pageNo = 1;
        // The page size is fixed at 20. A successful first page sets pageNo to 2 and stores the
        // returned pageId before building the list, and each success adds a load-more listener to
        // the list.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "product/lingquan-live");
        mapParams.put("pageNo", pageNo + "");
        mapParams.put("pageSize", "20");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getHomePickGoodsList(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseHomePickGoodsList response = (ResponseHomePickGoodsList) o;
                        // The skeleton hides on any response, including one with a non-zero
                        // status.
                        hideSkeleton();
                        if (response.getStatus() == 0) {
                            goodsList = (response.getData().getList());
                            pageNo = 2;
                            pageId = response.getData().getPageId();
                            initRecommendList();
                            addLoadMoreListener();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideSkeleton();
                    }
                });
    }

    /**
     * 加载更多商品列表数据请求
     */


    private void loadMoreGoodsList() {
        // A non-empty page is appended, pageNo advances and pageId is replaced. An empty page sets
        // load state 2 to mark the end, and a non-zero status sets state 4 for retry. A request
        // error also shows the detail error layout.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "product/lingquan-live");
        mapParams.put("pageNo", pageNo + "");
        mapParams.put("pageSize", "20");
        mapParams.put("pageId", pageId);
        ApiClient.create2("http://mapi.shopguide.example/")
                .getHomePickGoodsList(RequestParams.buildQuery(mapParams, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        ResponseHomePickGoodsList response = (ResponseHomePickGoodsList) o;
                        if (response.getStatus() == 0) {
                            goodsList = response.getData().getList();
                            if (goodsList.size() > 0) {
                                recommendAdapter.addData(goodsList);
                                pageNo++;//下次请求 pageNo
                                pageId = response.getData().getPageId();
                                recommendAdapter.setLoadState(3);
                            } else {//商品加载完成
                                recommendAdapter.setLoadState(2);//商品加载完成
                            }
                        } else {
                            recommendAdapter.setLoadState(4);//加载失败，点击重试
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("HomePickFgNewPresenter--loadMoreGoodsListData--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        showLoadError();
                        recommendAdapter.setLoadState(4);//加载失败，点击重试
                    }
                });
    }

    /**
     * 滚动 准备 加载数据
     */
    public void addLoadMoreListener() {//滚动加载数据
        // When scrolling stops, the larger of the two columns' last visible positions is taken. If
        // that is the final item and the load state is neither 0 nor 2, the next page is
        // requested. Setting state 1 and then 0 before the request makes later idle events skip
        // loading until the response sets 2, 3 or 4. If the adapter adds one footer row, 20 goods
        // give an itemCount of 21, and a last position of 20 triggers a load.
        detailView.getNoDataRecommendList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //得到当前显示的最后一个item的位置
                    int[] lastPositions = new int[2];
                    int[] into = gridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    int lastPosition = Math.max(into[0], into[1]);

                    // Per the inline note, a single item means the list has no goods, so the state
                    // becomes 2 and no request is made.
                    if (gridLayoutManager.getItemCount() == 1) {//当前 暂无商品
                        recommendAdapter.setLoadState(2);//暂无商品
                    } else {
                        //判断是否滚动到底部
                        LogUtil.log("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--itemCount-->" + gridLayoutManager.getItemCount());
                        LogUtil.log("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--lastVisibleItem-->" + lastPosition);
                        if (lastPosition + 1 == gridLayoutManager.getItemCount()) {
                            //加载更多功能的代码

                            if (recommendAdapter.getLoadState() != 0 && recommendAdapter.getLoadState() != 2) {
                                recommendAdapter.setLoadState(1);
                                recommendAdapter.setLoadState(0);
                                loadMoreGoodsList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


}
