/*
 * Fetches the list of rush-buy rounds and shows one tab in a horizontal indicator strip and one
 * ViewPager page per round, keeping the strip and the pager in step. load() first builds the strip
 * and its listeners with an empty adapter, then requests the rounds. On success it fills the tabs
 * and the pager and selects the current round, or on the first load the round named by the
 * launching intent. Every page selection requests the rounds again: the pager data is replaced
 * only when the set of round ids has changed, otherwise only the tabs are refreshed. The rounds
 * list, the loaded flag and indicatorRight are shared between these callbacks.
 */
package com.quamedex.shoppingguide.page.ddq.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.model.response.ResponseRushBuyRound;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.ddq.adapter.DdqFragmentAdapter;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewView;
import com.quamedex.shoppingguide.page.index.ddq.adapter.RecIndicatorAdapter;
import com.quamedex.shoppingguide.page.index.ddq.presenter.RoundPresenter;
import com.quamedex.shoppingguide.ui.widget.recycler.SmoothScrollLayoutManager;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.entity.IntentDataBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdqRoundPresenter implements RoundPresenter {

    private IndexDdqNewView view;
    private List<RushBuyRoundBean> rounds;
    private DdqFragmentAdapter pagerAdapter;
    private RecIndicatorAdapter indicatorAdapter;
    /**
     * Stays 0 until the first successful load sets it to 1; the intent's jump target is honoured
     * only while it is 0.
     */
    private int loaded = 0;
    private String subColumn = "";
    private IntentDataBean intentBean;
    private Activity activity;
    private Context context;
    private Intent intent;
    /**
     * Right edge of the first visible tab, recorded on the first idle scroll of the strip and used
     * afterwards as the snap reference.
     */
    private int indicatorRight = 0;
    private List<RushBuyRoundBean> refreshedRounds;
    private String eventRoute;

    /**
     * The intent's "intentBean" extra may be absent; every use of intentBean checks for null.
     */
    public DdqRoundPresenter(IndexDdqNewView view) {
        this.view = view;
        activity = this.view.getHostActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        loaded = 0;
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    /**
     * Returns pageNum unchanged unless there is an intent bean, this is the first load and a
     * round's round_show text equals the intent's sub_column. When several rounds match, the last
     * one wins. For example, with rounds showing "10:00" and "12:00" and a jumpPage of "12:00",
     * the result is 1.
     */
    private int resolveCurrentPage(int pageNum) {
        if (null != intentBean) {
            String jumpPage = intentBean.getSub_column();
            // subColumn is refreshed from the intent on every call, even when no jump applies.
            subColumn = intentBean.getSub_column1();
            LogUtil.log("DdqAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            if (loaded == 0 && null != rounds && rounds.size() > 0) {
                if (!TextUtils.isEmpty(jumpPage)) {
                    for (int i = 0; i < rounds.size(); i++) {
                        if ((rounds.get(i).getRound_show() + "").equals(jumpPage)) {
                            pageNum = i;
                        }
                    }
                }
            }
            LogUtil.log("DdqAcPresenter---getCurrentPage--currentPage-->" + pageNum);
        }
        return pageNum;
    }

    @Override
    public void load() {
        view.getLoadingView().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Set to "" so the pager adapter never receives a null route when there is no intent bean.
        eventRoute = "";
        if (null != intentBean) {
            eventRoute = intentBean.getEventRoute();
            subColumn = intentBean.getSub_column1();
        }
        // Must run before the request, because the success callback fills the indicatorAdapter
        // created here through updateIndicator().
        setupViews();
        showRetry(false);
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-rounds");
        ApiClient.create2("http://mapi.guide.example/")
                .getRushBuyRound(com.dtk.lib_net.params.RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound response) {
                        hideLoading();
                        if (null != response) {
                            if (0 == response.getStatus()) {
                                rounds = new ArrayList<>();
                                // The response list replaces rounds; the page-change listener
                                // later indexes into this field.
                                rounds = response.getData();
                                // An empty round list builds no tabs or pages; only the loading
                                // view is hidden.
                                if (rounds.size() > 0) {
                                    List<TabItem> tabItemList = new ArrayList<>();
                                    int currentPage = 0;
                                    for (int i = 0; i < rounds.size(); i++) {
                                        RushBuyRoundBean rushBuyRoundBean = rounds.get(i);
                                        TabItem tabItem = new TabItem();
                                        tabItem.setRoundShow(rushBuyRoundBean.getRound_show());
                                        tabItem.setOver(rushBuyRoundBean.getOver());
                                        tabItem.setRoundType(rushBuyRoundBean.getRound_type());
                                        tabItemList.add(tabItem);
                                        // The round flagged is_current == 1 becomes the default
                                        // tab; the last flagged round wins, and the first tab is
                                        // used if none is flagged.
                                        if (rushBuyRoundBean.getIs_current() == 1) {
                                            currentPage = i;
                                        }
                                    }
                                    pagerAdapter = new DdqFragmentAdapter(view.getChildManager(), rounds, eventRoute, subColumn);
                                    view.getViewPager().setAdapter(pagerAdapter);
                                    view.getTabBackground().setVisibility(View.VISIBLE);
                                    view.getLoadingView().setVisibility(View.GONE);
                                    // The offscreen limit equals the round count, so every round's
                                    // page stays alive once created.
                                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                                    updateIndicator(tabItemList);
                                    // On the first load the round named by the intent overrides
                                    // the current round.
                                    int resolveCurrentPage = resolveCurrentPage(currentPage);
                                    view.getViewPager().setCurrentItem(resolveCurrentPage);
                                    // Set only after the page is selected, so the intent jump
                                    // above affects only the first successful load.
                                    loaded = 1;
                                }
                            } else {
                                // A non-zero status hides the loading view but does not offer a
                                // retry.
                                view.getLoadingView().setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // A network failure offers the retry button, which runs the whole of
                        // load() again.
                        view.getLoadingView().setVisibility(View.GONE);
                        showRetry(true);
                        hideLoading();
                    }
                });
    }

    private void setupViews() {
        view.getIndicatorView().setLayoutManager(new SmoothScrollLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false));
        ArrayList<TabItem> tabs = new ArrayList<>();
        // The tabs are 75dp wide. With a 1080 px screen and 225 px tabs, each side is padded by
        // 540 - 112 = 428 px, so the first and last tabs can reach the centre.
        int tabWidth = DisplayUtil.dpToPx(75.0);
        int screenWidth = DisplayUtil.getScreenWidth();
        indicatorAdapter = new RecIndicatorAdapter(tabs, tabWidth);
        view.getIndicatorView().setAdapter(indicatorAdapter);
        // padding keeps the selected tab centred on screen
        view.getIndicatorView().setPadding(screenWidth / 2 - tabWidth / 2, 0, screenWidth / 2 - tabWidth / 2, 0);
        view.getIndicatorView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.logWithTag("IndexDdqFgPresenter", "onScrollStateChanged---newState---->" + newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // snap to the nearest tab once scrolling stops
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Snapping compares the first visible tab's right edge with
                        // indicatorRight. For example, with a tab width of 200, indicatorRight 628
                        // and childRight 520, deltaX is 108, which is at least 100, so the next
                        // tab is chosen.
                        int first = manager.findFirstVisibleItemPosition();
                        View child = manager.findViewByPosition(first);
                        int width = child.getWidth();
                        int childRight = child.getRight();
                        int deltaX = indicatorRight - childRight;
                        if (deltaX >= width / 2) {
                            first++;
                        }
                        // The strip scrolls only when it is off by more than 1 px, but the pager
                        // is always moved to the chosen tab.
                        if (deltaX > 1) {
                            recyclerView.smoothScrollToPosition(first);
                        }
                        view.getViewPager().setCurrentItem(first);
                        // On the first idle, indicatorRight is still 0, so deltaX is negative and
                        // no snap happens; that tab's right edge is recorded instead.
                        if (0 == indicatorRight) {
                            indicatorRight = child.getRight();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        indicatorAdapter.setOnIndicatorClickListener(new RecIndicatorAdapter.OnIndicatorClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                DdqRoundPresenter.this.view.getIndicatorView().smoothScrollToPosition(pos);
                DdqRoundPresenter.this.view.getViewPager().setCurrentItem(pos);
            }
        });

        view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selected page requests the rounds again, passing that round's display text
                // so the same round can stay selected after the refresh.
                loadRoundsAndSelect(position, rounds.get(position).getRound_show());
                view.getIndicatorView().smoothScrollToPosition(position);
            }
        });
    }

    private void updateIndicator(List<TabItem> tabItemList) {
        indicatorAdapter.setData(tabItemList);
    }

    /**
     * Failures are only printed; the current tabs and pages stay as they were.
     */
    private void loadRoundsAndSelect(final int select, final String show) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-rounds");
        ApiClient.create2("http://mapi.guide.example/")
                .getRushBuyRound(com.dtk.lib_net.params.RequestParams.build(params, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound response) {
                        if (null != response && 0 == response.getStatus()) {
                            refreshedRounds = new ArrayList<>();
                            refreshedRounds = response.getData();
                            if (response.getData().size() > 0) {
                                List<TabItem> tabItemList = new ArrayList<>();
                                // The selection starts at the round flagged as current and
                                // switches to the round whose round_show equals show when that
                                // round is still present.
                                int truePos = 0;
                                int momentPos = -1;
                                for (int i = 0; i < refreshedRounds.size(); i++) {
                                    RushBuyRoundBean rushBuyRoundBean = refreshedRounds.get(i);
                                    TabItem tabItem = new TabItem();
                                    tabItem.setRoundShow(rushBuyRoundBean.getRound_show());
                                    tabItem.setOver(rushBuyRoundBean.getOver());
                                    tabItem.setRoundType(rushBuyRoundBean.getRound_type());
                                    tabItemList.add(tabItem);
                                    if (rushBuyRoundBean.getIs_current() == 1) {
                                        truePos = i;
                                    }
                                    if (show.equals(rushBuyRoundBean.getRound_show())) {
                                        momentPos = i;
                                    }
                                }
                                if (-1 != momentPos)
                                    truePos = momentPos;
                                // The pager is rebuilt and reselected only when the round ids
                                // changed; otherwise only the tab data, such as the over flag, is
                                // refreshed.
                                if (roundsChanged(refreshedRounds)) {
                                    pagerAdapter.setData(refreshedRounds);
                                    updateIndicator(tabItemList);
                                    view.getViewPager().setCurrentItem(truePos);
                                } else {
                                    updateIndicator(tabItemList);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Concatenates each round's id string in list order for the old and the new lists and compares
     * the two strings and the list sizes. For example, old ids "8","10" give "810" and new ids
     * "10","12" give "1012", so the lists count as changed. When they differ, rounds is replaced
     * by the refreshed list, so later page selections index the new data.
     */
    private boolean roundsChanged(List<RushBuyRoundBean> refreshedRounds) {
        boolean changed;
        String newK = "";
        String oldK = "";
        for (RushBuyRoundBean bean : rounds) {
            oldK = oldK.concat(bean.getRound());
        }

        for (RushBuyRoundBean nBean : refreshedRounds) {
            newK = newK.concat(nBean.getRound());
        }
        if (rounds.size() == refreshedRounds.size() && oldK.equals(newK)) {
            changed = false;
        } else {
            changed = true;
            this.rounds = refreshedRounds;
        }
        return changed;
    }

    /**
     * The retry button runs the whole of load(), which rebuilds the strip and requests the rounds
     * again.
     */
    public void showRetry(boolean showRetry) {
        if (null != view.getErrorReloadLayout()) {
            if (showRetry) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        load();
                    }
                });
            } else {
                view.getErrorReloadLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * This and hideLoading() do nothing when the view has no loading view.
     */
    private void showLoading() {
        if (null != view.getLoadingView()) view.getLoadingView().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (null != view.getLoadingView()) view.getLoadingView().setVisibility(View.GONE);
    }
}
