/*
 * Shows a pull-to-refresh list that StoreGoodsPresenter fills, along with a floating counter, a
 * back-to-top view, and network-error and loading panels. The generated binder injects the views,
 * initViews creates the presenter around this activity, and the presenter then reaches every view
 * through the StoreGoodsListView getters. initParams turns the launch tag into the tag field, and
 * initData reads the title and wires the click and refresh listeners. initListeners starts the
 * first load, and later pulls call onRefresh. Both of those read presenter, so initViews must have
 * run first.
 */
package com.quamedex.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.presenter.StoreGoodsContract;
import com.quamedex.shoppingguide.page.detail.presenter.StoreGoodsPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

/**
 * 店铺其他商品列表
 */
public class StoreGoodsListActivity extends BaseActivity implements StoreGoodsListView, OnRefreshListener {
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    //悬浮按钮
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;                //整个布局
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;                    //商品数量布局
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;                  //商品数量布局 当前数量
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;                  //商品数量布局 总数量
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    //网络错误布局
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;      //点击去网络设置页面

    //数据加载中布局
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    /**
     * Placeholder that initData replaces with the intent_title extra.
     */
    private String title = "Title";

    private StoreGoodsContract presenter;

    //启动店铺页
    public static Intent buildIntent(Context context, String source, String title) {
        Intent intent = new Intent(context, StoreGoodsListActivity.class);
        intent.putExtra("intent_tag", source);
        intent.putExtra("intent_title", title);
        // This second put under intent_title replaces the first, so the extra always holds the
        // fixed text and the title argument does not reach the activity; the source value travels
        // separately as intent_tag.
        intent.putExtra("intent_title", "商家店铺");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // A missing extra yields null, which string concatenation turns into "_null"; a tag of
        // "home" gives "_home".
        String sourceTag = intent.getStringExtra("intent_tag");
        tag = "_" + sourceTag;
    }

    @Override
    protected void initListeners() {
                        // Setup and the first load run only while the list has no adapter, and
                        // presenter must already be set by initViews or this line throws a
                        // NullPointerException. The first load passes 70002, whereas
                        // pull-to-refresh passes 70001.
                        if (null == recyclerGoodsList.getAdapter()) {
                            //初始化控件的布局
                            presenter.initLayout();
                            //首次加载
                            presenter.loadGoods(70002);
                        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void initViews() {
        this.presenter = new StoreGoodsPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Registering this activity routes pull gestures to onRefresh, and clicks on the back view
        // go to onClick below.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        //绑定网络设置的点击跳转
        bindNetSettingClick();
        StatusBarUtil.adaptTitleBar(this, ll_title_bar, true);

    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; a click on any other id falls through and does nothing.
        switch (v.getId()) {
            //返回键
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getStoreActivity() {
        return StoreGoodsListActivity.this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the same intent field that initParams and initData read their extras from.
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatNumCurrentText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatNumTotalText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorRetryButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    /**
     * SwipeToLoadLayout calls this on a pull, and it delegates to the same loader as the first
     * load, with 70001 instead of 70002.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        presenter.loadGoods(70001);
    }

    /**
     * 设置点击事件 进入网络设置 立刻查看 的点击事件
     */
    public void bindNetSettingClick() {
        // Registered once from initData, this listener passes the activity to
        // NetSettingUtil.openNetSetting on each tap of the settings text.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(StoreGoodsListActivity.this);
            }
        });
    }
}
