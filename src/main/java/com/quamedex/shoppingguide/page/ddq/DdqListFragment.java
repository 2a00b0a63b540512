/*
 * Shows one round's goods in a swipe-to-refresh list. newInstance packs the round, its page index
 * and two text parameters into arguments, and initLayout reads them back and builds the stat
 * strings. The list presenter then fills the recycler through the getters this fragment implements
 * as IndexDdqNewListView. Loading happens only while the fragment is visible to the user and
 * needsLoad is set, first from initViews and again from lazyLoad. A pull-down refresh asks the
 * presenter for a fresh list.
 */
package com.quamedex.shoppingguide.page.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.page.ddq.presenter.DdqListPresenter;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.quamedex.shoppingguide.page.index.ddq.presenter.ListPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

public class DdqListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,//
        com.bigkoo.convenientbanner.listener.OnItemClickListener, IndexDdqNewListView {

    /**
     * Static, so every instance shares it: it becomes 0 after any instance resumes and 1 after any
     * instance pauses.
     */
    public static int resumeState = 0;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    String roundShowText;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    private LinearLayoutManager layoutManager;
    private ListPresenter presenter;
    int pageCache = 0;
    int totalCount = 0;
    String fromStat;
    private String roundShow, pageStrParam;

    private String pageStat;
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
    private int pageNo = 0;
    private int pageIndex;

    /**
     * Arguments go in through putSerializable. pageIndex becomes a boxed Integer, which getInt
     * still reads; the strings are read with getString, whose default applies when the stored
     * value is null.
     */
    public static DdqListFragment newInstance(RushBuyRoundBean goodsEntry, int pageIndex, String fromStat, String pageStrParam) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", goodsEntry);
        args.putSerializable("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStat);
        args.putSerializable("PAGE_STR_PARAM1", pageStrParam);
        DdqListFragment fragment = new DdqListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the Bind fields to the view returned by the base class; they are unbound again in
        // onDestroyView.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        // Needs the arguments that newInstance sets; without them getArguments() is null and this
        // line throws.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
        pageStrParam = getArguments().getString("PAGE_STR_PARAM1", "");
        fromStat = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "");
        // Adding "" turns a null round text into the string "null", so pageStat and the stat calls
        // in lazyLoad never receive a null round name.
        roundShowText = roundShow + "";
        pageStat = EventProps.joinWithSeparator(false, fromStat, roundShowText);
    }

    @Override
    protected void initViews() {
        // The recycler's own size does not depend on its adapter contents, which lets it skip a
        // full relayout when items change.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10023, 15));
        // needsLoad is set before loadGoods so the first load can run. loadGoods still does
        // nothing unless the fragment is user-visible at this point.
        needsLoad = true;
        loadGoods();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        initNetErrorListener();
    }

    @Override
    protected void lazyLoad() {
        // loadGoods runs before the hasBeenVisible check, guarded only by its own visibility and
        // needsLoad checks.
        loadGoods();
        if (hasBeenVisible) {
            // If the round fields are still unset, they are refilled from the arguments with the
            // same steps as initLayout, so the stat calls below have values.
            if (roundShow == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
                pageStrParam = getArguments().getString("PAGE_STR_PARAM1", "");
                fromStat = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat", ""), "");
                roundShowText = roundShow + "";
                pageStat = EventProps.joinWithSeparator(false, fromStat, roundShowText);
            }
            // Any exception from sending the stat event is swallowed, so the page-view and module
            // stats after it still run.
            try {
                EventProps.sendStatEvent(getHostActivity().getApplicationContext(), "click", roundShowText, fromStat, "normal", null);
            } catch (Exception e) {

            }

            StatFacade.showPage(getContext(), roundShow + "");
            // The module position is 1-based: pageIndex 0 is reported as "1" and pageIndex 2 as
            // "3".
            StatFacade.clickModule(getContext(), (pageIndex + 1) + "", "", roundShow, roundShow + "");
        }
    }

    protected void checkRoundShow() {
        if (hasBeenVisible) {
            if (roundBean.getRound_show() != null) {
            }
        }
    }

    protected void loadGoods() {
        // Both conditions must hold: the fragment is user-visible and needsLoad is set. Otherwise
        // nothing is requested.
        if (isUserVisible && needsLoad) {
            // Called with position 1 on every pass, whether or not an adapter exists yet.
            presenter.loadMore(1);
            // No adapter means the list was never filled. In that case the presenter is reset and
            // asked for a full list, but only while a host activity is attached. With an adapter,
            // loadMore gets the last visible position; for example, 19 when items 0 to 19 are on
            // screen.
            if (recyclerGoodsList.getAdapter() == null) {
                if (null != hostActivity) {
                    presenter.reset();
                    presenter.loadList(70004);
                }
            } else {
                presenter.loadMore(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexDdqNewListView. It must exist before
        // initViews runs, because initViews calls loadGoods, which uses it.
        presenter = new DdqListPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onItemClick(int position) {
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
    public String getSubtitle() {
        return roundShow;
    }

    @Override
    public String getTabName() {
        return pageStrParam;
    }

    @Override
    public String getHeaderText() {
        return pageStat;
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
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    /**
     * The float-button, coordinator and app-bar getters read DdqActivity's static fields. They
     * return null until some DdqActivity has run initData; after that they return that latest
     * instance's views.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return DdqActivity.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DdqActivity.getLinearFloatBtnNum();
    }

    @Override
    public LinearLayout getFloatTopLayout() {
        return DdqActivity.getLinearFloatBtnToTop();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return DdqActivity.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return DdqActivity.getAppBarLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh requests a new list with a different code from the first load in
        // loadGoods, and unlike loadGoods it does not call reset first.
        presenter.loadList(70001);
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, then the Bind fields are set to null. Getters such as
        // getRecyclerView return null until the view is recreated.
        super.onDestroyView();

        /** 注销绑定 -start */
        ButterKnife.unbind(this);
        /** 注销绑定 -end */
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeState = 1;
    }

    /* 无网络时监听 -start */
    public void initNetErrorListener() {
        // Opens the system network settings from the fragment's no-network layout, using the
        // current host activity.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 跳转到系统无网络设置页面 -start */
                NetSettingUtil.openNetSetting(getActivity());
                /** 跳转到系统无网络设置页面 -end */
            }
        });
    }
    /* 无网络时监听 -end */
}
