/*
 * Runs the message list screen: init configures the RecyclerView, reloadData fetches the first
 * page, and a scroll listener fetches further pages when the footer comes into view. Both requests
 * go through ApiClient on an io thread and deliver on the main thread. There, responses become
 * MessageRow lists for MessageRecListAdapter, which is created on the first result and refreshed
 * through setData afterwards. pageId, totalCount, lastVisiblePosition and the adapter's load
 * status are shared by both request paths and the scroll listener. init must run before data
 * arrives, since scrollToTop and the scroll listener use the layout manager it creates.
 */
package com.quamedex.shoppingguide.page.personal.msg.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.msg.MessageView;
import com.quamedex.shoppingguide.page.personal.msg.MsgDetailActivity;
import com.quamedex.shoppingguide.page.personal.msg.adapter.MessageRecListAdapter;
import com.quamedex.shoppingguide.page.personal.msg.bean.MessageItemBean;
import com.quamedex.shoppingguide.page.personal.msg.bean.ResponseMessageList;
import com.quamedex.shoppingguide.page.personal.msg.model.MessageRow;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_net.params.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class MessagePresenterImpl implements MessagePresenter {

    private Activity activity;
    private MessageView view;
    private LinearLayoutManager layoutManager;
    /**
     * lastVisiblePosition is kept current by the scroll listener and compared with totalCount when
     * a later page arrives.
     */
    private int totalCount, lastVisiblePosition;
    private Context context;
    private MessageRecListAdapter adapter;

    private Intent intent;
    private IntentDataBean intentData;
    private List<MessageItemBean> messages = new ArrayList<>();
    /**
     * Next page to request: reset to 1 on reload, set to 2 after a non-empty first page, then
     * incremented for each accepted later page.
     */
    private int pageId = 1;
    private String eventRoute;

    public MessagePresenterImpl(MessageView view) {
        this.view = view;
        this.activity = this.view.getActivity();
        context = activity.getApplicationContext();

        intent = activity.getIntent();
        // The extra may be missing, in which case intentData stays null and init skips reading the
        // route from it.
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    @Override
    public void init() {
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        SpaceItemDecoration mDecoration = new SpaceItemDecoration(context, 10028, LinearLayoutManager.VERTICAL);
        view.getRecyclerView().addItemDecoration(mDecoration);

        // eventRoute is sent as the stat address on every message click.
        eventRoute = "";
        if (intentData != null) {
            eventRoute = intentData.getEventRoute();
        }
    }

    @Override
    public void reloadData(int from) {
        // Only source 70004 shows the full loading layout; the retry button passes 70002 and so
        // reloads without it.
        if (from == 70004) {
            showLoading();
        }
        // Restarting at page 1 and hiding the refresh and error views before the request gives
        // each reload the same starting state; hideRefresh also resets the footer status to 3 when
        // an adapter exists.
        pageId = 1;
        hideRefresh();
        showError(false);
        requestFirstPage();
    }

    private void requestFirstPage() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "category/get-all-message");
        // pageSize is fixed at 20, the same value onLoadMore sends.
        params.put("pageId", "" + pageId);
        params.put("pageSize", "" + 20);

        ApiClient.create2("http://api.shopping.example/")
                .getMessageList(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    public void handleResponse(ResponseMessageList response) {
                        hideLoading();
                        // Status 0 is success; any other status shows the error layout and leaves
                        // the current list unchanged.
                        if (response.getStatus() == 0) {// 请求成功
                            ResponseMessageList.DataBean data = response.getData();
                            // The response time is in milliseconds and is stored in seconds, the
                            // unit MessageItemVH.bindTime expects.
                            long serverTime = response.getTime() / 1000;
                            TimeUtil.setServerTime(serverTime);// 设置服务器时间
                            // With null data the loading layout is hidden, but nothing is
                            // displayed or changed.
                            if (data != null) {
                                messages = data.getLists();
                                totalCount = data.getTotalCount();// 总数量

                                // Only a non-empty first page moves pageId to 2; otherwise it
                                // stays 1.
                                if (messages.size() > 0) {// 有数据则设置页码
                                    pageId = 2;
                                }
                                showMessages();
                            }
                        } else {
                            showError(true);
                        }
                    }

                    @Override
                    public void onNext(Object model) {
                        // The observer is untyped, so each emission is cast to ResponseMessageList
                        // here.
                        handleResponse((ResponseMessageList) model);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request clears both loading indicators and shows the error
                        // layout.
                        hideLoading();
                        hideRefresh();
                        LogUtil.debug("MessageAcPresenter--->" + Log.getStackTraceString(e));
                        showError(true);
                    }
                });

    }

    private void showMessages() {
        try {
            // On later loads, the existing adapter receives the new rows and the list jumps back
            // to the top. On the first load, the adapter is created only if a RecyclerView exists.
            if (adapter != null) {
                List<MessageRow> rows = buildRows(messages);
                adapter.setData(rows, messages);
                scrollToTop();
            } else {
                if (view.getRecyclerView() != null) {
                    List<MessageRow> rows = buildRows(messages);
                    adapter = new MessageRecListAdapter(activity, rows, messages);
                    view.getRecyclerView().setAdapter(adapter);

                    adapter.setOnItemClickListener(new MessageRecListAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View v, int position) {
                            // The layout position equals the row index because the adapter has no
                            // header offset; the empty-state row carries no item, so the null
                            // check skips it.
                            MessageRow row = adapter.getRow(position);
                            MessageItemBean item = row.getItem();
                            if (item != null) {
                                openMessage(item);
                            }
                        }

                    });
                    scrollToTop();
                }
            }
            // Both branches end by stopping the refresh spinner, which also resets the footer
            // status to 3 when a swipe layout exists, and then attach the scroll listener.
            hideRefresh();
            setupScrollListener();
        } catch (Exception e) {
            showError(true);
        }
    }

    private void openMessage(MessageItemBean item) {
        JumpBean jump = item.getJump();
        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        // The area joins the list page label with the message title and also becomes part of the
        // extras passed to the jump.
        String area = EventProps.joinWithSeparator(true, "消息列表页", item.getTitle());// 事件关联字段
        eventBean.setArea(area);
        eventBean.setAddress(eventRoute);
        eventBean.setMold("normal");

        Properties props = new Properties();
        // Jump parameters, if any, are merged into the event properties before the click event is
        // sent.
        props = EventProps.mergeJumpProps(props, jump);// 合并跳转参数
        eventBean.setProperties(props);

        EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(),
                eventBean.getMold(), eventBean.getProperties());

        // The extras combine the event route and area for the jump target.
        String extras = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());

        // With no jump, the message opens its detail screen by id unless isSilent is 1, in which
        // case the click only records the event.
        if (jump == null) {// 站内信详情/消息仅显示（无跳转）
            if (item.getIsSilent() != 1) {
                Intent intent = new Intent(activity, MsgDetailActivity.class);
                intent.putExtra("intent_param", item.getId());
                activity.startActivity(intent);
            }
        } else {// 其他跳转
            GlobalIntentUtil.openJump(activity, jump, extras);
        }
    }

    /**
     * 返回
     *
     * @param messages 消息
     * @return List<MessageRow>
     */
    private List<MessageRow> buildRows(List<MessageItemBean> messages) {
        // For example, three messages give three type-1 rows in the same order, while a null or
        // empty list gives one type-100 row with no item, which the adapter draws as the empty
        // state.
        List<MessageRow> rows = new ArrayList<>();

        MessageRow row = new MessageRow();
        if (messages != null && messages.size() > 0) {
            for (MessageItemBean item : messages) {
                row = new MessageRow();
                row.setType(1);
                row.setItem(item);
                rows.add(row);
            }
        } else {
            row.setType(100);
            rows.add(row);
        }
        return rows;
    }

    public void onLoadMore() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "category/get-all-message");
        // Requests whatever pageId currently holds, which is 2 right after a non-empty first page.
        params.put("pageId", "" + pageId);
        params.put("pageSize", "" + 20);

        ApiClient.create2("http://api.shopping.example/")
                .getMessageList(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    public void handleResponse(ResponseMessageList response) {
                        if (response.getStatus() == 0) {// 请求成功
                            ResponseMessageList.DataBean data = response.getData();
                            if (data != null) {
                                List<MessageItemBean> modules = data.getLists();

                                totalCount = data.getTotalCount();// 总数量

                                // The page is applied only while the last visible position is
                                // below totalCount. For example, with 20 rows, the footer at
                                // position 20 visible and totalCount 45, the rows are appended and
                                // pageId moves from 2 to 3. Otherwise the footer is set to 19 and
                                // nothing is appended.
                                if (lastVisiblePosition < totalCount) {
                                    pageId++;

                                    List<MessageRow> rows = buildRows(modules);
                                    adapter.addRows(rows);

                                    // Status 3 follows a page with messages and 11 an empty one;
                                    // either replaces the 0 set by the scroll listener, so the
                                    // next load is allowed.
                                    if (modules.size() > 0) {
                                        adapter.setLoadStatus(3);
                                    } else {
                                        adapter.setLoadStatus(11);
                                    }
                                } else {
                                    adapter.setLoadStatus(19);
                                }
                            }
                        } else {
                            showError(true);
                        }
                    }

                    @Override
                    public void onNext(Object model) {
                        handleResponse((ResponseMessageList) model);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure also resets the footer to 3, so the next scroll to the bottom
                        // can request the same page again, since pageId was not advanced.
                        adapter.setLoadStatus(3);
                        showError(true);
                    }
                });
    }

    /**
     * 监听列表滚动
     */
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Decisions are made only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Records the last visible position, then decides. With a single adapter item,
                    // the footer is set to 19. When the last visible item is the final one and the
                    // status is not 0, 19 or 16, a load starts; for example, 20 rows plus the
                    // footer give 21 items, so having position 20 visible triggers it.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // 记录当前RecyclerView显示出来的最后一个的下标
                    if (layoutManager.getItemCount() == 1) {
                        // 如果屏幕上只有一个条目，不满一屏
                        adapter.setLoadStatus(19);
                    } else if (lastVisiblePosition + 1 == layoutManager.getItemCount() && adapter.getLoadStatus()
                            != 0 && adapter.getLoadStatus()
                            != 19 && adapter.getLoadStatus()
                            != 16) {
                        // 当前下标加一，表示为下一个view的下表，就是将显示的底部view的下标，如果等于RecyclerView绘制的最
                        // 大最后条数一致，就表示当前RecyclerView滑动到的底部
                        adapter.setLoadStatus(1);
                        // Setting 0 before the request blocks repeated loads on later idle states
                        // until the response or error replaces it.
                        adapter.setLoadStatus(0);

                        // The page number and the append both come from onLoadMore's response
                        // handling.
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current while scrolling, so the check in onLoadMore uses an up-to-date
                // position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();// 判断RecyclerView停留的位置
            }
        });
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        // Uses the layout manager created in init, so init must have run first.
        if (view.getRecyclerView() != null) {
            layoutManager.scrollToPosition(0);
            view.getRecyclerView().scrollToPosition(0);
        }
    }

    private void hideRefresh() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);

            if (adapter != null) {
                // Resetting to 3 clears the in-progress 0, so the scroll listener can trigger
                // loads again.
                adapter.setLoadStatus(3);
            }
        }
    }

    /**
     * 显示页面异常
     *
     * @param show 是否显示页面异常
     */
    public void showError(boolean show) {
        if (view.getErrorLayout() != null) {
            // Each show replaces the retry listener; retry reloads with 70002, which skips the
            // loading layout.
            if (show) {
                view.getErrorLayout().setVisibility(View.VISIBLE);

                view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reloadData(70002);
                    }
                });
            } else {
                view.getErrorLayout().setVisibility(View.GONE);
            }
        }
    }

    private void showLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }
}
