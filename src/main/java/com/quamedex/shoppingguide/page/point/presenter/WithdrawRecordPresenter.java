/*
 * Shows a paged list of point withdrawal records, 20 per page, in a vertical list. show() sets up
 * the list and calls showAt, which resets to page 1. Its response updates the existing adapter or
 * creates one, sets a load status, writes the total withdrawn amount into the title text and
 * attaches a scroll listener. When scrolling stops on the last item and the adapter's status
 * allows it, loadNextPage requests currentPage and appends the results; currentPage advances only
 * after a non-empty page. listLayout serves as the loading indicator, and headerLayout as a retry
 * panel whose button calls showAt again.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.PointRefreshViews;
import com.quamedex.shoppingguide.page.point.adapter.PointWithdrawRecordListAdapter;
import com.quamedex.shoppingguide.page.point.bean.PointWithdrawRecordBean;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointWithdrawList;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 提现详情 视图管理 Presenter
 */

public class WithdrawRecordPresenter implements Showable {

    private Activity activity;
    private Context appContext;
    private PointRefreshViews view;

    // 适配器
    private PointWithdrawRecordListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds only the most recent page from the server, replaced on each response; the adapter
     * keeps the accumulated rows.
     */
    private List<PointWithdrawRecordBean> records = new ArrayList<>();
    /**
     * The next page to request: reset to 1 by showAt, set to 2 after the first page, then raised
     * by one after each non-empty later page, for example 2 to 3.
     */
    private int currentPage = 1;

    /**
     * The server's total record count; it is compared with lastVisiblePosition when a later page
     * comes back empty.
     */
    private int totalCount;
    /**
     * Updated on every scroll and when scrolling stops; loadNextPage reads it to choose the final
     * load status.
     */
    private int lastVisiblePosition;

    private String totalWithdraw;

    /**
     * The view must return a non-null activity, because its application context is read straight
     * away.
     */
    public WithdrawRecordPresenter(PointRefreshViews view) {
        this.view = view;
        this.activity = this.view.getActivity();
        this.appContext = activity.getApplicationContext();
    }

    @Override
    public void show() {
        initRecyclerView();
    }

    private void initRecyclerView() {

        // 初始化列表布局
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(appContext, 10027, 0);
        view.getRecyclerView().addItemDecoration(decoration);

        // Any id other than 70001 shows the loading indicator, so the first load shows it.
        showAt(70004);
    }

    // 加载积分提现明细列表
    @Override
    public void showAt(int id) {

        // Hides the retry panel before each new first-page request.
        setRetryVisible(false);

        // Only id 70001 skips the loading indicator; the retry button passes 70002, so a retry
        // shows it.
        if (id != 70001){
            showLoading();
        } else {
            hideLoading();
        }

        // A first-page load always restarts paging from page 1, whatever was loaded before.
        currentPage = 1;

        Map<String, String> map = new HashMap<>();
        map.put("r", "/draw/list-record");
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "20");
        ApiClient.create2("http://api.shop.example/").getPointWithdrawList(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        // The response is cast without a check, so any other type would throw a
                        // ClassCastException here.
                        handleResponse((ResponsePointWithdrawList) response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page stops any pull-to-refresh, hides the loading
                        // indicator and shows the retry panel.
                        stopRefreshing();
                        hideLoading();
                        e.printStackTrace();
                        // 显示网络异常布局
                        setRetryVisible(true);
                    }

                    public void handleResponse(ResponsePointWithdrawList response) {

                        stopRefreshing();
                        hideLoading();

                        // Only code is checked here, and data and its list are read without null
                        // checks.
                        if (response.getCode() == 0) {

                            // 初始化数据
                            records = response.getData().getList().getLists();
                            totalCount = response.getData().getList().getTotalCount();
                            totalWithdraw = "" + response.getData().getTotalWithdraw();
                            view.getTitleText().setText(totalWithdraw);

                            if (records != null) {
                                // If an adapter already exists, this is a reload, and its rows are
                                // replaced rather than appended.
                                if (adapter != null) {

                                    currentPage = 2;

                                    adapter.setRecords(records);
                                    // An empty first page sets status 16, which the scroll
                                    // listener treats as a reason not to request more; a non-empty
                                    // page sets 3.
                                    if (records.size() > 0){
                                        adapter.setLoadStatus(3);
                                    } else {
                                        adapter.setLoadStatus(16);
                                    }

                                    addScrollListener();

                                } else if (view.getRecyclerView() != null) {

                                    currentPage = 2;

                                    // On the first successful load the adapter is created around
                                    // this page's records.
                                    adapter = new PointWithdrawRecordListAdapter(activity, records);
                                    view.getRecyclerView().setAdapter(adapter);

                                    // 为适配器设置监听器
                                    adapter.setItemClickListener(new PointWithdrawRecordListAdapter.ItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // 根据位置得到对应的 数据
                                            adapter.getItem(position);
                                        }
                                    });

                                    if (records.size() > 0){
                                        adapter.setLoadStatus(3);
                                    } else {
                                        adapter.setLoadStatus(16);
                                    }

                                    addScrollListener();
                                }
                            }
                        }
                    }
                });
    }

    // 列表滚动 偏移（加载更多）
    public void addScrollListener(){

        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is decided only when scrolling comes to rest, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获得屏幕上最后一条的位置
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                    // When the list holds exactly one item, status 19 is set and no page is
                    // requested.
                    if (layoutManager.getItemCount() == 1){
                        adapter.setLoadStatus(19);
                    } else if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                        // 当屏幕停止滚动，加载更多
                        if (adapter.getLoadStatus() != 0
                                && adapter.getLoadStatus() != 19
                                && adapter.getLoadStatus() != 16
                                ) {
                            // 加载更多
                            adapter.setLoadStatus(1);
                            // Status 0 is one of the blocked statuses, so more idle events on the
                            // last item do not request again until a response sets 3, 11 or 4.
                            adapter.setLoadStatus(0);
                            loadNextPage();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the last visible position current for the empty-page check in
                // loadNextPage.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    // 列表加载下一页
    public void loadNextPage() {

        // Uses currentPage as it stands; it goes up only after a non-empty page, so an empty or
        // failed page is asked for again next time.
        Map<String, String> map = new HashMap<>();
        map.put("r", "/draw/list-record");
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "20");
        ApiClient.create2("http://api.shop.example/").getPointWithdrawList(RequestParams.build(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((ResponsePointWithdrawList) response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        stopRefreshing();
                        hideLoading();

                        // With an adapter, an error sets status 4, which lets scrolling try again;
                        // without one, the retry panel is shown instead.
                        if (view.getRecyclerView() != null) {
                            stopRefreshing();
                            if (adapter != null) {
                                adapter.setLoadStatus(4);
                            } else {
                                setRetryVisible(true);
                            }
                        }

                        e.printStackTrace();
                    }

                    public void handleResponse(ResponsePointWithdrawList response) {

                        stopRefreshing();
                        hideLoading();

                        // As in showAt, only code is checked, and the nested data is assumed to be
                        // non-null.
                        if (response.getCode() == 0) {

                            // 初始化数据
                            records = response.getData().getList().getLists();
                            totalCount = response.getData().getList().getTotalCount();
                            totalWithdraw = "" + response.getData().getTotalWithdraw();
                            view.getTitleText().setText(totalWithdraw);

                            // A non-empty page moves currentPage on and appends its rows after the
                            // existing ones.
                            if (records != null && records.size() > 0) {

                                // 页数自增
                                currentPage++;

                                // 追加数据
                                adapter.appendRecords(records);
                                adapter.setLoadStatus(3);

                            } else {
                                // For example, with totalCount 45 and lastVisiblePosition 40,
                                // status 11 still lets scrolling request again; at 45 or more,
                                // status 19 stops further requests.
                                if (lastVisiblePosition < totalCount) {
                                    adapter.setLoadStatus(11);
                                } else {
                                    adapter.setLoadStatus(19);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Called on every response and error so a pull-to-refresh spinner never stays on.
     */
    private void stopRefreshing() {
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * The retry button reloads from page 1 through showAt(70002); each call that shows the panel
     * sets a new click listener.
     */
    public void setRetryVisible(boolean visible) {
        if (view.getHeaderLayout() != null) {
            if (visible) {
                view.getHeaderLayout().setVisibility(View.VISIBLE);
                view.getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAt(70002);
                    }
                });
            } else {
                view.getHeaderLayout().setVisibility(View.GONE);
            }
        }
    }

    // 加载视图
    private void showLoading() {
        // The list layout serves as the loading indicator, and both helpers skip it when the view
        // returns null.
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.VISIBLE);
        }
    }
    // 加载视图
    private void hideLoading() {
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.GONE);
        }
    }

}
