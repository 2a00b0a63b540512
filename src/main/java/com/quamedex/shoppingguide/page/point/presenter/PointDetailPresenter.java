/*
 * Drives a paged list of point records, filtered by a type and a month, fetched from a remote API
 * through RxJava and shown in a RecyclerView. reset() stores the current month, wires click
 * handlers for the type popup and the month picker, and fires the first request. Changing the type
 * or the month calls loadPage, which restarts at page 1 and replaces the adapter's data. Scrolling
 * to the last item calls loadMore, which requests the stored page and appends. The fields page,
 * month, selectedType and adapter are shared by these paths, so each request uses whatever type
 * and month were chosen last.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.point.PointListViews;
import com.quamedex.shoppingguide.page.point.adapter.PointDetailListAdapter;
import com.quamedex.shoppingguide.page.point.bean.PointDetailBean;
import com.quamedex.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.quamedex.shoppingguide.page.point.bean.ResponsePointDetailList;
import com.quamedex.shoppingguide.page.point.widget.TypePickerPopup;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @Description : 积分明细列表
 */
public class PointDetailPresenter implements PageLoader {
    /**
     * Source of every widget this presenter touches; getActivity() must return non-null, since the
     * constructor immediately calls getApplicationContext on it.
     */
    private PointListViews view;
    private Activity activity;
    private Context context;
    /**
     * Rebuilt each time the month picker opens; its own pick listener reads the selected month
     * from it and dismisses it.
     */
    private DatePicker datePicker;
    // 时间
    private String month;
    // layoutManger
    private LinearLayoutManager layoutManager;
    // 类型选择
    private TypePickerPopup typePicker;

    /**
     * Position in typeList of the chosen filter; the popup callback compares against it so that
     * picking the current entry again sends no request.
     */
    private int selectedTypeIndex;
    /**
     * Its type value is sent as the request's type parameter, so it must be set before any
     * loadPage call; initTypes sets it.
     */
    private PointDetailTypeBean selectedType;
    private List<PointDetailTypeBean> typeList;
    /**
     * 当前页码
     */
    private int page;
    /**
     * 数据列表
     */
    private List<PointDetailBean> items = new ArrayList<>();

    /**
     * 最后一个可见条目的下标
     */
    private int lastVisibleItem;
    /**
     * Total count from the last successful response, kept as text; loadMore parses it back to an
     * int to compare with the last visible position.
     */
    private String totalCount;
    /**
     * Null until the first successful loadPage creates it; loadPage and the error handlers use
     * that null check to choose between creating, reusing, or showing the retry layout.
     */
    private PointDetailListAdapter adapter;

    /**
     * Only stores references and sets page to 1; no listener is bound and no request is sent until
     * reset() runs.
     */
    public PointDetailPresenter(PointListViews view) {
        this.view = view;
        this.activity = this.view.getActivity();
        this.context = activity.getApplicationContext();
        this.page = 1;
    }

    @Override
    public void reset() {
        // Order matters: month and selectedType must be set before initList, because initList
        // fires the first loadPage, which reads both.
        month = DateUtil.getCurrentYearMonth();
        bindBackClick();
        initTypes();
        bindMonthPicker();
        initList();
    }

    /**
     * 点击后隐藏底部布局
     */
    private void bindBackClick() {
        // Clicking the view's status layout hides its footer layout and reloads nothing.
        view.getStatusLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getFooterLayout().setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化类型
     */
    private void initTypes() {
        // Builds four fixed entries with type values 0 to 3; entry 0 starts checked and selected,
        // so the first request sends type 0.
        typeList = new ArrayList<>();
        selectedType = new PointDetailTypeBean();

        PointDetailTypeBean all = new PointDetailTypeBean();
        all.setTypeValue(0);
        all.setTypeShowName("全部类型");
        all.setTypeListName("全部");
        all.setIsCheck(1);
        selectedType = all;
        selectedTypeIndex = 0;
        typeList.add(all);

        PointDetailTypeBean signIn = new PointDetailTypeBean();
        signIn.setTypeValue(1);
        signIn.setTypeShowName("获取积分");
        signIn.setTypeListName("获取积分");
        signIn.setIsCheck(0);
        typeList.add(signIn);

        PointDetailTypeBean convert = new PointDetailTypeBean();
        convert.setTypeValue(2);
        convert.setTypeShowName("使用积分");
        convert.setTypeListName("使用积分");
        convert.setIsCheck(0);
        typeList.add(convert);

        PointDetailTypeBean adjust = new PointDetailTypeBean();
        adjust.setTypeValue(3);
        adjust.setTypeShowName("退回积分");
        adjust.setTypeListName("退回积分");
        adjust.setIsCheck(0);
        typeList.add(adjust);

        // The view's empty layout is the trigger that opens the type popup.
        view.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePicker();
            }
        });
    }

    /**
     * 类型选择
     */
    private void showTypePicker() {
        // The popup is built once and then reused; each later open only refreshes its entries from
        // typeList, which onTypeChanged rebuilds with new check flags.
        if (typeList != null && typeList.size() > 0) {
            if (typePicker == null) {
                typePicker = new TypePickerPopup(activity, view.getDividerView());
                typePicker.setOnTypeSelectedListener(new TypePickerPopup.ItemSelectListener() {
                    @Override
                    public void onTypeSelected(View view, int pos, PointDetailTypeBean bean) {
                        // Re-picking the selected entry leaves state unchanged and does not
                        // reload.
                        if (selectedTypeIndex != pos) {
                            selectedTypeIndex = pos;
                            selectedType = bean;
                            onTypeChanged();
                        }
                    }
                });
            }

            typePicker.setTypes(typeList);
            typePicker.show();
        }
    }

    /**
     * 类型更换
     */
    private void onTypeChanged() {
        // Rebuilds the list from the same bean objects, with isCheck 1 on the selected position
        // and 0 elsewhere, so the popup shows the new choice on its next open. For example,
        // selecting position 2 gives the flags 0, 0, 1, 0.
        List<PointDetailTypeBean> newTypes = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            PointDetailTypeBean type = typeList.get(i);
            if (i == selectedTypeIndex) {
                type.setIsCheck(1);
            } else {
                type.setIsCheck(0);
            }
            newTypes.add(type);
        }
        typeList = newTypes;
        final String showName = selectedType.getTypeShowName();
        // Shows the chosen type's show name in the count text, then reloads from page 1 with the
        // new type.
        view.getCountText().setText(showName);
        loadPage(70004);
    }

    /**
     * 时间选择
     */
    private void bindMonthPicker() {
        // Opens the picker preselected at the stored month. Calendar.MONTH is 0-based, so it is
        // shifted by one for the picker; a March value gives MONTH 2 and is passed as 3. An empty
        // month passes 0, 0, which showMonthPicker treats as no preselection.
        view.getBottomLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(month)) {
                    showMonthPicker(activity, 0, 0);
                } else {
                    // If the stored month cannot be parsed, the trace is printed and the picker
                    // does not open.
                    try {
                        Calendar date = DateUtil.parseCalendar(month);
                        showMonthPicker(activity, date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 显示时间选择器
     * @param activity
     * @param year
     * @param month
     */
    private void showMonthPicker(Activity activity, int year, int month) {
        // A new picker is built on every open, so no earlier selection or listener carries over.
        datePicker = new DatePicker(activity, 1);
        datePicker.setCanLoop(false);
        datePicker.setUseWeight(true);
        datePicker.setTopLineVisible(true);
        datePicker.setTextSize(15);
        datePicker.setTextColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setTopLineColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setSubmitTextColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setCancelTextColor(activity.getResources().getColor(R.color.color_title));
        // The selectable range runs from January five years back to the current month; if today is
        // in June of year Y, the range is Y-5/1 to Y/6.
        int yearStart = DateUtil.getCurrentYear();
        int monthStart = DateUtil.getCurrentMonth();
        datePicker.setRangeStart(yearStart - 5, 1);
        datePicker.setRangeEnd(yearStart, monthStart);
        // A zero in either argument means there is no stored month, so the current month is
        // preselected instead.
        if (year != 0 & month != 0) {
            datePicker.setSelectedItem(year, month);
        } else {
            datePicker.setSelectedItem(yearStart, monthStart);
        }
        datePicker.setResetWhileWheel(true);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and the picker's selected month are joined with a hyphen; the
                // result feeds both the total text and the startMonth request parameter.
                PointDetailPresenter.this.month = String.format(Locale.CHINESE, "%s-%s", year,
                        datePicker.getSelectedMonth());

                try {
                    // If this parse fails, the total text keeps its old value, but the list still
                    // reloads for the new month.
                    view.getTotalText().setText(DateUtil.formatMonthText(DateUtil.parseDate(PointDetailPresenter.this.month)));
                } catch (ParseException e) {
                }
                loadPage(70004);
                datePicker.dismiss();
            }
        });
        datePicker.show();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The layout manager is kept in a field because the scroll listener reads visible
        // positions and item counts from it.
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10027,
                0));
        // 首次加载
        loadPage(70004);
    }

    @Override
    public void loadPage(final int refreshType) {
        // Hides the retry layout that showEmptyRetry may have shown, before the new attempt.
        if (view.getHeaderLayout() != null) {
            view.getHeaderLayout().setVisibility(View.GONE);
        }

        // Only refresh type 70001 hides the loading layout; every other value, such as 70004 from
        // type or month changes and 70002 from retry, shows it.
        if (refreshType != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        // Always restarts at page 1, so the new data replaces every page loaded earlier.
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "integral/get-integral-list");
        params.put("currentPage", page + "");
        params.put("pageSize", "20");
        params.put("type", selectedType.getTypeValue() + "");
        params.put("startMonth", month + "");

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks below can update views directly.
        ApiClient.create2("https://api.shop.example/").getPointDetailList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointDetailList>() {
            @Override
            public void accept(ResponsePointDetailList bean) {
                if (bean != null) {

                    hideLoading();
                    stopRefreshing();
                    // Either a zero status or a zero code counts as success.
                    if (bean.getStatus() == 0 || bean.getCode() == 0) {
                        items = bean.getData().getLists();
                        totalCount = bean.getData().getTotalCount() + "";
                        // The response also carries month totals, written to the point text and
                        // the remind text.
                        String pointCount = bean.getData().getMouthGetIntegeal() + "";
                        String avaliableCount = bean.getData().getMouthSpendIntegeal() + "";
                        view.getPointText().setText(pointCount);
                        view.getRemindText().setText(avaliableCount);
                        if (items != null) {
                            // An existing adapter just gets the new list; on the first load the
                            // adapter is created and attached. Both branches set page to 2, so the
                            // next loadMore asks for the second page, and both set footer 3 for a
                            // non-empty list and 16 for an empty one.
                            if (adapter != null) {
                                page = 2;
                                adapter.setData(items);
                                if (items.size() > 0) {
                                    adapter.setFooterState(3);
                                } else {
                                    adapter.setFooterState(16);
                                }
                                bindScrollListener();
                            } else {
                                if (view.getRecyclerView() != null) {
                                    page = 2;
                                    adapter = new PointDetailListAdapter(activity, items);
                                    view.getRecyclerView().setAdapter(adapter);
                                    adapter.setOnItemClickListener(new PointDetailListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int postion) {
                                        }
                                    });
                                    if (items.size() > 0) {
                                        adapter.setFooterState(3);
                                    } else {
                                        adapter.setFooterState(16);
                                    }

                                    bindScrollListener();
                                }
                            }
                        }
                    } else {
                        // A non-success response shows the retry layout over any list already
                        // present.
                        if (view.getRecyclerView() != null) {
                            showEmptyRetry();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                hideLoading();
                stopRefreshing();
                // On failure an existing list keeps its data with footer 3; without an adapter,
                // the retry layout is shown instead.
                if (view.getRecyclerView() != null) {
                    if (adapter != null) {
                        adapter.setFooterState(3);
                    } else {
                        showEmptyRetry();
                    }
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Sends the same type and month as loadPage, with the page number from the field. page
        // only advances after a non-empty result, so an empty or failed request is retried later
        // with the same number.
        Map<String, String> params = new HashMap<>();
        params.put("r", "integral/get-integral-list");
        params.put("currentPage", page + "");
        params.put("pageSize", "20");
        params.put("type", selectedType.getTypeValue() + "");
        params.put("startMonth", month+"");

        ApiClient.create2("https://api.shop.example/").getPointDetailList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointDetailList>() {
            @Override
            public void accept(ResponsePointDetailList bean) {
                hideLoading();
                stopRefreshing();
                if (bean != null) {
                    if (bean.getStatus() == 0 || bean.getCode() == 0) {
                        // items now holds only this page's records, which are appended to the
                        // adapter rather than replacing its data.
                        items = bean.getData().getLists();
                        totalCount = bean.getData().getTotalCount() + "";

                        String pointCount = bean.getData().getMouthGetIntegeal() + "";
                        String avaliableCount = bean.getData().getMouthSpendIntegeal() + "";
                        view.getPointText().setText(pointCount);
                        view.getRemindText().setText(avaliableCount);

                        if (items != null && items.size() > 0) {
                            page = page + 1;
                            adapter.addData(items);
                            adapter.setFooterState(3);
                        } else {
                            // On an empty page the footer depends on whether the last visible
                            // position is below the total: 11 if it is, 19 if not. For example,
                            // position 19 with a total of 25 gives 11, and position 25 with a
                            // total of 25 gives 19.
                            if (lastVisibleItem < Integer.parseInt(totalCount)) {
                                adapter.setFooterState(11);
                            } else {
                                adapter.setFooterState(19);
                            }
                        }
                    } else {
                        // A non-success response sets footer 4, and page stays unchanged.
                        adapter.setFooterState(4);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                hideLoading();
                stopRefreshing();
                t.printStackTrace();
                // On failure an existing adapter gets footer 4; without an adapter, the retry
                // layout is shown.
                if (view.getRecyclerView() != null) {
                    stopRefreshing();
                    if (adapter != null) {
                        adapter.setFooterState(4);
                    } else {
                        showEmptyRetry();
                    }
                }
            }
        });

    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        // Does nothing when the view has no refresh layout.
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * 绑定加载更多刷新事件
     */
    public void bindScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling settles, so a fling sends at most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // An item count of 1 sets footer 19 without loading. Otherwise, a load starts
                    // only when the last adapter position is visible.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setFooterState(19);
                    } else if (lastVisibleItem + 1 == layoutManager.getItemCount()) {
                        // 获取当前加载更多的状态
                        int footerState = adapter.getFooterState();
                        // Loads more unless the footer is 0, 19 or 16. Setting it to 0 just before
                        // loadMore puts it in that excluded set, so further idle events send no
                        // second request until the response changes the footer.
                        if (footerState != 0
                                && footerState != 19
                                && footerState != 16) {
                            // 加载更多
                            adapter.setFooterState(1);
                            adapter.setFooterState(0);
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisibleItem current during scrolling; loadMore reads it when choosing
                // the footer for an empty page.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 显示加载失败重试
     */
    public void showEmptyRetry() {
        // Without a header layout nothing is shown. Otherwise, its action button reloads with
        // refresh type 70002, starting again from page 1.
        if (view.getHeaderLayout() != null) {
            view.getHeaderLayout().setVisibility(View.VISIBLE);
            view.getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage(70002);
                }
            });
        }
    }

    /**
     * 显示加载提示点
     */
    private void showLoading() {
        // The list layout serves as the loading indicator: it is visible while a request runs and
        // hidden once a response or an error arrives.
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载提示点
     */
    private void hideLoading() {
        if (view.getListLayout() != null) {
            view.getListLayout().setVisibility(View.GONE);
        }
    }
}
