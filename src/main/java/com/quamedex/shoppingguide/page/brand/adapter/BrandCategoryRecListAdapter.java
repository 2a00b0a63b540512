/*
 * Feeds a brand list RecyclerView whose rows are the BrandAdapterItem entries followed by one
 * footer showing the load state, or a single placeholder row when there are no entries.
 * getItemViewType takes each entry's itemType, onCreateViewHolder maps that to a holder, and
 * onBindViewHolder then dispatches on the holder's class. The footer's state lives in loadState
 * and is pushed to the last row by setLoadState. The list must be non-null, since its size and
 * emptiness are read directly.
 */
package com.quamedex.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandItemEmptyVH;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandItemHotSaleVH;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandItemOneInfoVH;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandItemRecommendVH;
import com.quamedex.shoppingguide.page.brand.adapter.vh.BrandItemTwoInfoVH;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;

import java.util.List;

/**
 * 品牌列表：0 一楼标题，1 二楼标题，2 一楼品牌（热卖），3 二楼品牌（推荐），末尾为加载状态
 */
public class BrandCategoryRecListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative markers kept apart from the entry types 0 to 2 that the switch handles by number.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_FOOTER = -2;

    private Activity activity;
    private List<BrandAdapterItem> items;
    private String eventRoute;
    /**
     * Handed unchanged to FooterViewHolder.showStatus; setLoadState is the only writer.
     */
    private int loadState = 2;

    public BrandCategoryRecListAdapter(Activity activity, List<BrandAdapterItem> items, String eventRoute) {
        this.activity = activity;
        this.items = items;
        this.eventRoute = eventRoute;
    }

    public void setItems(List<BrandAdapterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Notifies the last position, which is the footer when entries exist; with an empty list it is
     * the placeholder, whose holder binds nothing.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list short-circuits so position 0 becomes the placeholder instead of a footer.
        if (items.isEmpty()) {
            return TYPE_EMPTY;
        }
        // The position equal to size is the extra trailing row; e.g. with 5 entries, positions 0-4
        // are entries and 5 is the footer.
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_EMPTY:
                View emptyView = inflater.inflate(R.layout.layout_brand_list_item_empty, parent, false);
                return new BrandItemEmptyVH(emptyView, activity);
            case TYPE_FOOTER:
                View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
                return new FooterViewHolder(footerView, activity);
            case 0:
                View oneView = inflater.inflate(R.layout.layout_brand_list_item_info_one, parent, false);
                return new BrandItemOneInfoVH(oneView, activity);
            case 1:
                View twoView = inflater.inflate(R.layout.layout_brand_list_item_info_two, parent, false);
                return new BrandItemTwoInfoVH(twoView, activity);
            case 2:
                View hotView = inflater.inflate(R.layout.layout_brand_list_item_hot_sale, parent, false);
                return new BrandItemHotSaleVH(hotView, activity, eventRoute);
            // Any type other than the two negatives and 0-2 lands here, so an unexpected itemType
            // shows as a recommend row.
            default:
                View recommendView = inflater.inflate(R.layout.layout_brand_list_item_recommend, parent, false);
                return new BrandItemRecommendVH(recommendView, activity, eventRoute);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on holder class; the empty placeholder matches no branch and stays as
        // inflated.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
        } else if (holder instanceof BrandItemOneInfoVH) {
            ((BrandItemOneInfoVH) holder).bindItem(items.get(position));
        } else if (holder instanceof BrandItemTwoInfoVH) {
            ((BrandItemTwoInfoVH) holder).setBrandItem(items.get(position));
        } else if (holder instanceof BrandItemHotSaleVH) {
            ((BrandItemHotSaleVH) holder).bindItem(items.get(position), position);
        } else if (holder instanceof BrandItemRecommendVH) {
            ((BrandItemRecommendVH) holder).bindData(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Empty gives 1 (the placeholder); otherwise the entries plus 1 footer.
        return items.isEmpty() ? 1 : items.size() + 1;
    }
}
