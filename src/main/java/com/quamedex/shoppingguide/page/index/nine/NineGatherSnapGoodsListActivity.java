/*
 * Shows a pull-to-refresh goods list whose title comes from the launching intent, with floating
 * counter, back-to-top, loading and network-error views. The activity only holds the bound
 * widgets, while a NineGatherSnapPresenter created in initViews does the work and reaches each
 * widget through the NineGatherSnapView getters. initListeners starts the first load with code
 * 70002 when the list has no adapter yet, and each pull-to-refresh reloads with 70001. Because
 * initListeners calls the presenter, initViews has to have run before it.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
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
import com.quamedex.shoppingguide.page.index.nine.presenter.NineGatherSnapPresenter;
import com.quamedex.shoppingguide.page.index.nine.presenter.NineListPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

public class NineGatherSnapGoodsListActivity extends BaseActivity implements OnRefreshListener,
        NineGatherSnapView {
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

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

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    /**
     * Default only until initData overwrites it with the intent_title extra, and that overwrite
     * happens even when the extra is missing, leaving null.
     */
    private String title = "Title";

    /**
     * Declared as NineListPresenter but filled with the gather-snap presenter, which is given this
     * activity as its view.
     */
    private NineListPresenter presenter;

    /**
     * Opens the device network settings when the hint on the error screen is tapped; initData
     * calls this once.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(NineGatherSnapGoodsListActivity.this);
            }
        });
    }

    @Override
    public void initViews() {
        presenter = new NineGatherSnapPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        // Prefixes the intent_tag extra with an underscore, so the extra "abc" gives "_abc", and a
        // missing extra gives "_null" through string concatenation.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initListeners() {
        // The adapter check keeps setup and the first load from repeating: once an adapter is set
        // on the list, later calls to this method do nothing.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initView();
            presenter.loadData(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initData(Bundle bundle) {
        title = intent.getStringExtra("intent_title");
        // Pull-to-refresh is routed to onRefresh below and the back container's clicks to onClick.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);

        // The title bar is fitted to the status bar area before the network-settings link is
        // wired.
        StatusBarUtil.setTitleBar(this, ll_title_bar, true);
        bindNetSettingClick();
    }


    /**
     * Only the back container's id is handled, and a click from any other view falls through with
     * no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }


    /**
     * These getters fulfil NineGatherSnapView and are the presenter's only path to the widgets;
     * each returns a field set by the view binder, so after unbind they return null.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    /**
     * Reloads with a code different from the 70002 used for the initial load in initListeners.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

}
