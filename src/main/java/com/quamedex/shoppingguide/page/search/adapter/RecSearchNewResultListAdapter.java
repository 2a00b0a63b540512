/*
 * Renders search results as one list of typed SearchGoodsItem rows followed by a single footer row
 * at position items.size(). getItemViewType uses each item's own type, except that goods items
 * (1004) become TYPE_GOODS_LINEAR when grid mode is off. onCreateViewHolder turns the type into a
 * holder, and onBindViewHolder dispatches on the holder class and wires the matching listener.
 * gridMode and loadState are shared by all binds: switching mode redraws everything, a load-state
 * change redraws only the footer, and addData inserts only the new range.
 */
package com.quamedex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewBrandVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewFilterActivityVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewFilterWordsVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewGoodsListGridVH;
import com.quamedex.shoppingguide.page.search.adapter.vh.SearchNewGoodsListLinearVH;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表：1001 活动筛选，1002 品牌入口，1003 筛选词，1004 商品（网格/列表），
 * 1005/1006 无结果时的占位，末尾为加载状态
 */
public class RecSearchNewResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative ids keep these adapter-only types apart from the item types the data carries.
     */
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_GOODS_LINEAR = -3;

    private Activity activity;
    private List<SearchGoodsItem> items;
    private boolean gridMode;
    private int loadState = 3;
    private OnItemClickListener itemClickListener;
    private OnFilterCheckedListener filterCheckedListener;
    private OnBrandClickListener brandClickListener;
    private OnWordClickListener wordClickListener;

    public RecSearchNewResultListAdapter(Activity activity, List<SearchGoodsItem> items, boolean gridMode) {
        this.activity = activity;
        this.items = items;
        this.gridMode = gridMode;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * This interface and the brand one below add no methods. Callers implement the holder's
     * listener through the adapter's type, and the stored field is passed straight to the holder.
     */
    public interface OnFilterCheckedListener extends SearchNewFilterActivityVH.OnFilterCheckedListener {
    }

    public interface OnBrandClickListener extends SearchNewBrandVH.OnBrandClickListener {
    }

    public interface OnWordClickListener {
        void onWordClick(String tagName);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnFilterCheckedListener(OnFilterCheckedListener listener) {
        filterCheckedListener = listener;
    }

    public void setOnBrandClickListener(OnBrandClickListener listener) {
        brandClickListener = listener;
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        wordClickListener = listener;
    }

    /**
     * Indexes items directly with no offset, because the footer comes after them.
     */
    public SearchGoodsItem getItem(int position) {
        return items.get(position);
    }

    public void setData(List<SearchGoodsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addData(List<SearchGoodsItem> moreItems) {
        // The new rows start at the old footer position. With 10 items and 5 more, rows 10 to 14
        // are inserted and the footer moves from 10 to 15. The list must be mutable.
        int start = items.size();
        items.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    public void setGridMode(boolean gridMode) {
        // A full refresh is needed because every goods row must change its view type and holder.
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last position, items.size(), so only that row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so that items.get is never called with items.size().
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        int type = items.get(position).getItemType();
        // With gridMode false, type 1004 becomes -3 and gets a linear holder; with gridMode true
        // it stays 1004 and gets a grid holder. Other types pass through unchanged.
        return type == 1004 && !gridMode ? TYPE_GOODS_LINEAR : type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 1001:
                View filterView = inflater.inflate(R.layout.layout_search_modules_result_list_filter_activity, parent, false);
                return new SearchNewFilterActivityVH(filterView, activity);
            case 1002:
                View brandView = inflater.inflate(R.layout.layout_search_modules_result_list_brand, parent, false);
                return new SearchNewBrandVH(brandView, activity);
            case 1003:
                View wordsView = inflater.inflate(R.layout.layout_search_modules_result_list_words_filter, parent, false);
                return new SearchNewFilterWordsVH(wordsView, activity);
            // Both goods types share one case and split on the type: 1004 inflates the grid layout
            // and TYPE_GOODS_LINEAR inflates the linear one.
            case TYPE_GOODS_LINEAR:
            case 1004:
                if (viewType == 1004) {
                    View gridView = inflater.inflate(R.layout.layout_search_modules_result_list_item_grid_goods, parent, false);
                    return new SearchNewGoodsListGridVH(gridView, activity);
                }
                View linearView = inflater.inflate(R.layout.layout_search_modules_result_list_item_linear_new, parent, false);
                return new SearchNewGoodsListLinearVH(linearView, activity);
            case TYPE_FOOTER:
                View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
                return new FooterViewHolder(footerView, activity);
            // Any unmatched type, the no-result types included, gets the generic empty holder.
            default:
                View emptyView = inflater.inflate(R.layout.layout_status_empty_normal_goods_list, parent, false);
                return new EmptyNormalVH(emptyView, activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Returns early because the footer has no item to read.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
            return;
        }
        SearchGoodsItem item = items.get(position);
        // The filter and brand listeners are handed over at bind time, so setting one later
        // reaches only rows bound afterwards.
        if (holder instanceof SearchNewFilterActivityVH) {
            ((SearchNewFilterActivityVH) holder).bind(item);
            ((SearchNewFilterActivityVH) holder).setOnFilterCheckedListener(filterCheckedListener);
        } else if (holder instanceof SearchNewBrandVH) {
            ((SearchNewBrandVH) holder).bind(item);
            ((SearchNewBrandVH) holder).setOnBrandClickListener(brandClickListener);
        } else if (holder instanceof SearchNewFilterWordsVH) {
            ((SearchNewFilterWordsVH) holder).bindModule(item);
            // The words layout must hold this id as an AdapterView whose items are Strings,
            // because the click handler casts them. The listener is set again on every bind,
            // replacing the one left by a recycled row.
            AdapterView<?> wordsGrid = (AdapterView<?>) holder.itemView.findViewById(R.id.gird_search_modules_word_filter);
            wordsGrid.setOnItemClickListener((parent, view, wordPosition, id) -> {
                if (wordClickListener != null) {
                    wordClickListener.onWordClick((String) parent.getItemAtPosition(wordPosition));
                }
            });
        } else if (holder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) holder).updateEmptyState(new ArrayList<>(), "没有找到相关商品");
        } else {
            // For goods rows the holder class picks the bind call, because the grid and linear
            // holders expose different methods.
            if (holder instanceof SearchNewGoodsListGridVH) {
                ((SearchNewGoodsListGridVH) holder).setItem(item);
            } else {
                ((SearchNewGoodsListLinearVH) holder).bindItem(item);
            }
            // Unlike the filter and brand listeners, itemClickListener is read at click time. The
            // current layout position it reports indexes items directly.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the item count for the footer, so an empty list still shows the footer
        // row.
        return items.size() + 1;
    }
}
