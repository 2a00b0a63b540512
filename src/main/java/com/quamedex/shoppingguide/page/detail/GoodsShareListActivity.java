/*
 * Shows the user's goods share history as a paged list, filtered by a year-month and a status,
 * with total, monthly and point statistics above it. initView wires the list, pull-to-refresh and
 * retry, sets the default filters and starts the first load. refreshData asks the presenter for
 * statistics and resets the list, and results come back through showShareHistory,
 * showShareStatistics or onError. currentPage and refreshing are shared by load-more, refresh,
 * filter changes and the response handler: a reset sets page 1 with refreshing true, and each list
 * response advances the page.
 */
package com.quamedex.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.contract.ShareContract;
import com.quamedex.shoppingguide.page.detail.adapter.GoodsShareListAdapter;
import com.quamedex.shoppingguide.page.detail.presenter.ShareHistoryPresenter;
import com.quamedex.shoppingguide.ui.widget.dialog.global.popup.SearchProDialogHelper;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.entity.ShareHostoryBean;
import com.dtk.lib_base.statusbar.StatusBarUtil;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.dialog.ShareGoodsListTipDialogFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 商品 - 分享记录页面
 */
public class GoodsShareListActivity extends BaseMvpActivity implements ShareContract.GoodsShareListView {

    /**
     * Delegates to createPresenter, so the presenter is the ShareHistoryPresenter that the casts
     * to that type in this class expect.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    // 共计分享数量
    @Bind(R.id.tv_all_share_count)
    AppCompatTextView tvAllShareCount;
    // 当月分享数量
    @Bind(R.id.tv_all_share_count_month)
    AppCompatTextView tvAllShareCountMonth;
    // 累计积分
    @Bind(R.id.tv_reward_count)
    AppCompatTextView tvRewardCount;
    // 日期选择
    @Bind(R.id.tv_date_pick)
    AppCompatTextView tvDatePick;
    /**
     * Reached through the binder's debounced click listener on the date label.
     */
    @OnClick(R.id.tv_date_pick)
    void showDatePick() {openDatePicker();}
    // 状态选择
    @Bind(R.id.tv_statue_pick)
    AppCompatTextView tvStatuePick;
    @OnClick(R.id.tv_statue_pick)
    void showStatuePick() {openStatuePicker();}

    /**
     * Tapping the header opens the explanation dialog. The header has no bound field.
     */
    @OnClick(R.id.layout_goods_share_list_header)
    void onTipsClicked() {showTipsDialog();}

    /**
     * A plain intent with no extras; the page picks its own default filters in initView.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GoodsShareListActivity.class);
    }

    protected ShareHistoryPresenter createPresenter() {
        return new ShareHistoryPresenter();
    }

    /**
     * Starts empty. A reset replaces its rows and load-more appends to them.
     */
    private GoodsShareListAdapter shareAdapter;
    private final int initialPage = 1;// 初始页码
    /**
     * The next page to request, not the last one shown. showShareHistory increments it after each
     * response, so after the first page arrives it is 2.
     */
    private int currentPage = 1;// 当前加载页码
    /**
     * True while the next list response should replace the rows instead of appending them. Refresh
     * and filter changes set it; load-more and the first non-empty response clear it.
     */
    private boolean refreshing = true;

    /**
     * Year-month filter text. It starts as the current month and is rewritten by the date picker.
     */
    private String selectedDate;
    /**
     * Status value sent to the presenter. It is the presenter's built form of the picked label,
     * not the label text shown in tvStatuePick.
     */
    private String selectedStatue;

    private DatePicker datePicker;
    private SinglePicker<String> statuePicker;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(this, -1);
        StatusBarUtil.setLightStatusBar(GoodsShareListActivity.this);
        topBar.addLeftBackImageButton().setOnClickListener((v) -> finish());
        topBar.setTitle(getString(R.string.app_title_share_records));
        // The right menu button opens the share question page.
        topBar.addRightImageButton(R.drawable.view_ic_gray_rq_mark_menu, R.id.qmui_topbar_item_right_menu1)
                .setOnClickListener((v) -> {
                    startActivity(GoodsShareQuestionActivity.newIntent(GoodsShareListActivity.this));
                });

        shareAdapter = new GoodsShareListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shareAdapter);
        // Load-more appends. Clearing refreshing makes showShareHistory use addData, and
        // currentPage already holds the page after the last response.
        shareAdapter.setOnLoadMoreListener(() -> {
            refreshing = false;
            requestShareList();
        }, recyclerView);
        shareAdapter.disableLoadMoreIfNotFullPage();
        // Pull-to-refresh goes back to page 1, shows the loading state and reloads both the
        // statistics and the list.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            refreshing = true;
            currentPage = initialPage;
            loadStatusView.showLoading();
            refreshData();
        });
        // Paging comes from the adapter's load-more at the list end, not from the swipe layout.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        // Retry starts a refresh on the swipe layout and relies on the refresh listener above to
        // reset paging and reload.
        loadStatusView.setRetryClickListener((v) -> {
            swipeToLoadLayout.setRefreshing(true);
        });

        // The default filter is the current month. Its label is parsed and re-formatted; if
        // parsing fails, the label keeps its layout text.
        selectedDate = DateUtil.getCurrentYearMonth();
        try {
            tvDatePick.setText(DateUtil.formatYearMonth(DateUtil.parseYearMonth(selectedDate)));
        } catch (ParseException e) {}
        // The default status is the presenter's form of the "all statuses" label.
        selectedStatue = ((ShareHistoryPresenter) getPresenter()).buildShareText(getString(R.string.view_static_all_statue));
        loadStatusView.showLoading();
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests statistics and the first list page. Both answer asynchronously through the view
     * callbacks.
     */
    private void refreshData() {
        ((ShareHistoryPresenter) getPresenter()).loadShareStatistics(GoodsShareListActivity.this);

        resetAndLoad();
    }

    /**
     * Clears the adapter before requesting, so rows from the previous filter are gone before the
     * new page arrives.
     */
    private void resetAndLoad() {
        refreshing = true;
        currentPage = initialPage;
        shareAdapter.setNewData(null);
        requestShareList();
    }

    /**
     * Sends the current status, month and page. The answer comes back in showShareHistory or
     * onError.
     */
    private void requestShareList() {
        ((ShareHistoryPresenter) getPresenter()).loadShareHistory(GoodsShareListActivity.this, selectedStatue, selectedDate, currentPage);
    }

    @Override
    public void showShareHistory(ShareHistoryListResponse respionse) {
        loadStatusView.showContent();
        // Advanced before the checks below. After a first-page response it equals initialPage + 1,
        // which is how an empty first page is told apart from an empty later page.
        currentPage++;
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        List<ShareHostoryBean> list = respionse.getLists();
        if (list.size() == 0) {
            // An empty first page shows the empty placeholder. An empty later page only ends
            // load-more, so the rows already shown stay.
            if (currentPage == initialPage + 1) {
                shareAdapter.loadMoreEnd();
                loadStatusView.setEmptyContent(R.drawable.view_load_empty_placeholder, "暂无数据");
                loadStatusView.showEmpty();
            } else {
                shareAdapter.loadMoreEnd();
            }
        } else {
            if(refreshing) {
                refreshing = false;
                shareAdapter.setNewData(list);
            } else {
                shareAdapter.addData(list);
            }
            // Fewer than 10 rows counts as the last page. For example, 7 rows ends load-more,
            // while 10 rows lets the next scroll request currentPage.
            if (list.size() < 10) {
                shareAdapter.loadMoreEnd();
            } else {
                shareAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showShareStatistics(ShareGoodsStatitasRespionse respionse) {
        // A null response leaves the previous statistics texts untouched.
        if (respionse != null) {
            // The last argument is how many trailing unit characters to shrink: 1 for "次" and 2
            // for "积分".
            setSpannableText(tvAllShareCount,
                    String.format(Locale.CHINESE, "%s次",
                            PriceFormatter.formatCount(respionse.getTotalShareCount())),
                    1);
            setSpannableText(tvAllShareCountMonth,
                    String.format(Locale.CHINESE, "%s次",
                            PriceFormatter.formatCount(respionse.getCurrentMonthShareCount())),
                    1);
            setSpannableText(tvRewardCount,
                    String.format(Locale.CHINESE, "%s积分",
                            PriceFormatter.formatCount(respionse.getTotalPoint())),
                    2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SearchProDialogHelper.checkAndShow(this);
        // Registers a clipboard listener on resume; onPause makes the matching pause call.
        ClipboardUtil.addClipboardResumeListener(getApplicationContext());
    }

    /**
     * Renders the last unitFor characters at 12dp. For "35积分", the length is 4, so the span covers
     * indexes 2 to 4. unitFor must not exceed the string length, or the span start would be
     * negative.
     */
    private void setSpannableText(AppCompatTextView tv, String s, int unitFor) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        Spannable spannable = new SpannableString(s);
        spannable.setSpan(sizeSpan, s.length() - unitFor, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * 打开年月选择器
     * 选择一个值后，数据重新加载
     */
    private void openDatePicker() {
        // 初始值
        if (TextUtils.isEmpty(selectedDate)) {
            // 当前最新年月
            showDatePickerDialog(0, 0);
        } else {
            // Calendar months are zero-based, so 1 is added to give the picker's 1–12 range. If
            // selectedDate cannot be parsed, no picker is shown.
            try {
                Calendar calendar = DateUtil.toCalendar(selectedDate);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                showDatePickerDialog(year, month);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A zero year or month preselects the newest allowed month instead of a given one.
     */
    private void showDatePickerDialog(int currentYear, int currentMonth) {
        // 年月选择模式
        datePicker = new DatePicker(GoodsShareListActivity.this, 1);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.setUseWeight(true);
        datePicker.setTopLineVisible(true);
        datePicker.setTopPadding(15);
        datePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setDividerColor(getResources().getColor(R.color.color_title));

        int maxYear = DateUtil.getCurrentYear();
        int maxMonth = DateUtil.getCurrentMonth();
        // Selectable months run from January 2020 through the current month.
        datePicker.setRangeStart(2020, 1);
        datePicker.setRangeEnd(maxYear, maxMonth);
        if (currentYear != 0 & currentMonth != 0) {
            datePicker.setSelectedItem(currentYear, currentMonth);
        } else {
            datePicker.setSelectedItem(maxYear, maxMonth);
        }
        datePicker.setCycleDisable(true);
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (year, month) -> {
            // The filter is rebuilt as year-month text and re-parsed for the label. Any new month
            // clears the list and reloads from page 1.
            selectedDate = String.format(Locale.CHINESE, "%s-%s", year, datePicker.getSelectedMonth());
            try {
                tvDatePick.setText(DateUtil.formatYearMonth(DateUtil.parseYearMonth(selectedDate)));
            } catch (ParseException e) {
            }
            loadStatusView.showLoading();
            resetAndLoad();
            datePicker.dismiss();
        });
        datePicker.show();
    }

    /**
     * 打开状态选择器
     * 选择一个值后，数据重新加载
     */
    private void openStatuePicker() {
        // A new picker is built on each tap from the presenter's status texts. It always starts at
        // index 0, not at the current choice.
        statuePicker = new SinglePicker<>(GoodsShareListActivity.this, ((ShareHistoryPresenter) getPresenter()).getShareTexts());
        statuePicker.setCanceledOnTouchOutside(false);
        statuePicker.setDividerVisible(true);
        statuePicker.setTextSize(15);
        statuePicker.setOffset(3);
        statuePicker.setSelectedIndex(0);
        statuePicker.setDividerVisible(false);
        statuePicker.setUseWeight(true);
        statuePicker.setCycleDisable(true);
        statuePicker.setLineSpaceMultiplier(1.0f);
        statuePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setDividerColor(getResources().getColor(R.color.color_title));
        // The label shown is the raw picked text; the presenter's built form of it becomes the
        // filter, and the list reloads from page 1.
        statuePicker.setOnItemPickListener((index, s) -> {
            selectedStatue = ((ShareHistoryPresenter) getPresenter()).buildShareText(s);
            tvStatuePick.setText(s);
            loadStatusView.showLoading();
            resetAndLoad();
            statuePicker.dismiss();
        });
        statuePicker.show();
    }

    // 打开说明
    private void showTipsDialog() {
        // A new dialog is shown on each tap, and its confirm button closes it.
        ShareGoodsListTipDialogFragment dialogFragment = ShareGoodsListTipDialogFragment.newInstance(false);
        dialogFragment.showDialog(getSupportFragmentManager(), "ShareGoodsListTipDialogFragment");
        dialogFragment.setOnConfirmClickListener((v) -> {
            dialogFragment.dismissDialog();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
    }

    /**
     * A failed request stops any refresh spinner and replaces the content with the error view.
     * That view's retry button, wired in initView, starts a new refresh.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        loadStatusView.showError();
    }

    @Override
    protected void onDestroy() {
        // Open pickers are dismissed so their dialog windows do not outlive the activity.
        super.onDestroy();
        // 隐藏选择器
        if (statuePicker != null && statuePicker.isShowing()) statuePicker.dismiss();
        if (datePicker != null && datePicker.isShowing()) datePicker.dismiss();
    }
}
