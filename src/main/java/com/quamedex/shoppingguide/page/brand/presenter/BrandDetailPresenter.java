/*
 * Runs the brand detail page: it reads the brand id and event route from the launching Intent and
 * sets up a two-column grid where goods rows take one column and all other rows span both.
 * loadData starts the brand-info request and the first goods page in parallel, and each one posts
 * a request and a response message to a Handler that records its state by key. When every key has
 * responded, a finish message builds one list, the brand header followed by the goods, and creates
 * or refreshes the adapter. The scroll listener then pulls further pages through loadMoreGoods at
 * the end of the list and fades the title bar as the list scrolls. initView must run before
 * loadData, because the requests use brandId and the binding uses the grid set up there.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.NormGoodsBeanJava;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.brand.BrandDetailView;
import com.quamedex.shoppingguide.page.brand.adapter.BrandDetailRecListAdapter;
import com.quamedex.shoppingguide.page.brand.bean.BrandDetailInfoJava;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandGoodsListJava;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandInfoJava;
import com.quamedex.shoppingguide.page.brand.model.BrandDetailHolder;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.BrandDetailRecSpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌详情页 presenter 层
 */
public class BrandDetailPresenter implements BrandListPresenter {
    // Intent
    private Intent intent;
    /**
     * Read from the Intent extra "intent_param" in initView and sent as the brandId parameter of
     * every request.
     */
    private String brandId;
    private IntentDataBean intentBean;
    /**
     * Empty unless the Intent carries an intentBean, in which case it is that bean's route joined
     * with the page label; it is passed to the adapter and to each opened goods detail.
     */
    private String eventRoute;
    // activity 对象 view 对象
    private BrandDetailView view;
    private Activity activity;
    private Context appContext;
    // recyclerView
    private BrandDetailRecSpaceItemDecoration itemDecoration;
    private GridLayoutManager goodsLayoutManager;
    private BrandDetailRecListAdapter goodsAdapter;
    private List<BrandDetailHolder> goodsItems;
    // 最后可见条目位置
    private int scrollPosition;
    // 数据接口-handler信息
    private final int responseWhat = 0;
    /**
     * requestWhat marks a key as pending and responseWhat marks it as answered; because answered
     * is 0 and pending is 1, the sum of all map values is 0 only when every tracked key has
     * answered.
     */
    private final int requestWhat = 1;
    private final int finishWhat = 200;
    /**
     * Keys under which the goods request and the info request are tracked in pendingRequests.
     */
    private final String goodsKey = "load_brand_goods";
    private final String infoKey = "load_brand_info";
    private List<BrandDetailHolder> goodsItemsPlaceholder = null;
    /**
     * Starts as an empty object, so the header row is still built if the info request fails; a
     * status-0 reply replaces it with the response data, which may be null.
     */
    private BrandDetailInfoJava brandInfo = new BrandDetailInfoJava();
    private List<NormGoodsBeanJava> goodsList = new ArrayList<>();
    /**
     * Reset to 1 for each full load, set to 2 when the first page has goods, and advanced by one
     * after each load-more page that is appended.
     */
    private int currentPage = 1;
    /**
     * Header count plus the server's total goods count, computed in buildItems; loadMoreGoods
     * keeps appending only while the last visible position is below it.
     */
    private int totalItemCount = 0;
    /**
     * Set to 1 the first time a header row is built and not reset afterwards, so it still counts
     * in the totals computed for load-more pages.
     */
    private int brandInfoCount = 0;
    private int totalGoodsCount = 0;
    // 多接口请求时,判断用 map
    private HashMap<String, Integer> pendingRequests = new HashMap<>();
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the presenter,
     * and all bookkeeping messages are processed there in the order they are sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case requestWhat:
                    String keyRequest = (String) msg.obj;
                    pendingRequests.put(keyRequest, requestWhat);
                    break;

                case responseWhat:
                    String keyResponse = (String) msg.obj;
                    pendingRequests.put(keyResponse, responseWhat);
                    int endCode = 0;
                    // Sum trace: both requested gives {info:1, goods:1}; info answers, sum 1,
                    // nothing happens; goods answers, sum 0, the finish message is sent.
                    for (Map.Entry<String, Integer> entry : pendingRequests.entrySet()) {
                        endCode = endCode + entry.getValue();
                        LogUtil.logDebug("BrandDetailAcPresenter------loadHash-->" +
                                "Key: " + entry.getKey() + " Value: " + entry.getValue());
                    }
                    LogUtil.logDebug("BrandDetailAcPresenter----loadHash-endCode->" + endCode);
                    // endCode = 0 情况为:1.全部成功 2.有错误
                    if (endCode == responseWhat) {
                        // Finish is posted as its own message, so binding runs after the current
                        // message has been fully handled.
                        handler.sendEmptyMessage(finishWhat);
                    }
                    break;

                case finishWhat:
                    bindGoodsAdapter();
                    break;
            }
        }
    };
    /**
     * Height of row 0, cached while that row is visible and used to estimate the scroll offset
     * once it has scrolled away; it stays 0 until row 0 is first measured.
     */
    private int itemHeight = 0;

    /**
     * The Intent is captured here, so initView reads the extras the activity had when this
     * presenter was built.
     */
    public BrandDetailPresenter(BrandDetailView mainView) {
        this.view = mainView;
        activity = this.view.getBaseActivity();
        appContext = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void initView() {
        eventRoute = "";
        if (intent != null) {
            brandId = intent.getStringExtra("intent_param");
            intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
            if (intentBean != null) {
                eventRoute = EventProps.joinWithSeparator(
                        false, intentBean.getEventRoute(), "品牌详情页");
            }
        }
        // The grid and its decoration are set up only after the Intent values have been read.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // recyclerView
        view.getRecyclerView().setHasFixedSize(true);
        goodsLayoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(goodsLayoutManager);
        goodsLayoutManager.setSmoothScrollbarEnabled(true);

        // Rows of view type 1, which buildItems gives to goods, take one of the two spans so goods
        // sit two per row; every other type, such as the header, spans the full width. The lookup
        // reads goodsAdapter, so it only works once the adapter is attached.
        goodsLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (goodsAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        // 分割线样式
        itemDecoration = new BrandDetailRecSpaceItemDecoration(activity.getApplicationContext(), 7);
        view.getRecyclerView().removeItemDecoration(itemDecoration);
        view.getRecyclerView().addItemDecoration(itemDecoration);
    }

    /**
     * Drops every queued Handler message, including a pending finish that would bind the list.
     */
    @Override
    public void refresh() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Mode 70001 hides the loading layout instead of showing it; any other mode, including the
     * 70002 used by the reload button, shows it. Both requests are started together, and binding
     * waits until both have answered.
     */
    @Override
    public void loadData(int loadMode) {
        if (loadMode != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        showError(false);
        requestBrandInfo(loadMode);
        requestBrandGoods(loadMode);
    }

    /**
     * 请求品牌简介
     */
    private void requestBrandInfo(int loadType) {
        // The request message is sent before the call is subscribed; both loadData calls enqueue
        // their request messages synchronously, so both keys are pending before any response
        // message can be handled.
        Message messageRequest = new Message();
        messageRequest.what = requestWhat;
        messageRequest.obj = infoKey;
        handler.sendMessage(messageRequest);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "brand/detail-info");
        mapParams.put("brandId", brandId);
        ApiClient.create2("http://api.brand-guide.example/")
                .getBrandDetailInfoJava(RequestParams.build(mapParams, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBrandInfoJava>() {
                    @Override
                    public void onNext(ResponseBrandInfoJava responseBrandInfoJava) {
                        handleBrandInfo(responseBrandInfoJava);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed info request still shows the error view and records its
                        // response, so the goods result can still be bound.
                        showError(true);
                        Message messageResponse = new Message();
                        messageResponse.what = responseWhat;
                        messageResponse.obj = infoKey;
                        handler.sendMessage(messageResponse);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleBrandInfo(ResponseBrandInfoJava responseData) {
                        // The response message is sent before brandInfo is assigned, but it is
                        // only handled later on the same thread, so the assignment is done before
                        // the finish message builds the list.
                        Message messageResponse = new Message();
                        messageResponse.what = responseWhat;
                        messageResponse.obj = infoKey;
                        handler.sendMessage(messageResponse);
                        if (responseData.getStatus() == 0) {
                            brandInfo = responseData.getData();
                        } else {
                            showError(true);
                        }
                    }
                });
    }

    /**
     * 请求品牌商品
     */
    private void requestBrandGoods(int loadType) {
        Message messageRequest = new Message();
        messageRequest.what = requestWhat;
        messageRequest.obj = goodsKey;
        handler.sendMessage(messageRequest);
        // Every full load starts again from the first page.
        currentPage = 1;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "brand/get-goods-by-brand");
        mapParams.put("brandId", brandId);
        mapParams.put("currentPage", currentPage + "");
        mapParams.put("pageSize", 20 + "");
        ApiClient.create2("http://api.brand-guide.example/")
                .getBrandDetailGoodsListJava(RequestParams.build(mapParams, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBrandGoodsListJava>() {
                    @Override
                    public void onNext(ResponseBrandGoodsListJava responseBrandGoodsListJava) {
                        handleGoodsList(responseBrandGoodsListJava);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed goods request shows no error view; it only records its
                        // response, so binding goes ahead with the goods list from the previous
                        // load.
                        Message messageResponse = new Message();
                        messageResponse.what = responseWhat;
                        messageResponse.obj = goodsKey;
                        handler.sendMessage(messageResponse);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleGoodsList(ResponseBrandGoodsListJava responseData) {
                        Message messageResponse = new Message();
                        messageResponse.what = responseWhat;
                        messageResponse.obj = goodsKey;
                        handler.sendMessage(messageResponse);
                        if (responseData.getStatus() == 0) {
                            ResponseBrandGoodsListJava.DataBean dataBean = responseData.getData();
                            if (dataBean != null) {
                                // The first page replaces the list, and the next load-more asks
                                // for page 2 only when this page had goods; an empty page leaves
                                // currentPage at 1.
                                goodsList = dataBean.getLists();
                                totalGoodsCount = dataBean.getTotalCount();
                                if (goodsList.size() > 0) {
                                    currentPage = 2;
                                }
                            }
                        } else {
                            showError(true);
                        }
                    }
                });
    }

    /**
     * 数据列表
     */
    private void bindGoodsAdapter() {
        // The first bind creates the adapter and its click listener; later binds rebuild the
        // items, scroll to the top and refresh the existing adapter. Both paths then stop the
        // refresh and register the scroll listener.
        hideLoading();
        try {
            if (goodsAdapter != null) {
                goodsItems = buildItems(brandInfo, goodsList);
                view.getRecyclerView().scrollToPosition(0);
                goodsAdapter.refreshData(goodsItems);
            } else {
                goodsItems = buildItems(brandInfo, goodsList);
                goodsAdapter = new BrandDetailRecListAdapter(activity, eventRoute, goodsItems);
                goodsAdapter.setOnItemClickListener(new BrandDetailRecListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Goods rows carry goods data; a row whose holder has no goods data, such
                        // as the header built only from brand info, opens nothing.
                        NormGoodsBeanJava goodsData = goodsAdapter.getItem(position).getGoodsData();
                        if (goodsData != null) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            intentGoodsDetailBean.setId(goodsData.getId() + "");
                            intentGoodsDetailBean.setImage(goodsData.getPic());
                            intentGoodsDetailBean.setFromType(20011);
                            intentGoodsDetailBean.setGoodsName(goodsData.getDtitle());
                            intentGoodsDetailBean.setPrice(goodsData.getJiage() + "");
                            intentGoodsDetailBean.setCoupon_value(goodsData.getQuanJine() + "");
                            intentGoodsDetailBean.setSell_num(goodsData.getXiaoliang() + "");
                            intentGoodsDetailBean.setEventRoute(eventRoute);
                            IntentDetailUtils.openDetail(activity,intentGoodsDetailBean);
                        }
                    }
                });
                view.getRecyclerView().setAdapter(goodsAdapter);
            }
            hideRefresh();
            setupScrollListener();
        } catch (Exception e) {
            showError(true);
        }
    }

    /**
     * 构造 条目list
     */
    private List<BrandDetailHolder> buildItems(BrandDetailInfoJava brandDetailInfoJava,
                                               List<NormGoodsBeanJava> goodsListAll) {
        // The header becomes view type 0 and is placed first when info is non-null, and each goods
        // item becomes type 1 in order. For example, an info object and 20 goods give 21 rows, and
        // with a server total of 45 goods totalItemCount becomes 1 + 45 = 46.
        List<BrandDetailHolder> itemsAll = new ArrayList<>();
        BrandDetailHolder adapterItem = new BrandDetailHolder();

        // 品牌介绍
        if (brandDetailInfoJava != null) {
            adapterItem = new BrandDetailHolder();
            adapterItem.setItemType(0);
            adapterItem.setBrandInfo(brandDetailInfoJava);
            itemsAll.add(adapterItem);
            brandInfoCount = 1;
        }

        // 商品
        if (goodsListAll != null && goodsListAll.size() > 0) {
            for (NormGoodsBeanJava goodsData : goodsListAll) {
                adapterItem = new BrandDetailHolder();
                adapterItem.setItemType(1);
                adapterItem.setGoodsData(goodsData);
                itemsAll.add(adapterItem);
            }
        }

        totalItemCount = brandInfoCount + totalGoodsCount;
        return itemsAll;
    }


    /**
     * 加载更多
     */
    public void loadMoreGoods() {
        // Requests the page held in currentPage with page size 20, bypassing the pending map and
        // the finish message; results are appended straight to the adapter.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "brand/get-goods-by-brand");
        mapParams.put("brandId", brandId);
        mapParams.put("currentPage", currentPage + "");
        mapParams.put("pageSize", 20 + "");
        ApiClient.create2("http://api.brand-guide.example/")
                .getBrandDetailGoodsListJava(RequestParams.build(mapParams, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBrandGoodsListJava>() {
                    @Override
                    public void onNext(ResponseBrandGoodsListJava responseBrandGoodsListJava) {
                        handleMoreGoods(responseBrandGoodsListJava);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        goodsAdapter.setLoadState(3);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleMoreGoods(ResponseBrandGoodsListJava responseData) {
                        if (responseData.getStatus() == 0) {
                            ResponseBrandGoodsListJava.DataBean data = responseData.getData();
                            if (data != null) {
                                totalGoodsCount = data.getTotalCount();
                                List<NormGoodsBeanJava> goodsList = data.getLists();
                                // Info is null here, so only goods rows are built, but
                                // totalItemCount is still recomputed with the latest server total.
                                List<BrandDetailHolder> itemsAll = buildItems(null, goodsList);
                                // Pages are appended only while the last visible position is below
                                // totalItemCount (for example 41 < 46); a non-empty page sets
                                // state 3 and an empty one state 11, and otherwise the footer is
                                // set to 19.
                                if (scrollPosition < totalItemCount) {
                                    currentPage++;
                                    goodsAdapter.addData(itemsAll);
                                    if (itemsAll.size() > 0) {
                                        goodsAdapter.setLoadState(3);
                                    } else {
                                        goodsAdapter.setLoadState(11);
                                    }
                                } else {
                                    goodsAdapter.setLoadState(19);
                                }
                            }
                        } else {
                            goodsAdapter.setLoadState(3);
                        }
                    }
                });
    }

    /**
     * 滑动事件
     */
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs only when scrolling stops. With one item the footer goes to 19; otherwise,
                // when the final position is visible (last visible 21 with 22 items) and the state
                // is not 0, 19 or 16, the footer is set to 1 then 0 and the next page is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPosition = goodsLayoutManager.findLastVisibleItemPosition();
                    if (goodsLayoutManager.getItemCount() == 1) {
                        goodsAdapter.setLoadState(19);
                    } else {
                        if (scrollPosition + 1 == goodsLayoutManager.getItemCount()) {
                            if (goodsAdapter.getLoadState() != 0) {
                                if (goodsAdapter.getLoadState() != 19) {
                                    if (goodsAdapter.getLoadState() != 16) {
                                        goodsAdapter.setLoadState(1);
                                        goodsAdapter.setLoadState(0);
                                        loadMoreGoods();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll step so the range check in handleMoreGoods and the
                // idle check read the latest position.
                scrollPosition = goodsLayoutManager.findLastVisibleItemPosition();
                updateTitleAlpha(dy);
            }
        });
    }

    private void updateTitleAlpha(int dy) {
        // The estimated scroll distance is clamped to 0 through 100 dp and divided by 100 dp,
        // giving an alpha from 0 to 1; if 100 dp converts to 300 px, a distance of 150 px gives
        // 0.5.
        float alpha = (float) (Math.min(Math.max(getScrollYDistance(), 0), DisplayUtil.dpToPx(100.0))) / DisplayUtil.dpToPx(100.0);
        LogUtil.logDebug("GoodsDetailNewAcPresenter--alphaTitle->" + alpha);
        view.getTitleLayout().setAlpha(alpha);
    }

    /**
     * 计算recyclerView滚动的高度,用来更改头部状态栏作准备
     */
    private int getScrollYDistance() {
        // The offset is the first visible position times the cached row-0 height, minus that row's
        // top; position 0 with top -120 gives 120, and position 3 with a height of 400 and top -50
        // gives 3 * 400 + 50 = 1250.
        GridLayoutManager layoutManager = (GridLayoutManager) view.getRecyclerView().getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // The height is refreshed only while row 0 is the first visible row, so later positions
        // reuse the last value measured.
        if (position == 0) {
            itemHeight = firstVisiableChildView.getHeight();
        }
        LogUtil.logDebug("BrandDetailAcPresenter--getScrollYDistance--itemHeight->" + itemHeight);
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 停止下拉
     */
    private void hideRefresh() {
        // After each bind the refresh spinner is stopped and the footer is set to state 3, which
        // the end-of-list check does not exclude, so the next scroll to the end can load more.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
            if (goodsAdapter != null) {
                goodsAdapter.setLoadState(3);
            }
        }
    }

    /**
     * 错误页面显示
     */
    public void showError(boolean showError) {
        // Showing the error view sets a new reload listener that calls loadData(70002); showing
        // does nothing when the view has no error layout.
        if (showError) {
            if (view.getErrorLayout() != null) {
                view.getErrorLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData(70002);
                    }
                });
            }
        } else {
            view.getErrorLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the view has no loading layout.
     */
    private void showLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when a load with mode 70001 starts and again on each bind, so the loading layout is
     * gone once data is shown.
     */
    private void hideLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }
}
