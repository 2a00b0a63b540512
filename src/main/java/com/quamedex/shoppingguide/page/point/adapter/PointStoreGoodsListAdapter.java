/*
 * Lays out the points-store screen as a block of top rows, then one row per goods item, then a
 * footer. Top rows take their view type from each PointStoreTopBean, goods rows are type 2 and the
 * footer is -1. onCreateViewHolder maps 1 to the info header and 2 to a goods row, and sends any
 * other type except -1 to the empty-state holder. Goods positions are offset by the number of top
 * rows, and setData replaces both lists together so that the offset and the count stay consistent.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointStoreEmptyVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointStoreReListVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointStoreTopInfoVh;
import com.quamedex.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.quamedex.shoppingguide.page.point.bean.PointStoreTopBean;

import java.util.List;

/**
 * 积分商城-商品列表adapter：顶部条目（1 积分信息，3 无商品），商品（类型2，占一列），最后为加载更多条目
 */
public class PointStoreGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<PointStoreTopBean> topItems;
    private List<PointStoreGoodsBean> goods;
    private OnGoodsClickListener onGoodsClickListener;
    /**
     * Forwarded to the footer holder together with its no-more-goods message; starts at 3.
     */
    private int footerState = 3;

    public interface OnGoodsClickListener {
        void onGoodsClick(View convertView, int position);
    }

    public PointStoreGoodsListAdapter(Activity activity, List<PointStoreTopBean> topItems, List<PointStoreGoodsBean> goods) {
        this.activity = activity;
        this.topItems = topItems;
        this.goods = goods;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With one top row and three goods the count is 5: 0 is the top row, 1 to 3 are goods, and
        // 4 (top + goods) is the footer. Top rows need module types other than 2 and -1, because
        // those ids select the goods and footer holders.
        if (position < topItems.size()) {
            return topItems.get(position).getModuleItemType();
        } else if (position == topItems.size() + goods.size()) {
            return -1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case -1:
                View viewFooter = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
                return new FooterViewHolder(viewFooter, activity);
            case 1:
                View viewTop = View.inflate(viewGroup.getContext(), R.layout.layout_point_store_top_info, null);
                return new PointStoreTopInfoVh(viewTop, activity);
            case 2:
                View viewGoods = View.inflate(viewGroup.getContext(), R.layout.layout_point_store_goods_list_item, null);
                return new PointStoreReListVH(viewGoods, activity.getApplicationContext(), activity);
            // Covers every type not matched above, for example a top row whose module type is 3.
            default:
                View viewEmpty = View.inflate(viewGroup.getContext(), R.layout.layout_point_store_list_item_empty, null);
                return new PointStoreEmptyVH(viewEmpty, activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // A goods row reports its current layout position, which counts the top rows, so a
        // listener needs getGoods to reach the item.
        if (viewHolder instanceof PointStoreReListVH) {
            ((PointStoreReListVH) viewHolder).bindData(position, getGoods(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGoodsClickListener != null) {
                        onGoodsClickListener.onGoodsClick(v, viewHolder.getLayoutPosition());
                    }
                }
            });
        } else if (viewHolder instanceof PointStoreTopInfoVh) {
            ((PointStoreTopInfoVh) viewHolder).bindData(topItems.get(position));
        } else if (viewHolder instanceof PointStoreEmptyVH) {
            ((PointStoreEmptyVH) viewHolder).bindItems(goods, "");
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).showStatus(footerState, "没有更多商品啦");
        }
    }

    @Override
    public int getItemCount() {
        return topItems.size() + goods.size() + 1;
    }

    /**
     * Subtracts the top-row count: with one top row, position 2 returns goods[1]. Valid only for
     * goods positions.
     */
    public PointStoreGoodsBean getGoods(int position) {
        return goods.get(position - topItems.size());
    }

    public void setData(List<PointStoreTopBean> topItems, List<PointStoreGoodsBean> goods) {
        this.topItems = topItems;
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void addData(List<PointStoreGoodsBean> more) {
        // Appends to the current goods list, so that list must be mutable; top rows stay
        // unchanged.
        goods.addAll(more);
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footerState;
    }
}
