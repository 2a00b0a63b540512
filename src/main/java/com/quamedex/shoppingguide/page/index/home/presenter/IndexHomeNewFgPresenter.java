package com.quamedex.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.quamedex.shoppingguide.adapter.BaseFragmentAdapter;
import com.quamedex.shoppingguide.model.AdPopularizeInfoBean;
import com.quamedex.shoppingguide.model.AdPopularizeListBean;
import com.quamedex.shoppingguide.model.CommonData;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.Ad_Popularize_Data;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.model.response.ResponseAdPopularize;
import com.quamedex.shoppingguide.model.response.ResponseCommonData;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.quamedex.shoppingguide.page.index.home.HomePickNewFragment;
import com.quamedex.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.quamedex.shoppingguide.page.index.home.IndexHomeHeaderViews;
import com.quamedex.shoppingguide.page.index.home.adapter.HomeTabAdapter;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageNotice;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointInfo;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchHot;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.page.web.WebViewSpeSubActivity;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.PushInitPrefs;
import com.quamedex.shoppingguide.biz.AdPopularizeBizImpl;
import com.quamedex.shoppingguide.biz.GoodsSearchBizImpl;
import com.quamedex.shoppingguide.biz.TodayClassifyBizImpl;
import com.quamedex.shoppingguide.biz.contract.AdPopularizeBiz;
import com.quamedex.shoppingguide.biz.contract.ClassifyDao;
import com.quamedex.shoppingguide.biz.contract.GoodsSearchBiz;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.nav.SearchIntentUtils;
import com.dtk.lib_base.cache.PointInfoCache;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * @desc 首页顶部视图Presenter类
 */
public class IndexHomeNewFgPresenter {

    private ArrayList<Goods_Search_Hot_New> searchWordList;
    public static List<Goods_Search_Hot_New> searchHotList = new ArrayList<>();

    private Handler handler;
    private Activity activity;
    private Context context;
    private GoodsSearchBiz hotSearchDao;
    private AdPopularizeBiz adDao;
    private ClassifyDao classifyDao;
    private Goods_Search_Hot_New assignedHotWord;

    //标识位：是否标识分类
    private boolean categorySelected = false;

    //更新次数
    private long updateTimes = 0;

    private List<BaseFragment> fragments;
    private BaseFragmentAdapter pageAdapter;
    private String selectedCid = "";

    private List<Today_Classify> classifyList;
    private List<Today_Classify> tabClassifies;

    private List<TabItem> tabItems;
    private HomeTabAdapter categoryAdapter;

    //是否正在加载分类
    private boolean loadingClassify = false;

    private IndexHomeHeaderViews view;

    //悬浮广告
    private List<AdPopularizeListBean> adPopularizeList;
    private List<Ad_Popularize_Data> adPopularizeDataList;
    private List<Ad_Popularize_Data> cachedAdPopularize;
    private ResponseAdPopularize.AdPopularizeDataBean adPopularizeData;
    private AdPopularizeInfoBean adPopularizeInfo;


    public IndexHomeNewFgPresenter(IndexHomeHeaderViews view) {
        this.fragments = new ArrayList<>();
        this.classifyList = new ArrayList<>();
        this.tabClassifies = new ArrayList<>();
        this.tabItems = new ArrayList<>();
        this.assignedHotWord = new Goods_Search_Hot_New();

        //悬浮广告
        this.adPopularizeList = new ArrayList<>();
        this.adPopularizeDataList = new ArrayList<>();
        this.cachedAdPopularize = new ArrayList<>();

        this.handler = new Handler();
        this.updateMsgTask = new MsgUpdateRunnable();

        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();

        this.adDao = new AdPopularizeBizImpl();
        this.classifyDao = new TodayClassifyBizImpl();
        this.hotSearchDao = new GoodsSearchBizImpl();
    }

    public BaseFragment getFragment(int position) {
        return pageAdapter.getFragmentAt(position);
    }


    /*------------------获取热搜---------------------------------------------------------------------*/
    public void loadSearchHot() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/new-search-words");
        ApiClient.create2("http://mapi.shopguide.example/").getHotSearchNew(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseSearchHot>() {
                    @Override
                    public void accept(ResponseSearchHot responseSearchHot) {
                        if (responseSearchHot != null && responseSearchHot.getData().size() > 0) {
                            searchHotList = responseSearchHot.getData();
                            searchWordList = new ArrayList<>();
                            for (int i = 0; i < searchHotList.size(); i++) {
                                if (searchHotList.get(i).getAssign() != 1) {
                                    searchWordList.add(searchHotList.get(i));
                                }
                            }
                            for (Goods_Search_Hot_New item : searchHotList) {
                                if (item.getAssign() == 1) {
                                    assignedHotWord = item;
                                }
                            }

                            if (assignedHotWord != null) {
                                view.getTitleTextView().setText(assignedHotWord.getName());
                            }

                            hotSearchDao.countSearch();
                            hotSearchDao.saveHotSearchList(searchWordList);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /*------------------分类选择---------------------------------------------------------------------*/
    public void selectCategory(String cid) {
        categorySelected = true;
        selectedCid = cid;
        //设置选中的分类的位置
        int selectedPosition = 0;
        if (classifyList != null && classifyList.size() > 0) {
            if (classifyList != null && classifyList.size() > 0) {
                selectedPosition = 0;
                for (int i = 0; i < classifyList.size(); i++) {
                    if ((classifyList.get(i).getCid() + "").equals(selectedCid)) {
                        selectedPosition = i;
                    }
                }
            }
        }
        //选中当前分类条目
        view.getViewPager().setCurrentItem(selectedPosition, true);
    }

    /*--------------HeaderView 获取应用积分信息-----------------------------------------------------------*/
    //加载眼前公共头部信息
    public void loadHeaderData() {
        //获取签到信息
        loadIntegral();
        //未读消息
        updateMsgData();
    }

    private void loadIntegral() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "integral/get-center-integral");
        ApiClient.create2("http://mapi.shopguide.example/").getPointInfo(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo responsePointInfo) throws Exception {
                        if (responsePointInfo != null) {
                            if (responsePointInfo.getStatus() == 0
                                    || responsePointInfo.getCode() == 0) {
                                PointInfoBean pointInfoBean = responsePointInfo.getData();
                                showSignInfo(pointInfoBean);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /*--------------HeaderView 消息服务部分-----------------------------------------------------------*/
    private IndexHomeNewFgPresenter.MsgUpdateRunnable updateMsgTask;

    private void updateMsgData() {
        if (AppConfigUtil.isLoggedIn(context)) {
            Map<String, String> params = new HashMap<>();
            params.put("r", "category/get-red-status");
            ApiClient.create2("http://mapi.shopguide.example/").getMessageNotice(RequestParams.buildParams(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            handleNotice((ResponseMessageNotice) value);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            LogUtil.error("IndexHomeNewFgPresenter-updateMsgData-onError->" + Log.getStackTraceString(throwable));
                            setMsgVisibility(View.GONE);
                            scheduleMsgUpdate();
                        }

                        @Override
                        public void onComplete() {
                        }

                        private void handleNotice(ResponseMessageNotice messageNotice) {
                            scheduleMsgUpdate();
                            int status = messageNotice.getStatus();
                            LogUtil.info("IndexHomeNewFgPresenter-updateMsgData-onNext--status->" + status);
                            updateTimes++;
                            LogUtil.info("IndexHomeNewFgPresenter-updateMsgData-onNext--times->" + updateTimes);
                            if (status == 0) {
                                int isRead = messageNotice.getData();
                                if (isRead == 1) {
                                    setMsgVisibility(View.VISIBLE);
                                } else {
                                    setMsgVisibility(View.GONE);
                                }
                            }
                        }
                    });
        } else {
            setMsgVisibility(View.GONE);
        }
    }

    class MsgUpdateRunnable implements Runnable {
        @Override
        public void run() {
            updateMsgData();
        }
    }

    private void setMsgVisibility(int visibility) {
        if (view.getSecondView() != null) {
            view.getSecondView().setVisibility(visibility);
        }
    }

    /*------------------NewHeader-HeaderView 获取签到信息---------------------------------------------*/
    private void showSignInfo(PointInfoBean result) {
        //保存积分信息
        PointInfoCache.save(context, result);

        int displaySign = result.getDisplaySign();
        if (view.getRelativeLayout() != null) {
            if (displaySign == 1) {
                view.getRelativeLayout().setVisibility(View.VISIBLE);
                view.getFirstView().setVisibility(View.GONE);

                int hasSign = result.getHasSign();
                if (hasSign == 1) {
                    //当天是否已经签到,隐藏签到文字
                    view.getFifthLinearLayout().setVisibility(View.GONE);
                    view.getFourthLinearLayout().setVisibility(View.VISIBLE);
                } else {
                    view.getFifthLinearLayout().setVisibility(View.VISIBLE);
                    view.getFourthLinearLayout().setVisibility(View.GONE);
                }
            } else {
                view.getRelativeLayout().setVisibility(View.GONE);
                view.getFirstView().setVisibility(View.VISIBLE);
            }
        }

    }

    /* # ----------------------------------首页分类页初始化数据加载----*/

    //首页分类
    public void loadIndexInit() {
        //1.节省金额入口
        refreshSavingEntry();

        //2.页面元素
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/index-init");
        ApiClient.create2("http://mapi.shopguide.example/").getCommonBeanData(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleCommonResponse((ResponseCommonData) value);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCommonResponse(ResponseCommonData resp) {
                        if (resp.getStatus() == 0) {
                            CommonData data = resp.getData();
                            handleCommonData(data);
                        }
                    }
                });
    }

    private void handleCommonData(CommonData data) {

        //【节省金额入口】
        AppConfigPrefs.setShowSavingMoney(data.getShow_saving_money());
        JumpBean jumpBean = data.getSaving_jump();
        if (jumpBean != null) {
            AppConfigPrefs.setSavingMoneyUrl(jumpBean.getJump_value());
            AppConfigPrefs.setSavingMoneyTitle(jumpBean.getJump_title());
        }
        refreshSavingEntry();
    }

    private void refreshSavingEntry() {
        int showSavingMoney = AppConfigPrefs.getShowSavingMoney();
        if (view.getFirstLinearLayout() != null) {
            if (showSavingMoney == 1) {
                view.getFirstLinearLayout().setVisibility(View.VISIBLE);
                view.getSixthLinearLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //今日省钱金额入口
                        String url = AppConfigPrefs.getSavingMoneyUrl();
                        String title = AppConfigPrefs.getSavingMoneyTitle();
                        Intent intent = new Intent(activity, WebViewNativeActivity.class);
                        intent.putExtra("intent_title", title);
                        intent.putExtra("intent_webview_address", url);
                        intent.putExtra("intent_type", 30000);
                        activity.startActivity(intent);
                    }
                });
            } else if (showSavingMoney == 0) {
                view.getFirstLinearLayout().setVisibility(View.GONE);
            }
        }
    }

    public void refreshTabs() {
        loadClassifyLocal(true);
        if (!loadingClassify) {
            int status = PushInitPrefs.getTodayClassifyStatus();
            //展示数据库中分类
            if (status == 1) {
                loadClassifyLocal(false);
            } else {
                loadClassifyFromServer();
            }
        }
    }

    private void loadClassifyFromServer() {
        loadingClassify = true;
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        ApiClient.create2("http://mapi.shopguide.example/").getCategoryPro(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryPro>() {
                    @Override
                    public void accept(ResponseCategoryPro responseCategory) {
                        LogUtil.info("IndexHomeNewFgPresenter--call---->" + responseCategory.getStatus());
                        if (responseCategory != null) {
                            List<ResponseCategoryPro.DataBean> dataBeans = responseCategory.getData();
                            //处理成数据库分类
                            tabClassifies = new ArrayList<>();
                            fragments = new ArrayList<>();
                            List<Today_Classify> todayClassifies = new ArrayList<>();
                            for (int i = 0; i < dataBeans.size(); i++) {
                                ResponseCategoryPro.DataBean dataBean = dataBeans.get(i);
                                Today_Classify classify = new Today_Classify();
                                classify.setCid(dataBean.getCid());
                                classify.setIcon(dataBean.getIcon());
                                classify.setTitle(dataBean.getName());
                                classify.setApp_pic(dataBean.getBanner());
                                classify.setPageType(dataBean.getType());
                                JumpBean jumpBean = dataBean.getJump();
                                if (jumpBean != null) {
                                    classify.setPageValue(jumpBean.getJump_value());
                                }
                                Gson gson = new Gson();
                                classify.setPicJson(gson.toJson(dataBean.getPic()));
                                classify.setSubclass(gson.toJson(dataBean.getSub_class()));

                                todayClassifies.add(classify);
                            }

                            classifyList = todayClassifies;

                            //将分类保存至数据库
                            classifyDao.countClassify();
                            classifyDao.saveClassifyList(classifyList);
                            PushInitPrefs.setTodayClassifyStatus(1);

                            //分类
                            tabClassifies = new ArrayList<>();
                            fragments = new ArrayList<>();

                            for (int i = 0; i < classifyList.size(); i++) {
                                Today_Classify item = classifyList.get(i);
                                if (item.getPageType() == 1) {
                                    tabClassifies.add(item);
                                    HomeWebColumnFragment fragment = HomeWebColumnFragment.newInstance(item.getTitle(), item.getPageValue() + "", i);
                                    fragments.add(fragment);
                                    LogUtil.info("IndexHomeNewFgPresenter--setTodayNewsViewPager-server-getPageValue-add->" + item.getPageValue());
                                } else {
                                    if (item.getCid() == -1) {//首页
                                        tabClassifies.add(item);
                                        HomePickNewFragment fragment = HomePickNewFragment.newInstance(item.getTitle(), item.getCid() + "", i, "首页");
                                        fragments.add(fragment);
                                        LogUtil.info("IndexHomeNewFgPresenter--setTodayNewsViewPager-server-todayTabName-add->" + item.getTitle());
                                    } else {
                                        tabClassifies.add(item);
                                        HomeCategoryNewFragment fragment = HomeCategoryNewFragment.newInstance(item.getTitle(), item.getCid(), i, "首页");
                                        fragments.add(fragment);
                                        LogUtil.info("IndexHomeNewFgPresenter--setTodayNewsViewPager-server-todayTabName-add->" + item.getTitle());
                                    }
                                }
                            }
                            //设置加载完成状态
                            setLoadingVisible(false);

                            //加载分类信息
                            List<String> todayTabName = new ArrayList<>();
                            //图片
                            tabItems = new ArrayList<>();
                            Gson gson = new Gson();
                            TabItem item = new TabItem();
                            for (Today_Classify tabItem : tabClassifies) {
                                item = new TabItem();
                                item.setTitle(tabItem.getTitle());
                                item.setPicJson(tabItem.getPicJson());
                                tabItems.add(item);
                                todayTabName.add(tabItem.getTitle());
                            }

                            //设置Tab
                            setupTabs(todayTabName, tabItems, fragments);

                            loadingClassify = false;
                        } else {
                            loadingClassify = false;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        try {
                            loadClassifyLocal(false);
                            PushInitPrefs.setTodayClassifyStatus(0);
                            loadingClassify = false;
                            LogUtil.error("IndexHomeNewFgPresenter--call---HTTP_ERROR->" + throwable.toString());
                            throwable.printStackTrace();
                        } catch (Throwable e) {
                            loadClassifyLocal(false);
                            PushInitPrefs.setTodayClassifyStatus(0);
                            loadingClassify = false;
                            LogUtil.error("IndexHomeNewFgPresenter--call---HTTP_ERROR->" + e.toString());
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setLoadingVisible(boolean b) {
        if (view.getSecondLinearLayout() != null) {
            if (b) {
                view.getSecondLinearLayout().setVisibility(View.VISIBLE);
            } else {
                view.getSecondLinearLayout().setVisibility(View.GONE);
            }
        }
    }

    private void loadClassifyLocal(boolean handleError) {
        if (!handleError) {
            loadingClassify = true;
        }
        classifyList = classifyDao.findClassify("id=id", "id");
        if (classifyList.size() > 0) {
            //分类
            fragments = new ArrayList<>();
            tabClassifies = new ArrayList<>();

            for (int i = 0; i < classifyList.size(); i++) {
                Today_Classify item = classifyList.get(i);

                if (item.getPageType() == 1) {
                    tabClassifies.add(item);
                    HomeWebColumnFragment fragment = HomeWebColumnFragment.newInstance(item.getTitle(), item.getPageValue() + "", i);
                    fragments.add(fragment);
                    LogUtil.info("IndexHomeNewFgPresenter--setError-server-getPageValue-add->" + item.getPageValue());
                } else {
                    if (item.getCid() == -1) {//首页
                        tabClassifies.add(item);
                        HomePickNewFragment fragment = HomePickNewFragment.newInstance(item.getTitle(), item.getCid() + "", i, "首页");
                        fragments.add(fragment);
                        LogUtil.info("IndexHomeNewFgPresenter--setError-server-todayTabName-add->" + item.getTitle());
                    } else {
                        tabClassifies.add(item);
                        HomeCategoryNewFragment fragment = HomeCategoryNewFragment.newInstance(item.getTitle(), item.getCid(), i, "首页");
                        fragments.add(fragment);
                        LogUtil.info("IndexHomeNewFgPresenter--setError-server-todayTabName-add->" + item.getTitle());
                    }
                }
            }

            List<String> todayTabName = new ArrayList<>();
            //图片
            tabItems = new ArrayList<>();
            Gson gson = new Gson();
            TabItem item = new TabItem();
            for (Today_Classify tabItem : tabClassifies) {
                item = new TabItem();
                item.setTitle(tabItem.getTitle());
                item.setPicJson(tabItem.getPicJson());
                tabItems.add(item);
                todayTabName.add(tabItem.getTitle());
            }
            setupTabs(todayTabName, tabItems, fragments);
            loadingClassify = false;
        } else {
            //没有本地分类时设置默认分类(精选)
            fragments = new ArrayList<>();
            tabClassifies = new ArrayList<>();
            Today_Classify classify = new Today_Classify();
            classify.setTitle("精选");
            classify.setCid(-1);
            fragments.add(HomePickNewFragment.newInstance(classify.getTitle(), classify.getCid() + "", 0, "首页"));
            tabClassifies.add(classify);
            //加载默认
            List<String> todayTabName = new ArrayList<>();
            //图片
            tabItems = new ArrayList<>();
            TabItem item = new TabItem();
            item.setTitle(classify.getTitle());
            tabItems.add(item);
            todayTabName.add(classify.getTitle());
            //设置Tab
            setupTabs(todayTabName, tabItems, fragments);
            if (!handleError) {
                loadingClassify = false;
            }
        }
    }

    private void setupTabs(List<String> titles, List<TabItem> tabItems, List<BaseFragment> fragments) {
        if (view.getFragment().isAdded()) {
            if (pageAdapter == null) {
                pageAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), activity);
                pageAdapter.setData(titles, fragments);
                view.getViewPager().setAdapter(pageAdapter);
            } else {
                pageAdapter.updateData(titles, fragments);
            }
            //tabItem
            view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
            view.getViewPager().setOffscreenPageLimit(Math.max(tabItems.size(), 10));
        }
    }

    /**********************************************************************
     * Category
     *********************************************************************/
    /*-----------------分类按钮部分-------------------------------*/
    public void setupCategoryAdapter() {
        categoryAdapter = new HomeTabAdapter(context, tabClassifies, view.getViewPager().getCurrentItem());
        view.getGridView().setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }


    /*--------------点击搜索-----------------------------------------------------------------------*/
    public void onSearchClick() {
        //Presenter中进行数据分析上报

        //事件
        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setArea("首页搜索");
        eventBean.setAddress("首页");
        eventBean.setMold("normal");

        EventProps.sendStatEvent(context.getApplicationContext(),
                eventBean.getName(),
                eventBean.getArea(),
                eventBean.getAddress(),
                eventBean.getMold(),
                eventBean.getProperties());

        //生成上传页面路径
        String pagePath = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

        SearchIntentUtils.startSearch(activity,
                "intent_search_from_normal_start",
                pagePath, assignedHotWord);
    }

    /*--------------------更新未读消息服务交给Handler 20s更新一次-----------------------------------------*/
    public void scheduleMsgUpdate() {
        if (handler != null) {
            handler.removeCallbacks(updateMsgTask);
            handler.postDelayed(updateMsgTask, 20000L);
        }
    }

    public void cancelMsgUpdate() {
        if (handler != null) {
            handler.removeCallbacks(updateMsgTask);
        }
    }

    /*---------------悬浮广告请求部分--------------------------------------------------------------*/
    //加载悬浮广告
    public void loadAdPopularize() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "recommend/fixed");
        ApiClient.create2("http://mapi.shopguide.example/").getAdPop(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseAdPopularize>() {
                    @Override
                    public void accept(ResponseAdPopularize responseAdPopularize) {
                        if (responseAdPopularize != null) {
                            if (responseAdPopularize.getStatus() == 0) {
                                adPopularizeData = responseAdPopularize.getData();
                                adPopularizeInfo = adPopularizeData.getInfo();
                                TimeUtil.syncServerTime(adPopularizeInfo.getServer_time());
                                adPopularizeList = adPopularizeData.getList();
                                cachedAdPopularize = adDao.findByAdType(90002, "show_time");
                                if (adPopularizeInfo.getEmptyList() == 0) {//有数据
                                    adPopularizeDataList = new ArrayList<>();
                                    for (AdPopularizeListBean adInfo : adPopularizeList) {
                                        Ad_Popularize_Data data = new Ad_Popularize_Data();
                                        data.setAd_id(adInfo.getAd_id());
                                        data.setTitle(adInfo.getTitle());
                                        data.setImg_url(adInfo.getImg_url());
                                        data.setContent_type(adInfo.getContent_type());
                                        data.setContent(adInfo.getContent());
                                        data.setImg_width(adInfo.getImg_width());
                                        data.setImg_height(adInfo.getImg_height());
                                        data.setOpen_type(adInfo.getOpen_type());
                                        data.setAd_type(90002);

                                        JumpBean jump_arr = adInfo.getJump();
                                        if (jump_arr != null) {
                                            data.setJump_tag(1);
                                            data.setJump_title(jump_arr.getJump_title());
                                            data.setJump_type(jump_arr.getJump_type());
                                            data.setJump_value(jump_arr.getJump_value());
                                            data.setJump_sub_column(jump_arr.getJump_sub_column());
                                            LogUtil.info("IndexHomeNewFgPresenter--setAdPop-JumpBean->" + jump_arr.getJump_value());
                                        } else {
                                            data.setJump_tag(0);
                                        }

                                        //赋值存库的值
                                        for (Ad_Popularize_Data item : cachedAdPopularize) {
                                            if (item.getAd_id() == adInfo.getAd_id()) {
                                                data.setShow_time(item.getShow_time());
                                                data.setServer_time(item.getServer_time());
                                            }
                                        }
                                        adPopularizeDataList.add(data);
                                    }

                                    //删除原始数据,重新保存  重要
                                    adDao.deleteByAdType(90002);
                                    //2.存储到数据库
                                    adDao.saveAdPopularizeList(adPopularizeDataList);
                                    cachedAdPopularize = adDao.findByAdType(90002, "show_time");
                                    showAdFloat(cachedAdPopularize);
                                }
                            } else {
                                //隐藏
                                hideAdFloat();
                            }
                        } else {
                            //隐藏
                            hideAdFloat();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.info("IndexHomeNewFgPresenter--setRecommendFloatData_call--HTTP_ERROR-->" + "异常");
                        throwable.printStackTrace();
                    }
                });
    }

    private void showAdFloat(List<Ad_Popularize_Data> adPopList) {
        view.getThirdLinearLayout().setVisibility(View.VISIBLE);
        LogUtil.info("IndexHomeNewFgPresenter--setAdFloatData--getServer_time-->" + adPopList.get(0).getServer_time());
        LogUtil.info("IndexHomeNewFgPresenter--setAdFloatData--getShow_time-->" + adPopList.get(0).getShow_time());
        LogUtil.info("IndexHomeNewFgPresenter--setAdFloatData-adPopList--size->" + adPopList.size());

        //显示或隐藏关闭按钮
        if (adPopularizeInfo.getClose_btn() == 1) {
            view.getSeventhLinearLayout().setVisibility(View.VISIBLE);
        } else {
            view.getSeventhLinearLayout().setVisibility(View.GONE);
        }

        //是否是每日弹出-更新服务器时间
        if (adPopularizeInfo.getClose_after() == 1) {
            //判断显示超过24小时,显示
            boolean overStartDay = DateUtils.hasElapsed(adPopList.get(0).getServer_time(),
                    adPopularizeInfo.getServer_time(), DateUtils.hoursToSeconds(24));
            if (overStartDay) {
                ContentValues cv = new ContentValues();
                cv.put("server_time", Long.valueOf(adPopularizeInfo.getServer_time()));
                adDao.updateAdPopularize(cv, "ad_type=90002");
                //显示广告
                Ad_Popularize_Data ad_popularize_data = new Ad_Popularize_Data();
                if (adPopularizeInfo.getContent_source() == 1) {
                    //指定索引数据
                    ad_popularize_data = adPopList.get(0);
                } else if (adPopularizeInfo.getContent_source() == 2) {
                    //随机数据
                    int select = PriceFormatter.randomInt(0, adPopList.size());
                    ad_popularize_data = adPopList.get(select);
                } else {
                    ad_popularize_data = adPopList.get(0);
                }
                showAdImage(ad_popularize_data);
            } else {
                hideAdFloat();
            }
        } else {
            //显示广告
            Ad_Popularize_Data ad_popularize_data = new Ad_Popularize_Data();
            if (adPopularizeInfo.getContent_source() == 1) {
                //指定索引数据
                ad_popularize_data = adPopList.get(0);
            } else if (adPopularizeInfo.getContent_source() == 2) {
                //随机数据
                int select = PriceFormatter.randomInt(0, adPopList.size());
                ad_popularize_data = adPopList.get(select);
            } else {
                ad_popularize_data = adPopList.get(0);
            }
            ContentValues cv = new ContentValues();
            cv.put("server_time", Integer.valueOf(0));
            adDao.updateAdPopularize(cv, "ad_type=90002");
            showAdImage(ad_popularize_data);
        }
    }

    private void showAdImage(Ad_Popularize_Data adPopularizeData) {
        if (adPopularizeData.getImg_url() != null) {//显示图片
            String where = "ad_id=" + adPopularizeData.getAd_id();
            //显示后,次数+1
            ContentValues cv = new ContentValues();
            int updateTime = adPopularizeData.getShow_time() + 1;
            cv.put("show_time", Integer.valueOf(updateTime));
            adDao.updateAdPopularize(cv, where);
            //设置图片宽高
            int height = adPopularizeData.getImg_height();
            int width = adPopularizeData.getImg_width();
            if (height != 0 && width != 0) {
                float aspectRatio = (float) width / height;
                if (aspectRatio == 0) {
                    aspectRatio = 0.75f;
                }
                view.getImageView().setAspectRatio(aspectRatio);
            }
            //显示广告
            view.getImageView().setVisibility(View.VISIBLE);
            //点击事件
            view.getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdClick(adPopularizeData, adPopularizeData.getContent());
                }
            });
            view.getSeventhLinearLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAdFloat();
                }
            });
            //显示图片
            RoundImageHelper.loadImage(adPopularizeData.getImg_url(), view.getImageView());
        } else {
            hideAdFloat();
        }
    }

    private void hideAdFloat() {
        view.getThirdLinearLayout().setVisibility(View.GONE);
    }

    //广告点击
    private void onAdClick(Ad_Popularize_Data adPop, String content) {
        if (adPop.getJump_tag() == 1) {
            int jumpType = adPop.getJump_type();

            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title(adPop.getJump_title());
            jumpBean.setJump_type(jumpType);
            jumpBean.setJump_value(adPop.getJump_value());
            jumpBean.setJump_sub_column(adPop.getJump_sub_column());

            //事件上报
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea("首页右侧悬浮");
            eventBean.setAddress("首页/首页顶部分类1");
            Properties properties = new Properties();
            if (jumpType == 1) {//商品
                eventBean.setMold("goods");
                properties.put("gid", jumpBean.getJump_value());
            } else {
                eventBean.setMold("normal");
                properties = EventProps.mergeJumpProps(properties, jumpBean);
            }

            eventBean.setProperties(properties);

            EventProps.sendStatEvent(context,
                    eventBean.getName(),
                    eventBean.getArea(),
                    eventBean.getAddress(),
                    eventBean.getMold(),
                    eventBean.getProperties());

            String pagePath = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

            //执行页面跳转
            GlobalIntentUtil.openJump(activity, jumpBean, pagePath);
        } else {
            //事件上报
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea("首页右侧悬浮");
            Properties props = new Properties();

            EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
            if (adPopularizeInfo.getClose_after() != 3) {
                hideAdFloat();
            }
            int contentType = adPop.getContent_type();
            if (contentType == 2) {//商品
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(content);
                bean.setFromType(20011);
                IntentDetailUtils.openDetail(activity, bean);
            } else {//web
                if (contentType == 1) {
                    if (content != null && !content.equals("")) {
                        Intent intent = new Intent(activity, WebViewSpeSubActivity.class);
                        intent.putExtra("intent_webview_address", content);
                        intent.putExtra("intent_type", 30000);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

}
