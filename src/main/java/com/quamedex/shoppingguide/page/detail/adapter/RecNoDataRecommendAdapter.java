/*
 * Feeds a RecyclerView a list of recommended goods followed by one footer row that shows a load
 * state. Goods sit at positions 0 to size-1 and the footer at position size, so the footer is
 * there even when the list is empty. The view type comes from the position alone, and binding
 * picks its branch by holder class. setLoadState redraws only the footer. When the footer is
 * attached under a StaggeredGridLayoutManager, it is stretched across all columns.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.detail.adapter.vh.RecGoodsStaggeredGridVH;
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

/**
 * 商品不存在时的“发现好货”推荐：瀑布流商品，末尾为加载状态
 */
public class RecNoDataRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; the footer is recognized by its position, not by any data.
     */
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = 2;

    private Activity activity;
    private List<MGoodsData> goodsList;
    /**
     * Passed unchanged to the footer's showStatus on each bind; starts at 0.
     */
    private int loadState = 0;
    private OnItemClickListener itemClickListener;

    public RecNoDataRecommendAdapter(Activity activity, List<MGoodsData> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Adapter positions map one to one onto list indexes here, so the footer position (size) has
     * no element and List.get throws.
     */
    public MGoodsData getItem(int position) {
        return goodsList.get(position);
    }

    /**
     * Swaps in the caller's list object itself, so later addData calls append to that same list;
     * with no diff available, every row is redrawn.
     */
    public void replaceData(List<MGoodsData> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * The insert starts at the old size, which was the footer's position. For example, with 10
     * goods and 5 more, rows 10 to 14 are inserted and the footer moves to 15. The list is changed
     * in place, and a null moreGoods makes addAll throw.
     */
    public void addData(List<MGoodsData> moreGoods) {
        int start = goodsList.size();
        goodsList.addAll(moreGoods);
        notifyItemRangeInserted(start, moreGoods.size());
    }

    /**
     * The last row is always the footer, and the count is never below 1, so the index is never
     * negative.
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
        // With 4 goods, positions 0 to 3 are goods and position 4 is the footer.
        return position == goodsList.size() ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_FOOTER) {
            View footerView = inflater.inflate(R.layout.layout_refresh_load_footer, parent, false);
            return new FooterViewHolder(footerView, activity);
        }
        View goodsView = inflater.inflate(R.layout.layout_goods_recommend_staggered_grid_item, parent, false);
        return new RecGoodsStaggeredGridVH(goodsView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
        } else {
            ((RecGoodsStaggeredGridVH) holder).setGoods(goodsList.get(position));
            // The listener is set again on every bind. The field is read at click time, so a
            // listener set after binding still fires. The click reports the current layout
            // position, which equals the list index because goods start at 0.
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
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only a staggered grid has full-span params; other layout managers leave the footer as it
        // is.
        if (holder instanceof FooterViewHolder && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer.
        return goodsList.size() + 1;
    }
}
