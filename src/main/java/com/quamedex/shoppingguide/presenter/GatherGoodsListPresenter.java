/*
 * Drives a paged goods list chosen by the launching intent. onLoadStart reads the intent extras
 * and sets up the sort bar and the grid. onProgress then loads the first page, and after each
 * successful first load a scroll listener is added that calls loadMore when the last item comes
 * into view. intent_type picks the request route: 3 for list/common and 7 for list/new-class-list.
 * Fields carry paging state between calls: page, cacId and total come from each response, and the
 * adapter is built once and reused. onLoadStart must run before onProgress, because the load
 * methods read intentType, intentTag and layoutManager set there.
 */
package com.quamedex.shoppingguide.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.adapter.RecNormalGoodsListLinearAdapter;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.feedback.contract.FeedbackLoadListener;
import com.quamedex.shoppingguide.ui.activity.contract.GoodsListOrderView;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 【商品集合列表】Presenter
 */

public class GatherGoodsListPresenter implements FeedbackLoadListener {

    /* UI层 */
    private GoodsListOrderView view;

    /* 数据层 */
    private Activity activity;
    private Context context;
    private Intent intent;

    /**
     * Null until the first successful first-page load; the response handlers branch on it to reuse
     * it or to build and attach it.
     */
    private RecNormalGoodsListLinearAdapter adapter;
    /**
     * Also read by the scroll listener to get the last visible item and the item count.
     */
    private GridLayoutManager layoutManager;

    /* 全局变量 */
    private int firstVisiblePosition;

    /* 页面变量 */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * The next page to request. First loads reset it to 1 and set it to 2 on success, and each
     * non-empty extra page adds one. Example: after the first page it is 2, and a load-more that
     * returns items requests page 2, then moves it to 3.
     */
    private int page = 1;
    /**
     * Taken from each successful response and sent back as cac_id only on load-more requests;
     * first-page requests do not send it.
     */
    private String cacId = "";
    /**
     * Total from the latest response. It is compared with the last visible position when a
     * load-more comes back empty, and it is passed as text to the exposure tracker.
     */
    private int total = 0;
    /**
     * Sent as the sort parameter on every request. It starts at average to match the sort bar's
     * initial selection and is replaced by reloadWithSort.
     */
    private String sortOrder = "average";

    private String intentTag;
    private IntentDataBean intentBean;
    private int intentType;
    private String title;
    private String eventRoute;

    /**
     * Only stores references; the intent extras are read later in onLoadStart.
     */
    public GatherGoodsListPresenter(GoodsListOrderView view) {
        this.view = view;

        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
    }

    @Override
    public void onLoadStart() {
        // intent_tag is sent as the common parameter for type 3 and as id for type 7; a missing
        // extra is concatenated into the request as the text null.
        intentTag = intent.getStringExtra("intent_tag");
        LogUtil.log("GatherGoodsListAcPresenter-initData-commonUrl->" + intentTag);
        // Defaults to 3 when no intent_type extra was passed, so a bare launch loads the common
        // list; values other than 3 or 7 load nothing.
        intentType = intent.getIntExtra("intent_type", 3);
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // title and eventRoute stay null when no intentBean extra was passed; eventRoute is copied
        // into each goods detail opened from the list.
        if (intentBean != null) {
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
        }

        // 组件排序事件监听
        view.getOrderByView().setOrderBy(true, "average");
        // A new sort scrolls the list to the top and reloads from page one.
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChanged(String order) {
                reloadWithSort(order);
            }
        });

        layoutManager = new GridLayoutManager(context, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10101, 0));
        // The switch has only a default branch returning 2, and the grid has 2 spans, so every
        // item fills a whole row and the grid shows one item per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    default:
                        return 2;
                }
            }
        });
    }

    /**
     * 重新加载列表（顶部组件选择）
     *
     * @param sort
     */
    private void reloadWithSort(String sort) {
        // The field is set before the reload so the new request sends the chosen order; 70003 is
        // not 70001, so the loading bar is shown.
        sortOrder = sort;
        view.getRecyclerView().scrollToPosition(0);
        onProgress(70003);
    }

    /**
     * 显示重试界面
     */
    public void showRetryButton() {
        // Used only when the first page failed and no adapter exists yet; a tap retries the first
        // page with 70002, which also shows the loading bar.
        view.getProgressLayout().setVisibility(View.VISIBLE);
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProgress(70002);
            }
        });
    }

    /**
     * 加载页面数据
     *
     * @param loadType
     */
    @Override
    public void onProgress(int loadType) {
        // Both branches reset page to 1 before requesting, so this always reloads the first page;
        // loadType only decides whether the loading bar appears.
        if (intentType == 3) {
            loadCommonGoods(loadType);
        } else if (intentType == 7) {
            loadClassGoods(loadType);
        }
    }

    /*
     * ==========================================
     *           通用商品列表    加载列表
     * ==========================================
     */
    private void loadCommonGoods(int loadType) {
        // Only 70001 hides the loading bar. Every other value, including the 70002 retry and the
        // 70003 sort reload, shows it until a response arrives.
        if (loadType != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/common");
        params.put("page", "" + page);
        params.put("common", "" + intentTag);
        // Each request asks for 20 items.
        params.put("size", "20");
        params.put("sort", sortOrder);

        Map<String, String> newParams = RequestParams.build(params, activity);
        ApiClient.create2("http://goods-api.example/").getCommonGoodsList(newParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods responseGoods) {
                        // A null response leaves the loading bar and the refresh indicator as they
                        // were; only non-null responses reach the branches below.
                        if (responseGoods != null) {
                            hideLoading();
                            // Status 0 counts as success. Any other status only stops the refresh
                            // indicator and logs, leaving the current list on screen.
                            if (responseGoods.getStatus() == 0) {
                                total = responseGoods.getTotal();
                                goodsList = responseGoods.getData();
                                view.getProgressLayout().setVisibility(View.GONE);
                                // On a reload the existing adapter gets the new list through
                                // setData, so the click handling and RecyclerView binding from the
                                // first load are kept.
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                    view.getSwipeLayout().setRefreshing(false);
                                    adapter.setLoadStatus(3);
                                    addScrollListener();
                                    page = 2;
                                    cacId = responseGoods.getCac_id();
                                } else {
                                    // The first success builds the adapter, sets its layout type
                                    // and item click handling, and attaches it; later loads take
                                    // the branch above.
                                    adapter = new RecNormalGoodsListLinearAdapter(activity, goodsList);
                                    adapter.setLayoutType(50002);
                                    adapter.setOnItemClickListener(new RecNormalGoodsListLinearAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The clicked item's id, image, title, price, coupon
                                            // value and sales count are copied into the detail
                                            // bean, with numbers turned into text, tagged with
                                            // from-type 20011 and the intent's eventRoute.
                                            IntentGoodsDetailBean intentGoods = new IntentGoodsDetailBean();
                                            intentGoods.setId(adapter.getItem(position).getId());
                                            intentGoods.setImage(adapter.getItem(position).getImage());
                                            intentGoods.setFromType(20011);
                                            intentGoods.setGoodsName(adapter.getItem(position).getTitle());
                                            intentGoods.setPrice("" + adapter.getItem(position).getPrice());
                                            intentGoods.setCoupon_value("" + adapter.getItem(position).getCoupon_value());
                                            intentGoods.setSell_num("" + adapter.getItem(position).getSell_num());
                                            intentGoods.setEventRoute(eventRoute);
                                            IntentDetailUtils.openDetail(activity, intentGoods);
                                        }
                                    });
                                    // 设置适配器
                                    view.getRecyclerView().setAdapter(adapter);
                                    page = 2;
                                    cacId = responseGoods.getCac_id();
                                    view.getSwipeLayout().setRefreshing(false);
                                    addScrollListener();
                                    adapter.setLoadStatus(3);
                                }
                            } else {
                                view.getSwipeLayout().setRefreshing(false);
                                LogUtil.log("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtil.log("GoodsListAcPresenter_call--HTTP_ERROR-->异常");
                        // With an adapter already on screen the error shows as load status 4 and
                        // the old items stay; with none yet, the retry button is the only way to
                        // reload.
                        if (view.getSwipeLayout() != null) {
                            hideLoading();
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setLoadStatus(4);
                            } else {
                                showRetryButton();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /*
    * ==========================================
    *           通用商品列表    加载下一页列表
    * ==========================================
    */
    private void loadMoreCommonGoods() {
        // Reached only from the scroll listener, which is added after the adapter exists, so
        // adapter is non-null here.
        LogUtil.log("GoodsListAcPresenter_loadMoreNormal-getLoadStatus-->" + adapter.getLoadStatus());
        // Status 0 is set below before each request, so a second trigger while one is in flight
        // returns here; status 2 also stops further requests.
        if (adapter.getLoadStatus() == 0 || adapter.getLoadStatus() == 2) {
            return;
        }
        adapter.setLoadStatus(1);
        adapter.setLoadStatus(0);

        Map<String, String> params = new HashMap<>();
        params.put("r", "list/common");
        params.put("page", "" + page);
        params.put("common", "" + intentTag);
        params.put("size", "20");
        params.put("sort", sortOrder);
        // Unlike the first page, this request sends back the cac_id from the previous response.
        params.put("cac_id", cacId);

        Map<String, String> newParams = RequestParams.build(params, activity);
        ApiClient.create2("http://goods-api.example/").getCommonGoodsList(newParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods responseGoods) {
                        if (responseGoods != null) {
                            // A non-empty page is appended and advances page, and the cac_id from
                            // this response is kept for the next request.
                            if (responseGoods.getData().size() > 0) {
                                total = responseGoods.getTotal();
                                adapter.setLoadStatus(3);
                                goodsList = responseGoods.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = responseGoods.getCac_id();
                            } else {
                                // firstVisiblePosition holds the last visible position from the
                                // scroll listener. Example: total 45 with last visible 39 gives
                                // status 11, while last visible 45 with total 45 gives status 2,
                                // which the guard above treats as no more loads.
                                if (firstVisiblePosition < total) {
                                    adapter.setLoadStatus(11);
                                } else {
                                    adapter.setLoadStatus(2);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed extra page sets status 4, which is neither 0 nor 2, so the next
                        // scroll to the end asks for the same page again, since page was not
                        // advanced.
                        adapter.setLoadStatus(4);
                        LogUtil.log("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                        throwable.printStackTrace();
                    }
                });
    }

    /*
    * ==========================================
    *           分类商品列表    加载列表
    * ==========================================
    */
    private void loadClassGoods(int loadType) {
        // Same flow as loadCommonGoods; only the route and the id parameter, in place of common,
        // differ.
        if (loadType != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/new-class-list");
        params.put("page", "" + page);
        params.put("id", "" + intentTag);
        params.put("size", "20");
        params.put("sort", sortOrder);

        Map<String, String> newParams = RequestParams.build(params, activity);
        ApiClient.create2("http://goods-api.example/").getCommonGoodsList(newParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods responseGoods) {
                        if (responseGoods != null) {
                            hideLoading();
                            if (responseGoods.getStatus() == 0) {
                                total = responseGoods.getTotal();
                                goodsList = responseGoods.getData();
                                view.getProgressLayout().setVisibility(View.GONE);
                                if (adapter != null) {
                                    adapter.setData(goodsList);
                                    view.getSwipeLayout().setRefreshing(false);
                                    adapter.setLoadStatus(3);
                                    addScrollListener();
                                    page = 2;
                                    cacId = responseGoods.getCac_id();
                                } else {
                                    adapter = new RecNormalGoodsListLinearAdapter(activity, goodsList);
                                    adapter.setLayoutType(50002);
                                    adapter.setOnItemClickListener(new RecNormalGoodsListLinearAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            IntentGoodsDetailBean intentGoods = new IntentGoodsDetailBean();
                                            intentGoods.setId(adapter.getItem(position).getId());
                                            intentGoods.setImage(adapter.getItem(position).getImage());
                                            intentGoods.setFromType(20011);
                                            intentGoods.setGoodsName(adapter.getItem(position).getTitle());
                                            intentGoods.setPrice("" + adapter.getItem(position).getPrice());
                                            intentGoods.setCoupon_value("" + adapter.getItem(position).getCoupon_value());
                                            intentGoods.setSell_num("" + adapter.getItem(position).getSell_num());
                                            intentGoods.setEventRoute(eventRoute);
                                            IntentDetailUtils.openDetail(activity, intentGoods);
                                        }
                                    });
                                    // 设置适配器
                                    view.getRecyclerView().setAdapter(adapter);
                                    page = 2;
                                    cacId = responseGoods.getCac_id();
                                    view.getSwipeLayout().setRefreshing(false);
                                    addScrollListener();
                                    adapter.setLoadStatus(3);
                                }
                            } else {
                                view.getSwipeLayout().setRefreshing(false);
                                LogUtil.log("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtil.log("GoodsListAcPresenter_call--HTTP_ERROR-->异常");
                        if (view.getSwipeLayout() != null) {
                            hideLoading();
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setLoadStatus(4);
                            } else {
                                showRetryButton();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /*
    * ==========================================
    *           分类商品列表    加载下一页列表
    * ==========================================
    */
    private void loadMoreClassGoods() {
        // Same guard, paging and cac_id handling as loadMoreCommonGoods, with the class route and
        // the id parameter.
        LogUtil.log("GoodsListAcPresenter_loadMoreGather-getLoadStatus-->" + adapter.getLoadStatus());
        if (adapter.getLoadStatus() == 0 || adapter.getLoadStatus() == 2) {
            return;
        }
        adapter.setLoadStatus(1);
        adapter.setLoadStatus(0);

        Map<String, String> params = new HashMap<>();
        params.put("r", "list/new-class-list");
        params.put("page", "" + page);
        params.put("id", "" + intentTag);
        params.put("size", "20");
        params.put("sort", sortOrder);
        params.put("cac_id", cacId);

        Map<String, String> newParams = RequestParams.build(params, activity);
        ApiClient.create2("http://goods-api.example/").getCommonGoodsList(newParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(ResponseGoods responseGoods) {
                        if (responseGoods != null) {
                            if (responseGoods.getData().size() > 0) {
                                total = responseGoods.getTotal();
                                adapter.setLoadStatus(3);
                                goodsList = responseGoods.getData();
                                adapter.addData(goodsList);
                                page++;
                                cacId = responseGoods.getCac_id();
                            } else {
                                // Same end-of-list choice as the common list: status 11 while the
                                // last visible position is below total, otherwise 2.
                                if (firstVisiblePosition < total) {
                                    adapter.setLoadStatus(11);
                                } else {
                                    adapter.setLoadStatus(2);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        adapter.setLoadStatus(4);
                        LogUtil.log("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Dispatches on intentType like onProgress; any value other than 3 or 7 does nothing.
     */
    public void loadMore() {
        if (intentType == 3) {
            loadMoreCommonGoods();
        } else if (intentType == 7) {
            loadMoreClassGoods();
        }
    }

    /**
     * firstVisiblePosition is updated on every scroll and again when scrolling stops, so loadMore
     * and the empty-page check see the latest last visible item.
     */
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                reportScrollState(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // When the layout reports exactly one item, status 2 is set and no load is
                    // started.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadStatus(2);
                    } else if (firstVisiblePosition + 1 == layoutManager.getItemCount()) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                reportScrollPosition(firstVisiblePosition);
            }
        });
    }

    public void reportScrollState(int newState) {
        // Passes each scroll state to ExposureTracker together with the loading and network-error
        // layouts.
        ExposureTracker.track(newState, view.getLoadingLayout(), view.getNetErrorLayout());
    }

    public void reportScrollPosition(int position) {
        // Passes the last visible position, total as text, the fixed value 10 and the list's
        // empty, error and list views to ExposureTracker.
        ExposureTracker.track(
                position,
                "" + total,
                10,
                view.getEmptyLayout(),
                view.getEmptyText(),
                view.getErrorText(),
                view.getNetErrorLayout(),
                view.getRecyclerView()
        );
    }

    /**
     * 显示选项栏加载界面
     */
    private void showLoading() {
        // The order bar doubles as the loading indicator: its text is set to a loading message and
        // it is shown, and hideLoading hides it again.
        view.getOrderText().setText("正在加载...");
        view.getOrderLayout().setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏选项栏加载界面
     */
    private void hideLoading() {
        // Called on any non-null response and, when the swipe layout exists, on request errors.
        view.getOrderLayout().setVisibility(View.GONE);
    }
}
