/*
 * Drives the brand tab screen with two network requests made in order. start fetches the
 * background config and then calls loadCategories when the response is null, has status 0, or the
 * request fails. Any other status shows the error layout instead. loadCategories fetches the
 * category list and puts a synthetic pick category with type id -1 in front of it. It builds one
 * tab, one title and one fragment per category: a pick fragment for -1 and a category fragment for
 * the rest. The pager shows each page's top image as that page is selected and opens on the tab
 * named by the intent's sub column. The error layout's reload button starts again from start.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.BaseFragmentAdapter;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.brand.BrandCategoryListFragment;
import com.quamedex.shoppingguide.page.brand.BrandPickListFragment;
import com.quamedex.shoppingguide.page.brand.BrandTabView;
import com.quamedex.shoppingguide.page.brand.bean.BrandBGConfigBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandCategory;
import com.quamedex.shoppingguide.page.brand.bean.ResponseBrandCategoryList;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state that the two request callbacks share. bgConfig, set by the first request, is
 * read while building tabs. categories, tabItems and fragments are filled in the same order, so
 * one index refers to the same tab in all three.
 */
public class BrandActivityPresenterImpl implements BasePresenter {

    private BrandTabView view;
    private Context context;
    private IntentDataBean intentBean;
    private BaseFgActivity activity;
    private List<BaseFragment> fragments = new ArrayList<>();
    private Intent intent;
    private BaseFragmentAdapter pagerAdapter;
    private List<BrandCategory> categories = new ArrayList<>();
    private List<TabItem> tabItems = new ArrayList<>();

    /**
     * Null until the config request returns data; the category step creates a default object if it
     * is still null.
     */
    private BrandBGConfigBean bgConfig;

    private String subColumn;
    private String eventRoute;
    private String subColumn1;
    private String subColumn2;

    /**
     * 0 until the first tab build finishes, then 1; getInitialPosition honours the intent's sub
     * column only while it is 0.
     */
    private int loadedFlag = 0;

    public BrandActivityPresenterImpl(BrandTabView view) {
        this.view = view;
        this.activity = this.view.getFgActivity();
        this.context = this.activity.getApplicationContext();
        this.intent = activity.getIntent();
        loadedFlag = 0;
        // If the extra is absent, intentBean stays null, and no sub columns or event route are
        // passed on to the fragments.
        intentBean = (IntentDataBean) this.intent.getSerializableExtra("intentBean");
    }

    /**
     * Finds the tab to open first. It scans every category and takes the index whose type id, as a
     * string, equals sub_column, with the last match winning; otherwise it returns
     * defaultPosition. For type ids -1, 12, 34 and sub_column "34", the result is 2.
     */
    private int getInitialPosition(int defaultPosition) {
        int position = defaultPosition;

        if (intentBean != null) {
            subColumn = intentBean.getSub_column();
            if (loadedFlag == 0 && categories != null && categories.size() > 0) {
                if (!TextUtils.isEmpty(subColumn)) {
                    for (int index = 0; index < categories.size(); index++) {
                        BrandCategory category = categories.get(index);
                        if (("" + category.getTypeId()).equals(subColumn)) {
                            position = index;
                        }
                    }
                }
            }
        }

        return position;
    }

    @Override
    public void start() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/get-brand-pavilion-setting");
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        ApiClient.create2("http://api.shop.example/")
                .getBrandBgConfig(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult<BrandBGConfigBean>>() {
                    @Override
                    public void onNext(BaseResult<BrandBGConfigBean> response) {
                        handleBgConfig(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed config request is not fatal; the tabs then load with the
                        // default title and no top images.
                        loadCategories();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A null result or status 0 both move on to the categories, and bgConfig is
                    // kept only when data is present; any other status shows the error layout and
                    // the categories are never requested.
                    public void handleBgConfig(BaseResult<BrandBGConfigBean> result) {
                        if (result == null) {
                            loadCategories();
                            return;
                        }
                        int state = result.getStatus();
                        if (state == 0) {
                            BrandBGConfigBean data = result.getData();
                            if (data != null) {
                                bgConfig = data;
                                loadCategories();
                            } else {
                                loadCategories();
                            }
                        } else {
                            toggleError(true);
                        }
                    }

                });
    }

    public void loadCategories() {

        // The routing values are read again on each load; without an intent bean they keep
        // whatever values they held before, null at first.
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
            subColumn1 = intentBean.getSub_column1();
            subColumn2 = intentBean.getSub_column2();
        }

        // showLoading makes the title layout visible, and hideLoading hides it again once a
        // response or an error arrives.
        showLoading();
        toggleError(false);
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/category-brand-list");
        ApiClient.create2("http://api.shop.example/")
                .getBrandCategoryList(RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandCategoryList>() {
                    @Override
                    public void onNext(ResponseBrandCategoryList response) {
                        handleCategories(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toggleError(true);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCategories(ResponseBrandCategoryList responseBrandCategories) {
                        // statue is the response status; tabs are built only for 0 with a
                        // non-empty list, and every other case shows the error layout.
                        hideLoading();
                        int statue = responseBrandCategories.getStatus();
                        if (statue == 0) {
                            List<BrandCategory> categories = responseBrandCategories.getData();
                            BrandCategory headerCategory = new BrandCategory();
                            if (categories != null && categories.size() > 0) {
                                BrandCategory category = new BrandCategory();
                                // Type id -1 marks the synthetic pick category; the fragment
                                // choice below relies on it.
                                category.setTypeId(-1);
                                if (bgConfig != null) {
                                    category.setTitle(bgConfig.getNavName());
                                    category.setTopImage(bgConfig.getTopBannerPic());
                                    category.setBottomImage(bgConfig.getBannerPic());
                                } else {
                                    // With no config, a default object is created so the page
                                    // title can still be set below.
                                    if (bgConfig == null) {
                                        bgConfig = new BrandBGConfigBean();
                                    }
                                    category.setTitle("精选");
                                    bgConfig.setTopPageName("品牌特卖");
                                    category.setTopImage("");
                                    category.setBottomImage("");
                                }
                                // The synthetic category goes in first, so server category i ends
                                // up at tab i + 1.
                                BrandActivityPresenterImpl.this.categories.add(category);
                                for (BrandCategory brandCategory : categories) {
                                    BrandActivityPresenterImpl.this.categories.add(brandCategory);
                                }
                                List<String> titles = new ArrayList<>();
                                TabItem tabItem = new TabItem();
                                for (int index = 0; index < BrandActivityPresenterImpl.this.categories.size(); index++) {
                                    category = BrandActivityPresenterImpl.this.categories.get(index);

                                    // Each pass appends one tab item, one title and one fragment,
                                    // which keeps all three in category order.
                                    tabItem = new TabItem();
                                    tabItem.setTitle(category.getTitle());
                                    tabItems.add(tabItem);
                                    int id = category.getTypeId();
                                    String title = category.getTitle();

                                    titles.add(category.getTitle());

                                    if (id == -1) {
                                        BrandPickListFragment f = BrandPickListFragment.newInstance(id, title, subColumn1, subColumn2, index, category.getBottomImage(), eventRoute);
                                        fragments.add(f);
                                    } else {
                                        BrandCategoryListFragment f = BrandCategoryListFragment.newInstance(id, title, subColumn1, subColumn2, index, category.getBottomImage(), eventRoute);
                                        fragments.add(f);
                                    }

                                }

                                pagerAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                                pagerAdapter.setData(titles, fragments);

                                // bgConfig is non-null here on both paths, either from the server
                                // or the default made above.
                                view.getTitleTextView().setText(bgConfig.getTopPageName());

                                view.getViewPager().setAdapter(pagerAdapter);
                                view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
                                // The offscreen limit is at least 10 and never below the tab
                                // count, so every page stays alive once created: 4 tabs give a
                                // limit of 10, and 15 tabs give 15.
                                int size = Math.max(tabItems.size(), 10);
                                view.getViewPager().setOffscreenPageLimit(size);

                                view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {

                                        // The pager index maps straight onto categories because
                                        // the tabs were built in that order; a failed image load
                                        // shows the bundled background instead.
                                        BrandCategory category = BrandActivityPresenterImpl.this.categories.get(i);
                                        if (category != null) {
                                            Glide.with(context).load(category.getTopImage()).error(R.drawable.icon_brand_top_bac1).into(view.getBackImage());
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });

                                if (BrandActivityPresenterImpl.this.categories != null && !BrandActivityPresenterImpl.this.categories.isEmpty() && BrandActivityPresenterImpl.this.categories.get(0) != null) {
                                    // Page 0's image is loaded here because no page has been
                                    // selected yet; if setCurrentItem below moves to another tab,
                                    // the listener replaces the image.
                                    Glide.with(context).load(BrandActivityPresenterImpl.this.categories.get(0).getTopImage()).error(R.drawable.icon_brand_top_bac1).into(view.getBackImage());
                                }

                                int position = getInitialPosition(0);
                                view.getViewPager().setCurrentItem(position);
                                // Set after the first selection so that later calls to
                                // getInitialPosition ignore sub_column.
                                loadedFlag = 1;

                            } else {
                                toggleError(true);
                            }
                        } else {
                            toggleError(true);
                        }
                    }
                });
    }

    private void toggleError(boolean visible) {
        if (view.getErrorLayout() != null) {
            if (visible) {
                view.getErrorLayout().setVisibility(View.VISIBLE);

                // The reload button runs both requests again through start.
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start();
                    }
                });
            } else {
                view.getErrorLayout().setVisibility(View.GONE);
            }
        }
    }

    private void showLoading() {
        if (view.getTitleLayout() != null) {
            view.getTitleLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getTitleLayout() != null) {
            view.getTitleLayout().setVisibility(View.GONE);
        }
    }
}
