/*
 * Shows one tab's order list inside a swipe-to-refresh layout, while an OrderListPresenter does
 * the loading. The presenter reads views and tab parameters back through the OrderListViews
 * getters. newInstance stores the tab bean, index and order type as arguments, and initLayout
 * reads them while building the view. initViews sets up the list and then tries a first lazy load.
 * That load starts the presenter only when the tab is user-visible, still needs loading and has no
 * adapter yet. Pull-to-refresh later calls refresh again with a different code.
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
import com.quamedex.shoppingguide.page.point.presenter.ListPresenter;
import com.quamedex.shoppingguide.page.point.presenter.OrderListPresenter;
import com.quamedex.shoppingguide.page.point.bean.OrderTabBean;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListFragment extends BaseFragment implements OnRefreshListener
        , com.bigkoo.convenientbanner.listener.OnItemClickListener, OrderListViews {

    private OrderTabBean orderTab = new OrderTabBean();
    private String tabName;
    private int pageIndex;
    private String pageFrom;
    private ListPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Static, so all instances share it. Resume sets 1 and pause sets 0, so it reflects whichever
     * instance changed state last.
     */
    public static int visibleState = 0;
    private int currentPage = 0;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;

    public MyOrderListFragment() {
    }

    /**
     * Stores the arguments under the keys that initLayout and onInvisible read back. A fragment
     * made with the plain constructor has null arguments, so those methods would then throw.
     */
    public static MyOrderListFragment newInstance(OrderTabBean orderTab, int index, String orderType) {
        Bundle args = new Bundle();

        args.putSerializable("page_obj", orderTab);
        // The index is stored as a boxed Integer through putSerializable and read back with
        // getInt, which unboxes the stored Integer.
        args.putSerializable("page_index", index);
        args.putString("page_from", orderType);

        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Fills the tab fields from the arguments only when tabName is still null, that is, when
        // initLayout has not already set them.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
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

    @Override
    protected void initViews() {
        recyclerOrderList.setHasFixedSize(true);
        // A vertical, non-reversed list. The manager is kept in a field so the presenter can get
        // it through getLayoutManager.
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity()
                .getApplicationContext(), 10026, 0));

        // Forces needsLoad before calling lazyLoad, so the first load happens here if the tab is
        // already visible. Otherwise the guard returns early and a later lazyLoad call has to
        // trigger the load.
        needsLoad = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);

        initNetErrorClick();
    }

    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.goNetSetting(getActivity());
            }
        });
    }


    @Override
    protected void lazyLoad() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isUserVisible);
        // Any one of these conditions aborts the load: the tab is hidden, no load is pending, the
        // views are unbound, the list already has an adapter, or the fragment is detached. For
        // example, once an adapter is set, a second visible call returns here without reloading.
        if (!isUserVisible || !needsLoad || recyclerOrderList == null || recyclerOrderList
                .getAdapter() != null || getActivity() == null) {
            return;
        }
        // init must come before refresh. 70004 is the code sent for this first load, while
        // onRefresh sends 70001.
        presenter.init();
        presenter.refresh(70004);
    }

    @Override
    public void onItemClick(int page) {
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        // Reads the keys that newInstance writes. If page_obj is missing, orderTab is null and the
        // getTabName call on the next line throws.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleState = 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view returned by the superclass; the ButterKnife.unbind
        // call in onDestroyView undoes this binding.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the OrderListViews from which the presenter pulls views and tab
        // data. lazyLoad and onRefresh both depend on this having run.
        presenter = new OrderListPresenter(this);
    }


    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }

    @Override
    public OrderTabBean getOrderTab() {
        return orderTab;
    }

    /**
     * The order status reported to the presenter is the tab bean's name; the order type comes from
     * the page_from argument.
     */
    @Override
    public String getOrderStatus() {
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


    /**
     * These getters hand views over by position rather than by name: getEmptyLayout returns the
     * loading layout, and getLoadingLayout returns the network-error layout.
     */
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


    /**
     * SwipeToLoadLayout calls this on a pull, after initViews has registered the listener. It
     * reloads with code 70001 through the presenter.
     */
    @Override
    public void onRefresh() {
        presenter.refresh(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is destroyed, so the recyclerOrderList null check
        // in lazyLoad stops a load into a view that is gone.
        ButterKnife.unbind(this);
    }

}
