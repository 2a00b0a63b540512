/*
 * Loads the goods of one rush-buy round and shows them in the host view's RecyclerView. reset()
 * copies the round, subtitle, tab name and header text from the view, and must run before
 * loadList() because the request reads currentRound. Each request asks for page 1 with 20 items
 * for that round, round type and top_id; the response arrives on the main thread. On success it
 * stores the server time, picks a footer state and either refills the adapter or creates one whose
 * item clicks open a detail page. Failures show an error layout whose button requests the list
 * again, and a scroll listener feeds the last visible position to exposure tracking.
 */
package com.quamedex.shoppingguide.page.ddq.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.ddq.adapter.RecDdqListAdapter;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.quamedex.shoppingguide.page.index.ddq.bean.ResponseDdqListNew;
import com.quamedex.shoppingguide.page.index.ddq.presenter.ListPresenter;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdqListPresenter implements ListPresenter {
    private IndexDdqNewListView view;
    private Activity activity;
    private RushBuyRoundBean currentRound;
    /**
     * Set to 1 before every request and to 2 after each successful response; only the request
     * parameter reads it.
     */
    private int page = 1;
    private List<DdqNewListBean> goodsList = new ArrayList<>();
    private RecDdqListAdapter adapter;
    private String pageName;
    private String topId;
    /**
     * Footer state used for a non-empty list: 8 when the round has not started and 7 once it has.
     * The scroll listener also treats this value as a state that must not be replaced.
     */
    private int listType = 8;
    private String eventRoute;
    private int lastVisibleItem;

    /**
     * The host activity is cached once and reused for request parameters, the adapter and opening
     * detail pages.
     */
    public DdqListPresenter(IndexDdqNewListView view) {
        this.view = view;
        activity = this.view.getHostActivity();
    }

    @Override
    public void reset() {
        // Later calls pick up whatever the view returns at that moment, so the next request
        // reflects the new round or tab.
        currentRound = view.getRoundBean();
        pageName = view.getSubtitle();
        topId = view.getTabName();
        LogUtil.log("DdqListFgPresenter--initData--pageName---->" + pageName);
        eventRoute = view.getHeaderText();
    }

    @Override
    public void loadList(int way) {
        requestList(way);
    }

    private void requestList(final int way) {
        if (null != view.getErrorReloadLayout())
            view.getErrorReloadLayout().setVisibility(View.GONE);
        // Only way 70001 hides the indicator; any other value, including 70002 from the reload
        // button, shows it.
        if (way != 70001) {
            showLoadingIndicator();
        } else {
            hideLoadingIndicator();
        }
        // A null topId would otherwise turn into the text "null" when concatenated into the top_id
        // parameter.
        if (TextUtils.isEmpty(topId)) {
            topId = "";
        }
        // Every request starts again from the first page, so the new list replaces the old one
        // rather than being appended to it.
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-list-new");
        params.put("page", page + "");
        params.put("size", "20");
        params.put("round", currentRound.getRound() + "");
        params.put("round_type", currentRound.getRound_type() + "");
        params.put("top_id", topId + "");
        // The request runs on an IO thread and both callbacks run on the main thread, which lets
        // them change views directly.
        ApiClient.create2("http://mapi.guide.example/")
                .getDdqListNew(com.dtk.lib_net.params.RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseDdqListNew>() {
                    @Override
                    public void accept(ResponseDdqListNew response) {
                        // A null response leaves the loading indicator and refresh state
                        // untouched.
                        if (null != response) {
                            hideLoadingIndicator();
                            if (0 == response.getStatus()) {
                                DdqNewDataBean data = response.getData();
                                TimeUtil.setServerTime(response.getServer_time());
                                // The response's list replaces the field, so the adapter and the
                                // click handler see the new data.
                                goodsList = data.getList();
                                // footer state depends on whether the round has started
                                switch (data.getIs_started()) {
                                    case 0:
                                        listType = 8;
                                        break;
                                    case 1:
                                        listType = 7;
                                        break;
                                    // Any other is_started value keeps the previous listType, for
                                    // example 8 on a first load.
                                    default:
                                        break;
                                }
                                // On later loads the existing adapter is reused and only its data
                                // is swapped.
                                if (null != adapter) {
                                    page = 2;
                                    adapter.setData(goodsList);
                                    stopRefreshing();
                                    // An empty list gets footer state 16 instead of the
                                    // round-dependent state.
                                    if (goodsList.size() > 0) {
                                        adapter.setFooterState(listType);
                                    } else {
                                        adapter.setFooterState(16);
                                    }
                                    setupScrollListener();
                                } else {
                                    // The adapter is created only while the swipe layout exists;
                                    // otherwise it stays null and the next successful response
                                    // tries again.
                                    if (null != view.getSwipeLayout()) {
                                        page = 2;
                                        adapter = new RecDdqListAdapter(activity, goodsList);
                                        adapter.setOnGoodsClickListener(new RecDdqListAdapter.OnGoodsClickListener() {
                                            @Override
                                            public void onGoodsClick(View view, int pos) {
                                                IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                                                // Items are looked up by position at click time, so
                                                // a click after setData() reads the current data.
                                                detailBean.setId(adapter.getItem(pos).getId());
                                                detailBean.setImage(adapter.getItem(pos).getImage());
                                                detailBean.setGoodsName(adapter.getItem(pos).getTitle());
                                                detailBean.setCoupon_value(adapter.getItem(pos).getCoupon_value());
                                                detailBean.setSell_num(adapter.getItem(pos).getSell_num());
                                                // The from-type, the tag and the eventRoute taken in
                                                // reset() are passed along with the item's fields.
                                                detailBean.setFromType(20014);
                                                detailBean.setFromTag("咚咚抢");
                                                detailBean.setEventRoute(eventRoute);
                                                IntentDetailUtils.openDetail(activity, detailBean);
                                            }
                                        });
                                        view.getRecyclerView().setAdapter(adapter);
                                        stopRefreshing();
                                        if (goodsList.size() > 0) {
                                            adapter.setFooterState(listType);
                                        } else {
                                            adapter.setFooterState(16);
                                        }
                                        setupScrollListener();
                                    }
                                }
                            } else {
                                // A non-zero status shows the error layout only while the swipe
                                // layout exists.
                                if (null != view.getSwipeLayout()) {
                                    stopRefreshing();
                                    showErrorView();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure after a list is already shown keeps that list and just ends
                        // the refresh; without an adapter the error layout is shown.
                        hideLoadingIndicator();
                        throwable.printStackTrace();
                        if (null != view.getSwipeLayout()) {
                            if (null != adapter) {
                                view.getSwipeLayout().setRefreshEnabled(true);
                                stopRefreshing();
                            } else {
                                showErrorView();
                                stopRefreshing();
                            }
                        }
                    }
                });
    }

    /**
     * Re-enables pull-to-refresh and ends its spinner; this does nothing when the view has no
     * swipe layout.
     */
    private void stopRefreshing() {
        if (null != view.getSwipeLayout()) {
            view.getSwipeLayout().setRefreshEnabled(true);
            view.getSwipeLayout().setRefreshing(false);
        }
    }

    public void showErrorView() {
        if (null != view.getErrorReloadLayout()) {
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            // The reload button calls loadList with 70002, so the loading indicator is shown for
            // the retry.
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadList(70002);
                }
            });
        }
    }

    public void onLoadMore() {
    }

    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                DdqListPresenter.this.onScrollStateChanged(newState);
                // Footer changes are checked only once scrolling stops. With 21 items and the last
                // visible position 20, 20 + 1 == 21 counts as the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();
                    // When the layout manager reports only one item, the footer is set to state 2.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setFooterState(2);
                    } else {
                        if (lastVisibleItem + 1 == view.getLayoutManager().getItemCount() && adapter.getFooterState() != 0
                                && adapter.getFooterState() != 2
                                && adapter.getFooterState() != 16
                                && adapter.getFooterState() != listType) {
                            // Footer states 0, 2, 16 and the current listType are left as they
                            // are; any other state at the end of the list is set to 1, then 0, and
                            // then onLoadMore runs.
                            adapter.setFooterState(1);
                            adapter.setFooterState(0);
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step passes the last visible position to the exposure tracking in
                // loadMore().
                lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();
                loadMore(lastVisibleItem);
            }
        });
    }

    public void onScrollStateChanged(int newState) {

    }

    @Override
    public void loadMore(int pos) {
        // Sends the position, the constant 10, the floating button, number and top layouts and the
        // RecyclerView to ExposureTracker; the method loads no data itself.
        ExposureTracker.trackExposure(pos, 10, view.getFloatBtnLayout(), view.getFloatNumLayout(),
                view.getFloatTopLayout(), view.getRecyclerView());
    }

    /**
     * This and hideLoadingIndicator() do nothing when the view has no loading view.
     */
    private void showLoadingIndicator() {
        if (null != view.getLoadingView()) view.getLoadingView().setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        if (null != view.getLoadingView()) view.getLoadingView().setVisibility(View.GONE);
    }
}
