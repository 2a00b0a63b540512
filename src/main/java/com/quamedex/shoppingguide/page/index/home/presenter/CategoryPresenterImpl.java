/*
 * Loads one category's goods from a paged list endpoint into a RecyclerView, and keeps the sort
 * choice in a local table keyed by "cid_" plus the fragment's primary text. init wires the sort
 * bar so that each change saves the new sort and reloads. loadGoods reads that saved sort, fetches
 * page 1, builds or refreshes the adapter and attaches a scroll listener. That listener pages in
 * more goods through loadMoreData when the list bottom is reached, toggles pull-to-refresh from
 * the screen positions of the header and empty views, and reports exposure. The first load and
 * later pages share page, cacId, sortOrder and totalCount, and the adapter's setPageSize value
 * decides whether paging may start.
 */
package com.quamedex.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.GoodsListOrderByBizImpl;
import com.quamedex.shoppingguide.biz.TodayClassifyBizImpl;
import com.quamedex.shoppingguide.biz.contract.ClassifyDao;
import com.quamedex.shoppingguide.biz.contract.GoodsListOrderByBiz;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.home.IndexHomeListViews;
import com.quamedex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.quamedex.shoppingguide.page.index.home.adapter.RecHomeCategoryListAdapter;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * # 分类栏目-分类-P
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    /**
     * Next page number to request. loadGoods resets it to 1 and sets 2 after a successful first
     * page, and each non-empty loadMoreData response adds one, so requests run page 1, 2, 3 and so
     * on.
     */
    private int page = 1;
    /**
     * Adapter position of the last visible item, refreshed on every scroll step and when scrolling
     * stops. loadMoreData compares it with totalCount once a page comes back empty.
     */
    private int lastVisibleItem;
    /**
     * Value returned as cac_id by the previous response and sent back with the next page request;
     * loadGoods clears it to an empty string.
     */
    private String cacId = "";

    // 栏目-容器-V
    private IndexHomeListViews fragment;
    // 当前上下文Activity
    private Activity activity;
    private Context context;

    // 分类基本-P
    private ClassifyDao classifyDao;
    private GoodsListOrderByBiz goodsListOrderByDao;
    // 栏目分类-M
    private List<Today_Classify> classifyList;
    /**
     * Category row matched by cid. In the refresh path it keeps its previous value when no row is
     * found.
     */
    private Today_Classify todayClassify;
    // 商品列表-分类-P
    private RecHomeCategoryListAdapter categoryAdapter;
    // 商品列表-分类-M
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    // 总量统计
    private String totalCount;
    // 商品排序
    private String sortOrder = "average";

    // Skeleton
    private SkeletonScreen skeleton;

    /**
     * Secondary text from the fragment, passed to the adapter and to each goods detail intent.
     */
    private String eventRoute;

    /**
     * Requires the fragment to already have an Activity, because its application context is taken
     * here. Both data helpers are created once per presenter.
     */
    public CategoryPresenterImpl(IndexHomeListViews fragment) {
        this.fragment = fragment;
        this.activity = this.fragment.getActivity();
        this.context = this.activity.getApplicationContext();
        classifyDao = new TodayClassifyBizImpl();
        goodsListOrderByDao = new GoodsListOrderByBizImpl();
    }

    @Override
    public void init() {
        // Read only in init, so a loadGoods that runs before init passes null to the adapter and
        // the detail intents.
        eventRoute = fragment.getSecondaryText();

        // 保存-初始化排序状态
        fragment.getGoodsListOrderByView().setOrderBy(true, "average");
        // 选择排序状态改变
        fragment.getGoodsListOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChanged(String orderBy) {
                // Saving comes first because loadGoods reads the sort back from the table; with
                // the calls reversed, the request would use the old sort.
                saveOrderBy(orderBy);
                loadGoods(70003);
            }
        });
    }

    /**
     * Updates the stored sort for this category's row, then scrolls the list to position 1. For
     * example, primary text 12 gives the where clause goods_list='cid_12'.
     */
    private void saveOrderBy(String orderBy) {
        LogUtil.info("TodayCategoryFgPresenter_onOrderSelectedChange--orderBy-->" + orderBy);
        String where = "goods_list=" + "'" + "cid_" + fragment.getPrimaryText() + "'";
        ContentValues cv = new ContentValues();
        cv.put("list_order_by", orderBy);
        // 数据库保存
        goodsListOrderByDao.updateOrderBy(cv, where);

        // 回到顶部
        fragment.getRecyclerView().scrollToPosition(1);
    }

    @Override
    public void resetSortOrder() {
        // Replaces this category's stored sort with "average": rows matching the where clause are
        // deleted first and a fresh row is inserted, so the next loadGoods reads "average".
        Goods_List_Order_By order_by = new Goods_List_Order_By();
        order_by.setGoodsList("cid_" + fragment.getPrimaryText());
        order_by.setListOrderBy("average");
        // 移除数据的一栏记录
        goodsListOrderByDao.deleteOrderBy("goods_list=" + "'" + "cid_" + fragment.getPrimaryText() + "'");
        // 数据库添加新的
        goodsListOrderByDao.saveOrderBy(order_by);

    }

    // 显示网络错误界面
    public void showRetry() {
        // Stops any refresh animation. If the error layout exists, it is shown and its reload
        // button is bound to a fresh first-page load with load type 70002.
        setRefreshing2(false);
        if (fragment.getSecondLinearLayout() != null) {
            fragment.getSecondLinearLayout().setVisibility(View.VISIBLE);
            // 重新加载
            fragment.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadGoods(70002);
                }
            });
        }
    }

    // 初次刷新，RecycleView(商品列表)绑定适配器
    @Override
    public void loadGoods(int loadType) {
        // Only load type 70001, used by the footer reload, skips the skeleton. Every other type
        // shows it over the frame layout, such as 70002 from the retry button or 70003 from a sort
        // change.
        if (loadType != 70001) {
            // 设置骨架-Skeleton
            showSkeleton();
        } else {
            hideSkeleton();
        }

        // 数据库读取保存的排序，设置顶部排序显示
        Goods_List_Order_By order_by = new Goods_List_Order_By();
        // Looks up the saved sort for this category ordered by id and uses the first row. A row
        // with a null sort keeps the current sortOrder, while no row at all sends an empty sort
        // string.
        List<Goods_List_Order_By> temp = goodsListOrderByDao.findOrderBy("goods_list=" + "'" + "cid_" + fragment.getPrimaryText() + "'", "id");
        if (temp.size() > 0) {
            order_by = temp.get(0);
            if (order_by.getListOrderBy() != null) {
                sortOrder = order_by.getListOrderBy();
            }
        } else {
            sortOrder = "";
        }
        // 保存-初始化排序状态
        fragment.getGoodsListOrderByView().setOrderBy(true, sortOrder);

        // <editor-fold desc="请求参数">
        page = 1;
        // Restarts paging at page 1. The request map below has no cac_id key at all, unlike the
        // one in loadMoreData.
        cacId = "";
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("r", "list/cid");
        maps.put("page", page + "");
        maps.put("cid", fragment.getPrimaryText() + "");
        maps.put("size", "20");
        maps.put("sort", sortOrder);
        // </editor-fold>
        // <editor-fold desc="请求数据">
        ApiClient.create2("http://mapi.shop-guide.example/").getTodayCategoryGoodsList(RequestParams.build(maps, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {
                    @Override
                    public void accept(final ResponseGoods message) {
                        // A null response changes nothing. A response with goods replaces the
                        // list, while an empty data list only hides the skeleton and stops the
                        // refresh, leaving any goods already shown.
                        if (message != null) {
                            if (message.getData().size() > 0) {
                                // 隐藏骨架-Skeleton
                                hideSkeleton();
                                goodsList = message.getData();
                                // Kept as a string and later parsed with Integer.parseInt in
                                // loadMoreData, so the total has to be numeric.
                                totalCount = message.getTotal() + "";

                                // 更新
                                if (categoryAdapter != null) {
                                    // 隐藏进行中、重试界面
                                    fragment.getSecondLinearLayout().setVisibility(View.GONE);

                                    // This refresh path reuses the existing adapter and keeps the
                                    // previous todayClassify when no category row matches. The
                                    // creation path below falls back to a new default entity
                                    // instead.
                                    classifyList = classifyDao.findClassify("cid=" + fragment.getPrimaryText(), "id");
                                    if (classifyList.size() > 0) {
                                        todayClassify = classifyList.get(0);
                                    }

                                    categoryAdapter.setData(todayClassify, goodsList);
                                    // After any successful first page, the next request is page 2
                                    // with the returned cac_id. The value 3 passes the bottom
                                    // check in bindScrollListener, so paging can start.
                                    page = 2;
                                    cacId = message.getCac_id();
                                    categoryAdapter.setPageSize(3);
                                    // 停止下拉刷新动画
                                    setRefreshing2(false);

                                    bindScrollListener();
                                } else {
                                    // 隐藏进行中、重试界面
                                    fragment.getSecondLinearLayout().setVisibility(View.GONE);

                                    classifyList = classifyDao.findClassify("cid=" + fragment.getPrimaryText(), "id");
                                    if (classifyList.size() > 0) {
                                        todayClassify = classifyList.get(0);
                                    } else {
                                        // 实体提供默认值
                                        todayClassify = new Today_Classify();
                                    }
                                    // On the first successful load the adapter is built once,
                                    // given click listeners and set on the RecyclerView. Later
                                    // loads take the branch above instead of rebuilding it.
                                    categoryAdapter = new RecHomeCategoryListAdapter(activity, CategoryPresenterImpl.this,
                                            fragment.getPrimaryText(), todayClassify, goodsList, eventRoute);

                                    // 商品item
                                    categoryAdapter.setOnGoodsClickListener(new RecHomeCategoryListAdapter.OnGoodsClickListener() {

                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Builds the detail intent from the adapter's item at
                                            // the clicked position. Numeric fields become strings
                                            // by concatenation, and 20011 is passed as the from
                                            // type.
                                            IntentGoodsDetailBean intentGoods = new IntentGoodsDetailBean();
                                            intentGoods.setId(categoryAdapter.getGoods(position).getId());
                                            intentGoods.setImage(categoryAdapter.getGoods(position).getImage());
                                            intentGoods.setFromType(20011);
                                            intentGoods.setGoodsName(categoryAdapter.getGoods(position).getTitle());
                                            intentGoods.setPrice(categoryAdapter.getGoods(position).getPrice() + "");
                                            intentGoods.setCoupon_value(categoryAdapter.getGoods(position).getCoupon_value() + "");
                                            intentGoods.setSell_num(categoryAdapter.getGoods(position).getSell_num() + "");
                                            intentGoods.setEventRoute(eventRoute);
                                            // 打开商品详情
                                            IntentDetailUtils.openDetail(activity, intentGoods);
                                        }

                                    });
                                    // footer 重新加载商品
                                    categoryAdapter.setOnFooterClickListener(new RecHomeCategoryListAdapter.OnFooterClickListener() {

                                        @Override
                                        public void onFooterClick(View view, int position) {
                                            reloadGoods();
                                        }

                                    });

                                    fragment.getRecyclerView().setAdapter(categoryAdapter);
                                    page = 2;
                                    cacId = message.getCac_id();
                                    categoryAdapter.setPageSize(3);
                                    // 停止下拉刷新动画
                                    setRefreshing2(false);

                                    bindScrollListener();

                                }
                            } else {
                                // 隐藏骨架-Skeleton
                                hideSkeleton();
                                // 停止刷新动画
                                setRefreshing2(false);
                            }
                        }
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        // On failure, a list already on screen stays and the adapter value is only
                        // set to 3, so the next bottom hit can try paging again. With no adapter
                        // yet, the full retry view is shown instead.
                        throwable.printStackTrace();
                        // 隐藏骨架-Skeleton
                        hideSkeleton();

                        if (categoryAdapter != null) {
                            categoryAdapter.setPageSize(3);
                        } else {
                            // 显示网络错误界面
                            showRetry();
                        }
                    }
                });
        // </editor-fold>
    }

    // 数据重新加载
    private void reloadGoods() {
        // Called from the adapter footer. It scrolls to the top so the reloaded first page starts
        // in view, then loads with type 70001, which hides rather than shows the skeleton.
        fragment.getRecyclerView().scrollToPosition(0);
        loadGoods(70001);
    }

    // 停止刷新
    private void setRefreshing2(boolean isRefresh) {
        // Checks that the swipe layout exists and always sets refreshing to false, whatever value
        // is passed in.
        if (fragment.getSwipeToLoadLayout() != null) {
            fragment.getSwipeToLoadLayout().setRefreshing(false);
        }
    }

    // 上拉加载更多数据
    public void loadMoreData() {
        // Requests the next page with the same category, size and sort as the first load, plus the
        // last cac_id. It relies on loadGoods having created the adapter, since every response
        // path uses it.
        LogUtil.info("TodayCategoryFgPresenter_loadMoreData--goodsListOrderBy-->" + sortOrder);
        // <editor-fold desc="请求参数">
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("r", "list/cid");
        maps.put("page", page + "");
        maps.put("cid", fragment.getPrimaryText() + "");
        maps.put("size", "20");
        maps.put("sort", sortOrder);
        maps.put("cac_id", cacId);
        // </editor-fold>
        // <editor-fold desc="请求数据">
        ApiClient.create2("http://mapi.shop-guide.example/").getTodayCategoryGoodsList(RequestParams.build(maps, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>() {

                    @Override
                    public void accept(final ResponseGoods message) {
                        if (message != null) {
                            // A non-empty page is appended, page advances and cac_id is replaced.
                            // For example, after the first page, page is 2, so this call asks for
                            // page 2 and leaves page at 3.
                            if (message.getData().size() > 0) {
                                totalCount = message.getTotal() + "";
                                categoryAdapter.setPageSize(3);
                                goodsList = message.getData();
                                categoryAdapter.addGoods(goodsList);
                                page++;
                                cacId = message.getCac_id();
                            } else {
                                // An empty page chooses the adapter value by position. If the last
                                // visible position is below the total, say 38 of 50, it sets 11;
                                // otherwise it sets 2, and 2 stops further paging in the scroll
                                // listener.
                                if (lastVisibleItem < Integer.parseInt(totalCount)) {
                                    categoryAdapter.setPageSize(11);
                                } else {
                                    categoryAdapter.setPageSize(2);
                                }
                            }
                        }
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.info("TodayCategoryFgPresenter_loadMoreData_call--HTTP_ERROR-->异常");

                        // A failed page sets 4, which still lets the next bottom hit retry paging.
                        throwable.printStackTrace();
                        // 设置Footer异常
                        categoryAdapter.setPageSize(4);
                    }
                });
        // </editor-fold>
    }

    // 绑定滚动监听
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Removes the previously added listener before adding a new one. loadGoods calls this after
     * every successful first page, and stacked listeners would each trigger paging.
     */
    public void bindScrollListener() {
        if (scrollListener != null) {
            fragment.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        // 绑定滚动监听
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure tracking receives every state change, before the idle-only paging
                // check.
                reportScrollPosition(newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging runs only once scrolling stops. With a single item, the value is set
                    // to 2 and the method returns, which also skips the pull-to-refresh check
                    // below for that event.
                    lastVisibleItem = fragment.getGridLayoutManager().findLastVisibleItemPosition();
                    // 只有一项时不加载更多
                    if (fragment.getGridLayoutManager().getItemCount() == 1) {
                        categoryAdapter.setPageSize(2);
                        return;
                    }
                    LogUtil.info("HomeCategoryFgPresenter--onScrollStateChanged-lastVisibleItem--->" + lastVisibleItem);
                    LogUtil.info("HomeCategoryFgPresenter--onScrollStateChanged-getItemCount--->" + fragment.getGridLayoutManager().getItemCount());

                    // 判断是否滚动到底部
                    if ((lastVisibleItem + 1) == fragment.getGridLayoutManager().getItemCount()) {
                        // The bottom counts as reached when the last visible position is the final
                        // one, for example position 40 with 41 items.
                        LogUtil.info("HomeCategoryFgPresenter--onScrollStateChanged-getLoadStatus--->" + categoryAdapter.getPageSize());
                        // 不用重复加载
                        if (categoryAdapter.getPageSize() != 0
                                && categoryAdapter.getPageSize() != 2) {
                            // The values 0 and 2 block paging. Ending at 0 before the request
                            // keeps further bottom hits from sending a duplicate request until the
                            // response handler sets another value.
                            categoryAdapter.setPageSize(1);
                            categoryAdapter.setPageSize(0);
                            loadMoreData();
                        }
                    }
                }

                // 当滑动到中部-首页标题的时候，隐藏刷新布局功能
                View lineSnapTop = fragment.getHeaderView();
                // Pull-to-refresh is toggled from the on-screen positions, in dp, of the header
                // and empty views. A missing view counts as -100.
                int topY;
                int offsetY;
                if (IndexHomeNewFragment.getStrategyBase().getVisibility() == View.VISIBLE) {
                    // A visible strategy view raises the enable threshold by 30 dp.
                    offsetY = 0 + 30;
                } else {
                    offsetY = 0 + 0;
                }
                if (lineSnapTop != null) {
                    int location[] = new int[2];
                    // 获取控件在屏幕中的位置,返回的是左上角的坐标
                    lineSnapTop.getLocationOnScreen(location);
                    int x = location[0];
                    topY = DisplayUtil.pxToDp(location[1]);
                } else {
                    topY = -100;
                }

                View lineSnapBottom = fragment.getEmptyView();
                int bottomY;
                if (lineSnapBottom != null) {
                    int location[] = new int[2];
                    // 获取控件在屏幕中的位置,返回的是左上角的坐标
                    lineSnapBottom.getLocationOnScreen(location);
                    int x = location[0];
                    bottomY = DisplayUtil.pxToDp(location[1]);
                } else {
                    bottomY = -100;
                }

                // Refresh is disabled when the empty view's top is at or above the header's, and
                // enabled when it reaches topY plus offsetY minus 1. With offset 30 and topY 100,
                // a value of 100 or less disables, 129 or more enables, and values in between
                // change nothing. With offset 0, a bottomY of 99 or 100 meets both tests, and the
                // later test leaves refresh enabled.
                if (bottomY <= topY) {
                    // 不允许下拉刷新
                    fragment.getSwipeToLoadLayout().setRefreshEnabled(false);
                    setRefreshing2(false);
                }
                if (bottomY >= topY + offsetY - 1) {
                    fragment.getSwipeToLoadLayout().setRefreshEnabled(true);
                    setRefreshing2(false);
                }
                LogUtil.info("HomeCategoryFgPresenter--scrollRecycleView--onScrollStateChanged--top-->" + topY);
                LogUtil.info("HomeCategoryFgPresenter--scrollRecycleView--onScrollStateChanged--bottom-->" + bottomY);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 排序为一直悬浮顶部
                // <editor-fold desc="排序-悬浮顶部，stickInfo有值或无值">
                if (fragment.getGridLayoutManager() != null) {
                    // Tracks the last visible position on every scroll step and reports exposure
                    // with it.
                    lastVisibleItem = fragment.getGridLayoutManager().findLastVisibleItemPosition();
                    reportPageExposure(lastVisibleItem);
                }

                // Probes the child at half the sort bar's width, one pixel below the list's top.
                // That child's content description must parse as an integer: 1 or more shows the
                // sort bar, and smaller values hide it. With no child at that point, the bar is
                // left as it is.
                View stickInfo = recyclerView.findChildViewUnder(fragment.getGoodsListOrderByView().getMeasuredWidth() / 2.0f, 1.0f);
                LogUtil.debug("HomePickFgNewPresenter---onScrolled---po-->" + recyclerView.getChildAdapterPosition(stickInfo));
                if (stickInfo != null) {
                    Object obj = stickInfo.getContentDescription();
                    int stickInfoInt = Integer.parseInt(obj.toString());
                    LogUtil.debug("HomeCategoryFgPresenter---onScrolled---stickInfo-->" + stickInfoInt);
                    if (stickInfoInt >= 1) {
                        fragment.getGoodsListOrderByView().setVisibility(View.VISIBLE);
                    } else {
                        fragment.getGoodsListOrderByView().setVisibility(View.GONE);
                    }
                }
                // </editor-fold>
            }

        };
        fragment.getRecyclerView().addOnScrollListener(scrollListener);
    }

    // 商品是否被展示过-滚动监听
    public void reportScrollPosition(int scrollState) {
        // Passes the raw scroll state and two of the fragment's layouts to the tracker.
        ExposureTracker.trackScrollState(scrollState, fragment.getBottomLinearLayout(), fragment.getFirstLinearLayout());
    }

    // 商品是否被展示过-页面加载
    @Override
    public void reportPageExposure(int scrollState) {
        // Hides the top layout each time, then gives the tracker the position minus one, the total
        // as a string and 10. The interface names this argument numHot, while callers here pass
        // the last visible position.
        fragment.getTopLinearLayout().setVisibility(View.GONE);

        ExposureTracker.trackPageExposure(scrollState - 1, totalCount, 10,
                fragment.getTopRelativeLayout(), fragment.getFirstTextView(),
                fragment.getSecondTextView(), fragment.getFirstLinearLayout(), fragment.getRecyclerView());
    }

    // Skeleton显示
    private void showSkeleton() {
        // Any earlier skeleton is hidden before a new one is bound, so repeated loads do not leave
        // an old one on screen.
        hideSkeleton();

        skeleton = Skeleton.bind(fragment.getFrameLayout())
                .load(R.layout.view_layout_skeleton_home_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    // Skeleton隐藏
    private void hideSkeleton() {
        // Does nothing until showSkeleton has created a skeleton.
        if (skeleton != null) {
            skeleton.hide();
        }
    }

}
