/*
 * Shows a two-column, pull-to-refresh grid of goods with a title and a back control, plus bound
 * views for loading, network error and empty results with a recommend grid. The screen builds a
 * ForecastGoodsListPresenter over itself and exposes its bound views through the GoodsListView
 * getters. Requests reach the presenter only through onSelected: 70002 when the goods list has no
 * adapter yet, and 70001 on pull-to-refresh. initViews must run before initListeners or onRefresh,
 * and views must be bound before initData touches them.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.presenter.ForecastGoodsListPresenter;
import com.quamedex.shoppingguide.feedback.contract.FeedbackSelectListener;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.activity.contract.GoodsListView;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * Description：货品列表界面
 */
public class ForecastGoodsListActivity extends
        BaseActivity
        implements
        OnRefreshListener,
        GoodsListView
{
    /**
     * Used only until initData replaces it with the intent_title extra. If that extra is absent,
     * getStringExtra returns null and the title view is given null.
     */
    private String title = "Title";

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    // 顶部导航返回布局及图片
    @Bind(R.id.image_left_back)
    ImageView imageLeftBack;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    @Bind(R.id.order_view_goods_list)
    GoodsListOrderByView orderByView;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    /**
     * Two-column grid for the goods list, created in initData and returned by getLayoutManager; it
     * is null before initData runs.
     */
    private GridLayoutManager goodsLayoutManager;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    // 悬浮按钮布局
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;

    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    // 网络错误状态
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    // 加载状态
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;


    // 无满足条件时的推荐商品
    @Bind(R.id.linear_empty_recommend_top)
    LinearLayout linearEmptyRecommendTop;
    @Bind(R.id.btn_empty_to_shopping1)
    TextView btn_empty_to_shopping1;
    @Bind(R.id.linear_empty_recommend_tag)
    LinearLayout linearEmptyRecommendTag;
    @Bind(R.id.recycler_empty_recommend)
    RecyclerView recyclerEmptyRecommend;
    /**
     * Layout manager for the recommend grid; its override in initData turns off vertical
     * scrolling.
     */
    private GridLayoutManager emptyLayoutManager;
    // 空状态布局
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.tv_empty_reminder)
    TextView tvEmptyReminder;
    @Bind(R.id.tv_empty_reminder_sub)
    TextView tvEmptyReminderSub;

    /**
     * Typed as FeedbackSelectListener, so onSelected is the only presenter method this class can
     * call. It is set in initViews.
     */
    private FeedbackSelectListener presenter;

    // 创建Presenter
    @Override
    public void initViews() {
        // Passes this activity, which implements GoodsListView, into the presenter.
        presenter = new ForecastGoodsListPresenter(this);
    }

    /**
     * Closes the screen; onClick calls it for the back layout.
     */
    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initParams() {

    }

    /**
     * Needs presenter from initViews and a bound list, or it throws NullPointerException. The
     * adapter check means a repeat call sends nothing once an adapter is set.
     */
    @Override
    protected void initListeners() {
        // 列表还没有数据时开始加载
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.onSelected(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // intent comes from the base class; the extra key must match the one the caller puts in.
        title = intent.getStringExtra("intent_title");
        // The second argument gives the grid two columns.
        goodsLayoutManager = new GridLayoutManager(
                this,
                2);
        recyclerGoodsList.setLayoutManager(goodsLayoutManager);
        // Both grids get this decoration with spacing 7 but a different second argument: 10004
        // here and 10003 for the recommend grid.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getApplicationContext(),
                10004,
                7));
        // Pull-to-refresh calls back into onRefresh below.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        emptyLayoutManager = new GridLayoutManager(
                this,
                2) {

            // Returning false keeps the recommend grid from scrolling vertically on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerEmptyRecommend.setLayoutManager(emptyLayoutManager);


        recyclerEmptyRecommend.addItemDecoration(new SpaceItemDecoration(
                getApplicationContext(),
                10003,
                7));

        tvGoodsListTitle.setText(title);
        // Clicks on the back layout are routed to this activity's onClick.
        linearRightBack.setOnClickListener(this);
        // 网络设置
        initNetSettingClick();
    }

    @Override
    public void onClick(View view) {
        // Only the back layout id is handled; a click from any other view registered here does
        // nothing.
        switch (view.getId())
        {
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    // GoodsListView
    @Override
    public Activity getActivity() {
        // The qualified this is the activity itself, the same as plain this at this point.
        return ForecastGoodsListActivity.this;
    }

    /**
     * Each GoodsListView getter returns a bound field unchanged. It therefore gives null before
     * binding and after unbind, and a caller sees whatever field is named in its return.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return goodsLayoutManager;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getEmptyText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getErrorText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getNetErrorLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getProgressLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    // 下拉刷新回调
    @Override
    public void onRefresh() {
        // Sends 70001, unlike the 70002 that initListeners sends for the first request.
        presenter.onSelected(70001);
    }

    @Override
    public RelativeLayout getTopLayout() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getTotalText() {
        return btn_empty_to_shopping1;
    }

    @Override
    public RecyclerView getGoodsRecyclerView() {
        return recyclerEmptyRecommend;
    }

    @Override
    public TextView getSortText() {
        return tvEmptyReminder;
    }

    @Override
    public LinearLayout getSortLayout() {
        return linearLoading;
    }

    @Override
    public TextView getFilterText() {
        return tvLoadingMessage;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    /**
     * Called from initData; the anonymous listener holds the activity through
     * ForecastGoodsListActivity.this for as long as the view keeps it.
     */
    public void initNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the network-settings text is tapped, this passes the activity to
                // NetSettingUtil.goNetSetting.
                NetSettingUtil.goNetSetting(ForecastGoodsListActivity.this);
            }
        });
    }
}
