/*
 * Loads goods similar to the one whose id comes in the page intent's "intent_param" extra, shows
 * them in a two-column grid, and opens a detail page when one is tapped. The constructor takes the
 * host activity and the id from the view. `onDataChanged` attaches the grid layout and the inner
 * adapter. `onCountChanged` sends the request on an IO thread and handles the result on the main
 * thread, switching the loading and error layouts. The adapter reads `goodsList` directly, so
 * replacing that field and then notifying the adapter is how new results reach the screen.
 */
package com.quamedex.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.response.ResponseGoods;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.footprint.SameGoodsView;
import com.quamedex.shoppingguide.page.footprint.adapter.vh.SameGoodsVH;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相似商品列表：按传入的商品 id 请求同款商品，两列展示，点击进入详情
 */
public class SameGoodsPresenter implements FootprintCallback {

    private SameGoodsView view;
    private Activity activity;
    private String goodsId;
    /**
     * Shared with the inner adapter. A successful load replaces the whole list rather than
     * appending to it.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    private SameGoodsAdapter adapter = new SameGoodsAdapter();

    public SameGoodsPresenter(SameGoodsView view) {
        this.view = view;
        activity = view.getHostActivity();
        // If the extra is absent the id is null, and the string concatenation in the request turns
        // it into the text "null".
        goodsId = view.getPageIntent().getStringExtra("intent_param");
    }

    /**
     * 初始化列表
     */
    @Override
    public void onDataChanged() {
        view.getRecyclerView().setLayoutManager(new GridLayoutManager(activity, 2));
        view.getRecyclerView().setAdapter(adapter);
    }

    /**
     * 加载相似商品，70001 为下拉刷新（不显示加载提示）
     */
    @Override
    public void onCountChanged(int loadType) {
        // Every load type except 70001 shows the full loading layout. The retry button passes
        // 70002, so a retry shows it too.
        if (loadType != 70001) {
            view.getLoadingMessageView().setText("正在加载...");
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/same-goods");
        params.put("goods_id", "" + goodsId);
        ApiClient.create2("http://api.example/")
                .getCommonGoodsList(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Runs on success and on failure alike, so both the loading layout and the
                    // pull-to-refresh spinner always stop.
                    finishLoading();
                    view.getErrorLayout().setVisibility(View.GONE);
                    // A non-zero status or null data leaves the previous list on screen, with the
                    // error layout hidden.
                    if (response.getStatus() == 0 && response.getData() != null) {
                        goodsList = response.getData();
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    finishLoading();
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                    // The click listener is set again on each failure and replaces the one before.
                    // A retry repeats the same request.
                    view.getErrorReloadButton().setOnClickListener(v -> onCountChanged(70002));
                });
    }

    private void finishLoading() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }

    private void openDetail(NormGoodsBean goods) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setFromType(20011);
        bean.setGoodsName(goods.getTitle());
        bean.setPrice(goods.getPrice());
        bean.setCoupon_value(goods.getCoupon_value());
        // The sold count is turned into a string by concatenating it with "".
        bean.setSell_num(goods.getSell_num() + "");
        IntentDetailUtils.openDetail(activity, bean);
    }

    private class SameGoodsAdapter extends RecyclerView.Adapter<SameGoodsVH> {

        @Override
        public SameGoodsVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_same_goods_list_item, parent, false);
            return new SameGoodsVH(itemView, activity);
        }

        @Override
        public void onBindViewHolder(final SameGoodsVH holder, int position) {
            holder.bindGoods(goodsList.get(position));
            // The position is read when the click happens, not when the item is bound, so the tap
            // opens whichever item now sits in that holder.
            holder.itemView.setOnClickListener(v -> openDetail(goodsList.get(holder.getLayoutPosition())));
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }
    }
}
