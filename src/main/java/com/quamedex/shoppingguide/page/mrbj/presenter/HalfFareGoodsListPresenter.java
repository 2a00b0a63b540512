/*
 * Loads one round's half-price goods into the fragment's RecyclerView, twenty per request, with an
 * optional banner alongside the goods. initData has to run first, because every request reads the
 * round it copies from the fragment. loadFirstPage resets paging, builds or refills the adapter
 * and attaches the scroll listener. That listener calls loadMore when the last item comes into
 * view and the footer state allows it, and it reports exposure as the list moves. Item clicks go
 * to openGoods, which either fetches a coupon link through receiveCoupon or opens the goods detail
 * page.
 */
package com.quamedex.shoppingguide.page.mrbj.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.RushBuyRoundBean;
import com.quamedex.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.quamedex.shoppingguide.page.halffare.HalfFareGoodsListFragment;
import com.quamedex.shoppingguide.page.mrbj.adapter.RecHalfFareNewGoodsListAdapter;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.quamedex.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.dtk.lib_net.params.RequestParams;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class HalfFareGoodsListPresenter implements HalfFareGoodsListContract {

    private HalfFareGoodsListFragment view;
    private Activity activity;
    /**
     * Current skeleton overlay; each showSkeleton replaces it, and the response handlers hide it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Next page to request: reset to 1 for a first load, set to 2 once that succeeds, and
     * incremented after each non-empty loadMore.
     */
    private int page = 1;
    /**
     * Holds only the most recent page returned, since loadMore reassigns it before passing it to
     * the adapter's addData.
     */
    private List<HalfFareNewBean> goodsList = new ArrayList<>();
    private List<HalfFareNewBannerBean> bannerList = new ArrayList<>();
    private RecHalfFareNewGoodsListAdapter adapter;
    /**
     * lastPosition is the last visible position, updated while scrolling and compared with total
     * in loadMore; idleState is a footer state that, like 0, 15 and 16, keeps the scroll listener
     * from calling loadMore.
     */
    private int lastPosition, idleState = 8;
    /**
     * total is the server's item count kept as text, parsed in loadMore and passed to exposure
     * tracking; eventRoute is the stat key used for events and for detail pages.
     */
    private String total, pageName, eventRoute;
    private RushBuyRoundBean round;


    /**
     * Keeps only the fragment and its host activity; round data arrives later through initData.
     */
    public HalfFareGoodsListPresenter(HalfFareGoodsListFragment view) {
        this.view = view;
        activity = view.getHostActivity();
    }

    /**
     * Copies the round, its display text and its stat key from the fragment; call it before any
     * load, since the requests dereference round.
     */
    @Override
    public void initData() {
        round = view.getRoundBean();
        pageName = view.getRoundShow();
        LogUtil.log("HalfFareGoodsListFgPresenter--initData--pageName---->" + pageName);
        eventRoute = view.getStatKey();
    }

    /**
     * The argument only decides the skeleton, and the page requested is always 1. Example: the
     * retry in showError passes 70002, which is not 70001, so the skeleton shows again.
     */
    @Override
    public void loadFirstPage(final int page) {
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.GONE);
        }
        setLoadingVisible(false);
        // 70001 reloads without the skeleton placeholder
        if (page != 70001) {
            showSkeleton();
        } else {
            hideSkeleton();
        }
        this.page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price");
        map.put("page", this.page + "");
        map.put("size", "20");
        map.put("round", round.getRound() + "");
        map.put("round_type", round.getRound_type() + "");
        ApiClient.create2("http://mapi.shop.example/").getHalfFare(RequestParams.fromMap(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHalfFareNew>() {
                    @Override
                    public void accept(ResponseHalfFareNew rhfn) {
                        // A null response changes nothing, so the skeleton and the swipe spinner
                        // stay as they were.
                        if (rhfn != null) {
                            hideSkeleton();
                            if (rhfn.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew haldFareBean = rhfn.getData();
                                // The banner list is rebuilt on each first load and gets one entry
                                // only when the server sends a non-empty banner URL.
                                bannerList = new ArrayList<>();
                                goodsList = haldFareBean.getList();
                                String banner = haldFareBean.getBanner();
                                if (!TextUtils.isEmpty(banner)) {
                                    HalfFareNewBannerBean bean = new HalfFareNewBannerBean();
                                    bean.setUrl(banner);
                                    bannerList.add(bean);
                                }
                                total = rhfn.getTotal() + "";
                                TimeUtil.setServerTime(rhfn.getServer_time());
                                // An existing adapter is refilled in place; otherwise one is
                                // created only when the fragment returns a swipe layout. In both
                                // cases page moves to 2, and the footer is set to 3 when goods
                                // came back and to 16 when none did.
                                if (adapter != null) {
                                    HalfFareGoodsListPresenter.this.page = 2;
                                    adapter.setData(bannerList, goodsList);
                                    view.getSwipeLayout().setRefreshing(false);
                                    if (goodsList.size() > 0) {
                                        adapter.setFooterState(3);
                                    } else {
                                        adapter.setFooterState(16);
                                    }
                                    setupScrollListener();
                                } else {
                                    if (view.getSwipeLayout() != null) {
                                        HalfFareGoodsListPresenter.this.page = 2;
                                        adapter = new RecHalfFareNewGoodsListAdapter(activity, bannerList, goodsList);
                                        // Clicks look up the item by adapter position and hand it
                                        // to openGoods.
                                        adapter.setOnItemClickListener(new RecHalfFareNewGoodsListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                openGoods(adapter.getItem(position));
                                            }
                                        });
                                        view.getRecyclerView().setAdapter(adapter);
                                        view.getSwipeLayout().setRefreshing(false);
                                        if (goodsList.size() > 0) {
                                            adapter.setFooterState(3);
                                        } else {
                                            adapter.setFooterState(16);
                                        }
                                        setupScrollListener();
                                    }
                                }
                            } else {
                                // A non-zero status hides the empty layout and shows the error
                                // view with retry, but only when the swipe layout exists.
                                HalfFareGoodsListPresenter.this.setLoadingVisible(false);
                                if (view.getSwipeLayout() != null) {
                                    view.getSwipeLayout().setRefreshing(false);
                                    showError();
                                }
                            }
                        }
                    }
                }, new Consumer<java.lang.Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {
                        hideSkeleton();
                        throwable.printStackTrace();
                        // When an adapter already exists the old items stay and the footer is set
                        // to 3; only a first load with no adapter yet shows the error view.
                        if (view.getSwipeLayout() != null) {
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setFooterState(3);
                            } else {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * 领券
     */
    private void receiveCoupon(final HalfFareNewBean bean) {
        // Values are encoded here and sent through fromEncodedMap, while the other requests hand
        // raw values to fromMap.
        final String id = bean.getId();
        final String goodsId = bean.getGoodsid();
        Map<String, String> map = new HashMap<>();
        map.put("r", RequestParams.encodeValue("ddq/miu"));
        map.put("id", RequestParams.encodeValue(id + ""));
        ApiClient.create2("http://mapi.shop.example/").getEveryRushIntentData(RequestParams.fromEncodedMap(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseEveryRushIntentData>() {
                    @Override
                    public void accept(ResponseEveryRushIntentData goodsBean) {
                        // Only a non-null body with status 0 acts: it requests the coupon link for
                        // the goods id, opens the returned URL and then sends a click stat event
                        // carrying the id as gid. Any other response does nothing.
                        if (goodsBean != null && goodsBean.getStatus() == 0) {
                            OpenTaobaoUtil.requestCouponLink(1, goodsId, activity);
                            String url = goodsBean.getData().getUrl();
                            OpenTaobaoUtil.openUrl(activity, url, 30000);
                            // Stat failures are caught and only logged, after the link has already
                            // been opened.
                            try {
                                EventBean eventBean = new EventBean();
                                eventBean.setName("click");
                                eventBean.setArea("领券购买");
                                eventBean.setMold("coupon");
                                eventBean.setAddress(EventProps.joinWithSeparator(false, eventRoute, "商品列表"));
                                Properties properties = new Properties();
                                properties.put("gid", id);
                                eventBean.setProperties(properties);
                                EventProps.sendStatEvent(activity, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
                            } catch (Exception e) {
                                LogUtil.log("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
                            }
                        }
                    }
                }, new Consumer<java.lang.Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {
                        // Request failures show a toast and print the trace.
                        ToastUtils.show("跳转失败");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Type 1 goes through the login and authorisation check, and receiveCoupon runs at once when
     * the check returns true or later from the confirm callback. Type 2 opens the detail page with
     * the item's id, picture, title and eventRoute, and any other type is ignored.
     */
    private void openGoods(final HalfFareNewBean bean) {
        int type = bean.getType();
        LogUtil.log("HalfFareGoodsListFgPresenter--goodsId->" + bean.getId());
        if (type == 1) {
            if (OpenTaobaoUtil.checkLoginAndAuth(activity, new OpenTaobaoUtil.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    receiveCoupon(bean);
                }
            })) {
                receiveCoupon(bean);
            }
        } else if (type == 2) {
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            intentGoodsDetailBean.setId(bean.getId());
            intentGoodsDetailBean.setImage(bean.getPic());
            intentGoodsDetailBean.setGoodsName(bean.getTitle());
            intentGoodsDetailBean.setEventRoute(eventRoute);
            IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
        }
    }


    /**
     * Toggles the fragment's empty layout, doing nothing when there is none.
     */
    private void setLoadingVisible(boolean visible) {
        if (view.getEmptyLayout() != null) {
            if (visible) {
                view.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                view.getEmptyLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the error layout and wires retry to a full first-page reload with the skeleton;
     * nothing happens when the fragment has no error layout.
     */
    public void showError() {
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getErrorRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage(70002);
                }
            });
        }
    }

    /**
     * Requests the page held in page with the same size and round parameters as the first load,
     * and appends the result. A non-empty page advances page and sets footer 3. An empty page sets
     * 11 when lastPosition is below total and 15 otherwise: lastPosition 18 with total 40 gives
     * 11, lastPosition 45 with total 40 gives 15. A null body or a non-zero status leaves the
     * footer as it was set before the call.
     */
    public void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price");
        map.put("page", this.page + "");
        map.put("size", "20");
        map.put("round", round.getRound() + "");
        map.put("round_type", round.getRound_type() + "");
        ApiClient.create2("http://mapi.shop.example/").getHalfFare(RequestParams.fromMap(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHalfFareNew>() {
                    @Override
                    public void accept(ResponseHalfFareNew rhfn) {
                        if (rhfn != null) {
                            hideSkeleton();
                            if (rhfn.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew haldFareBean = rhfn.getData();
                                goodsList = haldFareBean.getList();
                                total = rhfn.getTotal() + "";
                                TimeUtil.setServerTime(rhfn.getServer_time());
                                view.getSwipeLayout().setRefreshing(false);
                                if (goodsList.size() > 0) {
                                    page++;
                                    adapter.addData(goodsList);
                                    adapter.setFooterState(3);
                                } else if (lastPosition < Integer.parseInt(total)) {
                                    adapter.setFooterState(11);
                                } else {
                                    adapter.setFooterState(15);
                                }
                            }
                        }
                    }
                }, new Consumer<java.lang.Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {
                        hideSkeleton();
                        throwable.printStackTrace();
                        // Failures set footer 4 when an adapter exists and show the error view
                        // otherwise.
                        if (view.getSwipeLayout() != null) {
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setFooterState(4);
                            } else {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    /**
     * The listener drives both paging and exposure tracking, and it reads the shared lastPosition
     * and the footer state.
     */
    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                trackScroll(newState);
                // Paging is checked only when scrolling stops. An adapter with a single item sets
                // footer 15. Otherwise, reaching the last item loads more unless the footer is 0,
                // 15, 16 or idleState. Example: 22 items with last visible position 21 gives 21 +
                // 1 == 22, so loadMore runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastPosition = view.getLayoutManager().findLastVisibleItemPosition();
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setFooterState(15);
                    } else if (lastPosition + 1 == view.getLayoutManager().getItemCount()) {
                        if (adapter.getFooterState() != 0 &&
                                adapter.getFooterState() != 15 &&
                                adapter.getFooterState() != 16 &&
                                adapter.getFooterState() != idleState) {
                            // The footer goes to 1 and then to 0 before the request, and 0 then
                            // keeps later idle events from starting a second loadMore until the
                            // response changes the footer.
                            adapter.setFooterState(1);
                            adapter.setFooterState(0);
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step refreshes lastPosition and reports exposure for it.
                lastPosition = view.getLayoutManager().findLastVisibleItemPosition();
                trackExposure(lastPosition);
            }
        });
    }

    /**
     * Hands the raw scroll state, with the activity's bottom and bar layouts, to ExposureTracker
     * on each state change.
     */
    public void trackScroll(int state){
        ExposureTracker.track(state, view.getActivityBottomLayout(), view.getActivityBarLayout());
    }

    /**
     * Shifts the position back by two before handing it to ExposureTracker, together with total,
     * 10 and the activity's top, title, tab, bar and list views.
     */
    @Override
    public void trackExposure(int lastPositionTrack) {
        ExposureTracker.track(lastPositionTrack - 2, total, 10, view.getActivityTopLayout(), view.getActivityTitleView(), view.getActivityTabView(), view.getActivityBarLayout(), view.getRecyclerView());
    }

    /**
     * Hides any earlier skeleton before binding a new one with shimmer off, so only one overlay is
     * kept in skeletonScreen.
     */
    private void showSkeleton() {
        hideSkeleton();
        skeletonScreen = Skeleton.bind(view.getSkeletonRoot())
                .load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .show();
    }

    /**
     * Does nothing before the first showSkeleton; the response handlers call it to clear the
     * placeholder when a response arrives.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

}
