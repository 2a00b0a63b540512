/*
 * Loads two floors of brand data in parallel, merges them into one list of adapter items and shows
 * it in a foreground list, with a background list that scrolls in step behind it. initView has to
 * run before loadData, because it wires the layout managers and the background adapter and copies
 * the page parameters that the requests use. loadData starts both requests. Each request reports
 * loading and loaded through the shared handler, which keeps a status per floor and posts a render
 * once no recorded floor is still loading. renderData rebuilds the items from the stored floor
 * data, swaps them into both adapters and attaches the scroll listener that sets the load state
 * and syncs the background.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.brand.BrandPickListView;
import com.quamedex.shoppingguide.page.brand.adapter.BrandBacRecListAdapter;
import com.quamedex.shoppingguide.page.brand.adapter.BrandCategoryRecListAdapter;
import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandPickDataList;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.page.brand.model.BrandInfoData;
import com.quamedex.shoppingguide.page.brand.model.BrandTextInfo;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPickListPresenter implements BrandPickView {

    //品牌模块
    private BrandPickListView           view;
    private Activity                    activity;
    private Context                     appContext;
    /**
     * Page parameters are copied from the view in initView. Only topBrandId and topGoodsId go into
     * a request (floor one), and statPageName is passed to the category adapter.
     */
    private int                         typeParam;
    private String                      nameParam;
    private String                      topBrandId;
    private String                      topGoodsId;
    private String                      statPageName;
    private LinearLayoutManager         brandLayoutManager, categoryLayoutManager;
    private BrandBacRecListAdapter      brandAdapter;
    private BrandCategoryRecListAdapter categoryAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    //闪动动画View
    private SkeletonScreen skeletonScreen;
    //适配器item项目列
    private List<BrandAdapterItem>             brandItems          = new ArrayList<>();
    /**
     * Latest floor payloads. They start as empty beans and are overwritten only by a response with
     * status 0, so a failed or rejected request renders whatever was held before.
     */
    private ResponseBrandPickDataList.DataBean levelOneData        = new ResponseBrandPickDataList.DataBean();
    private ResponseBrandPickDataList.DataBean levelTwoData        = new ResponseBrandPickDataList.DataBean();
    /**
     * Maps each floor key to its status value. Only keys whose loading message has been handled
     * appear here.
     */
    private HashMap<String, Integer>           loadingStatus       = new HashMap<>();
    private int                                lastVisiblePosition;
    /**
     * These status values double as counts: a loading floor adds 1 to the handler's sum and a
     * loaded one adds 0.
     */
    private final int MSG_LEVEL_LOADED  = 0;//数据加载完成
    private final int MSG_LEVEL_LOADING = 1;//数据正在加载中
    private final int MSG_RENDER        = 200;//数据渲染
    private final String KEY_LEVEL_ONE = "load_level_one";
    private final String KEY_LEVEL_TWO = "load_level_two";
    //加载进度控制handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LEVEL_LOADED:
                    String key = (String) msg.obj;
                    loadingStatus.put(key, MSG_LEVEL_LOADED);
                    int loadSum = 0;
                    for (Map.Entry<String, Integer> entry : loadingStatus.entrySet()) {
                        loadSum += entry.getValue();
                    }
                    // Example: after both loading messages the map is {one:1, two:1}. Floor one
                    // finishing gives {one:0, two:1}, a sum of 1 and no render; floor two
                    // finishing brings the sum to 0 and posts the render.
                    if (loadSum == 0) {
                        handler.sendEmptyMessage(MSG_RENDER);
                    }
                    /**
                     * 隐藏闪动动画
                     */
                    hideSkeleton();
                    break;
                case MSG_LEVEL_LOADING:
                    String loadKey = (String) msg.obj;
                    loadingStatus.put(loadKey, MSG_LEVEL_LOADING);
                    break;
                case MSG_RENDER:
                    renderData();
                    break;
            }
        }
    };

    /**
     * The view must already supply its host activity here, and the application context is kept for
     * the item decoration.
     */
    public BrandPickListPresenter(BrandPickListView view) {
        this.view = view;
        activity = view.getHostActivity();
        appContext = activity.getApplicationContext();
    }

    @Override
    public void initView() {
        //品牌模块
        brandLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getBackgroundRecycler().setHasFixedSize(true);
        view.getBackgroundRecycler().setLayoutManager(brandLayoutManager);
        brandAdapter = new BrandBacRecListAdapter(activity, brandItems, view.getPageUrl());
        view.getBackgroundRecycler().setAdapter(brandAdapter);
        view.getBackgroundImage().setVisibility(View.INVISIBLE);

        categoryLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setHasFixedSize(true);
        view.getRecyclerView().setLayoutManager(categoryLayoutManager);
        // The decoration is added only while the list has no adapter, so calling initView again
        // after a render does not stack a second spacing decoration.
        if (view.getRecyclerView().getAdapter() == null) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(appContext.getApplicationContext(), 10014, 5);
            view.getRecyclerView().addItemDecoration(spaceItemDecoration);
        }
        typeParam = view.getPageId();
        nameParam = view.getPageName();
        topBrandId = view.getParam1();
        topGoodsId = view.getParam2();
        statPageName = view.getStatPageName();
    }

    @Override
    public void loadData(int loadType) {
        // Any type other than 70001 shows the skeleton overlay, while 70001 hides one already
        // showing. The error layout is then hidden and both floors are requested at once.
        if (loadType != 70001) {
            showSkeleton();
        } else {
            hideSkeleton();
        }
        showError(false);
        requestLevelOne();
        requestLevelTwo();
    }

    /**
     * 请求一楼数据
     */
    private void requestLevelOne() {
        // Marks this floor as loading before the request goes out, through the handler so the
        // status map is changed only on its thread.
        Message msgStart = new Message();
        msgStart.what = MSG_LEVEL_LOADING;
        msgStart.obj = KEY_LEVEL_ONE;
        handler.sendMessage(msgStart);
        Map<String, String> map = new HashMap<>();
        map.put("r", "brand/get-one-data");
        map.put("topBrandId", topBrandId);
        map.put("topGoodsId", topGoodsId);
        // The request runs on the io scheduler and results arrive on the main thread. The route
        // key selects floor one, with the two ids from initView added.
        ApiClient.create2("http://mapi.example/")
                .getBrandPickListData(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandPickDataList>() {
                    @Override
                    public void onNext(ResponseBrandPickDataList response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.log("BrandPickListFgPresenter--throwable-->" + Log.getStackTraceString(throwable));
                        // Unlike floor two, a floor-one failure shows the error layout. Either way
                        // the floor is still marked loaded, so the render can go ahead with the
                        // previously held data.
                        showError(true);
                        Message msgFinish = new Message();
                        msgFinish.what = MSG_LEVEL_LOADED;
                        msgFinish.obj = KEY_LEVEL_ONE;
                        handler.sendMessage(msgFinish);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Status 0 stores the payload, and any other status keeps the old one. Both
                    // cases still mark the floor loaded, so a bad status never holds back the
                    // render.
                    public void handleResponse(ResponseBrandPickDataList response) {
                        if (response.getStatus() == 0) {
                            levelOneData = response.getData();
                        }
                        Message msgFinish = new Message();
                        msgFinish.what = MSG_LEVEL_LOADED;
                        msgFinish.obj = KEY_LEVEL_ONE;
                        handler.sendMessage(msgFinish);
                    }
                });
    }

    /**
     * 请求二楼数据
     */
    private void requestLevelTwo() {
        Message msgStart = new Message();
        msgStart.what = MSG_LEVEL_LOADING;
        msgStart.obj = KEY_LEVEL_TWO;
        handler.sendMessage(msgStart);
        Map<String, String> map = new HashMap<>();
        // Floor two passes none of the page parameters, just the route key.
        map.put("r", "brand/get-two-data");
        ApiClient.create2("http://mapi.example/")
                .getBrandPickListData(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandPickDataList>() {
                    @Override
                    public void onNext(ResponseBrandPickDataList response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.log("BrandPickListFgPresenter--throwable-->" + Log.getStackTraceString(throwable));
                        // A floor-two failure only hides the skeleton and leaves the error layout
                        // untouched.
                        hideSkeleton();
                        Message msgFinish = new Message();
                        msgFinish.what = MSG_LEVEL_LOADED;
                        msgFinish.obj = KEY_LEVEL_TWO;
                        handler.sendMessage(msgFinish);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(ResponseBrandPickDataList response) {
                        if (response.getStatus() == 0) {
                            levelTwoData = response.getData();
                        }
                        Message msgFinish = new Message();
                        msgFinish.what = MSG_LEVEL_LOADED;
                        msgFinish.obj = KEY_LEVEL_TWO;
                        handler.sendMessage(msgFinish);
                    }
                });
    }

    /**
     * 数据渲染
     */
    private void renderData() {
        hideSkeleton();
        // Nothing is rebuilt unless the view still has a swipe layout. An exception anywhere in
        // either branch shows the error layout instead.
        try {
            // Later renders reuse the category adapter and reset both lists to the top. Failures
            // on the background list alone are swallowed, so the foreground update still stands.
            if (categoryAdapter != null) {
                if (view.getSwipeLayout() != null) {
                    brandItems = buildItems(levelOneData, levelTwoData);
                    categoryAdapter.setItems(brandItems);
                    view.getRecyclerView().scrollToPosition(0);

                    try {
                        view.getBackgroundRecycler().scrollToPosition(0);
                        brandAdapter.setItems(brandItems);
                        view.getBackgroundRecycler().scrollTo(0, 0);
                    } catch (Exception ignored) {

                    }
                }
            } else {
                // The first render creates the category adapter with the stat page name and
                // attaches it. The background adapter, attached in initView, only receives the new
                // items.
                if (view.getSwipeLayout() != null) {
                    brandItems = buildItems(levelOneData, levelTwoData);
                    categoryAdapter = new BrandCategoryRecListAdapter(activity, brandItems, statPageName);
                    brandAdapter.setItems(brandItems);
                    view.getRecyclerView().setAdapter(categoryAdapter);
                }
            }
            // Stops the refresh spinner and attaches the scroll listener after every render that
            // did not throw.
            finishRefresh();
            registerScrollListener();
        } catch (Exception e) {
            showError(true);
        }
    }

    /**
     * 构建适配器item项目列表
     */
    private List<BrandAdapterItem> buildItems(ResponseBrandPickDataList.DataBean levelOneData, ResponseBrandPickDataList.DataBean levelTwoData) {
        // Floor one becomes a type 0 header followed by one type 2 row per brand, and floor two a
        // type 1 header followed by type 3 rows. A floor whose brand list is null or empty adds
        // nothing, not even its header. Example: 3 brands on floor one and 2 on floor two give 7
        // items typed 0,2,2,2,1,3,3.
        List<BrandAdapterItem> items = new ArrayList<>();
        BrandAdapterItem item = new BrandAdapterItem();
        List<BrandListItemData> afterBrandList;
        if (levelOneData != null) {
            afterBrandList = new ArrayList<>();
            afterBrandList = levelOneData.getBrandDTOS();
            if (afterBrandList != null && afterBrandList.size() > 0) {
                BrandInfoData info = new BrandInfoData();
                info.setMainTitle(levelOneData.getMainTitle());
                info.setSubTitle(levelOneData.getSubTitle());
                item = new BrandAdapterItem();
                item.setItemType(0);
                item.setBrandInfo(info);
                items.add(item);
                for (BrandListItemData brandGoods : afterBrandList) {
                    item = new BrandAdapterItem();
                    item.setItemType(2);
                    item.setBrandData(brandGoods);
                    item.setFloorName("品牌特卖楼层1");
                    items.add(item);
                }
            }
        }

        if (levelTwoData != null) {
            afterBrandList = new ArrayList<>();
            afterBrandList = levelTwoData.getBrandDTOS();
            if (afterBrandList != null && afterBrandList.size() > 0) {
                BrandTextInfo info = new BrandTextInfo();
                info.setMainTitle(levelTwoData.getMainTitle());
                info.setSubTitle(levelTwoData.getSubTitle());
                item = new BrandAdapterItem();
                item.setItemType(1);
                item.setBrandTextInfo(info);
                items.add(item);
                for (BrandListItemData brandGoods : afterBrandList) {
                    item = new BrandAdapterItem();
                    item.setItemType(3);
                    item.setBrandData(brandGoods);
                    item.setFloorName("品牌特卖楼层2");
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Recycler滚动事件监听
     */
    private void registerScrollListener() {
        // The listener is built once and reused. Removing it before adding keeps a single
        // registration however many renders call this.
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    /**
                     * 滚动空闲，停止滚动
                     */
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        lastVisiblePosition = categoryLayoutManager.findLastVisibleItemPosition();
                        //加载更多
                        if (categoryLayoutManager.getItemCount() == 1) {//只有一项数据
                            categoryAdapter.setLoadState(2);
                        } else {
                            if (lastVisiblePosition + 1 == categoryLayoutManager.getItemCount() &&
                                    categoryAdapter.getLoadState() != 0 &&
                                    categoryAdapter.getLoadState() != 2 &&
                                    categoryAdapter.getLoadState() != 19
                                    ) {
                                categoryAdapter.setLoadState(1);
                                categoryAdapter.setLoadState(0);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = categoryLayoutManager.findLastVisibleItemPosition();
                    //同步背景的位移
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        // The background moves only while the foreground is dragging or settling,
                        // by the same dx and dy, so both lists shift by equal pixel amounts.
                        view.getBackgroundRecycler().scrollBy(dx, dy);
                    }
                }
            };
        }
        // Removing before adding keeps the listener registered exactly once.
        view.getRecyclerView().removeOnScrollListener(scrollListener);
        view.getRecyclerView().addOnScrollListener(scrollListener);
    }

    /**
     * SwipeRefreshLayout完成刷新
     */
    private void finishRefresh() {
        // Load state 19 is set after each refresh, and the idle check in the scroll listener
        // excludes 19 from its 1-then-0 change.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
            if (categoryAdapter != null) {
                categoryAdapter.setLoadState(19);
            }
        }
    }

    /**
     * 显示错误页面
     */
    private void showError(boolean isShow) {
        // Does nothing when the view has no error layout. Reload calls loadData with 70002, which
        // is not 70001, so the skeleton shows again; the click listener is assigned anew each time
        // the error shows.
        if (view.getErrorLayout() != null) {
            if (isShow) {//显示
                view.getErrorLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(70002);//重新加载数据
                    }
                });
            } else {//隐藏
                view.getErrorLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示加载动画
     */
    private void showSkeleton() {
        // Hiding the previous screen first leaves a single overlay, since the field is then
        // replaced by the new binding.
        hideSkeleton();
        skeletonScreen = Skeleton.bind(view.getRootLayout())
                .load(R.layout.view_layout_skeleton_brand_1)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    /**
     * 隐藏加载动画
     */
    private void hideSkeleton() {
        // Does nothing if no skeleton has been bound yet.
        if (skeletonScreen != null) skeletonScreen.hide();
    }

    @Override
    public void refresh() {
        // Drops every queued loading, loaded and render message. The network subscriptions are not
        // disposed here, so their later results still post new messages.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
