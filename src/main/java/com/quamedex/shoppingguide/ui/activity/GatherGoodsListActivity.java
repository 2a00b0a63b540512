/*
 * Shows a titled goods list screen with a sort bar, a pull-to-refresh list, floating buttons and
 * net-error and loading layers, and hands the loading work to a GatherGoodsListPresenter built
 * around this activity. initViews creates the presenter. initListeners starts the first load only
 * while the list has no adapter, and onRefresh asks for a reload. Both of those use the presenter
 * field, so initViews must have run before them. The GoodsListOrderView getters expose the bound
 * views, and initData gives the back row and the net-setting text their click handlers.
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
import com.quamedex.shoppingguide.presenter.GatherGoodsListPresenter;
import com.quamedex.shoppingguide.feedback.contract.FeedbackLoadListener;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.activity.contract.GoodsListOrderView;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;

public class GatherGoodsListActivity extends BaseActivity implements OnRefreshListener, GoodsListOrderView {

    /**
     * 返回按钮
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.image_left_back)
    ImageView imageLeftBack;
    /**
     * 排序
     */
    @Bind(R.id.order_view_goods_list)
    GoodsListOrderByView orderByView;

    /**
     * 商品列表
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * 悬浮按钮
     */
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;

    /*加载提示*/
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;

    /*置顶*/
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /**
     * 网络错误提示
     */
    @Bind(R.id.linear_net_error_reload) // 网络错误显示重新加载图层
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting) // 网络错误前往网络设置
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * 加载提示
     */
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    /**
     * Replaced in initData by the intent_title extra. getStringExtra gives null when that extra is
     * absent, so this default survives only until then.
     */
    private String title = "Title";

    @Bind(R.id.ll_title_bar_root)
    LinearLayout mLlTitleBarRoot;

    /**
     * Held as the FeedbackLoadListener interface; it stays null until initViews assigns it.
     */
    private FeedbackLoadListener presenter;

    @Override
    public void initViews() {
        presenter = new GatherGoodsListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // String concatenation builds the tag: an intent_tag of "abc" gives "_abc", and a missing
        // extra gives "_null".
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initListeners() {
        // Skipped when an adapter is already set, so running this hook again does not resend
        // request code 70002 over a filled list.
        if (recyclerGoodsList.getAdapter() == null) { // 列表尚未加载时才请求数据
            presenter.onLoadStart();
            presenter.onProgress(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        tvGoodsListTitle.setText(title);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself is the listener, so taps on the back row arrive in onClick below.
        linearRightBack.setOnClickListener(this);
        bindNetSettingClick();
        StatusBarUtil.adjustTitleBar(this, mLlTitleBarRoot, false);
    }

    @Override
    public void onClick(View view) {
        // Only the back row's id is handled; any other view routed here is ignored.
        switch (view.getId()) {
            case R.id.linear_left_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        // Always null, so any caller of this getter must cope without a layout manager from it.
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * Each getter returns exactly the field shown. getEmptyLayout hands over the floating-button
     * container, and the getters after it pass the float counters, the to-top row, the error layer
     * and the loading layer under their own getter names.
     */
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

    @Override
    public LinearLayout getOrderLayout() {
        return linearLoading;
    }

    @Override
    public TextView getOrderText() {
        return tvLoadingMessage;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh passes request code 70001 to the presenter, where the first load uses
        // 70002.
        presenter.onProgress(70001);
    }

    /**
     * Wires the net-error text so that a tap calls NetSettingUtil.openNetSetting with this
     * activity.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(GatherGoodsListActivity.this);
            }
        });
    }
}
