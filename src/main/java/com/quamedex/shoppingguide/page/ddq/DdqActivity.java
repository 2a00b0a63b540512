/*
 * Hosts a paged screen with a tab indicator and a view pager. A round presenter loads the content
 * and drives those views through the getters this activity exposes as IndexDdqNewView. The
 * activity also handles back navigation and a link to the system network settings. Several views,
 * the app bar and its scroll offset are kept in static fields so list fragments can reach them
 * through static getters; initData fills them, and they hold the most recent instance's views.
 * initViews must run before initData, because initData calls the presenter that initViews creates.
 */
package com.quamedex.shoppingguide.page.ddq;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.ddq.presenter.DdqRoundPresenter;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewView;
import com.quamedex.shoppingguide.page.index.ddq.presenter.RoundPresenter;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;

public class DdqActivity extends BaseFgActivity implements IndexDdqNewView {

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded and negative as it
     * collapses. It is static, so all instances share it.
     */
    public static int scrollOffset = 0;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;

    /**
     * The floating-button views are looked up with findViewById in initData rather than bound.
     * They are stored statically so DdqListFragment can fetch them through getRelativeFloatBtn and
     * the related getters.
     */
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private String pageTitle = "Title";

    /**
     * Fields marked Bind are filled by DdqActivity$$ViewBinder and set back to null when it
     * unbinds.
     */
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.linear_top)
    LinearLayout linear_top;

    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;

    @Bind(R.id.viewpager)
    HackyViewPager viewpager;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Declared as RoundPresenter and created in initViews as a DdqRoundPresenter.
     */
    private RoundPresenter presenter;

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ddq_new;
    }

    @Override
    public void initViews() {
        // The presenter receives this activity as its view, so it reaches the tab background,
        // indicator, pager, loading and error views through the getters below.
        presenter = new DdqRoundPresenter(this);
    }

    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void initData(Bundle intentData) {
        // Runs first because it pads linear_top, which must already be bound when initData starts.
        setStatusBarTransparent();

        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // Keeps scrollOffset in step with the app bar, so code elsewhere can read how far it has
        // collapsed without registering its own listener.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                scrollOffset = i;
            }
        });
        // The activity itself is the click listener; onClick below dispatches on the view id.
        linear_left_back.setOnClickListener(this);
        // Called after the static views above are assigned, so anything the load triggers that
        // reads them through the static getters finds them set.
        presenter.load();
        initNetErrorListener();
    }

    /**
     * 沉浸式状态栏适配：背景透明不突兀
     */
    private void setStatusBarTransparent() {
        //获取状态栏高度
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        //添加Padding
        linear_top.setPadding(0, statusBarHeight, 0, 0);
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        //设置状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, the window draws the status bar background itself and the
            // translucent flag is cleared, so the transparent color takes effect. Older versions
            // fall back to the translucent-status flag instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports a page view on every resume, with an empty page name.
        StatFacade.showPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other id that reaches this listener does nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                onBackClick();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public FragmentManager getChildManager() {
        // Hands out the activity's support FragmentManager as the child manager required by
        // IndexDdqNewView.
        return getSupportFragmentManager();
    }

    @Override
    public RelativeLayout getTabBackground() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /* 无网络时监听 -start */
    public void initNetErrorListener() {
        // Opens the system network settings from the no-network layout. The reload button is not
        // wired here; it is handed out through getErrorReloadButton instead.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 跳转到系统无网络设置页面 -start */
                NetSettingUtil.openNetSetting(DdqActivity.this);
                /** 跳转到系统无网络设置页面 -end */
            }
        });
    }
    /* 无网络时监听 -end */

}
