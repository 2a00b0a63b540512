/*
 * Fetches the discount category list and builds one tab page per category in the host activity's
 * ViewPager and tab layout. The constructor takes the view's activity and the "intentBean" extra.
 * loadData requests the categories off the main thread and binds the result back on it. On
 * success, each category becomes a DiscountListFragment with a matching tab, and getCurrentPage
 * may pick a start tab from the extra. Any failure shows the error layout, and its reload button
 * calls loadData again.
 */
package com.quamedex.shoppingguide.page.discount.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quamedex.shoppingguide.adapter.BaseFragmentAdapter;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.model.response.ResponseTodayClassify;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.discount.DiscountListFragment;
import com.quamedex.shoppingguide.page.discount.DiscountView;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountAcPresenter implements DiscountAcContract {
    /**
     * Is 0 until the first successful bind and 1 after it, so the tab jump from the intent applies
     * only to the first load and not to a reload.
     */
    private int loaded = 0;

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<Today_Classify> classifies = new ArrayList<>();
    private List<TabItem> tabEntities = new ArrayList<>();
    private DiscountView view;
    private BaseFgActivity activity;
    private BaseFragmentAdapter adapter;
    private Intent intent;
    private Context context;
    private IntentDataBean intentBean;
    private String eventRoute;

    /**
     * The view must already have its activity, because the context, the intent and the optional
     * jump data are all read from it here.
     */
    public DiscountAcPresenter(DiscountView view) {
        this.view = view;
        activity = view.getBaseActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        loaded = 0;
        // May be null when the screen was opened without jump data; every later use checks for
        // that.
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    /**
     * 如果有跳转需求，处理带入的参数
     */
    private int getCurrentPage(int currentPage) {
        // Returns the index of the category whose cid, as a string, equals the intent's
        // sub_column. Otherwise it returns the given page unchanged. For example, cids [5, 9, 12]
        // with sub_column "9" give 1. The loop does not stop early, so if cids repeat, the last
        // match wins.
        if (intentBean != null) {
            String jumpPage = intentBean.getSub_column();
            LogUtil.log("DiscountAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            // After a successful load sets loaded to 1, a reload keeps the caller's default page
            // instead of jumping again.
            if (loaded == 0) {
                if (classifies != null && classifies.size() > 0) {
                    if (!TextUtils.isEmpty(jumpPage)) {
                        for (int position = 0; position < classifies.size(); position++) {
                            if (("" + classifies.get(position).getCid()).equals(jumpPage)) {
                                currentPage = position;
                            }
                        }
                    }
                }
            }
        }
        LogUtil.log("DiscountAcPresenter---getCurrentPage--currentPage-->" + currentPage);
        return currentPage;
    }

    @Override
    public void loadData() {
        // Reset on every call so a route from an earlier load is not reused when the intent has no
        // bean; each fragment created below receives this value.
        eventRoute = "";
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
        }
        // The error layout is hidden before the request so that a retry from the error screen
        // shows only the loading state.
        showLoading();
        setErrorVisible(false);
        final Map<String, String> params = new HashMap<>();
        params.put("r", "home/classify");
        params.put("type", "2");
        ApiClient.create2("https://mapi.shop.example/")
                .getTodayClassify(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseTodayClassify>() {
                            @Override
                            public void accept(ResponseTodayClassify response) {
                                hideLoading();
                                if (response != null) {
                                    // Status 0 is the only success case; a non-zero status or a
                                    // null response falls through to the error layout.
                                    if (response.getStatus() == 0) {
                                        int i;
                                        // The lists are replaced rather than cleared, so each
                                        // successful reload builds a fresh set of fragments and
                                        // tabs.
                                        fragments = new ArrayList<>();
                                        classifies = response.getData();
                                        List<String> mTitles = new ArrayList<>();
                                        for (i = 0; i < classifies.size(); i++) {
                                            Today_Classify classify = classifies.get(i);
                                            mTitles.add(classify.getTitle());
                                            // Each fragment gets its category id, title, tab index
                                            // i, picture and the event route; the index matches
                                            // the tab's position.
                                            fragments.add(DiscountListFragment.newInstance(classify.getCid(),
                                                    classify.getTitle(), i, classify.getApp_pic(), eventRoute));
                                        }
                                        tabEntities = new ArrayList<>();
                                        for (String title : mTitles) {
                                            TabItem tabItem = new TabItem();
                                            tabItem.setTitle(title);
                                            tabEntities.add(tabItem);
                                        }
                                        // A new adapter is created on every success, which
                                        // replaces the pages from any earlier load.
                                        adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                                        adapter.setData(mTitles, fragments);
                                        view.getViewPager().setAdapter(adapter);
                                        view.getTabLayout().setViewPager(view.getViewPager(), tabEntities);
                                        // Keeps at least 10 pages alive, or every page when there
                                        // are more tabs. For example, 4 tabs give a limit of 10
                                        // and 15 tabs give 15, so no tab's fragment is dropped
                                        // while switching.
                                        view.getViewPager().setOffscreenPageLimit(Math.max(tabEntities.size(), 10));//设置预加载
                                        int currentPage = 0;

                                        // Must run before loaded is set to 1, or the intent's jump
                                        // would never be applied.
                                        currentPage = getCurrentPage(currentPage);
                                        view.getViewPager().setCurrentItem(currentPage);
                                        loaded = 1;
                                    } else {
                                        setErrorVisible(true);
                                    }
                                } else {
                                    setErrorVisible(true);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Hides loading after showing the error layout; the stack trace is
                                // only logged.
                                setErrorVisible(true);
                                hideLoading();
                                LogUtil.log("DiscountAcPresenter--setViewPageData-->" + Log.getStackTraceString(throwable));

                            }
                        }
                );
    }

    /**
     * With true it shows the error layout and sets its reload button to call loadData again; with
     * false it hides it. Nothing happens when the view has no error layout.
     */
    public void setErrorVisible(boolean state) {
        if (view.getErrorLayout() != null) {
            if (state) {
                view.getErrorLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } else {
                view.getErrorLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the loading layout only when the view provides one.
     */
    private void showLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading layout; the success and error handlers both call it.
     */
    private void hideLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }
}
