/*
 * Half-fare page split into rounds. It shows the title from the intent_title extra, builds a
 * HalfFareActivityPresenter in initViews and asks it to load rounds in initData, so initViews must
 * run first. The presenter drives the tabs, pager, loading and error views through the
 * HalfFareActivityView getters at the end. Floating-button views are kept in static fields, so the
 * round lists can reach them through the static getters without a reference to this activity;
 * onDestroy clears them.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.mrbj.presenter.HalfFareActivityContract;
import com.quamedex.shoppingguide.page.mrbj.presenter.HalfFareActivityPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 每日半价：按场次分页的商品列表（启动参数 intent_title、intentBean）
 */
public class HalfFareNewActivity extends BaseFgActivity implements HalfFareActivityView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.relative_half_fare_tab_base)
    RelativeLayout relativeTabBase;
    @Bind(R.id.custom_tab_half_fare)
    CustomTabLayout tabLayout;
    @Bind(R.id.viewpager)
    HackyViewPager viewPager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    // 列表页的悬浮按钮（计数、回到顶部），由各场次列表共用
    private static RelativeLayout floatButtonLayout;
    private static LinearLayout floatNumLayout;
    private static TextView currentNumView;
    private static TextView totalNumView;
    private static LinearLayout floatToTopLayout;

    private HalfFareActivityContract presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_fare_new;
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void initViews() {
        // Captures the floating views into the statics; a later instance overwrites them with its
        // own.
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        currentNumView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // The presenter is created here because initData calls loadRounds on it.
        presenter = new HalfFareActivityPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(intent.getStringExtra("intent_title"));
        // This activity is the click listener; onClick below routes by view id.
        linearLeftBack.setOnClickListener(this);
        tvNetErrorGoNetSetting.setOnClickListener(this);
        presenter.loadRounds();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            case R.id.tv_net_error_go_net_setting:
                // Hands off to NetSettingUtil to open the network settings.
                NetSettingUtil.openNetSetting(this);
                break;
        }
    }

    /**
     * Returns the floating-button container, or null before initViews or after the owning page is
     * destroyed.
     */
    public static RelativeLayout getTopLayout() {
        return floatButtonLayout;
    }

    /**
     * Returns the number-display layout.
     */
    public static LinearLayout getBottomLayout() {
        return floatNumLayout;
    }

    /**
     * Returns the current-count TextView.
     */
    public static TextView getTitleView() {
        return currentNumView;
    }

    /**
     * Returns the total-count TextView.
     */
    public static TextView getTabView() {
        return totalNumView;
    }

    /**
     * Returns the back-to-top layout.
     */
    public static LinearLayout getBarLayout() {
        return floatToTopLayout;
    }

    @Override
    protected void onDestroy() {
        // Clears the statics only if they still hold this page's view; if a newer instance has
        // already replaced them, its references stay intact.
        if (floatButtonLayout == findViewById(R.id.relative_float_btn)) {
            floatButtonLayout = null;
            floatNumLayout = null;
            currentNumView = null;
            totalNumView = null;
            floatToTopLayout = null;
        }
        super.onDestroy();
    }

    /**
     * onClick does not handle the retry button; it is only reached through getRetryButton below.
     */
    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public BaseFgActivity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getErrorView() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public RelativeLayout getTabContainer() {
        return relativeTabBase;
    }
}
