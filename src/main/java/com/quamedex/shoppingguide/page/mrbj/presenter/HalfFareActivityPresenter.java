/*
 * Fetches the list of half-price rounds, builds one pager page and one tab per round, and keeps
 * the tabs in step with the server as the user swipes. loadRounds fills the shared rounds list,
 * the adapter and the tabs. It picks the start page from the round flagged current or, on the
 * first load only, from the sub-column passed in the launching intent. Each page selection
 * triggers refreshRounds, which fetches the rounds again and, through isRoundsChanged, swaps in a
 * changed list and restores the selected round by its display text. Loading and retry views are
 * toggled around the main load.
 */
package com.quamedex.shoppingguide.page.mrbj.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.model.response.ResponseRushBuyRound;
import com.quamedex.shoppingguide.page.halffare.HalfFareActivityView;
import com.quamedex.shoppingguide.page.mrbj.adapter.HalfFareFragmentAdapter;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.ui.activity.base.BaseFgActivity;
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

public class HalfFareActivityPresenter implements HalfFareActivityContract {

    private HalfFareActivityView view;
    private BaseFgActivity activity;
    private Context context;
    /**
     * Round list the pager currently shows; loadRounds replaces it, and so does isRoundsChanged
     * when a refresh differs.
     */
    private List<RushBuyRoundBean> rounds;
    private HalfFareFragmentAdapter adapter;
    private Intent intent;
    /**
     * Launch data read once in the constructor; when it is null no jump page is applied and
     * eventRoute stays null.
     */
    private IntentDataBean intentBean;
    /**
     * Stays 0 until the first successful round load and becomes 1 after it; getCurrentPage honours
     * the intent's jump page only while this is 0, so a retry after a failed first load still
     * jumps.
     */
    private int loaded = 0;
    /**
     * Latest rounds fetched by refreshRounds, compared against rounds before being adopted.
     */
    private List<RushBuyRoundBean> newRounds;

    /**
     * view.getActivity() must return a non-null activity here, since the context, the intent and
     * the launch bean are all read from it at once.
     */
    public HalfFareActivityPresenter(HalfFareActivityView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        loaded = 0;
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    /**
     * Stat route from the launch bean, re-read on every loadRounds and handed to the fragment
     * adapter.
     */
    private String eventRoute;

    /**
     * Returns the given default unless this is the first load and the intent's sub-column equals
     * some round's display text, in which case that round's index is returned. The loop does not
     * stop at a match, so with duplicate display texts the last one wins. Example: rounds shown as
     * 10:00, 12:00 and 15:00 with jumpPage 12:00 give 1, whatever default was passed.
     */
    private int getCurrentPage(int currentPage) {
        if (intentBean != null) {
            String jumpPage = intentBean.getSub_column();
            LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            //首次加载，跳转到指定page
            if (loaded == 0) {
                if (rounds != null && rounds.size() > 0 && !TextUtils.isEmpty(jumpPage)) {
                    for (int i = 0; i < rounds.size(); i++) {
                        //存在的
                        if ((rounds.get(i).getRound_show() + "").equals(jumpPage)) {
                            currentPage = i;
                            LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--currentPage-1->" + currentPage);
                        }
                    }
                } else {
                    LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--currentPage-2->" + currentPage);
                }
            }
        }
        return currentPage;
    }

    /**
     * Shows the loading view and hides retry before requesting; the response is observed on the
     * main thread because the handler touches views.
     */
    @Override
    public void loadRounds() {
        if (intentBean != null) {
            eventRoute = intentBean.getEventRoute();
        }
        showLoading();
        setRetryVisible(false);
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price-rounds");
        ApiClient.create2("http://mapi.shop.example/").getRushBuyRound(RequestParams.fromMap(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound data) {
                        hideLoading();
                        // A null body or a non-zero status shows the retry view; a successful but
                        // empty list shows neither tabs nor retry and only hides loading.
                        if (data != null) {
                            if (data.getStatus() == 0) {
                                rounds = new ArrayList<>();
                                rounds = data.getData();
                                if (rounds.size() > 0) {
                                    List<TabItem> tabs = new ArrayList<>();
                                    int currentPage = 0;
                                    RushBuyRoundBean bean;
                                    TabItem tab;
                                    // Builds one tab per round and defaults the start page to the
                                    // last round flagged is_current, or 0 when none is.
                                    for (int i = 0; i < rounds.size(); i++) {
                                        bean = rounds.get(i);
                                        tab = new TabItem();
                                        tab.setTitle(bean.getRound_show());
                                        tab.setOver(bean.getOver());
                                        tab.setType(bean.getRound_type());
                                        tabs.add(tab);
                                        if (bean.getIs_current() == 1) {
                                            currentPage = i;
                                        }
                                    }
                                    // The adapter has to be on the pager before showTabs, because
                                    // setupTabs binds the tabs to the pager.
                                    adapter = new HalfFareFragmentAdapter(activity.getSupportFragmentManager(), rounds, eventRoute);
                                    view.getViewPager().setAdapter(adapter);
                                    view.getTabContainer().setVisibility(View.VISIBLE);
                                    // An offscreen limit equal to the round count keeps every
                                    // round's page alive instead of recreating it on swipe.
                                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                                    showTabs(tabs);
                                    // A matching jump page from the intent overrides the
                                    // is_current default; loaded becomes 1 only after this, so the
                                    // jump applies once.
                                    currentPage = getCurrentPage(currentPage);
                                    view.getViewPager().setCurrentItem(currentPage);
                                    loaded = 1;
                                    // The listener is attached after setCurrentItem, so the
                                    // initial selection does not fire onPageSelected and does not
                                    // start a refresh.
                                    view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Resets every tab label to 17 and then enlarges the
                                            // selected one to 20, the same pair of sizes set in
                                            // showTabs.
                                            for (int i = 0; i < rounds.size(); i++) {
                                                TextView tabView = view.getTabLayout().getTabView(i).findViewById(R.id.custom_tab_text);
                                                tabView.setTextSize(17);
                                            }
                                            TextView tabView = view.getTabLayout().getTabView(position).findViewById(R.id.custom_tab_text);
                                            tabView.setTextSize(20);
                                            // Every page selection refetches the rounds and passes
                                            // the selected round's display text so the refresh can
                                            // find it again.
                                            refreshRounds(position, rounds.get(position).getRound_show());
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                }
                            } else {
                                setRetryVisible(true);
                            }
                        } else {
                            setRetryVisible(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parse failures hide loading and offer retry, leaving loaded
                        // at 0.
                        hideLoading();
                        setRetryVisible(true);
                        LogUtil.log("HalfFareNewAcPresenter--setCurrentPage-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Rebuilds the tab strip on each call, so refreshRounds can redraw fresh titles and over flags
     * even when the round set itself is unchanged.
     */
    private void showTabs(List<TabItem> tabs) {
        view.getTabLayout().setVisibility(View.VISIBLE);
        view.getTabLayout().setupTabs(view.getViewPager(), tabs);
        view.getTabLayout().setTabTextSize(17, 20);
    }

    /**
     * Refetches quietly: no loading or retry view, and failures are only printed. The selected
     * round is found in the new list by display text, and when it is gone the last round flagged
     * is_current (or 0) is used. Example: old selection 10:00, new list 12:00, 15:00, 18:00 with
     * 15:00 current gives page 1; had the old selection been 12:00 it would give 0.
     */
    private void refreshRounds(int oldcurrentPage, final String oldRoundName) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price-rounds");
        ApiClient.create2("http://mapi.shop.example/").getRushBuyRound(RequestParams.fromMap(map, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound data) {
                        if (data != null && data.getStatus() == 0) {
                            newRounds = new ArrayList<>();
                            newRounds = data.getData();
                            if (newRounds.size() > 0) {
                                List<TabItem> newtabs = new ArrayList<>();
                                int currentPage = -1;
                                int isCurrent = 0;
                                RushBuyRoundBean newbean;
                                TabItem newtab;
                                for (int i = 0; i < newRounds.size(); i++) {
                                    newbean = newRounds.get(i);
                                    newtab = new TabItem();
                                    newtab.setTitle(newbean.getRound_show());
                                    newtab.setOver(newbean.getOver());
                                    newtab.setType(newbean.getRound_type());
                                    newtabs.add(newtab);
                                    if (newbean.getIs_current() == 1) {
                                        LogUtil.log("HalfFareNewAcPresenter_call--getIs_current-->" + i);
                                        isCurrent = i;
                                    }
                                    if (oldRoundName.equals(newbean.getRound_show())) {
                                        currentPage = i;
                                    }
                                }
                                if (currentPage == -1) {
                                    currentPage = isCurrent;
                                }
                                // Only a changed round set resets the adapter and moves the pager;
                                // otherwise just the tabs are redrawn and the current page is left
                                // alone.
                                if (isRoundsChanged(newRounds)) {
                                    adapter.setRounds(newRounds);
                                    showTabs(newtabs);
                                    view.getViewPager().setCurrentItem(currentPage);
                                } else {
                                    showTabs(newtabs);
                                }
                            }
                        }
                    }
                }, new Consumer<java.lang.Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Compares the two lists by size and by the concatenation of their round values, and when they
     * differ assigns the new list to rounds, so the call has a side effect. Example: rounds 10, 12
     * against 12, 14 give keys 1012 and 1214, so it returns true and rounds becomes the new list.
     */
    private boolean isRoundsChanged(List<RushBuyRoundBean> newRounds) {
        String oldKey = "";
        String newKey = "";
        for (RushBuyRoundBean entity : rounds) {
            oldKey = oldKey.concat(entity.getRound());
        }
        for (RushBuyRoundBean newEntity : newRounds) {
            newKey = newKey.concat(newEntity.getRound());
        }
        boolean load;
        load = newRounds.size() != rounds.size() || !oldKey.equals(newKey);
        if (load) {
            rounds = newRounds;
        }
        return load;
    }

    /**
     * Does nothing when the view has no error view. Showing it wires the retry button to rerun
     * loadRounds, which hides the error view again before requesting.
     */
    public void setRetryVisible(boolean visible) {
        if (view.getErrorView() != null) {
            if (visible) {
                view.getErrorView().setVisibility(View.VISIBLE);
                view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRounds();
                    }
                });
            } else {
                view.getErrorView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both loading helpers do nothing when the view has no loading view.
     */
    private void showLoading() {
        if (view.getLoadingView() != null) {
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getLoadingView() != null) {
            view.getLoadingView().setVisibility(View.GONE);
        }
    }
}
