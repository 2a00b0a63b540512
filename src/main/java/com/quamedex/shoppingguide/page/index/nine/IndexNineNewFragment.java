/*
 * Hosts a page with a header holding a navigation list and a tab strip over a pager, plus
 * pull-to-refresh, a floating position and to-top button, and loading and network-error panels.
 * initLayout inflates the layout and stores the refresh and app-bar views. initViews builds the
 * tab strip, ties refresh to the app bar's offset and starts the first load. NineNewPresenter does
 * the loading and filling through the NineIndexView getters. Several views, the scroll offset and
 * the presenter are static, so every instance shares them and sees whatever the most recently
 * initialised instance stored.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * @desc: 首页 Fragment
 */
public class IndexNineNewFragment extends BaseChildFragment
        implements View.OnClickListener
        , OnRefreshListener, NineIndexView {

    /**
     * 顶部空着状态栏高度
     */
    private LinearLayout topBaseLayout;

    /**
     * 上拉加载下拉刷新
     */
    public static SwipeToLoadLayout swipeToLoadLayout;

    /**
     * 控制刷新开关的协调布局
     */
    public static CoordinatorLayout coordinatorLayout;

    /**
     * 控制刷新开关的标记布局
     */
    public static AppBarLayout appBarLayout;

    /**
     * AppBarLayout 的当前偏移量
     */
    public static int scrollOffset = 0;

    /**
     * tab标签滚动
     */
    private CustomTabLayout tabLayout;

    /**
     * 浮标的布局
     */
    private static RelativeLayout floatBtnLayout;

    /**
     * 浮标中当前位置与总数的布局
     */
    private static LinearLayout floatBtnNumLayout;

    /**
     * 回到顶部的按钮布局
     */
    private static LinearLayout toTopLayout;

    /**
     * 现在的位置的文本
     */
    private static TextView floatBtnNumCurrent;

    /**
     * 总数量的文本
     */
    private static TextView floatBtnNumTotal;


    /**
     * View Pager
     */
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;

    /**
     * Loading Layout
     */
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Error Reload Layout
     */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    /**
     * 网络错误对话框的去设置按钮
     */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    /**
     * Error Reload Button
     */
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /*Tab Base*/
    @Bind(R.id.tab)
    FrameLayout indicatorBase;

    /**
     * Bound by the ViewBinder from recycler_nine_new_top_navigation and handed to the presenter
     * through getRecyclerView.
     */
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;

    // Presenter
    private static NineNewPresenter presenter;


    /**
     * 跳转到的的页面的url
     */
    private String jumpPageUrl = "";

    /**
     * 是否等待跳转
     */
    private boolean pendingJump = false;

    /**
     * 创建实例并传入 tag
     */
    public static IndexNineNewFragment newInstance(String tag) {
        // The tag goes into the argument bundle under the key "tag", so it survives the system
        // recreating the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回键时返回 false，其余按键返回 true
     */
    public static boolean shouldConsumeKey(int keyCode, KeyEvent event) {
        // Only the back key yields false; every other key code yields true, and the event argument
        // is not consulted.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }

    /**
     * 返回 floatBtnNumLayout
     *
     * @return 浮标中当前位置与总数的布局
     */
    public static LinearLayout getFloatBtnNumLayout() {

        // Static, so this is null until initViews has run in some instance, and afterwards it
        // refers to that instance's view.
        return floatBtnNumLayout;

    }

    /**
     * 返回 floatBtnLayout
     *
     * @return floatBtnLayout 浮标的布局
     */
    public static RelativeLayout getFloatBtnLayout() {

        // Same rule as getFloatBtnNumLayout: null until initViews has run.
        return floatBtnLayout;

    }

    /**
     * 返回 toTopLayout
     *
     * @return toTopLayout 回到顶部的按钮布局
     */
    public static LinearLayout getToTopLayout() {

        return toTopLayout;

    }

    /**
     * 提供在不同环境下设置网络设置的点击监听
     */
    public void setNetSettingListener() {

        // tvNetErrorGoNetSetting must already be bound; initViews calls this last, after lazyLoad.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getActivity is read at click time, so the settings screen opens from whichever
                // activity hosts the fragment at that moment.
                NetSettingUtil.goNetSetting(getActivity());

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the seven @Bind fields after the base class tears down the view; the static views
        // keep their references.
        ButterKnife.unbind(this);
    }


    /**
     * 初始化数据
     * 初始化当前的 Fragment
     */
    protected void onInitData() {
        //埋点
        StatFacade.showPage(getContext(), "");
    }


    /**
     * 懒加载
     */
    protected void onLazyLoad() {
        if (!hasBeenVisible)
            return;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化界面控件
     */
    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the view is not added to container here; the result is kept in
        // the inherited rootView for the findViewById calls that follow.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);

        topBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);

        // Padding the top base by the status bar height keeps the header out from under the status
        // bar; a 24 px bar, for example, gives 24 px of top padding.
        int statusBarHeight = DisplayUtil.getStatusBarHeight();

        //动态设置状态栏高度
        topBaseLayout.setPadding(0, statusBarHeight, 0, 0);

        // These three go into static fields that initViews and the getters read, so initLayout
        // must run before initViews.
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);

        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);

    }

    /**
     * 初始化标签
     */
    @Override
    protected void initViews() {

        // Inflated with indicatorBase as parent but not attached, which gives it the frame's
        // layout params, and then added explicitly; the tab strip lookup below only works once
        // this has happened.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));

        // 智能子标签
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);

        tabLayout.setTabTextSize(14.0F, 14.0F);

        tabLayout.setScrollOffset(5);

        swipeToLoadLayout.setOnRefreshListener(this);

        // Refresh starts off, and only the offset listener below turns it on.
        swipeToLoadLayout.setRefreshEnabled(false);

        //浮标的布局
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);

        //浮标中当前位置与总数的布局
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);

        //回到顶部的按钮布局
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);

        //现在的位置的文本
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);

        //总数量的文本
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        // 偏移量
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so refresh is allowed only at full expansion. An offset of 0 enables it; an
                // offset of -120, after the header has scrolled up 120 px, disables it.
                scrollOffset = verticalOffset;
                if (scrollOffset >= 0) { // 打开下拉刷新开关
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else { // 关闭下拉刷新开关
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // needsLoad must be true before lazyLoad, which otherwise returns without loading;
        // together with isUserVisible it gates the first load.
        needsLoad = true;

        //加载第一页
        lazyLoad();

        //提供在不同环境下设置网络设置的点击监听
        setNetSettingListener();

    }

    /**
     * 初始化 Presenter
     */
    @Override
    public void initPresenter() {
        // Stored in a static field, so a new instance replaces the presenter that every instance's
        // lazyLoad, onNewIntent and onRefresh use.
        presenter = new NineNewPresenter(this);
    }

    /**
     * 处理推送带来的 Intent
     */
    @Override
    public void onNewIntent(Intent intent) {

        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);

        // A jump needs both extras; an intent missing either one is logged and otherwise ignored.
        String type_from_value = intent.getStringExtra("INTENT_FROM_TYPE");

        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + type_from_value);

        if (type_from_value != null && intentBean != null) {

            // 记录要跳转的页面
            jumpPageUrl = intentBean.getUrl();

            // 标记等待跳转
            pendingJump = true;

            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPageUrl);

            // pendingJump was set just above, so the URL goes straight to the presenter and the
            // flag is reset, leaving it false between calls.
            if (pendingJump) {
                presenter.setJumpPage(jumpPageUrl);
                // 恢复默认值
                pendingJump = false;
            }

        }

    }

    /**
     * 加载第一页
     */
    @Override
    protected void lazyLoad() {

        // Loads only while the fragment is visible and marked as needing a load, and only while
        // the pager still has no adapter, so calls made after an adapter is in place do nothing.
        // 70002 is the same argument the list activity passes for its first load, while that
        // activity's refresh passes 70001.
        if (isUserVisible && needsLoad) {

            // Any exception from the adapter check or the load is discarded, and the page stays as
            // it is.
            try {
                if (viewpager.getAdapter() == null)
                    presenter.loadData(70002);
            } catch (Exception e) {
            }

        }
    }



    /**
     * 获取 Fragment Manager
     *
     * @return FragmentManager
     */
    @Override
    public android.support.v4.app.FragmentManager getChildManager() {
        // The child fragment manager, so fragments added through it belong to this fragment and
        // not to the activity.
        return getChildFragmentManager();
    }

    /**
     * 获取 recyclerNineNewNavigation
     *
     * @return 顶部导航的 RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNineNewNavigation;
    }

    /**
     * 获取 appBarLayout
     *
     * @return 控制刷新开关的标记布局
     */
    @Override
    public AppBarLayout getAppBarLayout() {
        // Returns the static field, so it reflects the last instance whose initLayout ran.
        return appBarLayout;
    }

    /**
     * 获取 indicatorBase
     *
     * @return 获取指示器
     */
    @Override
    public FrameLayout getFrameLayout() {
        return indicatorBase;
    }

    /**
     * 获取 swipeToLoadLayout
     *
     * @return Swipe 协调刷新加载控件
     */
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * 获取 tabLayout
     *
     * @return 智能顶部标签
     */
    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initViews has found it inside the inflated indicator.
        return tabLayout;
    }

    /**
     * 获取 linearLoading
     *
     * @return linearLoading
     */
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    /**
     * 获取 viewpager
     *
     * @return tab切换页面
     */
    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    /**
     * 获取 linearErrorReload
     *
     * @return linearErrorReload
     */
    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    /**
     * 获取 btnErrorReload
     *
     * @return 错误界面的重新加载按钮
     */
    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /**
     * 下拉刷新时重新加载当前页
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the presenter's current-page reload, not the first-page
        // load that lazyLoad uses.
        presenter.reloadCurrentPage();
    }
}
