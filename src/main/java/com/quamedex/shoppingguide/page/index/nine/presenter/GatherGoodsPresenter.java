/*
 * Shows a two-column goods list for one tag and pages through it from the network. initView must
 * run first: it reads the tag id, title and event route from the launching Intent and sets up the
 * grid, and loadData depends on them. loadData fetches page 1 on an IO thread and handles the
 * result on the main thread. On the first success it creates the adapter and registers a scroll
 * listener. That listener calls loadMore when the last item comes into view. page, cacId, total
 * and firstVisiblePos are shared between these requests and the scroll callbacks, and they decide
 * which page is requested next.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.nine.NineGatherSnapView;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineNewGatherGoodsListAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选集合 商品列表
 */
public class GatherGoodsPresenter implements NineListPresenter{

    /**
     * Source of every widget this presenter touches; its Activity also supplies the Intent and
     * context.
     */
    private NineGatherSnapView view;
    private Activity activity;
    private Context context;
    private GridLayoutManager layoutManager;
    private RecNineNewGatherGoodsListAdapter gatherAdapter;


    private Intent intent;
    private String tagId;
    private String title;
    private String eventRoute;
    /**
     * Holds the result of findLastVisibleItemPosition, refreshed on every scroll, and is compared
     * with total when an empty page comes back.
     */
    private int firstVisiblePos;

    /**
     * Replaced by each response's list rather than accumulated; the adapter keeps the combined
     * rows.
     */
    private List<NineNewListDataBean> dataList = new ArrayList(); //商品列表
    /**
     * Reset to 1 by loadData, set to 2 after the first page, and incremented after each non-empty
     * later page, so it always names the next page to request.
     */
    private int page = 1;
    /**
     * Taken from each successful response and sent back as cac_id with the following page request;
     * the first-page request omits it.
     */
    private String cacId = ""; //各页的缓存标识
    /**
     * Updated from each successful response; it feeds the scroll counter and the end-of-list check
     * in handleNextPage.
     */
    private int total = 0;
    private IntentDataBean intentBean;

    /**
     * The view must already be attached to its Activity, because the Activity's Intent is captured
     * here and read later by initView.
     */
    public GatherGoodsPresenter(NineGatherSnapView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void initView() {
        // If the extra is missing, tagId stays null and the request sends the text "null" as id,
        // because of the string concatenation.
        tagId = intent.getStringExtra("intent_tag");
        LogUtil.debug("NineGatherGoodsListAcPresenter--commonUrl--->" + tagId);

        // Without this extra, title and eventRoute stay null; the adapter and the click statistics
        // receive them as they are.
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if(intentBean!=null){
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
            eventRoute = EventProps.joinWithSeparator(false, eventRoute, title);
        }

        //商品列表部分适配
        layoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Items of view type 2 take one of the two spans, so they sit two per row; every other
        // type spans the full width. The lookup reads gatherAdapter, which is only created when
        // the adapter is attached to the RecyclerView after the first page arrives.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (gatherAdapter.getItemViewType(position)) {
                    case 2:
                        return 1;
                    default:
                        return 2;
                }
            }
        });

        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));
    }

    @Override
    public void loadData(int mode) {
        // Mode 70001 skips the loading overlay and hides it instead; every other mode, including
        // 70002 from the retry button, shows it.
        if(mode!=70001){
            showLoading();
        }else{
            hideLoading();
        }
        // A refresh always restarts paging from page 1, whatever page scrolling had reached.
        page = 1;

        Map<String , String> params = new HashMap<>();
        params.put("r","home/nine-sublist");
        params.put("page", page + "");
        params.put("id", tagId + "");

        // subscribeOn moves the request to an IO thread, and observeOn delivers callbacks on the
        // main thread, so the view calls below run on the UI thread.
        ApiClient.create2("http://mapi.guide-api.example/")
                .getNineNewSubList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseNineListNew>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseNineListNew responseNineListNew) {
                        handleFirstPage(responseNineListNew);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error("GoodsListAcPresenter_call--HTTP_ERROR-->异常");
                        LogUtil.error("GoodsListAcPresenter--onError-->" + Log.getStackTraceString(throwable));
                        if (view.getSwipeToLoadLayout() != null) {
                            hideLoading();
                            if (gatherAdapter != null) {
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                gatherAdapter.setLoadState(4);
                            } else {
                                bindRetry();   //绑定网络错误事件
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Status 0 takes the success path. It replaces the list, hides the error
                    // layout, and either refreshes the existing adapter or creates it with a click
                    // handler. It then sets load state 3, adds a scroll listener, moves page to 2
                    // and stores the cac_id. A non-zero status only stops the refresh animation
                    // and leaves the current rows as they were.
                    public void handleFirstPage(ResponseNineListNew responseNineListNew){
                        hideLoading();
                        if (responseNineListNew.getStatus() == 0) {
                            total = responseNineListNew.getTotal();
                            dataList = responseNineListNew.getData();
                            view.getErrorLayout().setVisibility(View.GONE);
                            if (gatherAdapter != null) {
                                gatherAdapter.refreshData(dataList);
                            } else {
                                gatherAdapter = new RecNineNewGatherGoodsListAdapter(activity, dataList, title, eventRoute);
                                // Copies the clicked row's id, image, title and numeric price,
                                // coupon and sales values into the detail bean, turning the
                                // numbers into strings. The detail page is then opened with an
                                // event whose area is the title followed by a fixed column label.
                                gatherAdapter.setOnItemClickListener(new RecNineNewGatherGoodsListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                                        intentBean.setId(gatherAdapter.getBean(position).getId());
                                        intentBean.setImage(gatherAdapter.getBean(position).getImage());
                                        intentBean.setFromType(20011);
                                        intentBean.setGoodsName(gatherAdapter.getBean(position).getTitle());
                                        intentBean.setPrice(gatherAdapter.getBean(position).getPrice() + "");
                                        intentBean.setCoupon_value(gatherAdapter.getBean(position).getCoupon_value() + "");
                                        intentBean.setSell_num(gatherAdapter.getBean(position).getSell_num() + "");

                                        EventBean eventBean = new EventBean();
                                        eventBean.setArea(title + "列表栏目");
                                        eventBean.setAddress(eventRoute);
                                        IntentDetailUtils.openDetailWithTrack(activity, intentBean, eventBean);
                                    }
                                });
                                view.getRecyclerView().setAdapter(gatherAdapter);
                            }

                            view.getSwipeToLoadLayout().setRefreshing(false);
                            gatherAdapter.setLoadState(3);
                            //check Refresh Scroll State
                            addScrollListener();
                            page = 2;
                            cacId = responseNineListNew.getCac_id();
                        } else {
                            view.getSwipeToLoadLayout().setRefreshing(false);
                            LogUtil.debug("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                        }
                    }
                });
    }

    /**
     * Returns without any request while the load state is 0 or 2. The state is left at 0 while the
     * request runs, so repeated idle-scroll triggers do not start a second request until a
     * response or error changes it.
     */
    public void loadMore() {
        if (gatherAdapter.getLoadState() != 0 && gatherAdapter.getLoadState() != 2) {
            gatherAdapter.setLoadState(1);
            gatherAdapter.setLoadState(0);

            Map<String , String> params = new HashMap<>();
            params.put("r","home/nine-sublist");
            params.put("page",page + "");
            params.put("id",tagId+"");
            // Sends the cac_id returned with the previous page, so the server can continue the
            // same listing.
            params.put("cac_id",cacId);

            ApiClient.create2("http://mapi.guide-api.example/")
                    .getNineNewSubList(RequestParams.build(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseNineListNew>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseNineListNew responseNineListNew) {
                            handleNextPage(responseNineListNew);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            LogUtil.debug("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                            LogUtil.debug("GoodsListAcPresenter-onError--->" + Log.getStackTraceString(throwable));
                            if (gatherAdapter != null) {
                                gatherAdapter.setLoadState(4);  //失败则将标识修改就可以了
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        // A non-empty page is appended, and total, page and cacId advance. An
                        // empty page picks state 11 when the last visible position is below total
                        // and state 2 otherwise. For example, with total 50, position 39 gives 11
                        // and position 50 gives 2, and state 2 makes loadMore return early. A
                        // non-zero status changes nothing, so the state stays 0.
                        public void handleNextPage(ResponseNineListNew responseNineListNew){
                            if (responseNineListNew.getStatus() == 0) {
                                if (responseNineListNew.getData().size() > 0) {
                                    total = responseNineListNew.getTotal();
                                    gatherAdapter.setLoadState(3);
                                    dataList = responseNineListNew.getData();
                                    gatherAdapter.addData(dataList);
                                    page++;
                                    cacId = responseNineListNew.getCac_id();
                                } else {
                                    if (firstVisiblePos < total) {
                                        gatherAdapter.setLoadState(11);
                                    } else {
                                        gatherAdapter.setLoadState(2);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 请求刷新
     */
    public void bindRetry() {
        // The reload button calls loadData with 70002, which shows the loading overlay because it
        // is not 70001.
        view.getErrorLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadButton().
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(70002);
                    }
                });
    }

    /**
     * When scrolling stops, a list holding a single item is set to state 2 so it never pages.
     * Otherwise loadMore runs once the last item is visible; for example, with 20 items a last
     * visible position of 19 triggers it. onScrolled keeps firstVisiblePos current and updates the
     * floating counter.
     */
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                reportScrollState(newState);
                if (layoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePos = layoutManager.findLastVisibleItemPosition();
                    if(layoutManager.getItemCount()==1){
                        gatherAdapter.setLoadState(2);
                    }else if(firstVisiblePos+1==layoutManager.getItemCount()){
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    firstVisiblePos = layoutManager.findLastVisibleItemPosition();
                }
                reportScroll(firstVisiblePos);
            }
        });
    }

    /**
     * 统计 滑动状态
     *
     * @param newState
     */
    public void reportScrollState(int newState) {
        // Passes the scroll state to the exposure tracker together with the floating number and
        // back-to-top layouts.
        ExposureTracker.handleScrollState(newState,
                view.getFloatBtnNumLayout(),
                view.getFloatBtnToTopLayout());
    }
    /**
     * 滑动的统计 floatBtn 处理悬浮中心部分区域
     *
     * @param position
     */

    public void reportScroll(int position) {
        // total is passed as a string together with the current position and the floating widgets,
        // which the tracker uses to show progress and the back-to-top control.
        ExposureTracker.handleScroll(position, total + "", 10,
                view.getFloatBtnLayout(),
                view.getFloatBtnCurrentView(),
                view.getFloatBtnTotalView(),
                view.getFloatBtnToTopLayout(),
                view.getRecyclerView());
    }

    private void showLoading() {
        view.getLoadingMessageView().setText("正在加载...");
        view.getLoadingLayout().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        view.getLoadingLayout().setVisibility(View.GONE);
    }
}
