/*
 * Drives a paged order list in a refreshable RecyclerView through MyOrderReListAdapter. refresh()
 * requests page 1 of 20 orders filtered by the tab type, then fills the existing adapter or
 * creates one. A scroll listener calls loadMore() when scrolling stops with the last item visible,
 * and loadMore() appends the next page. The page field holds the next page to request, and adapter
 * load-state codes decide whether another load may start. init() must run before refresh or
 * loadMore because both read the tab it stores. Requests run on an IO thread, and every result is
 * handled on the main thread.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.OrderListViews;
import com.quamedex.shoppingguide.page.point.adapter.MyOrderReListAdapter;
import com.quamedex.shoppingguide.page.point.bean.OrderBean;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;
import com.quamedex.shoppingguide.page.point.bean.ResponseOrderList;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.dtk.lib_net.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenter implements ListPresenter {

    /**
     * Source of the tab, the layouts, the RecyclerView, the layout manager and the retry button.
     */
    private OrderListViews view;
    /**
     * Set in init; its tab type becomes the status filter of every request.
     */
    private OrderTabBean tab;
    private String title;
    private String subtitle;
    /**
     * Next page to request. refresh sends 1 and sets 2 on success, and each non-empty loadMore
     * result adds one. Example: after a refresh, loadMore asks for page 2 and then page 3.
     */
    private int page = 1;
    /**
     * Holds only the latest page as returned. loadMore replaces it with the new page, while the
     * adapter keeps all the rows loaded so far.
     */
    private List<OrderBean> orders = new ArrayList<>();
    /**
     * Created by the first successful refresh that finds a refresh layout, then reused by later
     * refreshes.
     */
    private MyOrderReListAdapter adapter;
    /**
     * Total count from the last successful response, kept as a string and parsed in loadMore when
     * a page comes back empty.
     */
    private String total;
    /**
     * Position of the last visible row. It is updated on every scroll and when scrolling stops,
     * and loadMore compares it with total.
     */
    private int lastVisiblePos;
    private Activity activity;
    private Context context;

    /**
     * Reads the view's activity at once, so the view must already have one. Nothing loads until
     * init and refresh run.
     */
    public OrderListPresenter(OrderListViews view) {
        this.view = view;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
    }

    /**
     * Caches the tab and two strings from the view; refresh and loadMore call getTabType on this
     * tab.
     */
    @Override
    public void init() {
        tab = view.getOrderTab();
        title = view.getOrderStatus();
        subtitle = view.getOrderType();
    }

    /**
     * Reloads from page 1. Refresh type 70001 hides the view's empty layout, and any other value,
     * such as the 70002 sent by the retry button, shows it until a response arrives.
     */
    @Override
    public void refresh(final int refreshType) {
        // Hides the retry layout that showEmpty may have left visible.
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
        if (refreshType != 70001) {
            showLoading();
        } else {
            hideLoading();
        }

        page = 1;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("r", "order/list");
        paramMap.put("currentPage", page + "");
        paramMap.put("pageSize", "20");
        int type = tab.getTabType();
        // Tab type 0 sends an empty status and any other type sends its number; for example, type
        // 3 sends status 3.
        paramMap.put("status", type != 0 ? type + "" : "");
        ApiClient.create2("https://mapi.shopguide.example/").getOrderList(RequestParams.build(paramMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseOrderList>() {
                    @Override
                    public void accept(ResponseOrderList responseOrderList) {
                        // Only a non-null response is handled; the empty layout is hidden as soon
                        // as it arrives.
                        if (responseOrderList != null) {
                            hideLoading();
                            // Any status other than 0 stops the spinner and shows the retry
                            // layout, but only when a refresh layout exists.
                            if (responseOrderList.getStatus() == 0) {
                                orders = responseOrderList.getData().getLists();
                                total = responseOrderList.getData().getTotalCount() + "";
                                // A null list leaves the screen as it is. A non-empty list gets
                                // load state 3 and an empty list gets 16, which later stops the
                                // scroll listener from loading more.
                                if (orders != null) {
                                    // With an existing adapter, the rows are replaced by this
                                    // first page rather than appended.
                                    if (adapter != null) {
                                        page = 2;
                                        adapter.setData(orders);
                                        view.getRefreshLayout().setRefreshing(false);
                                        if (orders.size() > 0) {
                                            adapter.setLoadState(3);
                                        } else {
                                            adapter.setLoadState(16);
                                        }
                                        attachScrollListener();
                                    } else if (view.getRefreshLayout() != null) {
                                        page = 2;
                                        adapter = new MyOrderReListAdapter(activity, orders);
                                        view.getRecyclerView().setAdapter(adapter);
                                        view.getRefreshLayout().setRefreshing(false);
                                        adapter.setOnItemClickListener(new MyOrderReListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                            }
                                        });
                                        adapter.setOnOrderCopyListener(new MyOrderReListAdapter.OnOrderCopyListener() {
                                            @Override
                                            public void onCopyClick(View view, int position) {
                                                // The order is looked up in the adapter, which holds
                                                // every loaded page, because the orders field holds
                                                // only the latest page.
                                                OrderBean order = adapter.getItem(position);
                                                copyOrderNo(order);
                                            }
                                        });
                                        if (orders.size() > 0) {
                                            adapter.setLoadState(3);
                                        } else {
                                            adapter.setLoadState(16);
                                        }
                                        attachScrollListener();
                                    }
                                }
                            } else {
                                if (view.getRefreshLayout() != null) {
                                    view.getRefreshLayout().setRefreshing(false);
                                    showEmpty();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On error an existing adapter keeps its rows and returns to state 3, and with
                    // no adapter the retry layout is shown. Nothing happens when the view has no
                    // refresh layout.
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getRefreshLayout() != null) {
                            if (adapter != null) {
                                view.getRefreshLayout().setRefreshing(false);
                                adapter.setLoadState(3);
                            } else {
                                showEmpty();
                                view.getRefreshLayout().setRefreshing(false);
                            }
                        }
                    }
                });

    }

    /**
     * Copies the order's getTOrderNo value to the clipboard and confirms with a toast.
     */
    private void copyOrderNo(OrderBean order) {
        ClipboardUtil.copyToClipboard(order.getTOrderNo());
        ToastUtils.show("复制成功");
    }

    /**
     * Shows the loading layout and points its retry button at refresh(70002). It does nothing when
     * the view has no loading layout.
     */
    public void showEmpty() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
            view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh(70002);
                }
            });
        }
    }

    /**
     * Requests the page held in page, with the same route, size and status rules as refresh. The
     * scroll listener sets load state 0 before calling it.
     */
    public void loadMore() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("r", "order/list");
        paramMap.put("currentPage", page + "");
        paramMap.put("pageSize", "20");
        int type = tab.getTabType();
        paramMap.put("status", type != 0 ? type + "" : "");
        ApiClient.create2("https://mapi.shopguide.example/").getOrderList(RequestParams.build(paramMap, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseOrderList>() {
                    @Override
                    public void accept(ResponseOrderList responseOrderList) {
                        if (responseOrderList != null) {
                            hideLoading();
                            if (responseOrderList.getStatus() == 0) {
                                orders = responseOrderList.getData().getLists();
                                total = responseOrderList.getData().getTotalCount() + "";
                                view.getRefreshLayout().setRefreshing(false);
                                // A non-empty page is appended and advances page; rows from page 2
                                // make the next request ask for page 3.
                                if (orders != null && orders.size() > 0) {
                                    page++;
                                    adapter.addData(orders);
                                    adapter.setLoadState(3);
                                } else {
                                    // For an empty page, the last visible position is compared
                                    // with the total. Example: position 39 with total 45 gives
                                    // state 11, and position 45 with total 45 gives 14.
                                    if (lastVisiblePos < Integer.parseInt(total)) {
                                        adapter.setLoadState(11);
                                    } else {
                                        adapter.setLoadState(14);
                                    }
                                }
                            } else {
                                // A non-zero status sets state 4 without advancing page, so the
                                // next trigger asks for the same page again.
                                adapter.setLoadState(4);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On error page stays the same and an existing adapter gets state 4; with no
                    // adapter the retry layout is shown.
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getRefreshLayout() != null) {
                            if (adapter != null) {
                                view.getRefreshLayout().setRefreshing(false);
                                adapter.setLoadState(4);
                            } else {
                                showEmpty();
                                view.getRefreshLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * Called after each successful refresh. The listener it adds loads the next page when
     * scrolling stops at the last item.
     */
    public void attachScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePos = view.getLayoutManager().findLastVisibleItemPosition();
                    // A single item sets state 15, which the check below treats as a reason not to
                    // load.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setLoadState(15);
                    } else if (lastVisiblePos + 1 == view.getLayoutManager().getItemCount()) {
                        // Last item reached: load the next page unless already loading or finished
                        if (adapter.getLoadState() != 0) {
                            if (adapter.getLoadState() != 15 && adapter.getLoadState() != 16) {
                                // The sequence ends at state 0, which the check above blocks on,
                                // so further idle events at the bottom start no second request
                                // until loadMore's callbacks set a new state. Example: with 21
                                // items, reaching position 20 triggers a load.
                                adapter.setLoadState(1);
                                adapter.setLoadState(0);
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisiblePos current during scrolling for the comparison in loadMore.
                lastVisiblePos = view.getLayoutManager().findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Shows the view's empty layout, when present, while refresh waits; hideLoading hides it when
     * a response or an error arrives.
     */
    private void showLoading() {
        if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.GONE);
        }
    }

}
