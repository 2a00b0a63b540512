/*
 * Shows one tab of a local order list in a swipe-to-refresh recycler view and leaves the loading
 * to an OrderLocalListPresenter. newInstance packs the tab bean, position and source into the
 * arguments. initLayout unpacks them, and so does onInvisible when the tab name is still missing,
 * and the presenter reads them back through the OrderListViews getters. initViews sets up the list
 * and calls lazyLoad for the first request, while pull-down triggers onRefresh for later requests.
 */
package com.quamedex.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;
import com.quamedex.shoppingguide.page.point.presenter.ListPresenter;
import com.quamedex.shoppingguide.page.point.presenter.OrderLocalListPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListLocalFragment extends BaseFragment
        implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, OrderListViews {
    /**
     * Starts as an empty bean and is replaced from the arguments in initLayout, so getOrderTab
     * returns the empty bean only if it is asked before then.
     */
    private OrderTabBean tabBean = new OrderTabBean();
    private ListPresenter presenter;

    private String tabName;

    private int pageIndex;

    private String pageFrom;

    private int tabPosition = 0;

    private LinearLayoutManager layoutManager;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;// 出错时的重试布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;// 出错时的前往网络设置
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;// 出错时的重试按钮
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;// 加载时的加载中布局


    // 当前页面是否被显示给用户
    public static int pageVisibility = 0;

    /**
     * 创建带有 tab、序号和来源参数的 fragment
     */
    public static MyOrderListLocalFragment newInstance(OrderTabBean tabBean, int tabPosition, String pageFrom) {
        // "page_index" is stored as a boxed Integer through putSerializable, and initLayout reads
        // it back with getInt, so the fragment must be built through this factory for the keys and
        // types to match.
        Bundle args = new Bundle();
        args.putSerializable("page_obj", tabBean);
        args.putSerializable("page_index", tabPosition);
        args.putString("page_from", pageFrom);

        MyOrderListLocalFragment fragment = new MyOrderListLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* 设置网络错误前往网络设置点击事件 */
    public void setupNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);

        tabBean = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = tabBean.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    protected void initViews() {
        recyclerOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10026, 0));

        // 设置初始化状态
        needsLoad = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // 网络错误点击事件
        setupNetErrorClick();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // A null tabName means the tab fields were never filled, so they are read here from the
        // same arguments that initLayout uses.
        if (tabName == null) {
            tabBean = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = tabBean.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (hasBeenVisible) {
        }
    }

    /**
     * 进入到当前 Fragment 中，开始请求数据
     */
    @Override
    protected void lazyLoad() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isUserVisible);
        // Loads only when the page is visible, is flagged for loading, still has its bound list
        // (null after unbind), has no adapter yet and is attached to an activity. Once the list
        // has an adapter, repeated visibility changes do not reload. presenter must already be set
        // here by initPresenter.
        if (isUserVisible && needsLoad && recyclerOrderList != null && recyclerOrderList.getAdapter() == null && getActivity() != null) {
            presenter.init();
            // init runs only on this first-load path, and refresh gets a different code here than
            // the one onRefresh passes.
            presenter.refresh(70004);
        }
    }

    /**
     * 1.init fragment presenter
     */
    @Override
    public void initPresenter() {
        // The fragment passes itself as the presenter's OrderListViews, so the presenter reaches
        // the list, the refresh layout and the state layouts only through the getters below.
        presenter = new OrderLocalListPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }

    @Override
    public OrderTabBean getOrderTab() {
        return tabBean;
    }

    @Override
    public String getOrderStatus() {
        // The tab name serves as the order status, and the page source serves as the order type,
        // for the presenter.
        return tabName;
    }

    @Override
    public String getOrderType() {
        return pageFrom;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        // Called by the SwipeToLoadLayout that registered this fragment in initViews.
        presenter.refresh(70001);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Butterknife binder
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class returns the root view, so the @Bind fields are set
        // only from here on, until onDestroyView unbinds them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // pageVisibility is static and shared by every instance, so it reflects whichever instance
        // was paused or resumed last: 1 after onResume and 0 after onPause.
        pageVisibility = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisibility = 1;
    }
}
