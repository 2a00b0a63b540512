/*
 * Drives a forecast goods list screen through the GoodsListView it is given. onSelected loads the
 * first page of the advance list, creates or refreshes a forecast adapter, and attaches a scroll
 * listener. That listener reports exposure and, at the end of the list, calls loadMoreGoods, which
 * uses the page counter and the cac_id from the previous response. An empty first page falls back
 * to loadRecommendGoods, which shows a short recommendation list through getGoodsRecyclerView.
 * Requests run on the IO scheduler with results on the main thread, and the adapter's footer state
 * both shows status and keeps load-more requests from overlapping.
 */
package com.quamedex.shoppingguide.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.adapter.RecForecastGoodsListAdapter;
import com.quamedex.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.aindex.bean.ResponseHomePickGoods;
import com.quamedex.shoppingguide.feedback.contract.FeedbackSelectListener;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.activity.contract.GoodsListView;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastGoodsListPresenter implements FeedbackSelectListener {

    private GoodsListView view;
    private Activity activity;
    private Context context;

    /**
     * Holds only the latest page returned, not the whole list; the adapter keeps the accumulated
     * items.
     */
    private List<NormGoodsBean> forecastGoodsList = new ArrayList<>();
    private RecForecastGoodsListAdapter forecastAdapter;

    /**
     * Fallback recommendation list, filled only when the forecast list comes back empty.
     */
    private List<NormGoodsBean> normalGoodsList;
    private RecNormalGoodsListAdapter normalAdapter;

    /**
     * Updated on every scroll event and at idle. When a load-more returns nothing, it is compared
     * with totalCount.
     */
    private int lastVisiblePosition;
    /**
     * Next page to request. It is reset to 1 for a first load, set to 2 after that load succeeds,
     * then incremented after each non-empty load-more.
     */
    private int page = 1;
    /**
     * Cursor from the last response, sent back as cac_id with load-more requests; it stays empty
     * until the first load succeeds.
     */
    private String cacId = "";
    /**
     * Server total, used to choose the footer after an empty load-more and passed as a string to
     * exposure reporting.
     */
    private int totalCount = 0;

    /**
     * The view must already return its activity, since the application context is taken from it
     * here.
     */
    public ForecastGoodsListPresenter(GoodsListView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
    }

    /**
     * 显示错误界面
     */
    public void showErrorView() {
        view.getProgressLayout().setVisibility(View.VISIBLE);
        // Retry reruns the first-page load with type 70002, which is not 70001, so the loading
        // text is shown.
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelected(70002);
            }
        });
    }

    /**
     * Fallback for an empty forecast list: stops the swipe refresh, shows the top bar with a
     * nothing-found message, and loads recommended goods.
     */
    public void loadRecommendGoods() {
        view.getSwipeLayout().setRefreshing(false);
        view.getTopLayout().setVisibility(View.VISIBLE);
        view.getSortText().setText("什么也没有找到");
        // Tapping the total text closes every activity in ActivityCollector, then reopens
        // IndexActivity with a HomePage intent bean of type -1.
        view.getTotalText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCollector.getInstance()
                        .finishAll();
                IntentDataBean intentBean = new IntentDataBean();
                intentBean.setUrl("HomePage");
                intentBean.setType(-1);
                Intent intentOpen = new Intent(activity, IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intentOpen.putExtras(bundle);
                intentOpen.putExtra("INTENT_FROM_TYPE",
                        "intent_tag_normal_start");
                // 清除首页之上的所有activity
                intentOpen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intentOpen);
            }
        });

        // Always requests page 1 with size 6; no further pages of recommendations are requested
        // here.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("r",
                "home/recommend");
        map.put("page",
                page + "");
        map.put("size",
                "6");

        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        ApiClient.create2("http://api.shopping-guide.example/")
                 .getTodayNewGoodsList(RequestParams.build(map,
                         activity))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<ResponseHomePickGoods>() {
                     @Override
                     public void accept(ResponseHomePickGoods responseGoods) {
                         if (responseGoods != null) {
                             view.getProgressLayout()
                                 .setVisibility(View.GONE);
                             // An empty recommendation list sets no adapter, though the progress
                             // layout is already hidden.
                             if (responseGoods.getData()
                                              .getList()
                                              .size() > 0) {

                                 // A new adapter is built on every call instead of refreshing an
                                 // old one.
                                 normalGoodsList = responseGoods.getData()
                                                                .getList();
                                 normalAdapter = new RecNormalGoodsListAdapter(activity,
                                         normalGoodsList);

                                 normalAdapter.setOnItemClickListener(new RecNormalGoodsListAdapter.RecommendItemClickListener() {
                                 @Override
                                 public void onItemClick(View view,
                                         int postion) {
                                 // The detail bean copies id, image, title, price, coupon value
                                 // and sales count from the tapped item, with numbers turned into
                                 // strings. From-type is 20011 here and 20012 for forecast items.
                                 IntentGoodsDetailBean intentGoodsBean = new IntentGoodsDetailBean();
                                 intentGoodsBean.setId(normalAdapter.getItem(postion)
                                                                            .getId());
                                 intentGoodsBean.setImage(normalAdapter.getItem(postion)
                                                                            .getImage());
                                 intentGoodsBean.setFromType(20011);
                                 intentGoodsBean.setGoodsName(normalAdapter.getItem(postion)
                                                       .getTitle());
                                 intentGoodsBean.setPrice(normalAdapter.getItem(postion)
                                                     .getPrice() + "");
                                 intentGoodsBean.setCoupon_value(normalAdapter.getItem(postion)
                                               .getCoupon_value() + "");
                                 intentGoodsBean.setSell_num(normalAdapter.getItem(postion)
                                                              .getSell_num() + "");

                                 IntentDetailUtils.openDetail(activity, intentGoodsBean);
                                                 }
                                                             }
                                 );

                                 view.getGoodsRecyclerView()
                                     .setAdapter(normalAdapter);
                             }
                         }
                     }
                 },
                         new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) {
                                 // A network failure shows the error view with its retry button.
                                 showErrorView();
                                 LogUtil.logMessage("ForecastGoodsListAcPresenter_call--HTTP_ERROR-->异常");
                                 throwable.printStackTrace();
                             }
                         }
                 );
    }

    @Override
    public void onSelected(int type) {
        view.getOrderByView().setVisibility(View.GONE);
        if (type != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        // Resetting to page 1 and hiding the progress and top layouts clears any earlier error or
        // fallback state before the request.
        page = 1;
        view.getProgressLayout().setVisibility(View.GONE);
        view.getTopLayout().setVisibility(View.GONE);
        // The first page asks for 20 items and sends no cac_id.
        Map<String, String> map = new HashMap<>();
        map.put("r",
                "home/advance-list");
        map.put("page",
                page + "");
        map.put("size",
                "20");
        ApiClient.create2("http://api.shopping-guide.example/")
                 .getAdvanceGoodsList(RequestParams.build(map,
                         activity))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<ResponseGoods>() {
                     @Override
                     public void accept(ResponseGoods responseGoods) {
                         if (responseGoods != null) {
                             hideLoading();
                             forecastGoodsList = responseGoods.getData();
                             // On success with items, this stores the total and cac_id, refreshes
                             // or creates the adapter, sets footer state 3, and stops the refresh
                             // spinner. It then attaches the scroll listener and moves page to 2.
                             if (forecastGoodsList.size() > 0) {
                                 totalCount = responseGoods.getTotal();
                                 // An existing adapter is refreshed in place; otherwise one is
                                 // created with its click handler and attached.
                                 if (forecastAdapter != null) {
                                     forecastAdapter.refreshData(forecastGoodsList);
                                     forecastAdapter.setFooterState(3);
                                     view.getSwipeLayout()
                                         .setRefreshing(false);
                                     addScrollListener();
                                     page = 2;
                                     cacId = responseGoods.getCac_id();
                                 } else {
                                     forecastAdapter = new RecForecastGoodsListAdapter(activity,
                                             forecastGoodsList);
                                     forecastAdapter.setOnItemClickListener(new RecForecastGoodsListAdapter.ForecastItemClickListener() {
                                             @Override
                                             public void onItemClick(View view,
                                                     int postion) {
                                                 IntentGoodsDetailBean intentGoodsBean = new IntentGoodsDetailBean();
                                                 intentGoodsBean.setId(forecastAdapter.getItem(postion)
                                                             .getId());
                                                 intentGoodsBean.setImage(forecastAdapter.getItem(postion)
                                                                              .getImage());
                                                 intentGoodsBean.setFromType(20012);
                                                 intentGoodsBean.setGoodsName(forecastAdapter.getItem(postion)
                                                                    .getTitle());
                                                 intentGoodsBean.setPrice(forecastAdapter.getItem(postion)
                                                                  .getPrice() + "");
                                                 intentGoodsBean.setCoupon_value(forecastAdapter.getItem(postion)
                                         .getCoupon_value() + "");
                                                 intentGoodsBean.setSell_num(forecastAdapter.getItem(postion)
                                                                        .getSell_num() + "");

                                                 IntentDetailUtils.openDetail(activity, intentGoodsBean);
                                 }
                                                }
                                 );

                                     // The forecast adapter goes to getRecyclerView, while
                                     // recommendations use getGoodsRecyclerView.
                                     view.getRecyclerView()
                                         .setAdapter(forecastAdapter);
                                     forecastAdapter.setFooterState(3);
                                     view.getSwipeLayout()
                                         .setRefreshing(false);
                                     addScrollListener();
                                     page = 2;
                                     cacId = responseGoods.getCac_id();
                                 }
                             } else {
                                 // An empty first page switches to the recommendation fallback.
                                 loadRecommendGoods();
                                 LogUtil.logMessage("ForecastGoodsListAcPresenter_call--GOODS_ERROR-->商品列表为空");
                             }
                         }
                     }
                 },
                         new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) {
                                 LogUtil.logWithTag("HTTP_ERROR",
                                         "异常");
                                 throwable.printStackTrace();
                                 // If the swipe layout is absent, all view updates are skipped.
                                 // With an adapter already showing items, the error only resets
                                 // its footer; without one, the full error view with retry
                                 // appears.
                                 if (view.getSwipeLayout() != null) {
                                     hideLoading();
                                     if (forecastAdapter != null) {
                                         forecastAdapter.setFooterState(3);
                                         view.getSwipeLayout()
                                             .setRefreshing(false);
                                     } else {
                                         showErrorView();
                                         view.getSwipeLayout()
                                             .setRefreshing(false);
                                     }
                                 }
                             }
                         }
                 );
    }

    /**
     * Appends the next page. Footer state doubles as a lock: a request starts only when the state
     * is neither 0 nor 2, and it is set to 0 first, so repeated idle-scroll calls do nothing until
     * a response sets 3, 11, 2 or 4. The adapter exists because the only caller's listener is
     * attached after it is created.
     */
    public void loadMoreGoods() {
        if (forecastAdapter.getFooterState() != 0 && forecastAdapter.getFooterState() != 2) {
            // State 1 is overwritten by 0 at once, so 0 is what the guard sees while the request
            // runs.
            forecastAdapter.setFooterState(1);
            forecastAdapter.setFooterState(0);
            Map<String, String> map = new HashMap<>();
            map.put("r",
                    "home/advance-list");
            map.put("page",
                    page + "");
            map.put("size",
                    "20");
            // Echoes the cac_id from the previous response.
            map.put("cac_id",
                    cacId);
            ApiClient.create2("http://api.shopping-guide.example/")
                     .getAdvanceGoodsList(RequestParams.build(map,
                             activity))
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Consumer<ResponseGoods>() {
                             @Override
                             public void accept(ResponseGoods responseGoods) {
                                 if (responseGoods != null) {
                                     if (responseGoods.getData()
                                                          .size() > 0) {
                                         // A non-empty page resets the footer to 3, appends the
                                         // items, advances page by one and keeps the new cac_id.
                                         // For example, after the first load page is 2; two
                                         // successful load-mores request pages 2 and 3 and leave
                                         // page at 4.
                                         totalCount = responseGoods.getTotal();
                                         forecastAdapter.setFooterState(3);
                                         forecastGoodsList = responseGoods.getData();
                                         forecastAdapter.addData(forecastGoodsList);
                                         page = page + 1;
                                         cacId = responseGoods.getCac_id();
                                     } else {
                                         // An empty page sets footer 11 if the last visible
                                         // position is below the server total, otherwise 2. State
                                         // 2 makes the guard reject further requests. For example,
                                         // position 35 with total 40 gives 11, while 40 with total
                                         // 40 gives 2.
                                         if (lastVisiblePosition < totalCount) {
                                             forecastAdapter.setFooterState(11);
                                         } else {
                                             forecastAdapter.setFooterState(2);
                                         }
                                     }
                                 }
                             }
                         },
                             new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable throwable) {
                                     // Footer 4 still passes the guard, so the next idle scroll at
                                     // the end retries.
                                     forecastAdapter.setFooterState(4);
                                     LogUtil.logMessage("ForecastGoodsListAcPresenter_loadMoreData_call--HTTP_ERROR->异常");
                                     throwable.printStackTrace();
                                 }
                             }
                     );
        }
    }

    /**
     * 添加监听事件
     */
    public void addScrollListener() {
            // At idle, the listener records the last visible position and asks for more when the
            // last item is visible; every state change also reports exposure.
            view.getRecyclerView()
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView,
                                        int newState) {
                                    super.onScrollStateChanged(recyclerView,
                                            newState);
                                    reportExposure(newState);
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        lastVisiblePosition = view.getLayoutManager()
                                                                      .findLastVisibleItemPosition();
                                        // With only one item in the layout, the footer is set to
                                        // 2, which blocks loadMoreGoods. Otherwise, reaching the
                                        // last position (for example position 20 of 21 items)
                                        // triggers a load.
                                        if (view.getLayoutManager()
                                                        .getItemCount() == 1) {
                                forecastAdapter.setFooterState(2);
                                        } else if (lastVisiblePosition + 1 == view.getLayoutManager()
                                                .getItemCount()) {
                                            loadMoreGoods();
                                        }
                                    }
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView,
                                        int dx,
                                        int dy) {
                                    super.onScrolled(recyclerView,
                                            dx,
                                            dy);
                                    // Every scroll step refreshes lastVisiblePosition and reports
                                    // exposure with it.
                                    lastVisiblePosition = view.getLayoutManager()
                                                                  .findLastVisibleItemPosition();
                                    reportExposureOnScroll(lastVisiblePosition);

                                }
                }
                );
    }

    /**
     * Forwards the scroll state, along with the loading and net-error layouts, to ExposureTracker.
     */
    public void reportExposure(int newState) {
        ExposureTracker.onScrollStateChanged(newState,
                view.getLoadingLayout(),
                view.getNetErrorLayout());
    }

    /**
     * Passes totalCount as a string and a fixed 10, together with the empty, error and list views.
     */
    public void reportExposureOnScroll(int lastVisibleItem) {
        ExposureTracker.onScrolled(lastVisibleItem,
                totalCount + "",
                10,
                view.getEmptyLayout(),
                view.getEmptyText(),
                view.getErrorText(),
                view.getNetErrorLayout(),
                view.getRecyclerView()
        );
    }

    /**
     * Shows the sort layout with the filter text set to a loading message; hideLoading only hides
     * that layout again.
     */
    private void showLoading() {
        view.getFilterText()
            .setText("正在加载...");
        view.getSortLayout()
            .setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        view.getSortLayout()
            .setVisibility(View.GONE);
    }
}
