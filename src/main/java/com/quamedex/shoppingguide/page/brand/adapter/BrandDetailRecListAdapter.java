/*
 * Backs the brand detail RecyclerView: each BrandDetailHolder entry becomes a brand info row
 * (itemType 0) or a goods grid row (any other type), and a footer always follows the entries. The
 * footer shows loadState, updated through setLoadState. The info holder reports expand and
 * collapse changes into openState, which is handed back on every bind so the introduction keeps
 * its state when the row is rebound. Goods rows forward clicks to an optional OnItemClickListener.
 */
package com.quamedex.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandDetailGoodsListGridVH;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandDetailInfoVH;
import com.quamedex.shoppingguide.page.brand.model.BrandDetailHolder;

import java.util.List;

/**
 * 品牌详情列表：0 品牌信息，1 商品（两列），末尾为加载状态
 */
public class BrandDetailRecListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -2;

    private Activity activity;
    private String eventRoute;
    private List<BrandDetailHolder> items;
    /**
     * Forwarded as is to FooterViewHolder.showStatus; changed only through setLoadState.
     */
    private int loadState = 3;
    // 品牌介绍展开状态：View.GONE 收起，View.VISIBLE 展开
    private int openState = View.GONE;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener itemClickListener;

    public BrandDetailRecListAdapter(Activity activity, String eventRoute, List<BrandDetailHolder> items) {
        this.activity = activity;
        this.eventRoute = eventRoute;
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Valid only below items.size(); the footer position has no entry.
     */
    public BrandDetailHolder getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the given list itself, so later addData calls append into that same list; it must be
     * non-null and modifiable.
     */
    public void refreshData(List<BrandDetailHolder> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addData(List<BrandDetailHolder> moreItems) {
        // Start is taken before appending so the inserted range is reported where the new rows
        // land, just ahead of the footer; e.g. 10 entries plus 4 new gives start 10, count 4, and
        // the footer moves to 14.
        int start = items.size();
        items.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row, at index items.size().
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        // Each entry's own type; onCreateViewHolder treats 0 as the info row and every other
        // non-footer value as a goods row.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_FOOTER) {
            View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
            return new FooterViewHolder(footerView, activity);
        } else if (viewType == 0) {
            View infoView = inflater.inflate(R.layout.layout_brand_detail_item_info, parent, false);
            BrandDetailInfoVH infoVH = new BrandDetailInfoVH(infoView, activity, eventRoute);
            // Set once per created holder and writes the adapter-wide openState, so all info rows
            // share one expansion state.
            infoVH.setOpenStateListener(new BrandDetailInfoVH.OpenStateListener() {
                @Override
                public void onOpenStateChanged(int state) {
                    openState = state;
                }
            });
            return infoVH;
        }
        View goodsView = inflater.inflate(R.layout.layout_brand_detail_item_goods_grid, parent, false);
        return new BrandDetailGoodsListGridVH(goodsView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
        } else if (holder instanceof BrandDetailInfoVH) {
            ((BrandDetailInfoVH) holder).bindData(items.get(position), openState);
        } else if (holder instanceof BrandDetailGoodsListGridVH) {
            ((BrandDetailGoodsListGridVH) holder).setItem(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Position is read at click time, not captured at bind, so it reflects the
                        // row's current layout position.
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }
}
