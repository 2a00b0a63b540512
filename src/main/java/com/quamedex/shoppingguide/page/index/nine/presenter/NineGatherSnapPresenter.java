/*
 * Shows a paged vertical list of goods for the sublist id carried in the launching activity's
 * Intent. The intent_tag extra becomes the id of every request, and the optional intentBean
 * supplies the title and statistics route. loadData fetches page 1 and creates the adapter on the
 * first success. loadMore fetches later pages using the page number and cacId from the previous
 * reply, guarded by the adapter's load state. Scroll callbacks call loadMore at the end of the
 * list and feed exposure tracking, and initView must run before loadData because it reads
 * intent_tag and sets layoutManager.
 */
package com.quamedex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.nine.NineGatherSnapView;
import com.quamedex.shoppingguide.page.index.nine.adapter.RecNineGatherSnapGoodsListAdapter;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.index.nine.bean.ResponseNineListNew;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 九块九子列表，分页加载
 */

public class NineGatherSnapPresenter implements NineListPresenter {

    private NineGatherSnapView view;
    private Activity activity;
    private Context context;
    private IntentDataBean intentBean;
    private Intent intent;
    private List<NineNewListDataBean> goodsList = new ArrayList<>();

    private RecNineGatherSnapGoodsListAdapter adapter;
    /**
     * Next page to request: reset to 1 by loadData, set to 2 after a good first page, and
     * incremented by loadMore only when rows arrive.
     */
    private int page = 1;
    /**
     * Cursor from the latest reply, sent as cac_id by loadMore; it is empty until page 1 succeeds.
     */
    private String cacId = "";
    private String intentTag;
    /**
     * Total from the latest reply, compared with lastVisiblePosition on an empty page and passed
     * as text to exposure tracking.
     */
    private int total = 0;
    /**
     * Built in initView from the intent bean's route joined with its title; it stays empty when
     * the Intent carries no bean.
     */
    private String eventRoute;
    private String title;
    private LinearLayoutManager layoutManager;
    private int lastVisiblePosition;

    /**
     * The Intent and intentBean are read once here; intentBean may be null, and initView checks
     * for that.
     */
    public NineGatherSnapPresenter(NineGatherSnapView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    @Override
    public void initView() {
        // intentTag is read here and not in the constructor, so loadData must follow initView; if
        // the extra is missing, the concatenation in the request sends the text "null".
        intentTag = intent.getStringExtra("intent_tag");
        LogUtil.log("NineGatherSnapGoodsListAcPresenter--commonUrl--->" + intentTag);

        eventRoute = "";
        if (intentBean != null) {
            title = intentBean.getTitle();
            eventRoute = intentBean.getEventRoute();
            // The bean's title is joined onto its route through EventProps, and the result tags
            // every detail bean opened from this list.
            eventRoute = EventProps.joinWithSeparator(false, eventRoute, title);
        }

        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        // Two decorations are added: a SpaceItemDecoration and the same
        // NineNewListSpaceItemDecoration setup, 7 and 1, that category tabs use.
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10014, 5));

        layoutManager.setSmoothScrollbarEnabled(true);
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));

    }

    @Override
    public void loadData(int loadType) {
        // Code 70001 hides the loading layout and any other code shows it, so the retry button's
        // 70002 shows the loader.
        if (loadType == 70001) {
            hideLoading();
        } else {
            showLoading();
        }

        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("r", "home/nine-sublist");
        map.put("page", page + "");
        map.put("id", intentTag + "");

        ApiClient.create2("http://mapi.goods.example/").getNineNewSubList(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseNineListNew>() {
                               @Override
                               public void accept(ResponseNineListNew rnln) {
                                   if (rnln != null) {
                                       hideLoading();
                                       // On status 0 the total and rows are stored, the error
                                       // layout is hidden, and an adapter is refreshed in place or
                                       // created on the first success.
                                       if (rnln.getStatus() == 0) {
                                           total = rnln.getTotal();
                                           goodsList = rnln.getData();
                                           view.getErrorLayout().setVisibility(View.GONE);
                                           if (adapter != null) {
                                               adapter.refreshData(goodsList);
                                           } else {
                                               adapter = new RecNineGatherSnapGoodsListAdapter(activity, goodsList);
                                               adapter.setOnItemClickListener(new RecNineGatherSnapGoodsListAdapter.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(View view, int position) {

                                                       /************
                                                        从九块九跳转到商品详情
                                                        ************/
                                                       IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                       // The detail bean is filled from the adapter row at
                                                       // the tapped position, with numeric values turned
                                                       // into strings.
                                                       intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                                       intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                                       intentGoodsDetailBean.setFromType(20011);
                                                       intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                                                       intentGoodsDetailBean.setPrice(adapter.getItem(position).getPrice() + "");
                                                       intentGoodsDetailBean.setCoupon_value(adapter.getItem(position).getCoupon_value() + "");
                                                       intentGoodsDetailBean.setSell_num(adapter.getItem(position).getSell_num() + "");
                                                       intentGoodsDetailBean.setEventRoute(eventRoute);
                                                       IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                                                   }
                                               });
                                               view.getRecyclerView().setAdapter(adapter);
                                           }
                                           // Refreshing stops and state 3 is set on both branches,
                                           // so the scroll listener may start loadMore.
                                           view.getSwipeToLoadLayout().setRefreshing(false);
                                           adapter.setLoadState(3);

                                           setupScrollListener();
                                           // The next loadMore asks for page 2 with the cursor
                                           // this reply returned.
                                           page = 2;
                                           cacId = rnln.getCac_id();
                                       } else {
                                           // A non-zero status only stops refreshing and logs; the
                                           // loading layout is already hidden and no retry layout
                                           // is shown.
                                           view.getSwipeToLoadLayout().setRefreshing(false);
                                           LogUtil.log("GoodsListAcPresenter_call-GOODS_ERROR--->" + "商品列表为空");
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   throwable.printStackTrace();
                                   LogUtil.log("GoodsListAcPresenter_call--HTTP_ERROR-->" + "异常");
                                   // Failure handling runs only when the swipe layout exists; with
                                   // an adapter the list stays and shows state 4, otherwise the
                                   // retry layout is shown.
                                   if (view.getSwipeToLoadLayout() != null) {
                                       hideLoading();
                                       if (adapter != null) {
                                           view.getSwipeToLoadLayout().setRefreshing(false);
                                           adapter.setLoadState(4);
                                       } else {// 第一次加载商品列表即失败
                                           showRetry();
                                           view.getSwipeToLoadLayout().setRefreshing(false);
                                       }
                                   }
                               }
                           }
                );
    }

    public void loadMore() {
        // The guard lives here: states 0 and 2 block a request, so an in-progress load or a
        // finished list is not asked again; the state passes through 1 and stays 0 until the
        // reply.
        if (adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
            adapter.setLoadState(1);
            adapter.setLoadState(0);

            Map<String, String> map = new HashMap<>();
            map.put("r", "home/nine-sublist");
            map.put("page", page + "");
            map.put("id", intentTag + "");
            map.put("cac_id", cacId);

            ApiClient.create2("http://mapi.goods.example/").getNineNewSubList(RequestParams.build(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseNineListNew>() {
                                   @Override
                                   public void accept(ResponseNineListNew rnln) {
                                       if (rnln != null) {
                                           // A page with rows sets state 3, is appended, and
                                           // advances page and cacId; an empty page is where the
                                           // list end gets decided.
                                           if (rnln.getData().size() > 0) {
                                               total = rnln.getTotal();
                                               adapter.setLoadState(3);
                                               goodsList = rnln.getData();
                                               adapter.addData(goodsList);
                                               page++;
                                               cacId = rnln.getCac_id();
                                           } else {
                                               // With a total of 50, a last visible position of 49
                                               // gives state 11 and 50 gives state 2, and state 2
                                               // stops loadMore from requesting again.
                                               if (lastVisiblePosition < total) {
                                                   adapter.setLoadState(11);
                                               } else {
                                                   adapter.setLoadState(2);
                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) {
                                       // State 4 passes the guard, so reaching the end again
                                       // requests the same page, because page was not advanced.
                                       adapter.setLoadState(4);
                                       LogUtil.log("GoodsListAcPresenter_call-HTTP_ERROR--->" + "异常");
                                       throwable.printStackTrace();
                                   }
                               }
                    );
        }
    }

    public void showRetry() {
        // The reload button reloads from page 1 with code 70002, so the loading layout shows
        // during the retry.
        view.getErrorLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    public void setupScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 滚动时 - 曝光
                trackExposure(newState);

                // The null check covers callbacks that arrive before initView has created the
                // layout manager.
                if (layoutManager != null) {
                    if (newState == 0) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        // With a single item, loading is marked finished with state 2 and no
                        // request is made.
                        if (layoutManager.getItemCount() == 1) {
                            adapter.setLoadState(2);

                        } else if ((lastVisiblePosition + 1) == layoutManager.getItemCount()) {
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisiblePosition keeps its previous value when there is no layout manager,
                // and that value is still passed to exposure tracking.
                if (layoutManager != null) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
                // 滚动时 - 曝光
                trackScrollExposure(lastVisiblePosition);
            }
        });
    }

    // 曝光
    public void trackExposure(int newState) {
        // Forwards the scroll state to ExposureTracker along with the floating count layout and
        // the to-top layout.
        ExposureTracker.trackScrollState(newState, view.getFloatBtnNumLayout(), view.getFloatBtnToTopLayout());
    }

    public void trackScrollExposure(int dy) {
        // Passes the received position, the total as text and the value 10 to ExposureTracker,
        // together with the floating views and the list.
        ExposureTracker.trackScroll(dy,
                total + "",
                10,
                view.getFloatBtnLayout(),
                view.getFloatBtnCurrentView(), //曝光统计
                view.getFloatBtnTotalView(),
                view.getFloatBtnToTopLayout(),
                view.getRecyclerView());
    }


    private void showLoading() {
        // The loading message is reset on every show, so text set elsewhere does not remain.
        view.getLoadingMessageView().setText("正在加载...");
        view.getLoadingLayout().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // Only the loading layout is hidden; the message text stays until the next showLoading
        // resets it.
        view.getLoadingLayout().setVisibility(View.GONE);
    }

}
