/*
 * Shows one category page of goods as a two-column grid with pull-to-refresh, a sort bar and a
 * network-error panel. newInstance stores the page name, id, index and source-stat string as
 * arguments. initViews reads them back, sets up the grid and then tries lazyLoad, which loads only
 * when the page is both visible to the user and marked as needing a load. The first load asks
 * CategoryPresenter to initialise, reset the sort order and fetch goods; a pull-to-refresh fetches
 * goods again with a different code. The presenter reaches this fragment's views and the floating
 * controls held by an IndexHomeNewFragment through the IndexHomeListViews getters.
 */
package com.quamedex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.quamedex.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 精选 分类 Fragment
 */
public class HomeCategoryNewFragment extends BaseFragment implements
        OnRefreshListener,
        OnItemClickListener,
        IndexHomeListViews{

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * 排序 orderView
     */
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    //网络错误重新加载显示
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    /**
     * 去开启网络 textView
     */
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    /**
     * 网络异常时重新加载 button
     */
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * 内容 FrameLayout 容器
     */
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;

    /**
     * Created in the constructor. The header, empty and floating-button views are taken from this
     * instance rather than from this fragment's own layout.
     */
    IndexHomeNewFragment indexHomeFragment;

    //精选分类 Presenter
    private CategoryPresenter presenter;

    /**
     * Created in initViews. lazyLoad reads its last visible position once an adapter exists, so
     * the load must not run before this is assigned.
     */
    private GridLayoutManager layoutManager;

    /**
     * Starts empty and keeps that value when the "page_id" argument is empty. getPrimaryText
     * returns it as is.
     */
    private String categoryId = "";
    private String categoryName = "";
    //表示第几个栏目
    private int pageIndex = 1;

    //传递过来的 页面来源统计
    private String fromStat = "";

    //统计url
    private String statUrl = "";

    public HomeCategoryNewFragment() {
        indexHomeFragment = new IndexHomeNewFragment();
    }

    public static HomeCategoryNewFragment newInstance(String pageName, int pageId, int pageIndex,
            String todayPageFromStat) {
        Bundle args = new Bundle();
        // Appending "" turns a null name into the text "null". The int id becomes its decimal
        // string, so 12 is stored as "12".
        args.putString("page_name", pageName + "");
        args.putString("page_id", pageId + "");
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", todayPageFromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定去网络设置 click 事件
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getContext());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Both flags come from BaseFragment. Until the page is user-visible and marked as needing
        // a load, nothing is reported or fetched.
        if (!isUserVisible || !needsLoad) {
            return;
        }
        //页面可见时上报
        presenter.reportPageExposure(1);

        // An adapter is absent only before the first load has filled the list. After that,
        // becoming visible again only re-reports exposure at the last visible grid position rather
        // than reloading.
        if (recyclerGoodsList.getAdapter() == null) {
            // The presenter must already exist from initPresenter, and the order init,
            // resetSortOrder, loadGoods makes the first fetch use the default sort.
            presenter.init();

            presenter.resetSortOrder();

            //然后加载商品
            presenter.loadGoods(70002);
        } else {
            presenter.reportPageExposure(layoutManager.findLastVisibleItemPosition());
        }
    }

    /**
     * 加载可见时 相关初始化参数
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Re-reads the arguments the same way initViews does, but only when categoryId is null.
        if (categoryId == null) {
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            fromStat = getArguments().getString("page_from_stat", "");
            statUrl = EventProps.joinWithSeparator(false, fromStat, pageIndex + 1 + "");
        }
        //发送点击事件
        EventProps.sendStatEvent(getHostActivity().getApplicationContext(),
                "click",
                pageIndex + 1 + "",
                fromStat,
                "normal",
                null);

        StatFacade.showPage(getContext(), categoryName);
        // Unlike the stat event above, the module click passes the raw pageIndex without adding 1.
        StatFacade.clickModule(getContext(), pageIndex + "", "", categoryName, categoryId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
        }
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    @Override
    protected void initViews() {
        // The id and name replace their defaults only when non-empty. pageIndex falls back to 1 if
        // the argument is absent.
        String pageID = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(pageID)) {
            categoryId = pageID;
        }
        String pageName = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(pageName)) {
            categoryName = pageName;
        }
        pageIndex = getArguments().getInt("page_index", 1);

        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + categoryName);

        // 传递过来的 页面来源统计
        fromStat = getArguments().getString("page_from_stat", "");
        // Joins the source-stat string with the one-based position. For example, pageIndex 2
        // contributes "3".
        statUrl = EventProps.joinWithSeparator(false, fromStat, pageIndex + 1 + "");

        recyclerGoodsList.setHasFixedSize(true);
        // Two goods per row. The presenter receives this same manager through
        // getGridLayoutManager.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);

        // Spacing between the grid items is applied as a decoration, so it is added once here,
        // when the views are set up.
        SpaceItemDecoration decoration = new SpaceItemDecoration(
                getContext().getApplicationContext(),
                10024,
                0);
        recyclerGoodsList.addItemDecoration(decoration);
        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Marks the page as needing data, then attempts the load at once. lazyLoad still does
        // nothing if the page is not yet visible to the user.
        needsLoad = true;
        lazyLoad();

        //绑定去网络设置
        bindNetSettingClick();
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {

    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getPrimaryText() {
        return categoryId;
    }

    @Override
    public String getSecondaryText() {
        return statUrl;

    }

    @Override
    public View getHeaderView() {
        // Every floating or snap view below is taken from the IndexHomeNewFragment created in the
        // constructor.
        return indexHomeFragment.getLineSnapTop();
    }

    @Override
    public View getEmptyView() {
        return indexHomeFragment.getLineSnapBottom();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getTopLinearLayout() {
        return indexHomeFragment.getDragFloatBase();
    }

    @Override
    public RelativeLayout getTopRelativeLayout() {
        return indexHomeFragment.getFloatButton();
    }

    @Override
    public LinearLayout getBottomLinearLayout() {
        return indexHomeFragment.getFloatNumBase();
    }

    @Override
    public TextView getFirstTextView() {
        return indexHomeFragment.getFloatNumCurrent();
    }

    @Override
    public TextView getSecondTextView() {
        return indexHomeFragment.getFloatNumTotal();
    }

    @Override
    public LinearLayout getFirstLinearLayout() {
        return indexHomeFragment.getFloatToTopBase();
    }

    @Override
    public LinearLayout getSecondLinearLayout() {
        // The interface's second linear layout is this page's network-error reload panel.
        return linearErrorReload;
    }

    @Override
    public GoodsListOrderByView getGoodsListOrderByView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public FrameLayout getFrameLayout() {
        return contentLayout;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads goods without the init and sort reset that lazyLoad performs. It
        // passes a different code from the initial load.
        presenter.loadGoods(70001);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view, and binding then fills every @Bind field from it
        // through the generated ViewBinder.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields after the view is destroyed. Getters such as
        // getRecyclerView then return null until the view is created and bound again.
        ButterKnife.unbind(this);
    }
}
