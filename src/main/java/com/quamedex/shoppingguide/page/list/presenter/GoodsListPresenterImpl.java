/*
 * Presenter for a paged goods list whose source address comes from the launch intent. initList
 * sets up a two-column grid, item spacing and scroll handling. loadData fetches page 1 through
 * ApiClient on an IO thread and handles the result on the main thread. The first successful load
 * creates and attaches the adapter, and later loads replace its items. Pages after the first are
 * only requested by the scroll listener that initList installs, which calls loadMore when
 * scrolling stops on the last row.
 */
package com.quamedex.shoppingguide.page.list.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.list.GoodsListView;
import com.quamedex.shoppingguide.page.list.adapter.RecAPIGoodsListAdapter;
import com.quamedex.shoppingguide.page.list.model.GoodsListData;
import com.quamedex.shoppingguide.util.ExposureTracker;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方商品列表（goods/api-list），按 intent_tag 指定的接口地址分页加载
 */
public class GoodsListPresenterImpl implements GoodsListPresenter {

    private final GoodsListView view;
    private final Activity activity;
    /**
     * Read once in the constructor from the intent_tag extra and sent as the url parameter of
     * every request; it is null when the extra is missing.
     */
    private final String url;
    private GridLayoutManager layoutManager;
    private RecAPIGoodsListAdapter adapter;
    /**
     * Next page for loadMore to request. It is set to 2 after each first-page success and goes up
     * only when a non-empty page arrives.
     */
    private int page = 1;

    public GoodsListPresenterImpl(GoodsListView view) {
        this.view = view;
        activity = view.getActivity();
        url = view.getLaunchIntent().getStringExtra("intent_tag");
    }

    @Override
    public void initList() {
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods rows (view type 2) take one of the two columns; every other row, including
                // the footer, spans both. Until the adapter exists, every position reports span 2.
                return adapter != null && adapter.getItemViewType(position) == 2 ? 1 : 2;
            }
        });
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 7, 1));
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling stops with the last row visible, the adapter
                // exists, and the footer state is neither 0 nor 2. State 0 is set just below
                // before the request, so another idle event during a request does not start a
                // second one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                        && layoutManager.findLastVisibleItemPosition() + 1 == layoutManager.getItemCount()
                        && adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
                    adapter.setLoadState(0);
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll event, passing the last visible position, 10, the floating
                // button layouts and the list.
                ExposureTracker.track(layoutManager.findLastVisibleItemPosition(), 10, view.getFloatBtnLayout(),
                        view.getFloatBtnNumLayout(), view.getFloatBtnToTopLayout(), view.getRecyclerView());
            }
        });
    }

    /**
     * Builds the query for one page from the intent url and the page number as a decimal string;
     * for example, page 3 gives "3".
     */
    private Map<String, String> params(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("page", page + "");
        return params;
    }

    @Override
    public void loadData(int loadType) {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Every load type except 70001 shows the loading view, including the 70002 used by the
        // retry button below.
        if (loadType != 70001) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Always requests page 1, whatever the page field holds. With subscribeOn IO and observeOn
        // the main thread, both callbacks below can touch views.
        ApiClient.create2("http://mapi.goods.example/")
                .getAPIGoodsList(RequestParams.build(params(1), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsListData>() {
                    @Override
                    public void accept(GoodsListData data) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // The adapter is created once, on the first success; its click listener
                        // looks the item up through the adapter at click time.
                        if (adapter == null) {
                            adapter = new RecAPIGoodsListAdapter(activity, data.getGoodsList());
                            adapter.setOnItemClickListener(new RecAPIGoodsListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    openDetail(adapter.getItem(position));
                                }
                            });
                            view.getRecyclerView().setAdapter(adapter);
                        } else {
                            adapter.setItems(data.getGoodsList());
                        }
                        // Reset so that after a reload the next loadMore asks for page 2.
                        page = 2;
                        // An empty first page sets footer state 16, otherwise 3.
                        adapter.setLoadState(data.getGoodsList().isEmpty() ? 16 : 3);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Once a list is showing, a failed reload only changes its footer state.
                        // Before any list exists, the error layout is shown with a retry that
                        // calls loadData again with 70002.
                        if (adapter != null) {
                            adapter.setLoadState(4);
                        } else {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData(70002);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Only started from the scroll listener, which has already checked that the adapter exists and
     * set footer state 0, so adapter is not null in these callbacks.
     */
    private void loadMore() {
        ApiClient.create2("http://mapi.goods.example/")
                .getAPIGoodsList(RequestParams.build(params(page), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsListData>() {
                    @Override
                    public void accept(GoodsListData data) {
                        List<NineNewListDataBean> goods = data.getGoodsList();
                        // A null or empty page sets state 2, which the scroll listener refuses to
                        // load past, so paging stops until loadData sets another state.
                        if (goods != null && goods.size() > 0) {
                            adapter.appendItems(goods);
                            // Example: with page at 2, a successful append makes it 3. After a
                            // failure it stays put, so the next attempt asks for the same page.
                            page++;
                            adapter.setLoadState(3);
                        } else {
                            adapter.setLoadState(2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // State 4 is neither 0 nor 2, so the next idle scroll at the bottom
                        // retries the same page.
                        adapter.setLoadState(4);
                    }
                });
    }

    /**
     * Copies list fields into the detail launch bean; the sold count is turned into a string and
     * the source type is fixed at 20011.
     */
    private void openDetail(NineNewListDataBean bean) {
        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
        detailBean.setId(bean.getId());
        detailBean.setImage(bean.getImage());
        detailBean.setGoodsName(bean.getTitle());
        detailBean.setPrice(bean.getPrice());
        detailBean.setCoupon_value(bean.getCoupon_value());
        detailBean.setSell_num(bean.getSell_num() + "");
        detailBean.setFromType(20011);
        IntentDetailUtils.openDetail(activity, detailBean);
    }
}
