/*
 * Shows one page of a paged category screen as a three-column grid of level-2 categories.
 * newInstance packs the page name, index, category JSON, a DummyViewPager and a stat path into the
 * arguments. initViews reads them back, parses the JSON with Gson, builds the RecyclerView and
 * fills the adapter. A tap on a category sends a click stat event and then opens that category's
 * jump. Pull-to-refresh is enabled only on page 0; it fetches the level-1 category list and hands
 * the result to IndexCategoryPro2Fg, not to this page's adapter.
 */
package com.quamedex.shoppingguide.page.index.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.category.adapter.CategoryLevel2Adapter;
import com.quamedex.shoppingguide.page.index.category.base.OnItemClickListener;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.quamedex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.quamedex.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.quamedex.shoppingguide.page.index.category.decoration.CategoryIndexDecoration;
import com.quamedex.shoppingguide.page.index.category.manager.TopSnappedLayoutManager;
import com.quamedex.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.quamedex.shoppingguide.page.index.category.widget.vertical.ViewPagerTouchListener;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_net.params.RequestParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class CategoryLevel2Fragment extends BaseFragment implements OnRefreshListener {

    /**
     * Backing list for the adapter, rebuilt from the argument JSON on each initViews call.
     */
    private List<CategoryLevel2> categoryLevel2List;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerCategoryLevel2;
    private String pageName;
    private int pageIndex;
    private String level2DataJson;
    private String fromStat;
    /**
     * layoutManager and adapter are created in setupRecyclerView, so both are null until initViews
     * has run.
     */
    public TopSnappedLayoutManager layoutManager;
    public CategoryLevel2Adapter adapter;


    /**
     * 获得当前类的实例
     */
    public static CategoryLevel2Fragment newInstance(String pageName, int pageIndex, String level2Json, DummyViewPager viewPager, String fromStat) {
        // These argument keys must match the ones read in initViews and onVisible. putSerializable
        // only accepts a Serializable, so DummyViewPager has to implement it.
        CategoryLevel2Fragment categoryLevel2Fragment = new CategoryLevel2Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("viewpager", viewPager);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putString("PAGE_STR_PARAM1", level2Json);
        bundle.putString("page_from_stat", fromStat);
        categoryLevel2Fragment.setArguments(bundle);
        return categoryLevel2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // needsLoad is set before lazyLoad, but lazyLoad still returns early unless isUserVisible
        // is already true.
        rootView = inflater.inflate(R.layout.fragment_index_category_level2, group, false);
        needsLoad = true;
        lazyLoad();
    }

    @Override
    protected void initViews() {
        // This requires arguments set by newInstance; without them getArguments returns null and
        // these reads throw.
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index");
        level2DataJson = getArguments().getString("PAGE_STR_PARAM1");
        LogUtil.debug("CategoryLevel2Fragment-initEvents-pageName->" + pageName);
        LogUtil.debug("CategoryLevel2Fragment-initEvents-level2DataJsonStr->" + level2DataJson);
        // The stat path gets the label 左侧导航 plus the 1-based page number, so pageIndex 2 appends
        // 左侧导航3.
        fromStat = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat"), "左侧导航" + (pageIndex + 1));
        Gson gson = new Gson();
        List<CategoryLevel1> categoryLevel1List = new ArrayList<>();
        categoryLevel2List = new ArrayList<>();
        // Gson returns null when the JSON string is null, which the check below handles. Malformed
        // JSON throws and is not caught here.
        List<CategoryLevel2> level2List = gson.fromJson(
                level2DataJson,
                new TypeToken<List<CategoryLevel2>>() {
                }
                        .getType()
        );
        LogUtil.debug("CategoryLevel2Fragment--onCreateView--categoryLevel2List-->" + categoryLevel2List.size());
        // setupRecyclerView must run before setData below, because it is what creates the adapter.
        setupRecyclerView();

        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Only the first page can be pulled to refresh, so onRefresh and loadCategories are only
        // reached from page 0.
        if (pageIndex == 0) {
            mSwipeToLoadLayout.setRefreshEnabled(true);
        } else {
            mSwipeToLoadLayout.setRefreshEnabled(false);
        }

        CategoryLevel2 title = new CategoryLevel2();
        title.setType(4);
        // A null parse result leaves the list empty, so the adapter shows no items instead of
        // failing.
        if (level2List != null) {
            categoryLevel2List.addAll(level2List);
        }

        adapter.setData(categoryLevel2List);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // hasBeenVisible comes from BaseFragment; until it is set, becoming visible sends no page
        // or module stats.
        if (hasBeenVisible) {
            LogUtil.debug("CategoryLevel2Fragment-onVisible-->" + pageName);
            // onVisible can run before initViews, so the fields are reloaded from the arguments.
            // fromStat here is the raw argument, without the 左侧导航 suffix that initViews adds.
            if (pageName == null) {
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index");
                level2DataJson = getArguments().getString("PAGE_STR_PARAM1");
                fromStat = getArguments().getString("page_from_stat");
            }

            StatFacade.showPage(
                    getContext(),
                    "超级分类/" + pageName
            );

            // Integer addition happens before the string join, so pageIndex 0 is reported as
            // module 1, not "01".
            StatFacade.clickModule(
                    getContext(),
                    pageIndex + 1 + "",
                    "super_cat",
                    pageName,
                    null
            );

            LogUtil.debug("CategoryLevel2Fragment-onVisible-->" + pageName);
            if (recyclerCategoryLevel2 != null) {
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
            LogUtil.debug("CategoryLevel2Fragment-onInvisible-->" + pageName);
            // Scrolling back to the first item when the page is hidden means the page always
            // reopens at its top.
            if (recyclerCategoryLevel2 != null) {
                recyclerCategoryLevel2.scrollToPosition(0);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void lazyLoad() {
        // Both the visibility flag and the pending-load flag must be true for lazyLoad to go past
        // this check.
        if (!isUserVisible || !needsLoad) {
            return;
        }

        isUserVisible = true;
    }

    private void setupRecyclerView() {
        adapter = new CategoryLevel2Adapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleItemClick(position);
            }
        });

        // Three columns. The span lookup gives view types 1, 2 and 4 all three spans, so each
        // takes a full row, while any other type takes one span and fits three per row.
        final int columnCount = 3;
        layoutManager = new TopSnappedLayoutManager(getActivity().getApplicationContext(), columnCount, GridLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 1:
                    case 2:
                    case 4:
                        return columnCount;
                }

                return 1;
            }
        });

        // The touch listener is tied to the DummyViewPager from the arguments. Any exception is
        // logged so the rest of the recycler setup still runs.
        try {
            recyclerCategoryLevel2.setOnTouchListener(new ViewPagerTouchListener(
                    (DummyViewPager) getArguments().getSerializable("viewpager")
            ));
        } catch (Exception e) {
            LogUtil.error(Log.getStackTraceString(e));
        }

        recyclerCategoryLevel2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerCategoryLevel2.setLayoutManager(layoutManager);
        // Keeps up to 10 off-screen item views ready for reuse instead of rebinding them.
        recyclerCategoryLevel2.setItemViewCacheSize(10);
        recyclerCategoryLevel2.addItemDecoration(new CategoryIndexDecoration(1));
        recyclerCategoryLevel2.setAdapter(adapter);
    }

    private void handleItemClick(int position) {
        // Items that are not CategoryLevel2 are ignored, so taps on them do nothing.
        Object obj = adapter.getItem(position);
        if (obj instanceof CategoryLevel2) {
            CategoryLevel2 category = (CategoryLevel2) obj;
            JumpBean jump = category.getJump();

            // The category must carry a jump, since getJump_type is called on it without a null
            // check.
            int jumpType = jump.getJump_type();
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea(category.getStat_name());
            eventBean.setAddress(fromStat);
            Properties p = new Properties();
            // Jump type 1 is reported with mold goods and the jump value as the gid property. Any
            // other type is reported with mold normal and the jump's own properties merged in.
            if (jumpType == 1) {
                eventBean.setMold("goods");
                p.put("gid", jump.getJump_value());
            } else {
                eventBean.setMold("normal");
                p = EventProps.mergeJumpProps(p, jump);
            }
            eventBean.setProperties(p);

            // The stat event is sent before navigation starts, so it is recorded even if opening
            // the jump fails.
            EventProps.sendStatEvent(
                    hostActivity,
                    eventBean.getName(),
                    eventBean.getArea(),
                    eventBean.getAddress(),
                    eventBean.getMold(),
                    eventBean.getProperties()
            );

            // The destination receives the click address joined with the category's stat name as
            // its source page.
            String fromPage = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
            GlobalIntentUtil.openJump(
                    hostActivity,
                    jump,
                    fromPage
            );
        }
    }


    @Override
    public void onRefresh() {
        // Triggered by the pull gesture, which is enabled only on page 0.
        loadCategories();
    }

    /**
     * 获取超级分类数据
     **/
    private void loadCategories() {
        // The request carries r=list/cates; RequestParams.buildParams adds the rest of the
        // parameters from the activity.
        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "list/cates");
        ApiClient.create2("http://mapi.example/")
                .getCategoryProNew(RequestParams.buildParams(params, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew responseCategoryProNew) {
                        // The refresh spinner is stopped on both the success and the error path,
                        // so it never stays spinning.
                        mSwipeToLoadLayout.setRefreshing(false);

                        LogUtil.debug("IndexCategoryProFragment--call---->" + responseCategoryProNew.getStatus());
                        if (responseCategoryProNew != null) {

                            List<CategoryLevel1> categoryLevel1List = responseCategoryProNew.getData();
                            // The fetched level-1 list goes to IndexCategoryPro2Fg's static
                            // methods; this page's own level-2 list is left unchanged.
                            IndexCategoryPro2Fg.setCategoryList(categoryLevel1List);
                            IndexCategoryPro2Fg.refreshCategoryAdapter(categoryLevel1List);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mSwipeToLoadLayout.setRefreshing(false);

                        // On failure the error is only logged, and the items already shown stay in
                        // place.
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }
}
