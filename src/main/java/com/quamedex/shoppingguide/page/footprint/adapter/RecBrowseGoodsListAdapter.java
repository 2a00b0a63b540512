/*
 * Shows browse history as valid goods at positions 0 to v-1, one clear-invalid bar at v, invalid
 * goods from v+1 to v+i, and a footer at v+i+1. The count is v+i+2, so the bar and footer exist
 * even when both lists are empty. The view type comes from the position and binding picks its
 * branch by holder class. Valid rows report their adapter layout position, which equals their
 * index in validList. Invalid rows report an index into invalidList, worked out at bind time. The
 * footer shows loadState and loadMessage, and setLoadState redraws only that row.
 */
package com.quamedex.shoppingguide.page.footprint.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListClearVH;
import com.quamedex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListFailureVH;
import com.quamedex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListVH;

import java.util.List;

/**
 * 浏览记录：有效商品，清除失效商品栏，失效商品，末尾为加载状态
 */
public class RecBrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_VALID = 0;
    private static final int TYPE_CLEAR = 1;
    private static final int TYPE_INVALID = 2;
    private static final int TYPE_FOOTER = 3;

    private Activity activity;
    private List<Foot_Goods_Local> validList;
    private List<Foot_Goods_Local> invalidList;
    /**
     * Initial footer state, passed with loadMessage to showStatus on every footer bind.
     */
    private int loadState = 2;
    private String loadMessage = "";
    private BrowseItemClickListener itemClickListener;
    /**
     * These two listeners are handed to the holders during bind. A listener set later does not
     * reach rows already bound until they are bound again.
     */
    private BrowseItemClickListener clearInvalidClickListener;
    private BrowseItemClickListener findSameClickListener;
    private BrowseItemLongClickListener itemLongClickListener;
    private BrowseItemLongClickListener invalidItemLongClickListener;

    public RecBrowseGoodsListAdapter(Activity activity, List<Foot_Goods_Local> validList, List<Foot_Goods_Local> invalidList) {
        this.activity = activity;
        this.validList = validList;
        this.invalidList = invalidList;
    }

    public interface BrowseItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface BrowseItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public void setOnItemClickListener(BrowseItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnClearInvalidClickListener(BrowseItemClickListener listener) {
        clearInvalidClickListener = listener;
    }

    public void setOnFindSameClickListener(BrowseItemClickListener listener) {
        findSameClickListener = listener;
    }

    public void setOnItemLongClickListener(BrowseItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnInvalidItemLongClickListener(BrowseItemLongClickListener listener) {
        invalidItemLongClickListener = listener;
    }

    /**
     * Valid rows come first, so a valid row's adapter position is its index in this list.
     */
    public Foot_Goods_Local getValidItem(int position) {
        return validList.get(position);
    }

    /**
     * Takes an index into invalidList, not an adapter position. With 3 valid goods, adapter
     * position 5 is invalid index 1.
     */
    public Foot_Goods_Local getInvalidItem(int position) {
        return invalidList.get(position);
    }

    /**
     * Both list references are replaced and every row is redrawn, since no finer change
     * information exists.
     */
    public void updateData(List<Foot_Goods_Local> validList, List<Foot_Goods_Local> invalidList) {
        this.validList = validList;
        this.invalidList = invalidList;
        notifyDataSetChanged();
    }

    /**
     * The count is never below 2, so the last row is always the footer.
     */
    public void setLoadState(int loadState, String loadMessage) {
        this.loadState = loadState;
        this.loadMessage = loadMessage;
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        // Valid rows are tested first. With an empty validList, position 0 is the clear bar. For
        // example, with v=2 and i=3 the count is 7: rows 0 and 1 are valid, 2 is the bar, 3 to 5
        // are invalid, and 6 is the footer.
        if (position < validList.size()) {
            return TYPE_VALID;
        } else if (position == validList.size()) {
            return TYPE_CLEAR;
        }
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_INVALID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_VALID:
                View goodsView = inflater.inflate(R.layout.layout_browse_goods_list_item, parent, false);
                return new BrowseGoodsListVH(goodsView, activity);
            case TYPE_CLEAR:
                View clearView = inflater.inflate(R.layout.layout_browse_goods_list_item_clear, parent, false);
                return new BrowseGoodsListClearVH(clearView, activity);
            case TYPE_INVALID:
                View failureView = inflater.inflate(R.layout.layout_browse_goods_list_item_failure, parent, false);
                return new BrowseGoodsListFailureVH(failureView, activity);
            // Only TYPE_FOOTER reaches here, since getItemViewType returns no other value.
            default:
                View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
                return new FooterViewHolder(footerView, activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrowseGoodsListVH) {
            ((BrowseGoodsListVH) holder).bindGoods(validList.get(position));
            // The lambda reads the listener field at click time and reports the current layout
            // position.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                }
                // Returning true consumes the long press, even with no listener, so no click
                // follows it.
                return true;
            });
        } else if (holder instanceof BrowseGoodsListClearVH) {
            ((BrowseGoodsListClearVH) holder).bind(invalidList, clearInvalidClickListener);
        } else if (holder instanceof BrowseGoodsListFailureVH) {
            // Skips the valid rows and the bar. With v=2, position 3 maps to index 0 and position
            // 5 to index 2.
            final int invalidPosition = position - validList.size() - 1;
            ((BrowseGoodsListFailureVH) holder).bindData(invalidPosition, invalidList.get(invalidPosition), findSameClickListener);
            // Reports the invalid index captured at bind time, not the current layout position.
            holder.itemView.setOnLongClickListener(v -> {
                if (invalidItemLongClickListener != null) {
                    invalidItemLongClickListener.onItemLongClick(v, invalidPosition);
                }
                return true;
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, loadMessage);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the clear-invalid bar and the footer.
        return validList.size() + invalidList.size() + 2;
    }
}
