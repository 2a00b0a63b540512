/*
 * Loads the discounted goods of one category page by page into the view's RecyclerView. initData
 * must run first, because it reads the category id, name, banner picture and event route from the
 * view. refresh loads page 1 and either creates the adapter or replaces its data, then sets page
 * to 2 and adds the scroll listener. When an idle scroll reaches the last item, loadMoreGoods
 * fetches the current page and appends it. The adapter's page-size value works as a gate: the
 * values written to it here decide whether the next scroll may start another load.
 */
package com.quamedex.shoppingguide.page.discount.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.RushBuyBannerBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.discount.DiscountListView;
import com.quamedex.shoppingguide.page.discount.adapter.RecDiscountListAdapter;
import com.quamedex.shoppingguide.page.discount.bean.DiscountGoodsData;
import com.quamedex.shoppingguide.page.discount.bean.ResponseDiscountGoods;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountListFgPresenter implements DiscountListFgContract {

    private DiscountListView view;
    private Activity activity;
    private RecDiscountListAdapter adapter;
    private int cid;
    private String pageName;
    /**
     * Holds the page number the next request sends. refresh sets it to 1, a successful first page
     * sets it to 2, and each non-empty append adds one.
     */
    private int page = 1;
    /**
     * Set on the adapter for category -1; because the idle-scroll check skips loading when the
     * adapter reports this value, that category does not load further pages from scrolling.
     */
    private int pageSize = 14;
    /**
     * Kept as the text of the response total; loadMoreGoods parses it back to an int when a page
     * comes back empty.
     */
    private String total;
    /**
     * Holds the banner entry that initData builds from the view's string parameter; each initData
     * call adds one entry.
     */
    private List<RushBuyBannerBean> bannerList = new ArrayList<>();
    private List<DiscountGoodsData> goodsList = new ArrayList<>();
    /**
     * The last visible adapter position, updated by the scroll listener and compared with total
     * after an empty load-more.
     */
    private int lastVisibleItem;
    private String eventRoute;

    public DiscountListFgPresenter(DiscountListView view) {
        this.view = view;
        activity = this.view.getHostActivity();
    }

    @Override
    public void initData() {
        // The cid read here is sent with every request and decides the page-size value used after
        // a load.
        cid = view.getPageId();
        pageName = view.getPageName();
        RushBuyBannerBean bannerBean = new RushBuyBannerBean();
        bannerBean.setUrl(view.getStrParam());
        bannerList.add(bannerBean);
        LogUtil.log("DiscountListFgPresenter--initData--cid---->" + cid);
        LogUtil.log("DiscountListFgPresenter--initData--pageName---->" + pageName);
        eventRoute = view.getPageKey();
    }

    @Override
    public void refresh(int what) {
        requestGoods(what);
    }

    private void requestGoods(int what) {
        // Every refresh starts again from the first page, whatever was appended before.
        page = 1;
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.GONE);
        }
        // Despite its name, setProgressVisible only shows or hides the view's empty layout.
        setProgressVisible(false);
        // Any code other than 70001 shows the loading layout. showRetry passes 70002, so a retry
        // from the error screen shows it.
        if (what != 70001) {
            showProgress();
        } else {
            hideProgress();
        }
        final Map<String, String> params = new HashMap<>();
        params.put("r", "list/reduce-twice");
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        ApiClient.create2("https://mapi.shop.example/")
                .getDiscountGoodsList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseDiscountGoods>() {
                            @Override
                            public void accept(ResponseDiscountGoods response) {
                                if (response != null) {
                                    hideProgress();
                                    if (response.getStatus() == 0) {
                                        // Stores the response's total and server time for this
                                        // page; TimeUtil gets the server time on every successful
                                        // response.
                                        total = response.getTotal() + "";
                                        goodsList = response.getData();
                                        TimeUtil.setServerTime(response.getServer_time());
                                        // The first successful response creates the adapter; later
                                        // refreshes reuse it and only replace its data.
                                        if (adapter == null) {
                                            if (view.getSwipeLayout() != null) {

                                                // The adapter is built only while the view still has
                                                // a swipe layout; without one, nothing is bound and
                                                // page stays 1.
                                                adapter = new RecDiscountListAdapter(activity, cid, bannerList, goodsList);
                                                adapter.setOnItemClickListener(new RecDiscountListAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int position) {
                                                        // The detail screen gets the id, image and title of
                                                        // the tapped goods, read from the adapter at the
                                                        // clicked position, plus this page's event route.
                                                        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                                        bean.setId(adapter.getGoods(position).getId());
                                                        bean.setImage(adapter.getGoods(position).getImage());
                                                        bean.setGoodsName(adapter.getGoods(position).getTitle());
                                                        EventBean eventBean = new EventBean();
                                                        eventBean.setName("");
                                                        eventBean.setAddress(eventRoute);
                                                        bean.setEventRoute(eventRoute);
                                                        IntentDetailUtils.openDetail(activity, bean);
                                                    }
                                                });
                                                adapter.setOnRefreshListener(new RecDiscountListAdapter.OnRefreshListener() {
                                                });
                                                view.getRecyclerView().setAdapter(adapter);
                                                view.getSwipeLayout().setRefreshing(false);
                                                // Category -1 gets pageSize (14), which the scroll
                                                // check treats as a stop; every other category gets
                                                // 3, which lets the next idle scroll at the end load
                                                // more.
                                                if (cid == -1) {
                                                    adapter.setPageSize(pageSize);
                                                } else {
                                                    adapter.setPageSize(3);
                                                }
                                                // Adds a scroll listener to the RecyclerView; it is
                                                // called again on every successful refresh.
                                                setScrollListener();
                                                // Page 1 is now shown, so the next load-more asks
                                                // for page 2.
                                                page = 2;
                                            }
                                        } else {
                                            // Replaces both banner and goods data instead of
                                            // appending, because a refresh restarts from page 1.
                                            if (view.getSwipeLayout() != null) {
                                                adapter.setData(bannerList, goodsList);
                                                view.getSwipeLayout().setRefreshing(false);
                                                // 防抖动
                                                ((SimpleItemAnimator) view.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
                                                view.getRecyclerView().getItemAnimator().setChangeDuration(0L);
                                                // Returns to the top so the replaced first page is
                                                // shown from its start.
                                                view.getRecyclerView().scrollToPosition(0);
                                                if (cid == -1) {
                                                    adapter.setPageSize(pageSize);
                                                } else {
                                                    adapter.setPageSize(3);
                                                }
                                                setScrollListener();
                                                page = 2;
                                            }
                                        }
                                    } else {
                                        // A non-zero status hides the empty layout, stops the
                                        // swipe spinner and shows the error layout with its retry
                                        // button.
                                        setProgressVisible(false);
                                        if (view.getSwipeLayout() != null) {
                                            view.getSwipeLayout().setRefreshing(false);
                                            showRetry();
                                        }
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil.log("DiscountListFgPresenter_call--throwable-->网络错误");
                                // Both branches show retry and stop refreshing; only an existing
                                // adapter also gets its page-size value set to 3.
                                hideProgress();
                                throwable.printStackTrace();
                                if (view.getSwipeLayout() != null) {
                                    if (adapter != null) {
                                        showRetry();
                                        view.getSwipeLayout().setRefreshing(false);
                                        adapter.setPageSize(3);
                                    } else {
                                        showRetry();
                                        view.getSwipeLayout().setRefreshing(false);
                                    }
                                }
                            }
                        });
    }

    private void setProgressVisible(boolean state) {
        if (view.getEmptyLayout() != null) {
            if (state) {
                view.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                view.getEmptyLayout().setVisibility(View.GONE);
            }
        }
    }


    public void showRetry() {
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            // The listener is set again on each call; a tap repeats the first-page request.
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh(70002);
                }
            });
        }
    }

    private void loadMoreGoods() {
        // Sends the same query as requestGoods with the current page; the response's status is not
        // checked here.
        final Map<String, String> params = new HashMap<>();
        params.put("r", "list/reduce-twice");
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        ApiClient.create2("https://mapi.shop.example/")
                .getDiscountGoodsList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseDiscountGoods>() {
                            @Override
                            public void accept(ResponseDiscountGoods response) {
                                if (response != null) {
                                    hideProgress();
                                    total = response.getTotal() + "";
                                    // Each load-more replaces goodsList with the new page only;
                                    // the adapter keeps the full list through appendGoods.
                                    goodsList = response.getData();
                                    TimeUtil.setServerTime(response.getServer_time());
                                    if (view.getSwipeLayout() != null) {
                                        // A non-empty page is appended. Page-size value 3 opens
                                        // the gate again for the next end-of-list scroll, and page
                                        // moves to the next number.
                                        if (goodsList.size() > 0) {
                                            adapter.appendGoods(goodsList);
                                            view.getSwipeLayout().setRefreshing(false);
                                            adapter.setPageSize(3);
                                            page++;
                                        } else {
                                            // An empty page sets 11 while the last visible
                                            // position is still below total, and 2 otherwise. For
                                            // example, with total 30, position 20 gives 11 and
                                            // position 30 gives 2.
                                            if (lastVisibleItem < Integer.parseInt(total)) {
                                                adapter.setPageSize(11);
                                            } else {
                                                adapter.setPageSize(2);
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failed load-more shows retry and, when an adapter exists, sets
                                // its page-size value to 4.
                                hideProgress();
                                throwable.printStackTrace();
                                if (view.getSwipeLayout() != null) {
                                    if (adapter != null) {
                                        showRetry();
                                        view.getSwipeLayout().setRefreshing(false);
                                        adapter.setPageSize(4);
                                    } else {
                                        showRetry();
                                        view.getSwipeLayout().setRefreshing(false);
                                    }
                                }
                            }
                        });
    }

    public void loadMore() {
        loadMoreGoods();
    }

    @Override
    public void setHeaderVisible(boolean state) {
        // Turns the adapter's countdown on or off and redraws every row; before the first
        // successful load there is no adapter, so nothing happens.
        if (adapter != null) {
            adapter.setCountdownEnabled(state);
            adapter.notifyDataSetChanged();
        }
    }

    public void setScrollListener() {
        // Updates lastVisibleItem on every scroll event and checks for loading more only when
        // scrolling stops.
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Also passes the position to preloadImages, so ExposureTracker runs on each
                // scroll event.
                lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();
                LogUtil.log("DiscountListFgPresenter_onScrolled---lastVisibleItem->" + lastVisibleItem);
                preloadImages(lastVisibleItem);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards the new state to the presenter's own onScrollStateChanged hook before
                // the load-more check.
                DiscountListFgPresenter.this.onScrollStateChanged(newState);
                // The idle check works on the adapter's item count, which includes any banner or
                // footer rows. It is at the end when the last visible position plus one equals
                // that count; for example, 15 items with position 14 visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();
                    if (view.getLayoutManager().getItemCount() == 1) {
                        // 当列表只有一个Item的时候
                        adapter.setPageSize(2);
                    } else if (lastVisibleItem + 1 == view.getLayoutManager().getItemCount()) {
                        // Loads only when the adapter's page-size value is not 0, 2 or pageSize
                        // (14). A list with a single item sets 2 above, so it never loads more.
                        if (adapter.getPageSize() != 0) {
                            if (adapter.getPageSize() != 2) {
                                if (adapter.getPageSize() != pageSize) {
                                    // Setting 0 before loadMore blocks further loads until the
                                    // response or error handler writes 3, 11, 2 or 4, so a second
                                    // idle scroll cannot start a duplicate request.
                                    adapter.setPageSize(1);
                                    adapter.setPageSize(0);
                                    loadMore();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    public void onScrollStateChanged(int newState) {
    }

    @Override
    public void preloadImages(int pos) {
        // Passes the last visible position, the constant 10, the three floating views and the
        // RecyclerView to ExposureTracker.track.
        ExposureTracker.track(
                pos,
                10,
                view.getFloatButton(),
                view.getFloatNumLayout(),
                view.getFloatToTopLayout(),
                view.getRecyclerView());
    }

    /**
     * Shows the loading layout when the view provides one; requestGoods calls it unless the code
     * is 70001.
     */
    private void showProgress() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading layout; every response and error handler in both requests calls it.
     */
    private void hideProgress() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }
}
