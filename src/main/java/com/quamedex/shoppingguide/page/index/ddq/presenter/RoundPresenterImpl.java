/*
 * Builds the round tabs: a horizontal indicator RecyclerView kept in step with a ViewPager of
 * round pages. load prepares the indicator and its listeners, requests the round list, and on
 * success creates the page adapter, fills the indicator and selects the current round. Selecting a
 * page requests the rounds again. If their round values differ from the held list, the new list is
 * swapped in and the same round_show stays selected. The rounds field is shared by the page
 * listener, selectRound and updateRounds, and scrollOriginX carries over between indicator scroll
 * callbacks.
 */
package com.quamedex.shoppingguide.page.index.ddq.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.model.response.ResponseRushBuyRound;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.ddq.IndexDdqNewView;
import com.quamedex.shoppingguide.page.index.ddq.adapter.DdqNewFragmentAdapter;
import com.quamedex.shoppingguide.page.index.ddq.adapter.RecIndicatorAdapter;
import com.quamedex.shoppingguide.ui.widget.recycler.SmoothScrollLayoutManager;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoundPresenterImpl implements RoundPresenter {

    private IndexDdqNewView view;
    private Activity activity;
    /**
     * Application context taken from the host activity, used only for the indicator's layout
     * manager.
     */
    private Context context;

    /**
     * Right edge of the first visible indicator item, recorded at the first idle scroll. A value
     * of 0 means not yet recorded; once set, it is never reset.
     */
    private int scrollOriginX = 0;

    private RecIndicatorAdapter indicatorAdapter;
    private DdqNewFragmentAdapter roundAdapter;

    /**
     * Round list currently backing the pages. onPageSelected indexes into it, so it must be set
     * before any page is selected, and updateRounds replaces it when the server list changes.
     */
    private List<RushBuyRoundBean> rounds;
    /**
     * Latest list fetched by selectRound, compared against rounds.
     */
    private List<RushBuyRoundBean> roundsUp;


    /**
     * The host activity must be available when this presenter is created, since its application
     * context is taken here.
     */
    public RoundPresenterImpl(IndexDdqNewView view) {
        this.view = view;
        activity = view.getHostActivity();
        context = activity.getApplicationContext();
    }


    @Override
    public void load() {

        // setupIndicator runs before the request, so the indicator adapter and the ViewPager
        // listener exist when the response arrives.
        view.getLoadingView().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        setupIndicator();
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-rounds");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getRushBuyRound(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(
                            ResponseRushBuyRound response
                    ) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                rounds = new ArrayList<>();
                                rounds = response.getData();
                                // A successful but empty list changes nothing, so the loading view
                                // stays visible.
                                if (rounds.size() > 0) {
                                    List<TabItem> tabItems = new ArrayList<>();
                                    // Defaults to the first tab; the loop overwrites it for each
                                    // round with is_current 1, so the last such round wins.
                                    int current = 0;
                                    for (int i = 0; i < rounds.size(); i++) {
                                        RushBuyRoundBean item = rounds.get(i);
                                        TabItem tabItem = new TabItem();
                                        tabItem.setRoundShow(item.getRound_show());
                                        tabItem.setOver(item.getOver());
                                        tabItem.setRoundType(item.getRound_type());
                                        tabItems.add(tabItem);
                                        if (item.getIs_current() == 1) {
                                            current = i;
                                        }
                                    }
                                    roundAdapter = new
                                            DdqNewFragmentAdapter(view.getChildManager(), rounds);
                                    view.getViewPager().setAdapter(roundAdapter);
                                    view.getTabBackground().setVisibility(View.VISIBLE);
                                    view.getLoadingView().setVisibility(View.GONE);
                                    // Setting the offscreen limit to the number of rounds keeps
                                    // every round page alive once it has been created.
                                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                                    // The indicator is filled before the page is selected, so the
                                    // indicator scroll that follows a page change has items to
                                    // reach.
                                    updateIndicator(tabItems);
                                    view.getViewPager().setCurrentItem(current);
                                }
                            } else {
                                // A non-zero status hides the loading view without showing retry;
                                // only a thrown error shows retry.
                                view.getLoadingView().setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(
                            Throwable throwable
                    ) {
                        throwable.printStackTrace();
                        view.getLoadingView().setVisibility(View.GONE);
                        showRetry();
                    }
                });
    }

    /**
     * Recreates the indicator's layout manager and an empty adapter, then wires the scroll snap,
     * tab click and page change listeners that keep the indicator and the ViewPager in step.
     */
    private void setupIndicator() {
        view.getIndicatorView().setLayoutManager(new SmoothScrollLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<TabItem> tabItems = new ArrayList<>();
        int tabItemWidth = DisplayUtil.dpToPx(75D);
        int screenWidth = DisplayUtil
                .getScreenWidth();
        indicatorAdapter = new RecIndicatorAdapter(tabItems, tabItemWidth);
        view.getIndicatorView().setAdapter(indicatorAdapter);
        // Equal side padding of half the screen minus half a tab lets the first and last tabs sit
        // at the center; a 1080 px screen and a 225 px tab give 540 - 112 = 428 px on each side.
        view.getIndicatorView().setPadding(screenWidth / 2 - tabItemWidth / 2, 0,
                screenWidth / 2 - tabItemWidth / 2, 0);
        view.getIndicatorView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView
                                  recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged---newState---->" + newState);
                // When scrolling stops, the indicator snaps to the nearest tab and the ViewPager
                // follows it.
                if (newState ==
                        RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager)
                            recyclerView.getLayoutManager();
                    int first = manager.findFirstVisibleItemPosition();
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged---findFirstVisibleItemPosition->" + first);
                    // 此处还可以获取第一个可见的view的信息
                    View firstView = manager.findViewByPosition(first);
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged--firstChildView-getRight->" + firstView.getRight());
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged--firstChildView-getLeft->" + firstView.getLeft());
                    int itemWidth = firstView
                            .getWidth();
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged--itemWidth-->" + itemWidth);
                    // scrollX is how far the first visible tab has moved left from the recorded
                    // rest position. With origin 653, width 225 and a right edge of 500, scrollX
                    // is 153; that is at least 112, so the next tab is chosen.
                    int scrollX = scrollOriginX - firstView.getRight();
                    if (scrollX >= itemWidth / 2) {
                        first = first + 1;
                    }
                    // A shift of 1 px or less counts as already aligned, so no scroll is started.
                    if (scrollX > 1) {
                        recyclerView.smoothScrollToPosition(first);
                    }
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged---scrollX->" + scrollX);
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged---setCurrent->" + first);
                    // The page follows whichever tab the snap settled on.
                    view.getViewPager().setCurrentItem(first);
                    // While scrollOriginX is 0, scrollX above is zero minus a positive right edge,
                    // so the first idle event does not snap and only records the origin.
                    if
                            (scrollOriginX == 0) {
                        scrollOriginX = firstView.getRight();
                    }
                    LogUtil.log("IndexDdqFgPresenter", "onScrollStateChanged---firstX->" + scrollOriginX);
                }
            }
            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.log("IndexDdqFgPresenter", "onScrolled---dx->" + dx);

            }
        });
        indicatorAdapter.setOnIndicatorClickListener(new RecIndicatorAdapter.OnIndicatorClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap scrolls the indicator to the tab and switches the page; when the position
                // differs, the page change then runs onPageSelected.
                view.getIndicatorView().smoothScrollToPosition(position);
                view.getViewPager().setCurrentItem(position);
            }
        });
        view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float
                    positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the held rounds list, so the position must be valid in it; the tab's
                // round_show is passed so selectRound can keep the same round selected after the
                // list changes.
                RushBuyRoundBean roundBean = rounds.get(position);
                selectRound(position, roundBean.getRound_show());
                view.getIndicatorView().smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 更新下标
     */
    private void updateIndicator(List<TabItem> tabItems) {

        indicatorAdapter.setData(
                tabItems);
    }

    /**
     * 切换轮次
     */
    private void selectRound(int position, String roundShow) {

        // Requests the same rounds endpoint as load, so every page selection refreshes the round
        // list.
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/ddq-rounds");
        ApiClient.create2("http://mapi.shopguide.example/")
                .getRushBuyRound(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(
                            ResponseRushBuyRound response
                    ) {
                        if (response != null && response.getStatus() ==
                                0) {
                            roundsUp = new ArrayList<>();
                            roundsUp = response.getData();
                            // An empty list is ignored and the current tabs stay as they are.
                            if (response.getData().size() > 0) {
                                List<TabItem> tabItems = new ArrayList<>();
                                int current = 0;
                                // select holds the last round whose round_show equals the one just
                                // selected and overrides current when found; otherwise current
                                // falls back to the last is_current round, or 0.
                                int select = -1;
                                for (int i = 0; i < roundsUp.size(); i++) {
                                    RushBuyRoundBean item = roundsUp.get(i);
                                    TabItem tabItem = new TabItem();
                                    tabItem.setRoundShow(item.getRound_show());
                                    tabItem.setOver(item.getOver());
                                    tabItem.setRoundType(item.getRound_type());
                                    tabItems.add(tabItem);
                                    if (item.getIs_current() == 1) {
                                        current = i;
                                    }
                                    if (roundShow.equals(item.getRound_show())) {

                                        select = i;
                                    }
                                }
                                if (select != -1) {
                                    current = select;
                                }
                                // If the round values changed, the page adapter, the tabs and the
                                // selected page are all replaced; otherwise only the tab items are
                                // refreshed, which still picks up new round_show, over or
                                // round_type values.
                                if (updateRounds(roundsUp)) {
                                    roundAdapter.setData(roundsUp);
                                    updateIndicator(tabItems);
                                    view.getViewPager().setCurrentItem(current);
                                } else {
                                    updateIndicator(tabItems);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(
                            Throwable throwable
                    ) {
                        // A failed refresh is only printed; the existing tabs and pages are kept.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 检测下标是否变化
     */
    private boolean updateRounds(List<RushBuyRoundBean> roundsUp) {
        // Compares the old and new lists by size and by the concatenation of their round strings;
        // for example, "10","12" against "10","14" gives "1012" and "1014", so the lists differ.
        String indicatorStrTemp = "";
        String indicatorStrUpdate = "";
        for (RushBuyRoundBean bean : rounds) {
            LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--getRound-->" + bean.getRound());
            indicatorStrTemp = indicatorStrTemp.concat(bean.getRound());
        }
        LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--indicatorStrTemp-->" + indicatorStrTemp);
        for (RushBuyRoundBean bean : roundsUp) {
            LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--getRound-->" + bean.getRound());
            indicatorStrUpdate = indicatorStrUpdate.concat(bean.getRound());
        }
        LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate-indicatorStrUpdate--->" +
                indicatorStrUpdate);
        // Returns false when nothing changed. Otherwise it also replaces rounds with roundsUp
        // before returning, so later page selections index the new list.
        if (rounds.size() == roundsUp.size() &&
                indicatorStrTemp.equals(indicatorStrUpdate)) {
            //完全相等,两者相等,且数据相等
            return false;
        } else {
            //不相等
            rounds = roundsUp;
            return true;
        }
    }

    /**
     * 设置重试
     */
    public void showRetry() {
        // Shown only after a request error; the retry button re-runs load, which also rebuilds the
        // indicator before requesting again.
        if (view.getErrorReloadLayout() != null) {

            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    load();
                }
            });
        }
    }
}
