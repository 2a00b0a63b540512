/*
 * Shows forecast goods followed by a single footer row that reports load state. The footer always
 * sits at index data.size(), one past the last goods item. That is why getItemCount adds one, and
 * why the view type, footer refresh and binding all test for that index. Goods rows bind through
 * ForecastGoodsListGridVH and forward clicks to an optional listener.
 */
package com.quamedex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.ForecastGoodsListGridVH;

import java.util.List;

/**
 * 预告商品（两列网格）+ 底部加载状态
 */
public class RecForecastGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -2;

    public interface ForecastItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private List<NormGoodsBean> data;
    private ForecastItemClickListener listener;
    /**
     * Passed unchanged to FooterViewHolder.showStatus; 3 is the state shown until setFooterState
     * is called.
     */
    private int footerState = 3;

    public RecForecastGoodsListAdapter(Activity activity, List<NormGoodsBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnItemClickListener(ForecastItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshData(List<NormGoodsBean> data) {
        // The list is kept by reference without copying, so later addData calls append to the
        // caller's list.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so that list must be mutable. With 10 items, adding 5
     * inserts positions 10 to 14 and moves the footer from 10 to 15.
     */
    public void addData(List<NormGoodsBean> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public NormGoodsBean getItem(int position) {
        return data.get(position);
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // Only the footer row is rebound.
        notifyItemChanged(data.size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView;
        if (viewType == TYPE_FOOTER) {
            holderView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(holderView, activity);
        }
        holderView = View.inflate(parent.getContext(), R.layout.item_recycler_forecast_goods_list_grid, null);
        return new ForecastGoodsListGridVH(holderView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(footerState, "");
            return;
        }
        ((ForecastGoodsListGridVH) holder).bindData(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the row is tapped, not captured at bind time, so
                    // it follows any later move of the row. A null listener makes taps do nothing.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }
}
