/*
 * Shows a seller's goods in a RecyclerView grid with pull-to-refresh and paging. Call initLayout
 * before loadGoods: the scroll listener checks layoutManager for null and skips its work when it
 * is missing. loadGoods fetches page 1 and creates or refills the adapter, then attaches a scroll
 * listener. When scrolling stops on the last item, loadMore requests the next page, using the page
 * counter and cac_id from the previous response. page, cacId, total and firstVisible are shared
 * between the load, paging and exposure tracking paths.
 */
package com.quamedex.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.StoreGoodsListView;
import com.quamedex.shoppingguide.page.detail.adapter.RecStoreGoodsListAdapter;
import com.quamedex.shoppingguide.page.detail.bean.ResponseSoreGoodsList;
import com.quamedex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreGoodsPresenter implements StoreGoodsContract {

  /**
   * 上下文
   */
  private Context context;
  /**
   * Host activity, used for the layout manager, adapter, request params and opening goods details.
   */
  private Activity activity;
  /**
   * 接口
   */
  private StoreGoodsListView view;
  /**
   * 商品列表数据
   */
  private List<StoreGoodsBean> goodsList = new ArrayList<>();
  /**
   * 布局
   */
  private GridLayoutManager layoutManager;
  /**
   * 列表适配器
   */
  private RecStoreGoodsListAdapter adapter;
  /**
   * 当前加载页数
   */
  private int page = 1;
  /**
   * 可视的第一个Item
   */
  private int firstVisible;
  /**
   * 接口商家ID
   */
  private String sellerId;
  /**
   * 分页Id
   */
  private String cacId = "";
  /**
   * 总数
   */
  private int total = 0;

  /**
   * sellerId comes from the "intent_tag" extra. If that extra is missing, the request sends the
   * string "null", because sellerId is concatenated with "".
   */
  public StoreGoodsPresenter(StoreGoodsListView shopGoodListView) {
    this.view = shopGoodListView;
    this.activity = view.getStoreActivity();
    this.context = activity.getApplicationContext();
    this.sellerId = view.getLaunchIntent().getStringExtra("intent_tag");
  }

  @Override
  public void initLayout() {

    layoutManager = new GridLayoutManager(activity, 2);
    view.getRecyclerView().setLayoutManager(layoutManager);
    view.getRecyclerView().setLayoutManager(layoutManager);
    layoutManager.setSmoothScrollbarEnabled(true);

    // Every position returns 2 of the 2 spans, so each item fills a whole row whatever its view
    // type. The adapter must be set before the layout queries this.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
          default:
            return 2;
        }
      }
    });

    // Spacing decoration is added once here rather than on every load.
    view.getRecyclerView()
            .addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));

  }

  @Override
  public void loadGoods(int loadType) {

    // 70001 hides the loading hint; any other value, including the 70002 retry, shows it.
    if (loadType != 70001) {
      showLoadingHint();
    } else {
      hideLoadingHint();
    }

    // Resets paging so a refresh always starts from page 1. On success, page becomes 2 and cacId
    // is replaced.
    page = 1;

    Map<String, String> requestParamMap = new HashMap<>();
    requestParamMap.put("r", "details/store-goods");
    requestParamMap.put("page", "" + page);
    requestParamMap.put("seller_id", "" + sellerId);

    ApiClient.create2("http://api.example/")
            .getGoodsStoreList(RequestParams.build(requestParamMap, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ResponseSoreGoodsList>() {
              @Override public void accept(ResponseSoreGoodsList response) {
                if (response != null) {
                  hideLoadingHint();
                  // Status 0 is the only success path. A null response leaves the loading hint and
                  // refresh spinner as they were.
                  if (response.getStatus() == 0) {
                    total = response.getTotal();
                    goodsList = response.getData();
                    view.getErrorLayout().setVisibility(View.GONE);
                    // The adapter is created once and refilled with replaceData on later loads.
                    // The click listener and RecyclerView binding therefore happen only on the
                    // first success.
                    if (adapter != null) {
                      adapter.replaceData(goodsList);
                    } else {
                      adapter = new RecStoreGoodsListAdapter(activity, goodsList);
                      adapter.setOnItemClickListener(new RecStoreGoodsListAdapter.StoreGoodsItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                          // Builds the detail intent bean from the clicked item, with fromType
                          // 20011, and opens the goods detail.
                          IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();

                          intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                          intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                          intentGoodsDetailBean.setFromType(20011);
                          intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                          intentGoodsDetailBean.setPrice(adapter.getItem(position).getPrice());
                          intentGoodsDetailBean.setCoupon_value(adapter.getItem(position).getCoupon_value());
                          intentGoodsDetailBean.setSell_num(adapter.getItem(position).getSell_num());


                          IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                        }
                      });
                      view.getRecyclerView().setAdapter(adapter);
                    }

                    view.getSwipeLayout().setRefreshing(false);
                    // State 3 lets loadMore proceed, since only states 0 and 2 block it.
                    adapter.setLoadState(3);
                    attachScrollListener();
                    // The next request asks for page 2 with the cac_id this response returned.
                    page = 2;
                    cacId = response.getCac_id();
                  } else {
                    // A non-zero status stops the refresh spinner but keeps the current list and
                    // hides no error.
                    view.getSwipeLayout().setRefreshing(false);
                    LogUtil.log("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                  }
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                throwable.printStackTrace();
                LogUtil.log("GoodsListAcPresenter_call--HTTP_ERROR-->异常");
                // If a list is already shown, it stays and the footer goes to state 4. Without an
                // adapter, the full error layout with its retry button is shown instead.
                if (view.getSwipeLayout() != null) {
                  hideLoadingHint();
                  if (adapter != null) {
                    view.getSwipeLayout().setRefreshing(false);
                    adapter.setLoadState(4);
                  } else {
                    showLoadError();
                    view.getSwipeLayout().setRefreshing(false);
                  }
                }
              }
            });

  }

  /**
   * 上拉加载更多
   */
  public void loadMore() {
    // States 0 and 2 block new requests. The state ends at 0 before the request is sent, so
    // further idle events at the bottom return early until the response sets 3, 11, 2 or 4.
    if (adapter.getLoadState() != 0 &&
            adapter.getLoadState() != 2) {

      adapter.setLoadState(1);
      adapter.setLoadState(0);

      Map<String, String> requestParamMap = new HashMap<>();
      requestParamMap.put("r", "details/store-goods");
      requestParamMap.put("page", "" + page);
      requestParamMap.put("seller_id", "" + sellerId);
      // cac_id from the previous response is sent back so the server continues the same listing.
      requestParamMap.put("cac_id", cacId);

      ApiClient.create2("http://api.example/")
              .getGoodsStoreList(RequestParams.build(requestParamMap, activity))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<ResponseSoreGoodsList>() {
                @Override public void accept(ResponseSoreGoodsList response) {

                  if (response != null) {

                    // A non-empty page is appended, and page and cacId advance. For example, after
                    // the first load page is 2; a successful loadMore requests page 2, then sets
                    // page to 3.
                    if (response.getData().size() > 0) {
                      total = response.getTotal();
                      adapter.setLoadState(3);
                      goodsList = response.getData();
                      adapter.addData(goodsList);
                      page++;
                      cacId = response.getCac_id();
                    } else {

                      // For an empty page, the last visible position is compared with total. With
                      // total 50 and position 39 the state becomes 11; otherwise it becomes 2,
                      // which blocks further loadMore calls.
                      if (firstVisible < total) {
                        adapter.setLoadState(11);
                      } else {
                        adapter.setLoadState(2);
                      }

                    }

                  }
                }
              }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) {
                  // State 4 is neither 0 nor 2, so the next idle scroll at the bottom tries the
                  // same page again.
                  adapter.setLoadState(4);
                  LogUtil.log("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                  throwable.printStackTrace();
                }
              });

    }

  }

  /**
   * 加载失败
   */
  public void showLoadError() {
    // Shows the error layout; its retry reloads from page 1 with 70002, which shows the loading
    // hint.
    view.getErrorLayout().setVisibility(View.VISIBLE);
    view.getErrorRetryButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        loadGoods(70002);
      }
    });
  }

  /**
   * 绑定列表滚动监听器
   */
  public void attachScrollListener() {
    // Attached after each successful loadGoods. It drives both paging and the float-button
    // exposure tracking.
    view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        trackScrollState(newState);

        if (layoutManager != null &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {

          // firstVisible is set to the last visible position here and in onScrolled.
          firstVisible = layoutManager.findLastVisibleItemPosition();

          // A single item sets state 2. Otherwise paging starts when the last item is visible; for
          // example, with 20 items the last visible position 19 gives 19+1 == 20, so loadMore
          // runs.
          if (layoutManager.getItemCount() == 1) {
            adapter.setLoadState(2);
          } else if (firstVisible + 1 == layoutManager.getItemCount()) {
            loadMore();
          }

        }

      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager != null) {
          // Refreshed on every scroll event and passed to exposure tracking, even when the layout
          // manager is null and the value is stale.
          firstVisible = layoutManager.findLastVisibleItemPosition();
        }
        trackExposure(firstVisible);
      }
    });

  }

  /**
   * Forwards scroll state changes to ExposureTracker along with the float number and back-to-top
   * layouts.
   */
  public void trackScrollState(int scrollState) {

    ExposureTracker.handleScrollState(scrollState, view.getFloatNumLayout(), view.getFloatToTopLayout());

  }

  public void trackExposure(int firstVisible) {

    // Passes the last visible position, total as a string, 10, and the float views and
    // RecyclerView to ExposureTracker.handleScroll.
    ExposureTracker.handleScroll(firstVisible,
            "" + total, 10,
            view.getFloatButtonLayout(),
            view.getFloatNumCurrentText(),
            view.getFloatNumTotalText(),
            view.getFloatToTopLayout(),
            view.getRecyclerView());

  }



  /**
   * 显示加载提示
   */
  private void showLoadingHint() {
    // Sets the hint text and shows the loading layout; hideLoadingHint only hides the layout.
    view.getLoadingMessageText().setText("正在加载...");
    view.getLoadingLayout().setVisibility(View.VISIBLE);
  }

  /**
   * 隐藏加载提示
   */
  private void hideLoadingHint() {
    view.getLoadingLayout().setVisibility(View.GONE);
  }

}
