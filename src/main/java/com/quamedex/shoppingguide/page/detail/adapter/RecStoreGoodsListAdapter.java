/*
 * Lays out a store header at position 0, the store's goods at 1 to size, and a footer at size+1,
 * so the header and footer exist even with no goods. The header binds from the first
 * StoreGoodsBean, and that same element is also the first goods row at position 1. Clicks report
 * the adapter layout position, which getItem turns into a list index by subtracting 1.
 * setLoadState redraws just the footer.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.detail.adapter.vh.ModuleStoreGoodsVH;
import com.quamedex.shoppingguide.page.detail.adapter.vh.ModuleStoreInfoVH;
import com.quamedex.shoppingguide.page.detail.bean.StoreGoodsBean;

import java.util.List;

/**
 * 店铺商品列表：首项为店铺信息，其后为店铺商品，末尾为加载状态
 */
public class RecStoreGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_STORE = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = 2;

    private Activity activity;
    private List<StoreGoodsBean> goodsList;
    /**
     * Initial footer state, forwarded as-is to showStatus.
     */
    private int loadState = 3;
    private StoreGoodsItemClickListener itemClickListener;

    public RecStoreGoodsListAdapter(Activity activity, List<StoreGoodsBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    public interface StoreGoodsItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(StoreGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public StoreGoodsBean getItem(int position) {
        // Converts an adapter position into a list index; position 0 (the header) gives -1, and
        // List.get then throws.
        return goodsList.get(position - 1);
    }

    public void replaceData(List<StoreGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void addData(List<StoreGoodsBean> moreGoods) {
        // The +1 skips the header. With 8 goods at rows 1 to 8 and the footer at 9, adding 4
        // inserts rows 9 to 12 and pushes the footer to 13.
        int start = goodsList.size() + 1;
        goodsList.addAll(moreGoods);
        notifyItemRangeInserted(start, moreGoods.size());
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The count is at least 2, so the last row is always the footer.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_STORE;
        }
        // With 3 goods: 0 is the store, 1 to 3 are goods, and 4 is the footer.
        return position == goodsList.size() + 1 ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_STORE) {
            View storeView = inflater.inflate(R.layout.layout_goods_store_list_item_store, parent, false);
            return new ModuleStoreInfoVH(storeView, activity);
        } else if (viewType == TYPE_FOOTER) {
            View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
            return new FooterViewHolder(footerView, activity);
        }
        View goodsView = inflater.inflate(R.layout.layout_goods_store_list_item_goods, parent, false);
        return new ModuleStoreGoodsVH(goodsView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
        } else if (holder instanceof ModuleStoreInfoVH) {
            // The store data comes from the first goods item, so with an empty list the header is
            // left unbound rather than calling get(0), which would throw.
            if (!goodsList.isEmpty()) {
                ((ModuleStoreInfoVH) holder).bindStore(goodsList.get(0));
            }
        } else {
            ((ModuleStoreGoodsVH) holder).bindGoods(getItem(position));
            // Reports the layout position, which starts at 1 for goods; callers pass it to getItem
            // for the matching bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the header and the footer.
        return goodsList.size() + 2;
    }
}
