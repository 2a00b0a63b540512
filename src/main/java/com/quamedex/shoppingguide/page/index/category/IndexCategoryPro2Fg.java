/*
 * Drives a two-pane category screen: a vertical tab list of top-level categories on the left and a
 * paged view on the right, kept on the same index by a tab-select listener and a page-change
 * listener. initLayout inflates the layout, stores the tab layout, pager and activity in static
 * fields and calls lazyLoad. Once the fragment is user-visible and needsLoad is set, lazyLoad
 * fills the search box from the home presenter's hot-word list and, if the pager has no adapter
 * yet, calls loadCategories. loadCategories shows a skeleton, attaches an empty adapter, then
 * fetches the categories on an io thread; on the main thread it either fills the tabs and adapter
 * or shows a reload layer whose button repeats the request. Because the tab layout, pager, adapter
 * and activity are static, the static helpers act on whichever instance last ran initLayout and
 * loadCategories.
 */
package com.quamedex.shoppingguide.page.index.category;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.quamedex.shoppingguide.page.index.category.adapter.CategoryTabAdapter;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.quamedex.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.quamedex.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout.CheckableTabItemView;
import com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.quamedex.shoppingguide.page.index.home.presenter.IndexHomeNewFgPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.nav.SearchIntentUtils;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超级分类 2
 */

public class IndexCategoryPro2Fg extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener {

    /**
     * These views are filled by IndexCategoryPro2Fg$$ViewBinder.bind and set back to null by its
     * unbind, which onDestroyView triggers.
     */
    @Bind (R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    @Bind (R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind (R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind (R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind (R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind (R.id.tv_search_keyword)
    TextView tvSearch;//搜索框
    /**
     * Top bar container, looked up by id in initLayout; it gets a top padding equal to the status
     * bar height.
     */
    LinearLayout topBase;
    /**
     * Static so the static setCategoryList can reach it; each initLayout call overwrites it with
     * the newly inflated view, as it does viewPager.
     */
    static VerticalTabLayout tabLayout;
    static DummyViewPager viewPager;

    /**
     * Stays null until the first loadCategories; every loadCategories call replaces it with a new
     * adapter over an empty list, which refreshCategoryAdapter fills once the response arrives.
     */
    static CategoryLevel2FgAdapter adapter;
    /**
     * Set in initLayout; used for the tab adapter, the child fragment manager, resources and the
     * search click.
     */
    static FragmentActivity activity;
    /**
     * Null until loadHotSearchWord runs; after that it holds the chosen hot word or an empty
     * object, and it is passed to the search screen on tap.
     */
    Goods_Search_Hot_New defaultSearchWord;
    /**
     * Placeholder drawn over linearCategoryBase while categories load.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    /**
     * The arguments bundle is empty, but creating the fragment through here still gives it a
     * non-null getArguments().
     */
    public static IndexCategoryPro2Fg newInstance() {
        Bundle args = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false only for the back key code and true for every other key; the event argument is
     * not read.
     */
    public static boolean isBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /*设置左侧一级分类tab*/
    public static void setCategoryList(List<CategoryLevel1> categoryList) {

        //判断是否有图标
        boolean hasImage = false;
        // Stops at the first category with a non-empty image; an empty list leaves hasImage false.
        for (CategoryLevel1 categoryLevel1 : categoryList) {
            if (!TextUtils.isEmpty(categoryLevel1.getImage())) {
                hasImage = true;
                break;
            }
        }
        // Width 0 with a weight makes LinearLayout split the row by weight alone: with icons the
        // tabs get 0.3 and the pager 0.7, so a 1080 px row gives 324 px and 756 px; without icons
        // it is 0.25 and 0.75, giving 270 px and 810 px.
        if (hasImage) {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.3f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f));
        } else {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.25f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.75f));
        }

        //布局设置
        tabLayout.setTabHeight(DisplayUtil.dpToPx(45.0d));

        // The tabs are built from the same list that refreshCategoryAdapter hands to the pager
        // adapter, so the listeners in bindTabListeners can map tab index i straight to page index
        // i.
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity, categoryList);
        tabLayout.setTabAdapter(tabAdapter);

    }

    /*刷新分类列表*/
    public static void refreshCategoryAdapter(List<CategoryLevel1> categoryList) {
        // Does nothing before loadCategories has created the adapter.
        if (adapter != null) {
            adapter.setCategories(categoryList);
        }
    }

    /*打开网络设置*/
    public void bindNetSettingListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    /*-----------------------------------fragment control start-----------------------------------*/

    @Override
    protected void initLayout(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the framework attaches the returned root
        // itself.
        rootView = layoutInflater.inflate(R.layout.fragment_index_category_pro2, container, false);

        topBase = (LinearLayout) rootView.findViewById(R.id.index_category_top_base);
        int statusBarHeight = DisplayUtil.getStatusBarHeight();

        // The top padding moves the top bar's content down by the status bar's height.
        topBase.setPadding(0, statusBarHeight, 0, 0);


        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);
        viewPager = (DummyViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);

        // Allows the overscroll effect at either end of the pager.
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);


        activity = getActivity();
        // needsLoad is set before lazyLoad, so loading starts here if the fragment is already
        // user-visible; otherwise this call loads nothing.
        needsLoad = true;

        lazyLoad();


    }

    @Override
    protected void initViews() {
        // The tap sends a click stat event, then opens search with a string joined from the
        // event's address and area as the source, plus defaultSearchWord as the preset word.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打点代码
                EventBean eventBean = new EventBean();
                eventBean.setName("click");
                eventBean.setArea("超级分类搜索");
                eventBean.setAddress("超级分类");
                eventBean.setMold("normal");
                EventProps.sendStatEvent(activity.getApplicationContext(), eventBean.getName(),
                        eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
                String eventClick = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
                SearchIntentUtils.startSearch(activity, "intent_search_from_normal_start", eventClick, defaultSearchWord);

            }
        });
        
        // Both calls need tabLayout, viewPager and the bound views to be set already, or they
        // throw NullPointerException.
        bindTabListeners();
        bindNetSettingListener();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onNewIntent(Intent dts_nUrl) {

    }


    /**
     * 加载默认搜索关键词，如果有的话
     */
    private void loadHotSearchWord() {

        // Skipped when the views are not bound.
        if (tvSearch != null) {

            // Reads the static hot-word list held by IndexHomeNewFgPresenter; this fragment never
            // fills it, so its contents come from elsewhere.
            List<Goods_Search_Hot_New> hotSearchList = IndexHomeNewFgPresenter.searchHotList;

            LogUtil.i("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());
            // Starting from an empty object means defaultSearchWord is never null after this
            // method.
            defaultSearchWord = new Goods_Search_Hot_New();

            // There is no break, so when several entries have assign 1 the last one wins; for
            // example, the list a(0), b(1), c(1) picks c.
            for (Goods_Search_Hot_New hotSearch : hotSearchList) {
                if (hotSearch.getAssign() == 1) {
                    defaultSearchWord = hotSearch;
                }
            }
            String searchKeyword = defaultSearchWord.getName();
            // An empty or null name, such as the blank default's, shows the fixed fallback label
            // instead.
            if (!TextUtils.isEmpty(searchKeyword)) {
                tvSearch.setText(searchKeyword);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /*绑定分类管理的响应*/
    private void bindTabListeners() {
        // A tab tap moves the pager and a page swipe moves the tab selection, so both stay on the
        // same index.
        tabLayout.setTabSelectListener(new VerticalTabLayout.TabSelectListener() {
            @Override
            public void onTabSelected(CheckableTabItemView tab, int position) {

                //点击了tab切换viewPager对应的内容页面
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabUnselected(CheckableTabItemView tabView, int position) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                tabLayout.setTabSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /*加载分类*/
    private void loadCategories() {

        // The skeleton goes on before the request; hideSkeleton removes it on success or error.
        showSkeleton();

        // INVISIBLE keeps the area's size while it is hidden; success sets it back to VISIBLE.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // Starting with an empty list gives the pager an adapter before any data arrives, which
        // also makes lazyLoad's null-adapter check skip later loads.
        ArrayList<CategoryLevel1> categoryList = new ArrayList<>();

        //分类的内容处理适配器
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categoryList, viewPager, "超级分类");


        viewPager.setAdapter(adapter);
        // An 80 dp gap between pages, painted with a white color drawable, separates the pages as
        // they slide.
        viewPager.setPageMargin(DisplayUtil.dpToPx(80.0d));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));

        // Hides the error layer left by an earlier failed attempt before requesting again.
        linearErrorReload.setVisibility(View.GONE);

        Map<String, String> params = new HashMap<>();
        params.put("r", "list/cates");

        // The request runs on an io thread, and both callbacks run on the main thread because they
        // change views.
        ApiClient.create2("http://mapi.example/").getCategoryProNew(RequestParams.build(params, getActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew response) throws Exception {
                        LogUtil.i("IndexCategoryProFragment--call---->" + response.getStatus());
                        if (response != null) {
                            List<CategoryLevel1> categoryList = response.getData();

                            hideSkeleton();
                            linearCategoryBase.setVisibility(View.VISIBLE);

                            // setCategoryList sizes the two panes and builds the tabs;
                            // refreshCategoryAdapter then gives the pages the same list.
                            setCategoryList(categoryList);
                            refreshCategoryAdapter(categoryList);

                        } else {

                            showNetError();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Any network or parse error ends here and shows the reload layer; the
                        // throwable is only logged.
                        showNetError();

                        LogUtil.i("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.e("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });


    }

    /*显示网络错误加载层*/
    private void showNetError() {

        // Skips everything once the views are unbound; the click listener is replaced on each
        // call, so one tap runs loadCategories once.
        if (linearErrorReload != null) {
            hideSkeleton();
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCategories();
                }
            });
        }
    }


    /*显示骨架屏*/
    private void showSkeleton() {
        // Hides any skeleton still showing before binding a new one, so repeated loads do not
        // stack placeholders.
        hideSkeleton();
        // The shimmer sweeps at a 30 degree angle with a 1000 ms duration over the tab-category
        // placeholder layout.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }


    /*隐藏骨架屏*/
    private void hideSkeleton() {
        // Does nothing before the first showSkeleton.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }


    /**
     * 首次进入加载数据
     */
    @Override
    protected void lazyLoad() {
        // The adapter check makes later calls skip the request once loadCategories has attached an
        // adapter, even if that request failed; retries then come from the reload button or
        // onRefresh.
        if (isUserVisible && needsLoad) {

            //搜索框文字
            loadHotSearchWord();

            //加载内容
            try {
                // Exceptions thrown while starting the load are logged, not rethrown; errors from
                // the request itself arrive in loadCategories' error consumer.
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls the six bound fields.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports a page view each time the fragment becomes visible.
        StatFacade.showPage(getContext(), "超级分类");

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // No id is handled, so every click falls to default and does nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    /*-----------------------------------fragment control end-----------------------------------*/

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls loadCategories directly and skips lazyLoad's adapter check, so it
        // always fetches again and swaps in a new adapter.
        loadCategories();
    }

}
