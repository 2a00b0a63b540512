/*
 * Drives the main index screen: it builds a five-tab bottom bar with one child fragment per tab,
 * keeps the bar and the ViewPager in step in both directions, then fetches a remote configuration
 * that can restyle and replace the bar's tabs. It also reports a user visit, opens targets carried
 * in by push launch extras, checks for an app update and queues an update dialog. It also fetches
 * a home advertising popup whose rows are cached in a local store, so show counts and last-shown
 * times survive between responses. The ad flow runs the handler inside hideLoading, then
 * showAdPopData, then showAdPop, and relies on popInfo being filled in by that handler first. When
 * the popup is shown or hidden is left to the DialogManager singleton, which this class tells when
 * the ad image is ready or the popup is gone.
 */
package com.quamedex.shoppingguide.page.index.aindex.presenter;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AdPopularizeBizImpl;
import com.quamedex.shoppingguide.biz.UpdateInfoBizImpl;
import com.quamedex.shoppingguide.biz.contract.AdPopularizeBiz;
import com.quamedex.shoppingguide.biz.contract.UpdateInfoBiz;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.PopControllerPrefs;
import com.quamedex.shoppingguide.dialog.DialogManager;
import com.quamedex.shoppingguide.model.AdPopularizeInfoBean;
import com.quamedex.shoppingguide.model.AdPopularizeListBean;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.Message;
import com.quamedex.shoppingguide.model.db.Ad_Popularize_Data;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;
import com.quamedex.shoppingguide.model.response.ResponseAdPopularize;
import com.quamedex.shoppingguide.model.response.ResponseAppUpdate;
import com.quamedex.shoppingguide.model.response.ResponseMessage;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivityView;
import com.quamedex.shoppingguide.page.index.aindex.IndexColumnFragment;
import com.quamedex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.quamedex.shoppingguide.page.index.aindex.adapter.RecIndexIndicatorAdapter;
import com.quamedex.shoppingguide.page.index.aindex.bean.BottomGuidanceDataBean;
import com.quamedex.shoppingguide.page.index.aindex.bean.GlobalConfigBean;
import com.quamedex.shoppingguide.page.index.aindex.bean.HomePageModulesInfoBean;
import com.quamedex.shoppingguide.page.index.aindex.bean.IndexFragmentBean;
import com.quamedex.shoppingguide.page.index.aindex.bean.IndexIndicatorBean;
import com.quamedex.shoppingguide.page.index.aindex.bean.ResponsePageConfig;
import com.quamedex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.quamedex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quamedex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.quamedex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quamedex.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.quamedex.shoppingguide.page.web.WebViewSpeSubActivity;
import com.quamedex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.update.ApkDownloadHelper;
import com.quamedex.shoppingguide.util.update.UpdateConfig;
import com.dtk.lib_base.entity.HomeAdSuperDialogPoster;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogHelper;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_stat.util.DeviceInfoUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Implements the page-level callbacks of IndexPageView; network calls run on the IO scheduler, and
 * their results are observed back on the Android main thread before any view or field is touched.
 */
public class IndexPresenter implements IndexPageView {

    /**
     * Bottom-bar tab state, one bean per tab, where the current flag marks the selected tab.
     * setupTabs and updatePageData replace it wholesale, and each type 4 tab click installs a new
     * list, so code holding an older list reference sees stale state.
     */
    private List<IndexIndicatorBean> indicatorBeans;
    /**
     * Page order of the ViewPager: entry j holds the jump value of page j, so tab clicks and page
     * swipes are matched to each other through jump values rather than positions.
     */
    private List<IndexFragmentBean> fragmentBeans;
    private List<IndexFragmentBean> fragmentBeansCopy;
    private IndexFragmentAdapterFix fragmentAdapter;
    private List<BaseChildFragment> fragments;
    private List<String> tabTitles;
    /**
     * View contract that supplies the pager, the tab RecyclerView, the tab background and the ad
     * popup views.
     */
    private IndexActivityView view;
    private BaseIndexActivity activity;
    /**
     * Launch intent; read for from_type, need_permisison and the push extra, and changed in place
     * when handlePushIntent consumes the push extra.
     */
    private Intent intent;
    /**
     * Value of the from_type extra, 0 when absent; showLoading acts only on 1 and 3.
     */
    private int fromType;
    private RecIndexIndicatorAdapter indicatorAdapter;
    /**
     * Grid whose span count equals the tab count, so each tab takes one equal column;
     * updatePageData resets the span when the tab set changes.
     */
    private GridLayoutManager layoutManager;
    /**
     * Installed version code, set by scrollToTop and compared in handleUpdateResult against the
     * server's latest code.
     */
    private int versionCode;
    private ApkDownloadHelper.UpdateCallback updateCallback;
    private String channel;
    private boolean needPermission;
    private Context context;

    // 广告弹窗
    private ResponseAdPopularize.AdPopularizeDataBean popularizeData;
    /**
     * Popup settings from the latest ad response: close mode, interval, server time, content
     * source, image size and close button. showAdPopData and showAdPop read it without null
     * checks, so they must only run after the ad response handler has set it.
     */
    private AdPopularizeInfoBean popInfo;
    private List<AdPopularizeListBean> popList = new ArrayList<>();
    private AdPopularizeBiz adPopDao;
    private List<Ad_Popularize_Data> adPopDataList = new ArrayList<>();
    /**
     * Rows read back from the local store for ad type 90001. Before a rebuild it supplies the show
     * counts and last server times to carry over; afterwards it is the list showAdPopData chooses
     * from.
     */
    private List<Ad_Popularize_Data> cachedAdPopData = new ArrayList<>();
    private boolean initialized = false;
    private UpdateInfoBiz updateInfoDao = new UpdateInfoBizImpl();  // 更新数据库操作对象

    /**
     * The view must already hold the activity's launch intent, because from_type, need_permisison
     * and the push extra are read from it here and later. The permission request starts
     * immediately when need_permisison is true.
     */
    public IndexPresenter(IndexActivityView accessor) {
        view = accessor;
        adPopDao = new AdPopularizeBizImpl();      // 广告弹窗数据库管理对象
        activity = accessor.getBaseActivity();                   // Activity
        context = activity.getApplicationContext();   // Context
        intent = accessor.getActivityIntent();                     // Intent
        fromType = intent.getIntExtra("from_type", 0);
        needPermission = intent.getBooleanExtra("need_permisison", false);
        initialized = false;
        if (needPermission) {
            requestPermissions();
        }
        // Starts this screen with the DialogManager displaying flag cleared, the same state
        // hideAdPop leaves behind.
        DialogManager.getInstance().setDialogDisplaying(false);
    }

    @Override
    public void refreshData() {
        String imei = DeviceInfoUtil.getImei(context);
        int versionCode = AppConfigUtil.getAppVersionCode();
        LogUtil.debug("IndexAcPresenter_userVisit---versionCode->" + versionCode);
        // A visit is reported only when a device IMEI is available; without one nothing is sent.
        if (!TextUtils.isEmpty(imei) && !TextUtils.isEmpty(versionCode + "")) {
            Map params = new HashMap<>();
            // Each value, including the route in r, is encoded with RequestParams.encode and the
            // map is built with buildEncoded, unlike the other requests here, which pass raw
            // values to RequestParams.build.
            params.put("r", RequestParams.encode("center/user-visit"));
            params.put("imei", RequestParams.encode(imei));
            params.put("version", RequestParams.encode(versionCode + ""));
            // Errors are only logged, so a failed visit report changes nothing on screen.
            ApiClient.create2("https://api.shop.example/")
                    .postUserVisit(RequestParams.buildEncoded(params, activity))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            onUserVisit((ResponseMessage) o);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.debug("IndexAcPresenterFix-call--HTTP_ERROR-->异常");
                            e.printStackTrace();
                        }

                        public void onUserVisit(ResponseMessage response) {
                            if (response != null) {
                                // Logs the message of the first data element; the element is cast
                                // to Message, so the data list must not be empty.
                                LogUtil.debug("IndexAcPresenterFix-userVisit-call---getMsg->" + ((Message) response.getData().get(0)).getMsg());
                            }
                        }

                    });
        }
    }

    @Override
    public void onPageResume() {
         // Rebuilds the default five tabs and their fragments on every resume, which in turn
         // starts the remote bar configuration request.
         setupTabs();    // 默认(理论上比请求接口先执行)
    }

    /**
     * Builds the default bottom bar and its pages, wires selection in both directions (tab to page
     * and page to tab), then asks for the remote bar configuration.
     */
    private void setupTabs() {
        indicatorBeans = new ArrayList<>();
        // Each default tab uses local drawables (resId true) and jump type 4, which switches to an
        // in-app page; the jump value is the key matched against the page list.
        IndexIndicatorBean indicatorBean0 = new IndexIndicatorBean();
        indicatorBean0.setTabTitle("首页");
        indicatorBean0.setCurrent(true);
        indicatorBean0.setTabIconResId(R.drawable.home_tab_home_normal);
        indicatorBean0.setTabIconResIdSelected(R.drawable.home_tab_home_selected);
        indicatorBean0.setResId(true);
        indicatorBean0.setJumpType(4);
        indicatorBean0.setJumpValue("HomePage");
        indicatorBeans.add(indicatorBean0);

        IndexIndicatorBean indicatorBean1 = new IndexIndicatorBean();
        indicatorBean1.setTabTitle("9.9包邮");
        indicatorBean1.setCurrent(false);
        indicatorBean1.setTabIconResId(R.drawable.home_tab_nine_normal);
        indicatorBean1.setTabIconResIdSelected(R.drawable.home_tab_nine_selected);
        indicatorBean1.setResId(true);
        indicatorBean1.setJumpType(4);
        indicatorBean1.setJumpValue("Nine");
        indicatorBeans.add(indicatorBean1);

        IndexIndicatorBean indicatorBean2 = new IndexIndicatorBean();
        indicatorBean2.setTabTitle("分类");
        indicatorBean2.setCurrent(false);
        indicatorBean2.setTabIconResId(R.drawable.home_tab_clasfi_normal);
        indicatorBean2.setTabIconResIdSelected(R.drawable.home_tab_clasfi_selected);
        indicatorBean2.setResId(true);
        indicatorBean2.setJumpType(4);
        indicatorBean2.setJumpValue("CategoryPage");
        indicatorBeans.add(indicatorBean2);

        IndexIndicatorBean indicatorBean3 = new IndexIndicatorBean();
        indicatorBean3.setTabTitle("收藏");
        indicatorBean3.setCurrent(false);
        indicatorBean3.setTabIconResId(R.drawable.home_tab_like_normal);
        indicatorBean3.setTabIconResIdSelected(R.drawable.home_tab_like_selected);
        indicatorBean3.setResId(true);
        indicatorBean3.setJumpType(4);
        indicatorBean3.setJumpValue("Collection");
        indicatorBeans.add(indicatorBean3);

        IndexIndicatorBean indicatorBean4 = new IndexIndicatorBean();
        indicatorBean4.setTabTitle("我的");
        indicatorBean4.setCurrent(false);
        indicatorBean4.setTabIconResId(R.drawable.home_tab_profile_normal);
        indicatorBean4.setTabIconResIdSelected(R.drawable.home_tab_profile_selected);
        indicatorBean4.setResId(true);
        indicatorBean4.setJumpType(4);
        indicatorBean4.setJumpValue("OwnPage");
        indicatorBeans.add(indicatorBean4);

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        fragmentBeans = new ArrayList<>();
        fragmentBeansCopy = new ArrayList<>();

        // Starting value of baseFg; the switch below replaces it for every jump value it names.
        BaseChildFragment baseFg = IndexColumnFragment.newInstance("");
        IndexFragmentBean ifBean = new IndexFragmentBean();

        // Only jump type 4 entries get a page. With the five defaults every tab does, so tab i and
        // page i line up, and fragmentBeans, tabTitles and fragments stay index-aligned because
        // they are appended together.
        for (int i = 0; i < indicatorBeans.size(); i++) {
            IndexIndicatorBean indicatorBean = indicatorBeans.get(i);
            int jumpType = indicatorBean.getJumpType();
            String title = indicatorBean.getTabTitle();
            String jumpValueNew = indicatorBean.getJumpValue();
            if (jumpType == 4) {
                IndexFragmentBean ifBean1 = new IndexFragmentBean();
                ifBean1.setFgTitle(indicatorBean.getTabTitle());
                ifBean1.setFgValue(jumpValueNew);
                fragmentBeans.add(ifBean1);

                tabTitles.add(title);
                // DdqList has a page case here even though no default tab uses that value.
                switch (jumpValueNew) {
                    case "HomePage":
                        // 首页
                        baseFg = IndexHomeNewFragment.newInstance(title);
                        break;
                    case "Nine":
                        // 9.9包邮
                        baseFg = IndexNineNewFragment.newInstance(title);
                        break;
                    case "CategoryPage":
                        // 分类
                        baseFg = IndexCategoryPro2Fg.newInstance();
                        break;
                    case "Collection":
                        // 收藏
                        baseFg = IndexCollectFragment.newInstance(title);
                        break;
                    case "OwnPage":
                        // 我的
                        baseFg = IndexPersonalCenterFragment.newInstance(title);
                        break;
                    case "DdqList":
                        // 定时抢
                        baseFg = IndexDdqNewFragment.newInstance(title);
                        break;
                    default:
                        break;
                }
                fragments.add(baseFg);
            }
        }
        fragmentBeansCopy = fragmentBeans;

        fragmentAdapter = new IndexFragmentAdapterFix(activity.getSupportFragmentManager(), activity);
        fragmentAdapter.setData(tabTitles, fragments);
        view.getViewPager().setAdapter(fragmentAdapter);
        // Keeps every page alive offscreen, so switching tabs does not recreate fragments; with
        // five tabs the limit is 5.
        view.getViewPager().setOffscreenPageLimit(indicatorBeans.size());
        int lengthSize = indicatorBeans.size();
        // One grid column per tab: the five default tabs give a span count of 5.
        layoutManager = new GridLayoutManager(context, lengthSize);
        view.getIndicatorView().setLayoutManager(layoutManager);
        indicatorAdapter = new RecIndexIndicatorAdapter(activity, indicatorBeans);
        indicatorAdapter.setHasStableIds(true);
        view.getIndicatorView().setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new RecIndexIndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tab from the current indicatorBeans, which by this time may be the
                // remote list installed by updatePageData.
                IndexIndicatorBean indicatorBean = indicatorBeans.get(position);
                int jumpType = indicatorBean.getJumpType();
                String jumpValue = indicatorBean.getJumpValue();
                String jumpTitle = indicatorBean.getTabTitle();
                // Position is reported one-based, so the first tab is sent as 1.
                StatFacade.clickModule(context, (position + 1) + "",
                        "首页-底部导航", "", "");
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(jumpType);
                jumpBean.setJump_value(jumpValue);
                jumpBean.setJump_title(jumpTitle);

                EventBean eventBean = new EventBean();
                eventBean.setName("click");
                eventBean.setArea("底部导航".concat((position + 1) + ""));
                eventBean.setAddress("首页");

                Properties properties = new Properties();
                // Goods jumps (type 1) are tagged as goods with the jump value as gid; any other
                // type merges the whole jump bean into the event properties.
                if (jumpType == 1) {
                    eventBean.setMold("goods");
                    properties.put("gid", jumpValue);
                } else {
                    eventBean.setMold("normal");
                    properties = EventProps.mergeJumpProps(properties, jumpBean);
                }
                eventBean.setProperties(properties);

                EventProps.sendStatEvent(
                        context,
                        eventBean.getName(),
                        eventBean.getArea(),
                        eventBean.getAddress(),
                        eventBean.getMold(),
                        eventBean.getProperties()
                );

                // Type 4 selects an in-app page: every tab's current flag is cleared and only the
                // clicked one set, then the page whose jump value matches is shown without
                // animation.
                if (jumpType == 4) {
                    List<IndexIndicatorBean> list = new ArrayList<>();
                    for (int j = 0; j < indicatorBeans.size(); j++) {
                        IndexIndicatorBean ib = indicatorBeans.get(j);
                        ib.setCurrent(false);
                        if (j == position) {
                            ib.setCurrent(true);
                        }
                        list.add(ib);
                    }
                    indicatorBeans = list;
                    indicatorAdapter.setItems(list);   // 标题

                    int currentPosition = -1;  // 内容
                    // Scans all pages and keeps the last match. If no page carries this jump
                    // value, the pager stays where it is while the tab still shows as selected.
                    for (int j = 0; j < fragmentBeans.size(); j++) {
                        IndexFragmentBean ifBean = fragmentBeans.get(j);
                        if (jumpValue.equals(ifBean.getFgValue())) {
                            currentPosition = j;
                        }
                    }
                    if (currentPosition != -1) {
                        IndexPresenter.this.view.getViewPager().setCurrentItem(currentPosition, false);
                    }
                } else {
                    // Any other jump type leaves the pager alone and hands the tab's title, type
                    // and value, with the value as the URL, to GlobalIntentUtil.
                    IntentDataBean intentData = new IntentDataBean();
                    intentData.setTitle(jumpTitle);
                    intentData.setType(jumpType);
                    intentData.setUrl(jumpValue);
                    GlobalIntentUtil.go(intentData, activity);
                }
            }
        });

        view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes work the other way: the selected page's jump value picks the tab to
                // highlight. For example, swiping to page 1 (value Nine) highlights the tab whose
                // jump value is Nine.
                String fgValue = fragmentBeans.get(i).getFgValue();
                List<IndexIndicatorBean> list = new ArrayList<>();
                int currentPosition = -1;
                for (int b = 0; b < indicatorBeans.size(); b++) {
                    IndexIndicatorBean indicatorBean = indicatorBeans.get(b);
                    indicatorBean.setCurrent(false);
                    if (fgValue.equals(indicatorBean.getJumpValue())) {
                        indicatorBean.setCurrent(true);
                        currentPosition = b;
                    }
                    list.add(indicatorBean);
                }
                // The beans are changed in place on every call, but the adapter is told only when
                // some tab matched.
                if (currentPosition != -1) {
                    indicatorAdapter.setItems(list);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Resetting the stored bar version to 0 before the request makes any server version other
        // than 0 count as new, so the remote bar is applied again on top of the freshly built
        // defaults each time.
        AppConfigPrefs.setIndexHomeBottomVersion("0");
        // Starts the remote configuration request; its handler may replace the tabs just built.
        onPageHide();
    }

    /**
     * Fetches the global module configuration and applies its bottom-bar part only when
     * config_version differs from the stored version.
     */
    @Override
    public void onPageHide() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "modules/modules");
        params.put("page_name", "global");
        ApiClient.create2("https://api.shop.example/")
                .getHomePageModules(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onPageConfig((ResponsePageConfig) o);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // 没获取到，缓存版本号为默认值
                        AppConfigPrefs.setIndexHomeBottomVersion("0");
                    }

                    public void onPageConfig(ResponsePageConfig response) {
                        if (response != null) {
                            GlobalConfigBean globalBean = response.getData().getGlobal();
                            String currentHomeVersion = AppConfigPrefs.getIndexHomeBottomVersion();
                            String netVersion = response.getData().getConfig_version();
                            // Example: a stored 0 and a server 12 differ, so the bar is updated
                            // and 12 is stored; a later response still at 12 is skipped.
                            if (!currentHomeVersion.equals(netVersion)) {
                                updatePageData(globalBean, netVersion);
                            }
                        } else {
                            // A null response also resets the stored version, so the next
                            // successful fetch applies whatever arrives.
                            AppConfigPrefs.setIndexHomeBottomVersion("0");
                        }
                    }

                });
    }

    /**
     * Applies the remote bar: background first, then a new tab list built from the module data.
     * Pages and fragmentBeans are not rebuilt, so a remote type 4 tab switches pages only if its
     * jump value equals one of the existing page values.
     */
    public void updatePageData(GlobalConfigBean globalBean, String netVersion) {
        // 1、底部栏背景
        applyHeaderStyle(globalBean.getBottom_guidance().getModule_info());
        // 2、底部栏标签
        List<String> dataGroupTitles = new ArrayList<>();
        List<BottomGuidanceDataBean> indicatorList = globalBean.getBottom_guidance().getModule_data();
        List<IndexIndicatorBean> newIndicatorBeans = new ArrayList<>();
        IndexIndicatorBean indicatorBeanNew;
        // A null or empty module list keeps the current tabs, but the version is still stored at
        // the end.
        if (indicatorList != null) {
            for (int i = 0; i < indicatorList.size(); i++) {
                BottomGuidanceDataBean bgdb = indicatorList.get(i);
                indicatorBeanNew = new IndexIndicatorBean();
                if (i == 0) {
                    indicatorBeanNew.setCurrent(true);  // 第一个默认选中状态
                }
                indicatorBeanNew.setTabIconUrl(bgdb.getUrl());
                indicatorBeanNew.setTabIconUrlSelected(bgdb.getChosen_img());   // 选中状态
                indicatorBeanNew.setTabTvColor(bgdb.getColor());
                indicatorBeanNew.setTabTvColorSelected(bgdb.getSelected_color());   // 选中状态
                indicatorBeanNew.setResId(false);
                indicatorBeanNew.setTabTitle(bgdb.getTitle());
                indicatorBeanNew.setTabSubTitle(bgdb.getSubtitle());    // 角标
                indicatorBeanNew.setTabSubTitleColor(bgdb.getSubtitle_color());
                indicatorBeanNew.setTabSubTitleBgColor(bgdb.getSubtitle_bg());
                indicatorBeanNew.setWidth(bgdb.getWidth());
                indicatorBeanNew.setHeight(bgdb.getHeight());

                int jumpType = bgdb.getJump_type();
                String jumpValue = bgdb.getJump_value();
                indicatorBeanNew.setJumpType(bgdb.getJump_type());
                indicatorBeanNew.setJumpValue(bgdb.getJump_value());
                newIndicatorBeans.add(indicatorBeanNew);
            }
        }
        // Tabs and column count are swapped only when at least one remote tab arrived; for
        // example, four remote tabs set the span count to 4.
        if (newIndicatorBeans.size() > 0) {
            indicatorBeans = newIndicatorBeans;
            indicatorAdapter.setItems(indicatorBeans);
            layoutManager.setSpanCount(indicatorBeans.size());
        }
        // After a bar change, the pager moves to the position handlePushIntent returns, and that
        // call also opens any pending push target.
        if (view.getViewPager() != null && indicatorBeans.size() > 0) {
            int currentTab = handlePushIntent();    // 接收到跳转 APP 的通知栏推送，状态重置到首页
            LogUtil.debug("IndexAcPresenterFix---updatePageData--currentTab-->" + currentTab);
            view.getViewPager().setCurrentItem(currentTab, false);
        }
        // Stored last, so the next fetch does not apply the same config_version again.
        AppConfigPrefs.setIndexHomeBottomVersion(netVersion);
    }

    /**
     * 通知栏推送点击跳转检测
     *
     * @return 要选中的页签位置，始终为 0
     */
    private int handlePushIntent() {
        int jumpType = 0;
        try {
            // The push payload arrives as a Serializable extra and is cast to IntentDataBean; a
            // payload of another type throws, and the catch below handles it.
            Serializable intentSerializable = intent.getSerializableExtra("launcher_push_intent_data_bean");
            IntentDataBean pushDataBean = null;
            if (intentSerializable != null) {
                pushDataBean = (IntentDataBean) intentSerializable;
                jumpType = ((IntentDataBean) intentSerializable).getType();
                if (jumpType == 4) {
                }
                LogUtil.debug("IndexAcPresenterFix---pushClick--pushDataBean-getUrl->" + pushDataBean.getUrl());
                // Removed before navigating, so later calls here find no payload and do not open
                // the same target again.
                intent.removeExtra("launcher_push_intent_data_bean");
                GlobalIntentUtil.go(pushDataBean, activity);
            } else {
                LogUtil.debug("IndexAcPresenterFix---pushClick--pushDataBean-getUrl->" + pushDataBean);
            }
        } catch (Exception e) {
            // Any failure, such as a cast error, is only logged, and the method still returns 0.
            LogUtil.error("IndexAcPresenterFix---pushClick--pushDataBean-->" + Log.getStackTraceString(e));
        }
        return 0;
    }

    @Override
    public BaseChildFragment getFragment(int position) {
        // Returns null until setupTabs has created the adapter.
        if (fragmentAdapter != null) {
            return fragmentAdapter.getFragment(position);
        }
        return null;
    }

    /**
     * 设置底部 tab 背景
     *
     * @param moduleInfo
     */
    private void applyHeaderStyle(HomePageModulesInfoBean moduleInfo) {
        // A null module info leaves the current background unchanged.
        if (moduleInfo != null) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) view.getTabBackground().getLayoutParams();
            // Bar height is fixed at 50dp, and width -1 is the MATCH_PARENT value.
            relativeParams.height = DisplayUtil.dpToPx(50.0);
            relativeParams.width = -1;
            String background = moduleInfo.getBg_image();
            String bgColor = moduleInfo.getBg_color();
            // A background image wins over a color. With neither, or with a color string that
            // Color.parseColor rejects, the bar falls back to white.
            if (TextUtils.isEmpty(background)) {
                if (TextUtils.isEmpty(bgColor)) {
                    view.getTabBackground().setBackgroundColor(context.getResources().getColor(R.color.color_white));
                } else {
                    try {
                        view.getTabBackground().setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Throwable t) {
                        t.printStackTrace();
                        view.getTabBackground().setBackgroundColor(context.getResources().getColor(R.color.color_white));
                    }
                }
            } else {
                PicLoadUtil.loadBackground(context, background, view.getTabBackground());
            }
        }
    }

    @Override
    public void showLoading() {
        // Acts on how the screen was opened: from_type 1 opens the push payload as a JumpBean, 3
        // returns the pager to the first page, and any other value does nothing.
        switch (fromType) {
            case 1:
                Serializable intentSerializable = intent.getSerializableExtra("launcher_push_intent_data_bean");
                JumpBean jumpBean = (JumpBean) intentSerializable;
                GlobalIntentUtil.openJumpFromBean(jumpBean, "", activity);
                break;
            case 3:
                view.getViewPager().setCurrentItem(0, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Requests the home popup ad; the response handler caches the ad list locally and then
        // decides whether to show one.
        Map<String, String> params = new HashMap<>();
        params.put("r", "recommend/pop");
        ApiClient.create2("https://api.shop.example/")
                .getAdPop(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        onAdPopularize((ResponseAdPopularize) o);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debug("IndexAcPresenterFix---setAdPop_call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                    }

                    public void onAdPopularize(ResponseAdPopularize response) {
                        if (response != null) {
                            // Only status 0 is treated as data. Any other status, or a null
                            // response, hides the popup, which also lets the dialog queue move on.
                            if (response.getStatus() == 0) {
                                popularizeData = response.getData();
                                popInfo = popularizeData.getInfo();
                                popList = popularizeData.getList();
                                long serverTime = popInfo.getServer_time();
                                // The server time from this response becomes the app's reference
                                // time through TimeUtil.
                                TimeUtil.setServerTime(serverTime);
                                LogUtil.debug("IndexAcPresenterFix--setAdPop-serverTime->" + serverTime);
                                // Rows cached from earlier responses, read before the delete below
                                // so their counters can be carried over.
                                cachedAdPopData = adPopDao.findByAdType(90001, "show_time");
                                int emptyList = popInfo.getEmptyList();
                                // The rebuild happens only when the emptyList flag is 0; for other
                                // values the stored rows are left as they are and no popup
                                // decision is made.
                                if (emptyList == 0) {
                                    adPopDataList = new ArrayList<>();
                                    for (int i = 0; i < popList.size(); i++) {
                                        AdPopularizeListBean adPopLitBean = popList.get(i);
                                        Ad_Popularize_Data adPopDataBean = new Ad_Popularize_Data();
                                        adPopDataBean.setAd_id(adPopLitBean.getAd_id());
                                        adPopDataBean.setTitle(adPopLitBean.getTitle());
                                        adPopDataBean.setImg_url(adPopLitBean.getImg_url());
                                        adPopDataBean.setContent_type(adPopLitBean.getContent_type());    // 1.链接，2.商品ID
                                        adPopDataBean.setContent(adPopLitBean.getContent());  // content_type类型为1时候，content字段为链接，为2时，content为商品id。
                                        adPopDataBean.setImg_height(adPopLitBean.getImg_height());
                                        adPopDataBean.setImg_width(adPopLitBean.getImg_width());
                                        adPopDataBean.setOpen_type(adPopLitBean.getOpen_type());
                                        // Every row is stored under ad type 90001, the key that
                                        // all later queries and updates for this popup use.
                                        adPopDataBean.setAd_type(90001);
                                        JumpBean jumpBean = adPopLitBean.getJump();
                                        // jump_tag records whether a jump bean was present;
                                        // onAdClick uses it to choose between the jump bean and
                                        // routing by content_type.
                                        if (jumpBean != null) {
                                            adPopDataBean.setJump_tag(1);
                                            adPopDataBean.setJump_title(jumpBean.getJump_title());
                                            adPopDataBean.setJump_type(jumpBean.getJump_type());
                                            adPopDataBean.setJump_value(jumpBean.getJump_value());
                                            adPopDataBean.setJump_sub_column(jumpBean.getJump_sub_column());
                                            LogUtil.debug("IndexAcPresenterFix--setAdPop-JumpBean->" + jumpBean.getJump_value());
                                        } else {
                                            adPopDataBean.setJump_tag(0);
                                        }
                                        // Carries the show count and last server time over from
                                        // the cached row with the same ad_id; ads new in this
                                        // response keep the bean's defaults.
                                        for (Ad_Popularize_Data curAdData : cachedAdPopData) {
                                            if (curAdData.getAd_id() == adPopLitBean.getAd_id()) {
                                                adPopDataBean.setShow_time(curAdData.getShow_time());
                                                adPopDataBean.setServer_time(curAdData.getServer_time());
                                            }
                                        }
                                        adPopDataList.add(adPopDataBean);
                                    }
                                    // Delete then save replaces the whole cached set, so ads the
                                    // server no longer sends disappear from the store.
                                    adPopDao.deleteByAdType(90001);
                                    adPopDao.saveAdPopularizeList(adPopDataList);
                                    // Reads the rows back from the store, and showAdPopData
                                    // chooses from that list.
                                    cachedAdPopData = adPopDao.findByAdType(90001, "show_time");
                                    showAdPopData(cachedAdPopData);
                                }
                            } else {
                                hideAdPop();
                            }
                        } else {
                            hideAdPop();
                        }
                    }

                });
    }

    /**
     * 设置广告内容信息
     */
    private void showAdPopData(List<Ad_Popularize_Data> adPopDataList) {
        LogUtil.debug("IndexAcPresenterFix-setAdPopData-adPopList-size-->" + adPopDataList.size());
        // close_after selects the rule: 1 uses a 24-hour window, 4 uses the configured
        // pop_interval, and any other value shows an ad on every call.
        int showType = popInfo.getClose_after();  // 弹出展示的逻辑
        LogUtil.debug("IndexAcPresenterFix---setAdPopData--showType-->" + showType);
        TimeUtil.getCurrentTime();
        long server_time = popInfo.getServer_time();    // 服务器缓存的时间
        LogUtil.debug("IndexAcPresenterFix-setAdPopData-server_time--->" + server_time);
        long intervalTime = popInfo.getPop_interval();  // 模块配置的间隔时间
        LogUtil.debug("IndexAcPresenterFix---setAdPopData--intervalTime-->" + intervalTime);
        // The first row's server_time stands for the whole ad type, because each show writes
        // server_time to every row matching ad_type=90001.
        long lastShowTime = adPopDataList.get(0).getServer_time();
        LogUtil.debug("IndexAcPresenterFix---setAdPopData--lastShowTime-->" + lastShowTime);
        ContentValues contentValues = null;
        Ad_Popularize_Data adPopData = null;
        if (showType == 1) {
            // Passes the last stored show time, the current server time and 24 hours expressed in
            // seconds to DateUtils.hasElapsed; an ad is shown only when that call returns true.
            boolean show = DateUtils.hasElapsed(adPopDataList.get(0).getServer_time(), popInfo.getServer_time(), DateUtils.hoursToSeconds(24));
            if (show) {
                adPopData = new Ad_Popularize_Data();
                int contentSource = popInfo.getContent_source();
                // content_source 1 takes the first row, 2 takes the index
                // PriceFormatter.randomInRange returns for 0 and the list size, and any other
                // value falls back to the first row.
                if (contentSource == 1) {
                    adPopData = adPopDataList.get(0);  // 取第一条
                } else if (contentSource == 2) {
                    int adPopListSize = adPopDataList.size();
                    int randomItem = PriceFormatter.randomInRange(0, adPopListSize);
                    adPopData = adPopDataList.get(randomItem);  // 随机抽取
                } else {
                    adPopData = adPopDataList.get(0);
                }
                contentValues = new ContentValues();
                contentValues.put("server_time", popInfo.getServer_time());
                // Records this server time on all rows of the ad type, so the next response
                // measures its window from this show.
                adPopDao.updateAdPopularize(contentValues, "ad_type=90001");
                showAdPop(popInfo.getImg_width(), popInfo.getImg_height(), adPopData);
            } else {
                hideAdPop();
            }
        } else if (showType == 4) {
            // Example: server_time 1000, a stored time of 400 and a pop_interval of 600 give a
            // difference of 600, which is not below the interval, so an ad is shown and 1000 is
            // stored.
            long diffTime = server_time - lastShowTime;
            LogUtil.debug("IndexAcPresenterFix---setAdPopData--diffTime-->" + diffTime);
            if (diffTime >= intervalTime) {
                adPopData = new Ad_Popularize_Data();
                int contentSource = popInfo.getContent_source();
                if (contentSource == 1) {
                    adPopData = adPopDataList.get(0);  // 取第一条
                } else if (contentSource == 2) {
                    int adPopListSize = adPopDataList.size();
                    int randomItem = PriceFormatter.randomInRange(0, adPopListSize);
                    adPopData = adPopDataList.get(randomItem); // 随机抽取
                } else {
                    adPopData = adPopDataList.get(0);
                }
                contentValues = new ContentValues();
                contentValues.put("server_time", server_time);
                adPopDao.updateAdPopularize(contentValues, "ad_type=90001");
                showAdPop(popInfo.getImg_width(), popInfo.getImg_height(), adPopData);
            } else {
                hideAdPop();
            }
        } else {
            adPopData = new Ad_Popularize_Data();
            int contentSource = popInfo.getContent_source();
            if (contentSource == 1) {
                adPopData = adPopDataList.get(0);  // 取第一条
            } else if (contentSource == 2) {
                int adPopListSize = adPopDataList.size();
                int randomItem = PriceFormatter.randomInRange(0, adPopListSize);
                adPopData = adPopDataList.get(randomItem); // 随机抽取
            } else {
                adPopData = adPopDataList.get(0);
            }
            contentValues = new ContentValues();
            // Writes 0 as the stored time, so if the mode later switches to 4 the first difference
            // equals the full server time, for example 1000 - 0 = 1000.
            contentValues.put("server_time", 0);
            adPopDao.updateAdPopularize(contentValues, "ad_type=90001");
            showAdPop(popInfo.getImg_width(), popInfo.getImg_height(), adPopData);
        }
    }

    /**
     * The close button appears only when close_btn is 1. Its click hides the popup and records the
     * close in PopControllerPrefs, but only while the popup is on screen.
     */
    private void showAdPop(int img_width, int img_height, Ad_Popularize_Data adPopData) {
        if (popInfo.getClose_btn() == 1) {
            view.getAdCloseView().setVisibility(View.VISIBLE);
            view.getAdCloseView().setOnClickListener(v -> {
                if (view.getAdBaseView().isShown()) {
                    hideAdPop();
                    PopControllerPrefs.setPopCloseStatus(1);
                }
            });
        } else {
            view.getAdCloseView().setVisibility(View.GONE);
        }
        // Everything below needs an ad; with null, only the close button state is set.
        if (adPopData != null) {
            long ad_id = adPopData.getAd_id();
            int showTime = adPopData.getShow_time();
            String whereClause = "ad_id=" + ad_id;
            // 设置展示次数增加1
            ContentValues contentValues = new ContentValues();
            // Increments the stored show count of this ad only, matched by ad_id; the row in
            // memory keeps the old count.
            contentValues.put("show_time", showTime + 1);
            adPopDao.updateAdPopularize(contentValues, whereClause);
            /** 1、设置载体宽高自适应 */
            float widthPixels = (float) DisplayUtil.getScreenWidth();
            float proportion = (float) 720;
            double finalNum = widthPixels / proportion;
            int narrow = (int) Math.round(img_width * finalNum + 0.5);
            int wide = (int) Math.round(img_height * finalNum + 0.5);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imgParams.width = narrow;
            imgParams.height = wide;
            view.getAdReminderView().setLayoutParams(imgParams);
            String posterUrl = adPopData.getImg_url();
            /** 2、加载海报图片 */
            PicLoadUtil.loadUrl(context, posterUrl, view.getAdReminderView());
            // The popup is not made visible here: a successful load queues it with DialogManager,
            // and a failed load hides it so the queue can continue.
            PicLoadUtil.loadUrlWithCallback(context, posterUrl, view.getAdReminderView(), new PicLoadUtil.PicLoadCallback() {
                @Override
                public void onSuccess() {
                    /** 3、图片加载成功后展示 */
                    setAdPopVisible();
                }

                @Override
                public void onFailure() {
                    hideAdPop();
                }
            });
            /** 4、 添加点击监听器  */
            view.getAdBaseView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the ad's own content as the target used for routing by content_type
                    // in onAdClick.
                    onAdClick(adPopData, adPopData.getContent());
                }
            });
        }
    }

    /**
     * Releases the popup's place in the dialog queue before hiding the view: the displaying flag
     * is cleared, home ad entries are removed and the next queued dialog is asked to display.
     */
    private void hideAdPop() {
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().removeHomeAdDisplayers();
        DialogManager.getInstance().displayNextDialog();
        // Guarded because the view contract may return no ad container.
        if (view.getAdBaseView() != null) {
            view.getAdBaseView().setVisibility(View.GONE);
        }
    }

    private void onAdClick(Ad_Popularize_Data adPopData, String content) {
        // Hides first, so the queue moves on before navigation starts.
        hideAdPop();
        // Ads stored with a jump bean use it as-is. Otherwise content_type decides: 2 opens goods
        // detail with content as the id, 1 opens the in-app web view with content as the address,
        // and other values do nothing.
        if (adPopData.getJump_tag() == 1) {
            int jumpType = adPopData.getJump_type();
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title(adPopData.getJump_title());
            jumpBean.setJump_type(jumpType);
            jumpBean.setJump_value(adPopData.getJump_value());
            jumpBean.setJump_sub_column(adPopData.getJump_sub_column());
            GlobalIntentUtil.openJumpFromBean(jumpBean, "", activity);
        } else {
            // content_type 字段 1 为厂家链接 2 为商品id
            int posterType = adPopData.getContent_type();
            if (posterType == 2) {
                IntentGoodsDetailBean gdb = new IntentGoodsDetailBean();
                gdb.setId(content);
                gdb.setFromType(20011);
                IntentDetailUtils.openDetail(activity, gdb);
            } else if (posterType == 1) {
                // 厂家链接为空时不跳转
                if (content != null) {
                    // Null or empty addresses open nothing.
                    if (!content.equals("")) {
                        Intent intent = new Intent(activity, WebViewSpeSubActivity.class);
                        intent.putExtra("intent_webview_address", content);
                        intent.putExtra("intent_type", 30000);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Starts an update check with the installed version code and version name; the callback
     * records the outcome in AppConfigPrefs and UpdateConfig.updateStatus.
     */
    @Override
    public void scrollToTop() {
        versionCode = AppConfigUtil.getAppVersionCode();
        channel = AppConfigUtil.getAppVersionName();
        updateCallback = new ApkDownloadHelper.UpdateCallback() {
            @Override
            public void onSuccess(ResponseAppUpdate response) {
                AppConfigPrefs.setCheckUpdateStatus(1);
                UpdateConfig.updateStatus = 60005;
                Update_Info_Bean updateInfo = response.getData();
                // Reads the previously stored update record before handleUpdateResult saves the
                // new one, so the comparison is against older data; an empty result means there is
                // no record.
                List list = updateInfoDao.findUpdateInfo("id=id", "id");
                Update_Info_Bean cacheData = null;
                if (list.size() > 0) {
                    cacheData = (Update_Info_Bean) list.get(0);
                }
                handleUpdateResult(cacheData, updateInfo);
            }

            @Override
            public void onNoneRequired() {
                onUpdateNoneRequired();
            }
        };
        ApkDownloadHelper.checkUpdate(activity, versionCode, channel, updateCallback, 60002);
    }

    @Override
    public void showAdDialog(HomeAdSuperDialogPoster homeAdSuperDialogPoster) {
        if (homeAdSuperDialogPoster != null) {
            // Only dialog style 2 makes the ad container visible; other styles and a null poster
            // change nothing.
            switch (homeAdSuperDialogPoster.getDialogStyle()) {
                case 2:
                    if (view.getAdBaseView() != null) {
                        view.getAdBaseView().setVisibility(View.VISIBLE);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * 处理更新结果
     *
     * @param cacheData
     * @param data
     */
    private void handleUpdateResult(Update_Info_Bean cacheData, Update_Info_Bean data) {
        LogUtil.debug("IndexAcPresenter_onGetSuccessPro--getUpdateDialogTime-->" + AppConfigPrefs.getCheckUpdateDialogTime());
        updateInfoDao.countUpdateInfo();
        // The new response is stored before any decision, whatever the outcome.
        updateInfoDao.saveUpdateInfo(data);
        int newVersionCode = data.getLatest_version_code();
        // No dialog is queued unless the server's latest code is higher than the installed one.
        if (newVersionCode > versionCode) {
            int isForce = data.getIs_force();
            // Forced updates always queue the dialog. Otherwise the dialog is shown when there is
            // no cached record or the cached record is for a different version. For the same
            // version, it is shown only when is_remember is 0 and the cycle check passes.
            if (isForce == 1) {
                // 强制
                showUpdateDialog(data);
            } else {
                if (cacheData != null) {
                    int cacheVersionCode = cacheData.getLatest_version_code();
                    int isRemember = cacheData.getIs_remember();
                    if (cacheVersionCode != newVersionCode) {
                        // 新数据与缓存版本码对比判断
                        showUpdateDialog(data);
                    } else {
                        // Example: installed 10, latest 12, not forced, cache also at 12 with
                        // is_remember 0, so the dialog depends on the cycle check; with
                        // is_remember 1 it is not shown at all.
                        if (isRemember == 0) {
                            if (DateUtils.hasElapsed(AppConfigPrefs.getCheckUpdateDialogTime(), data.getTime(), data.getCycle())) {
                                showUpdateDialog(data);
                            }
                        }
                    }
                } else {
                    showUpdateDialog(data);
                }
            }
        }
    }

    private void onUpdateNoneRequired() {
        // 更新状态设置为-版本没更新
        UpdateConfig.updateStatus = 60004;
    }

    private void setAdPopVisible() {
        LogHelper.debug("DtkDialogManager", "setAdPopVisible-->");
        // Hands the ready ad to DialogManager instead of showing it directly, leaving the timing
        // of the display to that queue.
        DialogManager.getInstance().enqueueHomeAdDialog();
    }

    /**
     * 更新信息弹窗显示
     *
     * @param data
     */
    private void showUpdateDialog(Update_Info_Bean data) {
        LogHelper.debug("DtkDialogManager", "showUpdateInfoDialog-->");
        // Queues the update dialog for this activity with the update record.
        DialogManager.getInstance().enqueueUpdateDialog(activity, data);
    }

    /**
     * 动态权限请求
     */
    private void requestPermissions() {
        // Called from the constructor when need_permisison is set; PermissionUtil checks the list
        // from getPermissions.
        PermissionUtil.checkPermissions(activity, getPermissions());
    }

    /**
     * 获取应用需要动态获取的权限
     *
     * @return 权限数组
     */
    protected String[] getPermissions() {
        String permission[] = null;
        // API 16 and later asks for six permissions, adding storage reading, phone state and both
        // location levels; older versions ask only for storage writing and internet.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permission = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permission = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }
        return permission;
    }
}
