/*
 * Shows one round's half-price goods as a vertical, pull-to-refresh list in a tabbed page.
 * newInstance puts the round, its tab index and a stat source into the arguments. initLayout reads
 * them back and builds the stat labels. initViews sets up the list and tries the first load, and
 * onVisible reports page statistics. Loading, refresh and exposure tracking are done by a
 * HalfFareGoodsListPresenter, which reaches views and round data through the
 * HalfFareGoodsListFragment getters.
 */
package com.quamedex.shoppingguide.page.halffare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.mrbj.presenter.HalfFareGoodsListContract;
import com.quamedex.shoppingguide.page.mrbj.presenter.HalfFareGoodsListPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 每日半价商品列表 FRAGMENT
 *
 */
public class HalfFareNewGoodsListFragment extends BaseFragment implements OnRefreshListener
        , OnItemClickListener, HalfFareGoodsListFragment {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;// 商品列表

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    @Bind(R.id.skeleton_root)
    ConstraintLayout skeleton_root;

    /**
     * Holds an empty bean from the constructor until initLayout or onVisible replaces it with the
     * one from the arguments.
     */
    private RushBuyRoundBean roundBean;
    /**
     * A null roundShow marks that the arguments have not been parsed yet; onVisible checks for it.
     */
    private String roundShow, statKey;
    private int pageIndex;
    private LinearLayoutManager layoutManager;
    String statFrom, roundText;
    private HalfFareGoodsListContract presenter;

    /**
     * Static, so every instance writes the same value, and the last onResume or onPause of any
     * instance decides it.
     */
    public static int pageVisible = 0;//0表示不可见，1表示可见

    /**
     * The key strings must match those read in initLayout and onVisible. pageIndex is stored boxed
     * as a Serializable Integer, which getInt still reads back.
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean roundBean, int pageIndex,String fromStat){
        Bundle args = new Bundle();
        args.putSerializable("page_obj", roundBean);
        args.putSerializable("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStat);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HalfFareNewGoodsListFragment() {
        roundBean = new RushBuyRoundBean();// 实例化
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by super, so any view lookup must wait until after this
        // call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {// 实例化界面
        rootView = inflater.inflate(R.layout.fragment_hafle_fare_list, container, false);

        // Needs the arguments set by newInstance. Without them, getArguments() returns null and
        // this line throws.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");// 设置轮次信息
        roundShow = roundBean.getRound_show();// 设置轮次

        pageIndex = getArguments().getInt("page_index");
        statFrom = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "每日半价栏目页");
        // Concatenating with "" turns a null round into the text "null" instead of failing.
        roundText = "" + roundShow;
        // For a roundShow of "10:00", roundText is "10:00" and statKey joins statFrom with it,
        // without the leading separator selected by false.
        statKey = EventProps.joinWithSeparator(false, statFrom, roundText);
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);// 设置recycler定尺寸
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);// 设置recycler样式，垂直
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10016, 5));// 添加装饰物

        // Marks a load as pending and tries it at once, so a page that is already visible when its
        // views are built loads right away.
        needsLoad = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);

        bindClickListeners();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Repeats the argument parsing from initLayout when it has not happened yet, so the
        // statistics below get real labels.
        if (roundShow == null) {
            roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");// 设置轮次信息
            roundShow = roundBean.getRound_show();// 设置轮次

            pageIndex = getArguments().getInt("page_index");
            statFrom = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "每日半价栏目页");
            roundText = "" + roundShow;
            statKey = EventProps.joinWithSeparator(false, statFrom, roundText);
        }

        // Any exception from the stat event is swallowed, so a failed report cannot break the page
        // becoming visible.
        try {
            EventProps.sendStatEvent(getHostActivity().getApplicationContext(), "click", roundText, statFrom, "normal", null);
        } catch (Exception ignore) {
        }

        StatFacade.showPage(getContext(), "" + roundShow);
        // The module position is one-based: pageIndex 0 is reported as "1".
        StatFacade.clickModule(getContext(), "" + (pageIndex + 1), "", roundShow, "" + roundShow);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!hasBeenVisible) {
            return;
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isUserVisible);
        // 加载
        if (isUserVisible && needsLoad && recyclerGoodsList != null) {
            // Exposure is reported first for position 1 on every visible load.
            presenter.trackExposure(1);

            if (recyclerGoodsList.getAdapter() != null) {
                //已经有数据了，不加载数据了
                presenter.trackExposure(layoutManager.findLastVisibleItemPosition());
            } else {
                if (getActivity() != null) {
                    presenter.initData();
                    // initData runs before loadFirstPage. Pull-to-refresh uses a different code,
                    // 70001, for the same call.
                    presenter.loadFirstPage(70004);// 加载数据
                }
            }
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter that lazyLoad and onRefresh call, so this must run before either
        // of them.
        presenter = new HalfFareGoodsListPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
    }

    @Override
    public void onItemClick(int i) {
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getRoundShow() {
        return roundShow;
    }

    @Override
    public String getStatKey() {
        return statKey;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getActivityTopLayout() {
        // Reads a static view holder on HalfFareNewActivity, so these views exist only if that
        // activity has set them up.
        return HalfFareNewActivity.getTopLayout();
    }

    @Override
    public LinearLayout getActivityBottomLayout() {
        return HalfFareNewActivity.getBottomLayout();
    }

    @Override
    public TextView getActivityTitleView() {
        return HalfFareNewActivity.getTitleView();
    }

    @Override
    public TextView getActivityTabView() {
        return HalfFareNewActivity.getTabView();
    }

    @Override
    public LinearLayout getActivityBarLayout() {
        return HalfFareNewActivity.getBarLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public ConstraintLayout getSkeletonRoot() {
        return skeleton_root;
    }

    @Override
    public Button getErrorRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisible = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 1;
    }

    @Override
    public void onRefresh() {
        // Reloads from the first page without calling initData, unlike the first load in lazyLoad.
        presenter.loadFirstPage(70001);// 加载数据
    }

    /**
     * Only the network-settings link is wired here. The retry button is handed out through
     * getErrorRetryButton.
     */
    public void bindClickListeners() {
        // 点击跳转网络设置
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetworkSettings(getActivity());
            }
        });
    }


}
