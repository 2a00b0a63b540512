/*
 * Runs the 9.9 page. loadData fetches the page configuration, fills a four-column navigation grid,
 * and builds one NineNewListFragment per category in a ViewPager with a tab strip. setJumpPage may
 * arrive before or after the categories load. When the tabs do not exist yet, jumpPending and
 * currentTabId hold the request until setupTabs applies it. reloadCurrentPage either reloads the
 * whole configuration on the first tab or asks the visible fragment to fetch its first page again.
 * The first loadData call must use a mode other than 70001, because only that path creates the
 * navigation adapter that later responses fill.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.nine.NineIndexView;
import com.quamedex.shoppingguide.page.index.nine.NineNewListFragment;
import com.quamedex.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineNewNavigationAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineNew;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 9块9页面，控制Tablayout的职责
 */
public class NineNewPresenter {

    private Activity activity;

    /**
     * Null until the first successful response; setJumpPage uses this to decide whether it can
     * jump at once or must defer.
     */
    private List<NineNewTabBean> tabList; //分类列表
    private List<NineNewNavigationBean> navigationList;
    private NineNewListFgAdapter pagerAdapter;
    /**
     * Set by setJumpPage and cleared when an immediate jump succeeds or when reloadCurrentPage
     * runs; setupTabs checks it once the tabs are built.
     */
    private boolean jumpPending = false;
    /**
     * Compared with each category id turned into a string, so it must hold the id's text form.
     */
    private String currentTabId = "";
    private NineIndexView view;
    private RecNineNewNavigationAdapter navigationAdapter;
    private Intent intent;
    private GridLayoutManager layoutManager;
    private String pageTitle;  //导航文字描述


    public NineNewPresenter(NineIndexView view) {
        this.view = view;
        activity = view.getActivity();
        intent = activity.getIntent();
        pageTitle = "9.9包邮栏目页";
    }


    /**
     * 直接调转到某一页
     */
    public void setJumpPage(String item_id) {
        // The id and flag are stored first, so the request survives when the categories have not
        // arrived yet or are empty; setupTabs will apply it later.
        currentTabId = item_id;
        jumpPending = true;
        if (tabList != null) {
            LogUtil.debug("IndexNineNewFragment--setJumpPage-tabList-->" + tabList);
            if (tabList.size() > 0) {
                LogUtil.debug("IndexNineNewFragment--setJumpPage-tabList-->" + tabList.size());
                // Picks the last index whose id text equals item_id and falls back to 0 when none
                // match. For example, ids 3, 7 and 9 with item_id "7" select page 1.
                int currentPage = 0;
                for (int i = 0; i < tabList.size(); i++) {
                    NineNewTabBean nineNewTabBean = tabList.get(i);
                    LogUtil.debug("IndexNineNewFragment--setJumpPage-nineNewTabBean.getId()-->" + nineNewTabBean.getId());
                    if (("" + nineNewTabBean.getId()).equals(item_id)) {
                        currentPage = i;
                    }
                }
                LogUtil.debug("IndexNineNewFragment--setJumpPage-currentPage-->" + currentPage);
                // Jumps without animation and collapses the app bar, so the chosen list is shown
                // straight away.
                view.getViewPager().setCurrentItem(currentPage, false);
                view.getAppBarLayout().setExpanded(false, false);
                jumpPending = false;
            }
        }
    }


    /**
     * 设置跳转的页面
     */
    private void setCurrentPage(List<NineNewTabBean> nineNewTabBeanList) {
        // Uses the same matching as setJumpPage, defaulting to page 0, but scrolls with animation.
        // It leaves jumpPending set, and reloadCurrentPage is what clears it.
        if (nineNewTabBeanList != null) {
            LogUtil.debug("IndexNineNewFragment--setCurrentPage-nineNewTabBeanList-->" + nineNewTabBeanList);
            if (nineNewTabBeanList.size() > 0) {
                LogUtil.debug("IndexNineNewFragment--setCurrentPage-nineNewTabBeanList-->" + nineNewTabBeanList.size());
                int currentPage = 0;
                for (int i = 0; i < nineNewTabBeanList.size(); i++) {
                    NineNewTabBean nineNewTabBean = nineNewTabBeanList.get(i);
                    LogUtil.debug("IndexNineNewFragment--setCurrentPage-nineNewTabBean.getId()-->" + nineNewTabBean.getId());
                    if (("" + nineNewTabBean.getId()).equals(currentTabId)) {
                        currentPage = i;
                    }
                }
                LogUtil.debug("IndexNineNewFragment--setCurrentPage-currentPage-->" + currentPage);
                view.getViewPager().setCurrentItem(currentPage, true);
                view.getAppBarLayout().setExpanded(false, false);
            }
        }
    }

    //==============
    //======数据请求  9块9列表数据
    //================================
    public void loadData(final int mode) {
        // Mode 70001 keeps the existing navigation grid and adapter. Other modes rebuild them and
        // show the error layout until a response hides it. If the response succeeds but has no
        // categories, the error layout stays visible.
        view.getLoadingLayout().setVisibility(View.GONE);
        if (mode != 70001) {
            initNavigation();
            view.getErrorLayout().setVisibility(View.VISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        params.put("r", "home/nine-point-nine");

        ApiClient.create2("http://mapi.guide-api.example/")
                .getNineNew(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineNew>() {
                    @Override
                    public void accept(ResponseNineNew responseNineNew) {
                        hideRefresh();
                        if (responseNineNew != null) {
                            if (responseNineNew.getStatus() == 0) {
                                navigationList = new ArrayList<>();
                                tabList = new ArrayList<>();

                                // The fresh empty lists are immediately replaced by the response's
                                // own lists, which are then read for their sizes.
                                navigationList = responseNineNew.getData().getNavigation();
                                tabList = responseNineNew.getData().getCategory();

                                // An empty navigation list leaves the adapter's current items in
                                // place; an empty category list leaves the tabs and pager
                                // unchanged.
                                if (navigationList.size() > 0) {
                                    updateNavigation(navigationList);
                                }

                                if (tabList.size() > 0) {
                                    // Builds one TabItem per category carrying its title and id,
                                    // in category order, for the tab strip.
                                    List<TabItem> tabItemList = new ArrayList<>();
                                    for (int i = 0; i < tabList.size(); i++) {
                                        NineNewTabBean nineNewTabBean = tabList.get(i);
                                        TabItem tabItem = new TabItem();
                                        tabItem.setTitle(nineNewTabBean.getTitle());
                                        tabItem.setId(nineNewTabBean.getId());
                                        tabItemList.add(tabItem);
                                    }
                                    view.getErrorLayout().setVisibility(View.GONE);
                                    setupTabs(tabList, tabItemList);
                                }

                            } else {
                                view.getErrorLayout().setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        view.getErrorLayout().setVisibility(View.GONE);
                        if (mode != 70001) {
                            showRetry();
                        } else {
                            ToastUtils.show("网络连接错误");
                        }
                        hideRefresh();
                    }
                });
    }

    //隐藏刷新动画
    private void hideRefresh() {
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }


    //========= 初始化导航 ==========
    //==============================

    private void initNavigation() {
        // Four columns, with positions 0 and 3 spanning two. Rows therefore hold positions 0, 1
        // and 2, then 3, 4 and 5, and after that four single items per row from position 6 on.
        layoutManager = new GridLayoutManager(activity, 4);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(activity.getApplicationContext(), 10019, 1));
        navigationList = new ArrayList<>();
        navigationAdapter = new RecNineNewNavigationAdapter(activity, navigationList, pageTitle);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                    case 3:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        view.getRecyclerView().setAdapter(navigationAdapter);

        navigationAdapter.setOnItemClickListener(new RecNineNewNavigationAdapter.OnItemClickListener() {
            // Does nothing when the item has no jump data. Otherwise it records the click with a
            // one-based position. Jump type 1 is tagged as goods with a gid property; any other
            // type is tagged normal and takes its properties from the jump. The event's address
            // and area are then joined as the category passed to the jump.
            @Override
            public void onItemClick(View view, int position) {
                JumpBean jumpBean = navigationAdapter.getBean(position).getJump();
                if (jumpBean != null) {
                    StatFacade.clickDetail(activity.getApplicationContext(), position + 1 + "", "nine_nav", jumpBean.getJump_title(), jumpBean.getJump_type() + "", jumpBean.getJump_value());
                    LogUtil.debug("IndexNineNineFgPresenter-initData-getJump_type-->" + jumpBean.getJump_type());
                    int jumpType = jumpBean.getJump_type();
                    EventBean eventBean = new EventBean();
                    eventBean.setName("click");
                    eventBean.setArea("9.9包邮顶部坑位" + (position + 1));
                    eventBean.setAddress(pageTitle);
                    Properties properties = new Properties();

                    if (jumpType == 1) {
                        eventBean.setMold("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        eventBean.setMold("normal");
                        properties = EventProps.mergeJumpProps(properties, jumpBean);
                    }
                    eventBean.setProperties(properties);
                    EventProps.sendStatEvent(activity, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());


                    String event_category = EventProps.joinWithSeparator(false,eventBean.getAddress(),eventBean.getArea());
                    GlobalIntentUtil.openJump(activity, jumpBean, event_category);
                }
            }
        });
    }


    //显示网络错误
    public void showRetry() {
        // Shows the loading layout and binds the reload button to loadData with 70002, which takes
        // the full path and rebuilds the navigation grid.
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData(70002);
                        }
                    });
        }
    }

    //更新顶部导航
    private void updateNavigation(List<NineNewNavigationBean> navigationList) {
        // Relies on the adapter that initNavigation created; a 70001 load never creates it.
        navigationAdapter.setBeans(navigationList);
    }

    //======= 初始化 tab =====
    //===========================
    private void setupTabs(List<NineNewTabBean> tabList, List<TabItem> tabItemList) {
        // Creates a new pager adapter with one fresh fragment per category on every successful
        // load, using the child fragment manager.
        pagerAdapter = new NineNewListFgAdapter(view.getChildManager());
        List<BaseFragment> fragments = createFragments(tabList);

        pagerAdapter.setData(tabList, fragments);

        view.getViewPager().setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so every category fragment stays alive once
        // created.
        view.getViewPager().setOffscreenPageLimit(tabItemList.size());

        view.getFrameLayout().setVisibility(View.VISIBLE);
        view.getTabLayout().setVisibility(View.VISIBLE);

        view.getTabLayout().setViewPager(view.getViewPager(), tabItemList);
        view.getTabLayout().setTabTextSize(14.0F, 14.0F);
        LogUtil.debug("IndexNineNewFragment--setIndicator-tabList-->" + tabList.size());
        // A deferred jump is applied only after the adapter is set, because setCurrentItem needs
        // the pages to exist.
        if (jumpPending) {
            setCurrentPage(tabList);
        }
    }


    /**
     * Each fragment receives its category, its index and the page title, in the same order as the
     * tabs.
     */
    private List<BaseFragment> createFragments(List<NineNewTabBean> tabs) {
        List<BaseFragment> fragments = new ArrayList<>();
        for (int page = 0; page < tabs.size(); page++) {
            fragments.add(NineNewListFragment.newInstance(tabs.get(page), page, pageTitle));
        }
        return fragments;
    }

    /**
     * 重新加载当前页的数据
     */
    public void reloadCurrentPage() {
        // Clears any pending jump so that rebuilding the tabs does not move away from the page the
        // user is on. Tab 0 reloads the navigation and categories with mode 70001. Any other tab
        // casts its fragment from the current pager adapter and asks it to relayout and request
        // its first page again.
        int currentItem = view.getViewPager().getCurrentItem();
        jumpPending = false;    //清理历史跳转
        if (currentItem == 0) {
            //重载导航
            loadData(70001);
        } else {
            //重载列表
            NineNewListFragment fragment = (NineNewListFragment) pagerAdapter.getFragment(currentItem);
            fragment.getView().requestLayout();
            fragment.requestFirstPage();
        }
    }
}
