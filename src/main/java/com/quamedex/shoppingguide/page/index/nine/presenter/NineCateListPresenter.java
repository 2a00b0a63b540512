/*
 * Drives one category tab of a two-column product grid: it sets up the RecyclerView, fetches page
 * 1, and appends later pages as the user scrolls to the end. initView must run before loadData,
 * because the span lookup and item decoration are set there. The adapter is created on the first
 * successful response and reused by later reloads through refreshData. loadData and loadMore share
 * the page counter and the cacId cursor, so each loadMore request carries the cursor returned by
 * the previous reply. Item taps open the goods detail screen, and scroll callbacks feed
 * ExposureTracker.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quamedex.shoppingguide.page.index.nine.NineNewListView;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineNewListAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 九块九
 */

public class NineCateListPresenter implements NineTabPresenter {

    private NineNewListView view;
    private Activity activity;
    private NineNewTabBean tab;
    private int tabId;
    private String tabTitle;
    private GridLayoutManager layoutManager;
    private RecNineNewListAdapter adapter;
    private NineNewListSpaceItemDecoration spaceDecoration;

    /**
     * Last visible adapter position, updated by both scroll callbacks; loadMore compares it with
     * the total when a page comes back empty.
     */
    private int lastVisiblePosition;
    /**
     * Next page to request: loadData resets it to 1 and sets it to 2 after a good first page, and
     * loadMore increments it only when a page has rows.
     */
    private int page = 1;

    /**
     * Cursor from the latest reply, sent as cac_id with each loadMore request; it stays empty
     * until the first page succeeds.
     */
    private String cacId = "";
    private List<NineNewListDataBean> goodsList = new ArrayList<>();
    /**
     * The server total is kept as text, and loadMore parses it back to an int, so it must hold a
     * number by the time an empty page arrives.
     */
    private String totalText;
    /**
     * Statistics route from the view, set in initView and passed both to the adapter and to every
     * detail bean.
     */
    private String eventRoute;

    /**
     * Reads the activity and tab once, so the view must already hold its tab bean; the tab id and
     * title are fixed for this presenter's life.
     */
    public NineCateListPresenter(NineNewListView view) {
        this.view = view;
        activity = view.getActivity();
        tab = view.getTabBean();
        tabId = tab.getId();
        tabTitle = tab.getTitle();
    }

    @Override
    public void initView() {
        eventRoute = view.getStatTag();    // 统计标签
        List<String> listTag = new ArrayList<>();
        listTag.add("nine_cat_list");
        listTag.add(tabTitle);
        listTag.add(tabId + "");

        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Grid of two spans: rows of view type 2 take one span, so two fit per row, and every
        // other view type takes the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter field at layout time, so it depends on loadData
                // having created the adapter before the grid lays out any rows.
                int itemViewType = adapter.getItemViewType(position);
                int spanSize = 2;
                switch (itemViewType) {
                    case 2:
                        spanSize = 1;
                        break;
                }
                return spanSize;
            }
        });

        LogUtil.log("NineNineListFgPresenter---tabId-->" + tabId);

        // The tab titled 精选 gets -1 as the decoration's last argument and every other tab gets 1;
        // the first two arguments are the same.
        if (tabTitle.equals("精选")) {
            spaceDecoration = new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, -1);
        } else {
            spaceDecoration = new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1);
        }
        view.getRecyclerView().removeItemDecoration(spaceDecoration);

        view.getRecyclerView().addItemDecoration(spaceDecoration);
    }

    @Override
    public void loadData(int loadType) {

        // The error layout is hidden first, so each load starts without it whatever the previous
        // attempt left.
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.GONE);
        }

        // Any loadType other than 70001 shows the loading layout; refresh passes 70001, so a
        // reload from the list hides that layout instead.
        if (loadType != 70001) {
            showLoading();
        } else {
            hideLoading();
        }

        // A full load always restarts at page 1 and sends no cac_id, so the server returns the
        // first page without a cursor.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/nine-cate-goods");
        map.put("page", page + "");
        map.put("id", tabId + "");

        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // the views and the adapter are touched.
        ApiClient.create2("http://mapi.goods.example/").getNineNewList(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                               @Override
                               public void accept(ResponseNineListNew rnln) {
                                   // A null reply is ignored entirely; neither the loading layout
                                   // nor the refresh indicator changes.
                                   if (rnln != null) {
                                       hideLoading();
                                       // Status 0 is the success path; any other status shows the
                                       // error layout, provided the list view still exists.
                                       if (rnln.getStatus() == 0) {
                                           // The new page replaces goodsList; when an adapter
                                           // exists, refreshData swaps its rows and keeps the
                                           // listeners already attached.
                                           goodsList = rnln.getData();
                                           totalText = rnln.getTotal() + "";

                                           stopRefreshing();

                                           if (view.getRecyclerView() != null) {
                                               if (adapter != null) {
                                                   adapter.refreshData(goodsList);
                                               } else {

                                                   adapter = new RecNineNewListAdapter(activity, goodsList,eventRoute);

                                                   adapter.setOnItemClickListener(new RecNineNewListAdapter.OnItemClickListener() {
                                                       @Override
                                                       public void onItemClick(View view, int position) {
                                                           /************
                                                            从九块九跳转到商品详情
                                                            ************/
                                                           IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                                           // Every field comes from the adapter row at the
                                                           // tapped position, and numeric values are turned
                                                           // into strings for the bean.
                                                           bean.setId(adapter.getItem(position).getId());
                                                           bean.setImage(adapter.getItem(position).getImage());
                                                           bean.setFromType(20011);
                                                           bean.setGoodsName(adapter.getItem(position).getTitle());
                                                           bean.setPrice(adapter.getItem(position).getPrice() + "");
                                                           bean.setCoupon_value(adapter.getItem(position).getCoupon_value() + "");
                                                           bean.setSell_num(adapter.getItem(position).getSell_num() + "");
                                                           bean.setEventRoute(eventRoute);

                                                           IntentDetailUtils.openDetail(activity, bean);
                                                       }
                                                   });

                                                   // The adapter's retry row calls refresh, which
                                                   // scrolls to the top and reloads page 1.
                                                   adapter.setOnRetryClickListener(new RecNineNewListAdapter.OnRetryClickListener() {
                                                       @Override
                                                       public void onRetryClick(View view, int position) {
                                                           refresh();
                                                       }
                                                   });
                                                   view.getRecyclerView().setAdapter(adapter);


                                                   // Runs only when initView has not set a layout
                                                   // manager, and then rebuilds the same two-span
                                                   // setup.
                                                   if (layoutManager == null) {
                                                       layoutManager = new GridLayoutManager(activity, 2);
                                                       view.getRecyclerView().setLayoutManager(layoutManager);
                                                       layoutManager.setSmoothScrollbarEnabled(true);
                                                       layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                           @Override
                                                           public int getSpanSize(int position) {
                                                               int itemViewType = adapter.getItemViewType(position);
                                                               int spanSize = 2;
                                                               switch (itemViewType) {
                                                                   case 2:
                                                                       spanSize = 1;
                                                                       break;
                                                               }
                                                               return spanSize;
                                                           }
                                                       });
                                                   }
                                               }

                                               // After page 1, the next loadMore asks for page 2
                                               // with the cursor this reply returned.
                                               page = 2;
                                               cacId = rnln.getCac_id();
                                               // State 3 is the same state loadMore sets after a
                                               // page arrives; the scroll listener starts a load
                                               // from any state except 0 and 2.
                                               adapter.setLoadState(3);
                                               setupScrollListener();

                                           }
                                       } else {
                                           if (view.getRecyclerView() != null) {
                                               showError();
                                           }
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // On failure the loading layout is hidden; with an existing
                                   // adapter the list stays and returns to state 3, otherwise the
                                   // error layout is shown.
                                   hideLoading();
                                   throwable.printStackTrace();

                                   if (view.getRecyclerView() != null) {
                                       stopRefreshing();

                                       if (adapter != null) {
                                           adapter.setLoadState(3);
                                       } else {
                                           showError();
                                       }
                                   }
                               }
                           }
                );

    }

    /**
     * 回到顶部并重新加载
     */
    private void refresh() {
        // The list jumps to the top before page 1 replaces its rows, so the view does not stay at
        // an old offset.
        view.getRecyclerView().scrollToPosition(0);
        loadData(70001);
    }

    private void stopRefreshing() {
        // The swipe layout is a static field on the fragment, reached here without going through
        // the view; the null check covers the case where it is not set.
        if (IndexNineNewFragment.swipeToLoadLayout != null) {
            IndexNineNewFragment.swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Acts only when the view has an error layout; the reload button calls loadData(70002), which
     * shows the loading layout because its code is not 70001.
     */
    public void showError() {
        if (view.getErrorLayout() != null) {
            view.getScrollView().setVisibility(View.VISIBLE);
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(70002);
                }
            });
        }
    }

    /**
     * Requests the stored page with the stored cursor. A page with rows sets state 3, is appended,
     * and advances page and cacId. An empty page compares lastVisiblePosition with the total: with
     * a total of 120, a last position of 119 gives state 11 and 120 gives state 2. The scroll
     * listener skips state 2, so that ends further loads.
     */
    public void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/nine-cate-goods");
        map.put("id", tabId + "");
        map.put("page", page + "");
        map.put("cac_id", cacId);

        ApiClient.create2("http://mapi.goods.example/").getNineNewList(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                               @Override
                               public void accept(ResponseNineListNew rnln) {
                                   if (rnln != null) {
                                       // A non-null reply is expected to carry a data list; its
                                       // size alone decides between appending and ending.
                                       if (rnln.getData().size() > 0) {
                                           totalText = rnln.getTotal() + "";

                                           adapter.setLoadState(3);
                                           goodsList = rnln.getData();
                                           adapter.addData(goodsList);
                                           page++;
                                           cacId = rnln.getCac_id();
                                       } else {

                                           if (lastVisiblePosition < Integer.parseInt(totalText)) {
                                               adapter.setLoadState(11);

                                           } else {

                                               adapter.setLoadState(2);
                                           }
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   LogUtil.log("NineNineListFgPresenter_loadMoreData_call--HTTP_ERROR-->" + "异常");
                                   throwable.printStackTrace();
                                   // State 4 is neither 0 nor 2, so reaching the end again
                                   // requests the same page, because page was not advanced.
                                   adapter.setLoadState(4);
                               }
                           }
                );
    }

    /**
     * 滚动状态变化时回调，此处不做处理
     *
     * @param position
     */
    public void trackScrollPosition(int position) {
    }

    /**
     * Adds a listener that checks for the list end when scrolling stops and reports the position
     * on every scroll step.
     */
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                trackScrollPosition(newState);

                // The layout manager is read back from the list on each callback rather than from
                // the field.
                GridLayoutManager layoutManager = (GridLayoutManager) view.getRecyclerView().getLayoutManager();
                // 0 is RecyclerView's idle scroll state, so the end-of-list check runs only after
                // scrolling has stopped.
                if (newState == 0) {
                    //判断是否滚动到底部
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With a single item in the list, loading is marked finished with state 2 and
                    // no request is made.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(2);

                    } else if ((lastVisiblePosition + 1) == layoutManager.getItemCount()) {
                        // 加载更多
                        if (adapter.getLoadState() != 0
                                && adapter.getLoadState() != 2) {
                            // States 0 and 2 block a new request, so a load already in progress or
                            // a finished list is not asked again; the state passes through 1 and
                            // stays 0 until loadMore's reply changes it.
                            adapter.setLoadState(1);
                            adapter.setLoadState(0);

                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) view.getRecyclerView().getLayoutManager();
                // Each scroll step refreshes lastVisiblePosition and hands it to onPageScrolled
                // for exposure tracking.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                LogUtil.log("NineNineListFgPresenter-onScrolled->" + dy);

                onPageScrolled(lastVisiblePosition);
            }
        });
    }

    @Override
    public void onPageScrolled(int position) {
        // Passes the last visible position and the value 10 to ExposureTracker, together with the
        // floating button layouts, the to-top layout and the list.
        ExposureTracker.trackScroll(position, 10,//曝光统计
                view.getFloatBtnLayout(),
                view.getFloatBtnNumLayout(),
                view.getToTopLayout(),
                view.getRecyclerView());
    }

    /**
     * Shows both the scroll view and the loading layout, but only when the view has a scroll view;
     * hideLoading uses the same guard.
     */
    private void showLoading() {
        if (view.getScrollView() != null) {
            view.getScrollView().setVisibility(View.VISIBLE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getScrollView() != null) {
            view.getScrollView().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }
}
