/*
 * Shows one home-page tab as a two-column staggered grid with pull-to-refresh, and hands its own
 * views plus shared views owned by IndexHomeNewFragment to HomePickPresenterImpl through the
 * IndexHomeTabViews getters. initViews reads the arguments set by newInstance, configures the grid
 * and calls lazyLoad; onVisible reads the arguments again if they are not loaded yet. lazyLoad
 * either asks the presenter to build the list or, once an adapter exists, reports the last visible
 * position. The presenter sits in a static field, and onNewIntent and onRefresh share the static
 * HomePickPresenterImpl.pendingKeyword with it.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;
import com.quamedex.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.IntentDataBean;

public class HomePickNewFragment
        extends BaseFragment
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener,
        IndexHomeTabViews {

    /**
     * Static, so every instance of this fragment shares one presenter, and each initPresenter call
     * replaces it for all of them.
     */
    private static HomePickPresenterImpl presenter;
    private String pageName, pageId;
    private int pageIndex;
    private StaggeredGridLayoutManager layoutManager;
    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;
    /**
     * isShowTop is true from onVisible or lazyLoad until onInvisible; in this class it and
     * isBuyTimerStarted are read only by the log lines.
     */
    private boolean isBuyTimerStarted = false;
    private boolean isShowTop = false;
    private boolean isDataRequested = false;

    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    // 网络异常提示布局 - 开始
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;// 前往网络设置页按钮
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;// 重新加载按钮
    // 网络异常提示布局 - 结束

    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;
    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;

    private String fromStat = "", statKey = "";

    /**
     * Stores the values under the keys that initViews and onVisible read back; setArguments keeps
     * them when the fragment is re-created.
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomePickNewFragment fragment = new HomePickNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the system network settings from the error panel's settings link, using the current
     * host activity.
     */
    public void bindNetErrorListener() {
        // 前往网络设置页面
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetworkSettings(getActivity());
            }
        });
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the fragment's view to container,
        // not the inflater.
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new HomePickPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("HomePickNewFragment----->" + intent);
        LogUtil.log("HomePickNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Acts only when both extras exist; the from-type string is used only for logging, and the
        // bean's type is logged but chooses nothing.
        if (intent_from_type != null && intentDataBean != null) {
            int jumpType = intentDataBean.getType();
            String jumpValue = intentDataBean.getUrl();
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpType-->" + jumpType);
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpValue-->" + jumpValue);

            // The bean's url serves as a module keyword: it is stored in the static
            // HomePickPresenterImpl.pendingKeyword, which onRefresh clears, and passed straight to
            // scrollToModule.
            HomePickPresenterImpl.pendingKeyword = jumpValue;
            presenter.scrollToModule(jumpValue);
        }
    }

    @Override
    protected void initViews() {

        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        // page_index defaults to 1 when missing; statKey joins fromStat with pageIndex + 1, so
        // pageIndex 0 contributes "1".
        pageIndex = getArguments().getInt("page_index", 1);
        fromStat = getArguments().getString("page_from_stat", "");
        statKey = EventProps.joinWithSeparator(false, fromStat, (pageIndex + 1) + "");
        // The stat event is wrapped so that any exception, including one from a null host
        // activity, only skips the event and setup continues.
        try {
            EventProps.sendStatEvent(getHostActivity().getApplicationContext(),
                    "click", (pageIndex + 1) + "", fromStat,
                    "normal", null);
        } catch (Exception e1) {
        }
        recyclerNewsArrival.setHasFixedSize(true);
        // Two vertical spans; lazyLoad relies on this count when it sizes its positions array.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(
                new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));
        // needsLoad is set before lazyLoad so the first call loads at once if the tab is already
        // visible; otherwise lazyLoad does nothing here.
        needsLoad = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorListener();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log(
                "IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop
                        + "_" + isBuyTimerStarted);
        // Everything is skipped without a host activity. A null pageId means initViews has not
        // filled the fields yet, or page_id was never given, so the arguments are read again
        // before the stat calls use them.
        if (hostActivity != null) {
            isShowTop = true;
            if (pageId == null) {
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
                fromStat = getArguments().getString("page_from_stat", "");
                statKey = EventProps.joinWithSeparator(false, fromStat, (pageIndex + 1) + "");
            }
            // The stat calls number the page differently: sendStatEvent gets pageIndex + 1 while
            // clickModule gets pageIndex, so pageIndex 2 sends "3" and "2".
            EventProps.sendStatEvent(getHostActivity().getApplicationContext(),
                    "click", (pageIndex + 1) + "", fromStat,
                    "normal", null);
            StatFacade.showPage(getContext(), pageName);
            StatFacade.clickModule(getContext(), pageIndex + "", "", pageName, pageId);
        }
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" +
                isShowTop + "_" + isBuyTimerStarted);
        super.onInvisible();
        isShowTop = false;
        if (hasBeenVisible && hostActivity != null) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs only when the tab is visible to the user and needsLoad is set; updateItemCount(1)
        // is issued before either branch.
        if (isUserVisible && needsLoad) {
            presenter.updateItemCount(1);
            isBuyTimerStarted = true;
            isDataRequested = true;
            isShowTop = true;
            // No adapter means the list was never built, so the presenter builds it; after that
            // only the visible item count is refreshed.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.initViews();
            } else {
                // The array length matches the two spans set in initViews.
                // findLastVisibleItemPositions fills one last-visible position per span, and the
                // second span's value is passed on, so [9, 10] gives updateItemCount(10).
                int[] positions = new int[2];
                positions = layoutManager.findLastVisibleItemPositions(positions);
                presenter.updateItemCount(positions[1]);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The page is currently being scrolled or settled
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Returns the base class's hostActivity, which onVisible treats as possibly null.
     */
    public Activity getHostActivity() {
        return this.hostActivity;
    }

    /**
     * The getters below give the presenter this tab's bound views plus static views held by
     * IndexHomeNewFragment (float buttons, counters, snap lines, backgrounds), so the presenter
     * reaches all of them through this fragment.
     */
    @Override
    public LinearLayout getThirdLinearLayout() {
        return tab_bar;
    }

    @Override
    public View getThirdView() {
        return IndexHomeNewFragment.getAllBacBanner();
    }

    @Override
    public View getFourthView() {
        return IndexHomeNewFragment.getAllBacNormal();
    }

    @Override
    public View getFifthView() {
        return IndexHomeNewFragment.getPickFixationBase1();
    }

    @Override
    public View getSixthView() {
        return IndexHomeNewFragment.getPickFixationBase2();
    }

    @Override
    public View getSeventhView() {
        return vHomePickBac;
    }

    @Override
    public View getEighthView() {
        return recyclerNewsArrival;
    }

    @Override
    public View getNinthView() {
        return IndexHomeNewFragment.getLineSnapTop();
    }

    @Override
    public View getTenthView() {
        return IndexHomeNewFragment.getLineSnapBottom();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * Returns IndexHomeNewFragment.categoryOpen, the parent's static flag, as the loading state.
     */
    @Override
    public boolean isLoading() {
        return IndexHomeNewFragment.categoryOpen;
    }

    @Override
    public LinearLayout getFourthLinearLayout() {
        return IndexHomeNewFragment.getDragFloatBase();
    }

    @Override
    public RelativeLayout getThirdRelativeLayout() {
        return IndexHomeNewFragment.getFloatButton();
    }

    @Override
    public LinearLayout getFirstLinearLayout() {
        return IndexHomeNewFragment.getFloatNumBase();
    }

    @Override
    public TextView getFirstTextView() {
        return IndexHomeNewFragment.getFloatNumCurrent();
    }

    @Override
    public TextView getSecondTextView() {
        return IndexHomeNewFragment.getFloatNumTotal();
    }

    @Override
    public LinearLayout getSecondLinearLayout() {
        return IndexHomeNewFragment.getFloatToTopBase();
    }

    @Override
    public RelativeLayout getFirstRelativeLayout() {
        return relative_home_title_find;
    }

    @Override
    public TextView getThirdTextView() {
        return tv_home_title_find;
    }

    @Override
    public View getFirstView() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getSecondRelativeLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getFourthTextView() {
        return tv_home_title_picked;
    }

    @Override
    public View getSecondView() {
        return v_home_title_picked;
    }

    @Override
    public StaggeredGridLayoutManager getStaggeredGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onRefresh() {
        // Refresh runs in this order: the parent reloads its data, the keyword from onNewIntent is
        // cleared, the presenter rebuilds the list, then the host activity logs and refreshes its
        // index data.
        IndexHomeNewFragment.refreshData();
        HomePickPresenterImpl.pendingKeyword = "";
        presenter.initViews();
        // The cast requires the host to be an IndexActivity; any other host throws
        // ClassCastException here.
        IndexActivity indexActivity = (IndexActivity) getActivity();
        indexActivity.logIndexData();
        indexActivity.refreshIndexData();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log(
                "IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop
                        + "_" + isBuyTimerStarted);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(
                "IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop
                        + "_" + isBuyTimerStarted);
    }

    @Override
    public void onDestroy() {
        // presenter.refresh() runs before super.onDestroy; because the field is static, this acts
        // on the presenter from the latest initPresenter call, which may belong to another
        // instance.
        presenter.refresh();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super.onCreateView supplies the root view; the @Bind fields are filled only after it
        // returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields and the view getters return null until the next
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }
}
