/*
 * Shows a two-column grid of hot-sale goods nested inside the detail page list. The constructor
 * installs a grid manager that refuses vertical scrolling, so the outer list does the scrolling
 * and the inner grid lays out all items. bindData passes the holder's sales list to renderGoods.
 * That method creates the grid adapter, click handler and touch listener on the first non-empty
 * list, and only refreshes the adapter's data on later binds. Tapping an item builds an
 * IntentGoodsDetailBean from that item's id and title and opens its detail page.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.RecNormalGoodsListGirdAdapter;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 热销单品
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    private RecNormalGoodsListGirdAdapter adapter;
    private GridLayoutManager layoutManager;
    private SpaceItemDecoration itemDecoration;
    @Bind(R.id.recycler_goods_detail_hot_sale)
    BetterRecyclerView hotRecyclerView;
    @Bind(R.id.linear_hot_sale_base)
    LinearLayout linear_hot_sale_base;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
        // Returning false from canScrollVertically keeps the nested grid from consuming vertical
        // scroll, leaving it to the parent list.
        layoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hotRecyclerView.setLayoutManager(layoutManager);
        itemDecoration = new SpaceItemDecoration(context, 10100, 7);
        hotRecyclerView.removeItemDecoration(itemDecoration);
        hotRecyclerView.addItemDecoration(itemDecoration);
    }

    public void bindData(DetailSalesHolder detailSalesHolder) {
        renderGoods(detailSalesHolder);
    }

    private void renderGoods(DetailSalesHolder detailSalesHolder) {
        // A raw List is used, so the element type is only enforced inside the adapter.
        List homeGoodsItemBeans = detailSalesHolder.getSales();
        if (homeGoodsItemBeans != null) {
            LogUtil.log("GoodsDetailModule6HotSale2--->" + homeGoodsItemBeans.size());
            // A null or empty list leaves the grid untouched, so items from an earlier bind stay
            // on screen.
            if (homeGoodsItemBeans.size() > 0) {
                // The adapter is reused after the first bind, so the click listener and touch
                // listener below are attached only once per holder.
                if (adapter != null) {
                    adapter.refreshData(homeGoodsItemBeans);
                } else {
                    adapter = new RecNormalGoodsListGirdAdapter(activity, homeGoodsItemBeans);
                    adapter.setOnItemClickListener(new RecNormalGoodsListGirdAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            // The item is read from the adapter at click time, so after
                            // refreshData the click resolves against the current data, not the
                            // list captured at creation.
                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                            // A fixed from-type code is recorded alongside the id and name before
                            // navigation.
                            intentGoodsDetailBean.setFromType(20011);
                            intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                            IntentDetailUtils.openDetail(activity, intentGoodsDetailBean);
                        }
                    });
                    hotRecyclerView.setAdapter(adapter);
                    // Runs only in the branch that creates the adapter, so repeated binds do not
                    // stack extra touch listeners.
                    disableTouchIntercept();
                }
            }
        }
    }

    /**
     * 添加一个不拦截任何触摸事件的监听
     */
    public void disableTouchIntercept() {
        // The listener returns false from onInterceptTouchEvent and ignores the other callbacks,
        // so it never takes a touch away from the grid's children.
        hotRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
    }
}
