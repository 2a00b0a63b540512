/*
 * Shows goods in one of two row styles, plus a trailing load-state footer. layoutType serves as
 * the view type for every goods row: 50001 inflates the grid row, and any other value inflates the
 * single-column row. The footer uses type -2 at index data.size(). Binding picks the row method by
 * holder class, so a holder built for one style is never bound as the other.
 */
package com.quamedex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListLinearVH1;

import java.util.List;

/**
 * 商品列表（layoutType 50001 两列网格，否则单列）+ 底部加载状态
 */
public class RecNormalGoodsListLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -2;
    /**
     * layoutType must not be -2, or goods rows would be taken for footers.
     */
    private static final int LAYOUT_GRID = 50001;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private List<NormGoodsBean> data;
    private OnItemClickListener listener;
    /**
     * Passed as-is to FooterViewHolder.showStatus; 3 is used until setLoadStatus is called.
     */
    private int loadStatus = 3;
    private int layoutType;

    public RecNormalGoodsListLinearAdapter(Activity activity, List<NormGoodsBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        // Rebinds everything, so existing rows are recreated with the new view type. The layout
        // manager's span count is not changed here.
        notifyDataSetChanged();
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the list must be mutable. With 20 items, adding 10 inserts positions 20
     * to 29, and the footer moves to 30.
     */
    public void addData(List<NormGoodsBean> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public NormGoodsBean getItem(int position) {
        return data.get(position);
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // Only the footer row, at index data.size(), is rebound.
        notifyItemChanged(data.size());
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : layoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView;
        if (viewType == TYPE_FOOTER) {
            holderView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(holderView, activity);
        }
        if (viewType == LAYOUT_GRID) {
            holderView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
            return new NormGoodsListGridVH1(holderView, activity);
        }
        holderView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_linear1, null);
        return new NormGoodsListLinearVH1(holderView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadStatus, "");
            return;
        }
        if (holder instanceof NormGoodsListGridVH1) {
            ((NormGoodsListGridVH1) holder).setGoods(data.get(position));
        } else {
            ((NormGoodsListLinearVH1) holder).bindGoods(data.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when tapped, not captured at bind time, so it follows
                    // any later move of the row.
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
