/*
 * Chooses the pages for an app guide pager. onRetry asks the goods API for guide pages, installs a
 * PagerLauncherGuideAdapter on the view's pager, and then binds the tab indicator to that pager.
 * Server images are used only when the response carries a version above 2. In every other case,
 * including a failed request, the three bundled guide drawables are shown. Nothing loads until
 * onRetry is called, since the constructor only stores the view and its activity.
 */
package com.quamedex.shoppingguide.presenter;

import android.app.Activity;
import android.content.Context;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.quamedex.shoppingguide.model.response.ResponseLauncherGuide;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.feedback.contract.FeedbackRetryListener;
import com.quamedex.shoppingguide.ui.activity.contract.TabPagerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 【App引导页】Presenter
 */

public class AppGuidePresenter implements FeedbackRetryListener {

    /* UI层 */
    private TabPagerView view;

    /* 数据层 */
    private Activity activity;
    private Context context;
    /**
     * Replaced on every load: whichever branch finishes sets a new adapter on the pager.
     */
    PagerLauncherGuideAdapter guideAdapter;

    public AppGuidePresenter(TabPagerView view) {
        this.view = view;

        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
    }

    /**
     * The only entry point that starts a load.
     */
    @Override
    public void onRetry() {
        loadGuidePages();
    }

    /**
     * Passes null as the network image list, with the three local drawables as the second list.
     */
    private void showDefaultGuide() {
        List<Integer> guides = new ArrayList<>();
        guides.add(R.drawable.image_guide1);
        guides.add(R.drawable.image_guide2);
        guides.add(R.drawable.image_guide3);
        guideAdapter = new PagerLauncherGuideAdapter(activity, null, guides);
        view.getViewPager().setAdapter(guideAdapter);
        view.getTabLayout().setViewPager(view.getViewPager(), null);
    }

    private void loadGuidePages() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/introduce-pages");

        Map<String, String> newParams = RequestParams.build(params, activity);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // consumers below can touch the views directly.
        ApiClient.create2("http://goods-api.example/").getLauncherGuide(newParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseLauncherGuide>() {
                    @Override
                    public void accept(ResponseLauncherGuide responseLauncherGuide) {
                        if (responseLauncherGuide != null) {
                            ResponseLauncherGuide.DataBean guidePages = responseLauncherGuide.getData();
                            if (guidePages != null) {
                                // 判断版本号
                                int version = guidePages.getVersion();
                                LogUtil.log("PersonalAppGuideAcPresenter--->" + version);
                                // Example: a version of 3 uses the server image list together with
                                // the local drawables, while a version of 2 or lower falls back to
                                // the defaults.
                                if (version > 2) {
                                    List<String> networkGuides = guidePages.getImages();
                                    List<Integer> localGuides = new ArrayList<>();
                                    localGuides.add(R.drawable.image_guide1);
                                    localGuides.add(R.drawable.image_guide2);
                                    localGuides.add(R.drawable.image_guide3);
                                    guideAdapter = new PagerLauncherGuideAdapter(activity, networkGuides, localGuides);
                                    view.getViewPager().setAdapter(guideAdapter);
                                    view.getTabLayout().setViewPager(view.getViewPager(), null);
                                } else {
                                    showDefaultGuide();
                                }
                            } else {
                                showDefaultGuide();
                            }
                        } else {
                            showDefaultGuide();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error from the request still installs the default pages before the
                        // stack trace is printed, so each outcome leaves the pager with an
                        // adapter.
                        showDefaultGuide();
                        throwable.printStackTrace();
                    }
                });
    }
}
