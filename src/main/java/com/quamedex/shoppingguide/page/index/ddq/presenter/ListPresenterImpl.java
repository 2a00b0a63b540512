/*
 * Loads one round's goods list into a RecyclerView and drives the refresh, loading, retry and
 * footer views of the IndexDdqNewListView it is given. loadList runs fetchList, which requests
 * page 1 for the round cached at construction. On success it either creates the adapter with an
 * item click handler or hands the new list to the existing adapter, then sets the footer state and
 * rebinds a scroll listener. That listener toggles pull-to-refresh from the fragment's static app
 * bar offset, updates the footer when scrolling stops at the bottom, and forwards each scroll to
 * loadMore for exposure tracking.
 */
package com.quamedex.shoppingguide.page.index.ddq.presenter;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.quamedex.shoppingguide.page.index.ddq.adapter.RecIndexDdqListAdapter;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.quamedex.shoppingguide.page.index.ddq.bean.ResponseDdqListNew;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPresenterImpl implements ListPresenter {



    /**
     * Page number sent with the request; fetchList resets it to 1 before each request and sets it
     * to 2 once a successful response has been applied.
     */
    private int page = 1;
    private Activity activity;
    private IndexDdqNewListView view;
    /**
     * Read once from the view in the constructor and used for the round and round_type request
     * parameters, so the view must already hold its round bean when this presenter is built.
     */
    private RushBuyRoundBean round;
    /**
     * Created by the first successful response that finds a swipe layout; whether it is null is
     * how the callbacks tell a first load from a refresh.
     */
    private RecIndexDdqListAdapter listAdapter;
    private List<DdqNewListBean> list = new
            ArrayList<>();
    /**
     * Footer state applied after a non-empty load: is_started 0 gives View.GONE, 1 gives 7, and
     * any other value keeps the previous state. The scroll listener also compares against it to
     * skip its own footer change.
     */
    private int footerState = View.GONE;

    /**
     * The view must already return its host activity and round bean here, since both are cached
     * and never read from the view again.
     */
    public ListPresenterImpl(IndexDdqNewListView view) {

        this.view = view;
        activity = this.view.getHostActivity();
        round =
                this.view.getRoundBean();
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadList(int loadType) {

        fetchList(loadType);
    }

    /**
     * 拉取商品列表
     */
    private void fetchList(int loadType) {
        // Clears any earlier retry layout and the empty base layout before a new request, so only
        // the footer loading view can show while it is in flight.
        if (view.getErrorReloadLayout() != null) {
            view.getErrorReloadLayout().setVisibility(View.GONE);
        }
        setLoadingVisible(false);
        // loadType 70001 starts the request with the loading view hidden; any other value,
        // including 70002 from the retry button, shows it until a response arrives.
        if (loadType !=
                70001) {
            showFooter();
        } else {
            hideFooter();
        }
        // Every call fetches the first page, so a refresh replaces the list instead of appending
        // to it.
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-list-new");
        params.put("page", "" + page);
        params.put("size", "20");
        params.put("round", "" + round.getRound());
        params.put("round_type", "" + round
                .getRound_type());
        // The request runs on the io scheduler and both callbacks run on the Android main thread,
        // so they touch views and the shared fields directly.
        ApiClient.create2("http://mapi.shopguide.example/")
                .getDdqListNew(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseDdqListNew>() {
                    @Override
                    public void accept(
                            ResponseDdqListNew response
                    ) {
                        // A null response changes nothing, so the loading view and the refresh
                        // spinner stay as they were.
                        if (response != null) {
                            hideFooter();
                            if (response.getStatus() ==
                                    0) {
                                DdqNewDataBean dataBean = response
                                        .getData();
                                TimeUtil.setServerTime(response.getServer_time());
                                // The response list replaces the field outright; earlier items are
                                // not kept.
                                list = dataBean.getList();
                                switch (dataBean.getIs_started()) {
                                    case 0: //未开始
                                        footerState = View.GONE;
                                        break;
                                    case 1: //秒杀中
                                        footerState = 7;
                                        break;
                                    default:
                                        break;
                                }
                                // Refresh path: the adapter and its click listener already exist,
                                // so only the data, the refresh state and the footer change.
                                if (listAdapter != null) {
                                    page = 2;  //分页重置
                                    listAdapter.setData(list);
                                    stopRefresh();
                                    // A non-empty list gets the footer state chosen from
                                    // is_started; an empty one gets state 16.
                                    if (list.size() > 0) { //刷新列表有数据
                                        listAdapter.setFooterState(footerState);
                                    } else {   //刷新列表无数据
                                        listAdapter.setFooterState(16);
                                    }

                                    // Rebinding removes the previous scroll listener first, so
                                    // repeated refreshes leave a single listener on the
                                    // RecyclerView.
                                    bindScrollListener();

                                } else {
                                    // First-load path, taken only when the swipe layout exists;
                                    // without it the adapter stays null and the next success comes
                                    // here again.
                                    if (view.getSwipeLayout() != null) {
                                        page = 2;
                                        listAdapter = new RecIndexDdqListAdapter(activity, list);
                                        listAdapter.setOnItemClickListener
                                                (new RecIndexDdqListAdapter.
                                                         OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int
                                                            position) {
                                                        // Reads the tapped item back from the adapter by
                                                        // position and passes its id, image, title, coupon
                                                        // value and sales count, with source type 20014 and
                                                        // the tag string, to the detail screen.
                                                        IntentGoodsDetailBean
                                                                goodsDetailBean =
                                                                new IntentGoodsDetailBean();
                                                        goodsDetailBean.setId(
                                                                listAdapter.getItem(position).getId());
                                                        goodsDetailBean.setImage(
                                                                listAdapter.getItem(position).getImage
                                                                        ());
                                                        goodsDetailBean.setGoodsName(
                                                                listAdapter.getItem(position).getTitle
                                                                        ());
                                                        goodsDetailBean.setCoupon_value(
                                                                listAdapter.getItem(position).getCoupon_value
                                                                        ());
                                                        goodsDetailBean.setSell_num(
                                                                listAdapter.getItem(position).getSell_num
                                                                        ());
                                                        goodsDetailBean.setFromType(
                                                                20014);
                                                        goodsDetailBean.setFromTag("咚咚抢");

                                                        IntentDetailUtils.openDetail(activity,
                                                                goodsDetailBean);
                                                    }
                                                });
                                        // This is the only place the adapter is attached to the
                                        // RecyclerView; later loads reuse it through setData.
                                        view.getRecyclerView().setAdapter(listAdapter);
                                        stopRefresh();
                                        if (list.size() > 0) { //首次加载列表有数据
                                            listAdapter.setFooterState(footerState);
                                        } else {     //首次加载列表无数据
                                            listAdapter.setFooterState(16);
                                        }

                                        bindScrollListener();

                                    }
                                }

                            } else { //请求数据非0


                                // A non-zero status hides the empty base layout. When a swipe
                                // layout exists, it also ends the refresh and shows the retry
                                // layout, even if an earlier list is still on screen.
                                setLoadingVisible(false);
                                if (view.getSwipeLayout() != null) {
                                    stopRefresh();
                                    showRetry();


                                }
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(
                            Throwable throwable
                    ) {
                        // On a failed request an existing list stays visible and only
                        // pull-to-refresh is restored; with no adapter yet, the retry layout is
                        // shown instead.
                        hideFooter();
                        throwable.printStackTrace();
                        if (view.getSwipeLayout() != null) {
                            if (listAdapter != null) {
                                view.getSwipeLayout().setRefreshEnabled(true);
                                stopRefresh();
                            }
                            else {
                                showRetry();
                                stopRefresh();
                            }
                        }
                    }

                });
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Re-enables pull-to-refresh as well as stopping the spinner, which overrides any disable
        // set by the scroll listener until its next scroll state change.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshEnabled(true);
            view.getSwipeLayout().setRefreshing(false);
        }
    }

    /**
     * 加载界面设置
     */
    private void setLoadingVisible(boolean visible) {
        // Does nothing when the view has no empty base layout.
        if (view.getEmptyBaseLayout() != null) {
            if (visible) {
                view.getEmptyBaseLayout().setVisibility(View.VISIBLE);
            } else {
                view.getEmptyBaseLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置重试
     */
    public void showRetry() {
        // Does nothing when the view has no retry layout; each call replaces the button's click
        // listener, so repeated failures leave one handler.
        if (view.getErrorReloadLayout() != null) {

            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 70002 is not 70001, so the retried request shows the footer loading view
                    // again.
                    loadList(70002);
                }
            });
        }
    }

    public void release() {

    }

    /**
     * RecyclerView滚动事件
     */
    private int firstVisiblePosition;
    /**
     * Kept so bindScrollListener can remove the previous instance before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Installs a fresh scroll listener that calls listAdapter without a null check; it is only
     * called after a successful load has set the adapter.
     */
    public void bindScrollListener() {
        if (scrollListener != null) {
            view.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView
                                  recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ListPresenterImpl.this.onScrollStateChanged(newState);

                CoordinatorLayout coordinatorLayout = view.getCoordinatorLayout();
                LogUtil.log("DdqIndexPresenter---coordinatorLayout-getNestedScrollAxes-->" + coordinatorLayout.getNestedScrollAxes());
                LogUtil.log("DdqIndexPresenter---coordinatorLayout-getTop-->" + coordinatorLayout.getTop());
                LogUtil.log("DdqIndexPresenter---coordinatorLayout-getHeight-->" + coordinatorLayout.getHeight());

                AppBarLayout appBarLayout = view.getAppBarLayout();
                LogUtil.log("DdqIndexPresenter---appBarLayout-getTop-->" + appBarLayout.getTop());
                LogUtil.log("DdqIndexPresenter---appBarLayout-getHeight-->" + appBarLayout.getHeight());
                LogUtil.log("DdqIndexPresenter---appBarLayout-getTotalScrollRange-->" + appBarLayout.getTotalScrollRange());
                LogUtil.log("DdqIndexPresenter---appBarLayout-getTargetElevation-->" + appBarLayout.getTargetElevation());
                LogUtil.log("DdqIndexPresenter---appBarLayout-APP_BAR_LAYOUT_OFFSET-->" +
                        IndexDdqNewFragment.appBarOffset);


                // Pull-to-refresh is allowed only while the fragment's shared appBarOffset is zero
                // or more; a negative offset disables it.
                if (IndexDdqNewFragment.appBarOffset < 0) {
                    view.getSwipeLayout().setRefreshEnabled(false);
                } else {
                    view.getSwipeLayout().setRefreshEnabled(true);
                }
                // Footer handling runs only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Despite the field name, this holds the last visible adapter position.
                    firstVisiblePosition =
                            view.getLayoutManager().findLastVisibleItemPosition();

                    // An item count of 1 sets footer state 2.
                    if (view.getLayoutManager().getItemCount() == 1) { //屏幕无滚动
                        listAdapter.setFooterState(2);
                    } else { // 屏幕有滚动
                        // The bottom is reached when the last visible index is the final one; for
                        // example, index 20 with 21 items gives 20 + 1 == 21.
                        if (firstVisiblePosition + 1 ==
                                view.getLayoutManager().getItemCount()) {//滑动到底部
                            // The footer is changed only if its state is none of 0, 2, 16 or the
                            // state chosen by the last load.
                            if (listAdapter.getFooterState() != 0 &&
                                    listAdapter.getFooterState() != 2 &&
                                    listAdapter.getFooterState() != 16 &&
                                    listAdapter.getFooterState() != footerState) { //上拉加载
                                listAdapter.setFooterState(1);
                                listAdapter.setFooterState(0);
                                release();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView
                                  recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called for every scroll delta, so exposure tracking receives the last visible
                // position continuously, not just when scrolling stops.
                firstVisiblePosition =
                        view.getLayoutManager().findLastVisibleItemPosition();
                loadMore(firstVisiblePosition);
            }
        };
        view.getRecyclerView().addOnScrollListener(scrollListener);
    }

    public void onScrollStateChanged(int newState) {

    }

    /**
     * 滚动监听——曝光等功能
     */
    @Override
    public void loadMore(int firstVisiblePosition) {
        // Passes the position, the constant 10, the three floating layouts and the RecyclerView to
        // ExposureTracker; no request is made here.
        ExposureTracker.track(firstVisiblePosition,
                10,
                view.getFloatBtnLayout(),
                view.getFloatNumLayout(),
                view.getFloatTopLayout(),
                view.getRecyclerView()
        );
    }

    /**
     * showFooter and hideFooter only toggle the view's loading view and are no-ops when it is
     * null.
     */
    private void showFooter() {
        if (view.getLoadingView() != null) {
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
    }

    private void hideFooter() {
        if (view.getLoadingView() != null) {
            view.getLoadingView().setVisibility(View.GONE);
        }
    }
}
