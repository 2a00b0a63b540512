/*
 * Runs the brand-category list page: initView wires a background list and a category list to the
 * view and copies the page parameters, and it must run before loadData because the response
 * handler updates the background adapter it creates. loadData toggles the skeleton, hides the
 * error view and requests the brands for the category; a status-0 reply replaces the brand data,
 * and each brand is wrapped as one item. That one item list is pushed to both adapters, the
 * category adapter being created on the first success and reused after. Each success then stops
 * the pull-to-refresh and binds a single scroll listener that keeps the background list moving
 * with the category list and updates the footer load state at the end.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

import android.app.Activity;
import android.content.Context;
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
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandCategoryDataList;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌分类 presenter 层
 */
public class BrandCategoryListPresenter implements BrandPickView {
    // activity 对象 view 对象
    private BrandPickListView view;
    /**
     * Both are taken from the view in the constructor, so the view must already have its host
     * activity when this presenter is built.
     */
    private Activity activity;
    private Context appContext;
    // 顶部背景图
    private LinearLayoutManager topLayoutManager;
    private BrandBacRecListAdapter topAdapter;
    // 品牌分类 条目
    private List<BrandAdapterItem> categoryItems = new ArrayList<>();
    /**
     * Replaced wholesale by each status-0 response; categoryItems is rebuilt from it and is then
     * the same list instance held by both adapters.
     */
    private List<BrandListItemData> brandListData = new ArrayList<>();
    private LinearLayoutManager categoryLayoutManager;
    /**
     * Stays null until the first successful response; refreshCategoryList uses null to choose
     * between creating and updating, and onError uses it to decide whether a load state can be
     * set.
     */
    private BrandCategoryRecListAdapter categoryAdapter;
    // 加载
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    // 控制滑动
    private int scrollPosition;
    /**
     * Built once and reused so bindScrollListener can remove and re-add the same instance after
     * every load.
     */
    private RecyclerView.OnScrollListener scrollListener;
    // 从上个页面传递进来的参数
    private String topBrandId;
    private String topGoodsId;
    private int typeId;
    private String fromPage;
    private String eventRoute;

    public BrandCategoryListPresenter(BrandPickListView mainView) {
        this.view = mainView;
        activity = view.getHostActivity();
        appContext = activity.getApplicationContext();
    }

    /**
     * The background list gets its adapter at once over the still-empty shared item list, while
     * the category list only gets its layout and spacing here; its adapter is attached when the
     * first data arrives.
     */
    @Override
    public void initView() {
        // 顶部背景图
        topLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getBackgroundRecycler().setHasFixedSize(true);
        view.getBackgroundRecycler().setLayoutManager(topLayoutManager);
        topAdapter = new BrandBacRecListAdapter(activity, categoryItems, view.getPageUrl());
        view.getBackgroundRecycler().setAdapter(topAdapter);
        view.getBackgroundImage().setVisibility(View.INVISIBLE);
        // 品牌分类
        categoryLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setHasFixedSize(true);
        view.getRecyclerView().setLayoutManager(categoryLayoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(appContext.getApplicationContext(),
                10029, 5));
        // 接收上个页面传递的参数
        typeId = view.getPageId();
        fromPage = view.getPageName();
        topBrandId = view.getParam1();
        topGoodsId = view.getParam2();
        eventRoute = view.getStatPageName();
    }

    @Override
    public void refresh() {

    }

    /**
     * Mode 70001 hides the skeleton instead of showing it; any other mode, including the 70002
     * used by the reload button, shows a fresh skeleton before the request.
     */
    @Override
    public void loadData(int loadMode) {
        if (loadMode != 70001) {
            showSkeleton();
        } else {
            hideSkeleton();
        }
        showErrorView(false);
        requestBrandList();
    }

    /**
     * 品牌分类下的品牌列表
     */
    private void requestBrandList() {
        // typeId is sent as its decimal string; topBrandId and topGoodsId are sent as the view
        // supplied them.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "brand/brand-list-by-category-id");
        mapParams.put("typeId", typeId + "");
        mapParams.put("topBrandId", topBrandId);
        mapParams.put("topGoodsId", topGoodsId);
        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so the handlers below can update views directly.
        ApiClient.create2("http://api.brand-guide.example/")
                .getBrandCategoryListData(RequestParams.build(mapParams, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBrandCategoryDataList>() {
                    @Override
                    public void onNext(ResponseBrandCategoryDataList response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the skeleton is hidden, the error view and its reload button
                        // are shown, and the refresh spinner is stopped; the footer is set to
                        // state 3 only when a category adapter already exists.
                        LogUtil.logError("BrandCategoryListFgPresenter--throwable-->" + Log.getStackTraceString(throwable));
                        hideSkeleton();
                        showErrorView(true);
                        if (view.getSwipeLayout() != null) {
                            if (categoryAdapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                categoryAdapter.setLoadState(3);
                            } else {
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(ResponseBrandCategoryDataList responseData) {
                        hideSkeleton();
                        // Only status 0 counts as success; any other status shows the error view
                        // and stops refreshing, leaving the items already displayed unchanged.
                        if (responseData.getStatus() == 0) {
                            brandListData = responseData.getData();
                            refreshCategoryList();
                        } else {
                            showErrorView(true);
                            if (view.getSwipeLayout() != null) {
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * 分类 列表
     */
    private void refreshCategoryList() {
        // Both branches need a non-null swipe layout; without one the lists are left as they are,
        // but stopRefresh and bindScrollListener still run.
        hideSkeleton();
        try {
            if (categoryAdapter != null) {
                if (view.getSwipeLayout() != null) {
                    categoryItems = buildItems(brandListData);
                    categoryAdapter.setItems(categoryItems);
                    try {
                        // Both lists are returned to the top so the background rows line up with
                        // the new category rows; any exception here is swallowed so the refresh
                        // still finishes.
                        view.getRecyclerView().scrollToPosition(0);
                        view.getRecyclerView().scrollTo(0, 0);

                        view.getBackgroundRecycler().scrollToPosition(0);
                        topAdapter.setItems(categoryItems);
                        view.getBackgroundRecycler().scrollTo(0, 0);
                    } catch (Exception e) {

                    }
                }
            } else {
                if (view.getSwipeLayout() != null) {
                    categoryItems = buildItems(brandListData);
                    // First success: the background adapter is given the items before the category
                    // adapter is attached, so both lists show the same rows from the start.
                    categoryAdapter = new BrandCategoryRecListAdapter(activity, categoryItems, eventRoute);
                    topAdapter.setItems(categoryItems);
                    view.getRecyclerView().setAdapter(categoryAdapter);
                }
            }
            // 停止下拉刷新
            stopRefresh();
            // 绑定滑动事件
            bindScrollListener();
        } catch (Exception e) {
            // Any exception while building or binding leaves the list as it was and shows the
            // error view instead.
            showErrorView(true);
        }
    }

    /**
     * 构造 条目list
     */
    private List<BrandAdapterItem> buildItems(List<BrandListItemData> brandData) {
        // Returns a new list holding one item per brand, in input order and with item type 3, so 4
        // brands give 4 items; null or empty input gives an empty list.
        List<BrandAdapterItem> itemsAll = new ArrayList<>();
        BrandAdapterItem adapterItem = new BrandAdapterItem();

        if (brandData != null && brandData.size() > 0) {
            for (BrandListItemData brandInfoData : brandData) {
                adapterItem = new BrandAdapterItem();
                adapterItem.setItemType(3);
                adapterItem.setBrandData(brandInfoData);
                itemsAll.add(adapterItem);
            }
        }

        return itemsAll;
    }

    /**
     * 滑动事件
     */
    private void bindScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Runs only when scrolling stops. With one item the footer goes to state 2;
                    // otherwise, when the last visible position is the final one (last visible 9
                    // with 10 items, as 9 + 1 == 10) and the state is not 0, 2 or 19, it is set to
                    // 1 and then 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollPosition = categoryLayoutManager.findLastVisibleItemPosition();
                        if (categoryLayoutManager.getItemCount() == 1) {
                            categoryAdapter.setLoadState(2);
                        } else {
                            if (scrollPosition + 1 == categoryLayoutManager.getItemCount()) {
                                if (categoryAdapter.getLoadState() != 0) {
                                    if (categoryAdapter.getLoadState() != 2) {
                                        if (categoryAdapter.getLoadState() != 19) {
                                            categoryAdapter.setLoadState(1);
                                            categoryAdapter.setLoadState(0);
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

                    // Kept current on every scroll step so the idle check reads the latest
                    // last-visible position.
                    scrollPosition = categoryLayoutManager.findLastVisibleItemPosition();

                    // 分类列表滚动时同步滚动背景列表
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        view.getBackgroundRecycler().scrollBy(dx, dy);
                    }
                }
            };
        }
        // Removing before adding keeps exactly one registration even though this runs after every
        // successful load.
        view.getRecyclerView().removeOnScrollListener(scrollListener);
        view.getRecyclerView().addOnScrollListener(scrollListener);
    }

    /**
     * 停止下拉
     */
    private void stopRefresh() {
        // State 19 set here after a load is one of the states the end-of-list check in the scroll
        // listener skips.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
            if (categoryAdapter != null) {
                categoryAdapter.setLoadState(19);
            }
        }
    }

    /**
     * 错误页显示
     */
    private void showErrorView(boolean showOrHide) {
        // Does nothing when the view has no error layout; each time the error view is shown, a new
        // listener is set on the reload button that calls loadData(70002).
        if (view.getErrorLayout() != null) {
            if (showOrHide) {
                view.getErrorLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData(70002);
                    }
                });
            } else {
                view.getErrorLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 骨架屏
     */
    private void showSkeleton() {
        // Any skeleton already bound is hidden before a new one is bound to the root layout, so
        // repeated loads do not leave an older skeleton on screen.
        hideSkeleton();
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(view.getRootLayout())
                .load(R.layout.view_layout_skeleton_brand_1)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    /**
     * Only the most recently bound skeleton is hidden; a null reference means none was shown yet.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
