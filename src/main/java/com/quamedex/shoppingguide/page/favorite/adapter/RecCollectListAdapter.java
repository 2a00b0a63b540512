/*
 * Feeds a RecyclerView for the favourites screen: collected goods, a recommendation title,
 * recommended goods, an empty-favourites block, a general empty state and a load footer.
 * getItemViewType turns each position into an int code, using getTypeCode for list rows.
 * onCreateViewHolder inflates one layout and holder per code, and onBindViewHolder picks its
 * binding by holder class and wires the click callbacks. The item list is held by reference and
 * replaced through setItems or updateItems. getItemCount always reserves one row past the list,
 * which is the footer, or the empty-state row when the list is empty.
 */
package com.quamedex.shoppingguide.page.favorite.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH;
import com.quamedex.shoppingguide.page.favorite.adapter.vh.CollectGoodsListVH;
import com.quamedex.shoppingguide.page.favorite.adapter.vh.ModuleCollectEmpty;
import com.quamedex.shoppingguide.page.favorite.adapter.vh.ModuleRecommendTitle;
import com.quamedex.shoppingguide.page.favorite.adapter.vh.RecommendGoodsListVH;
import com.quamedex.shoppingguide.page.favorite.model.CollectItem;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;

import java.util.List;

/**
 * 「收藏」模块的商品列表适配器
 */
public class RecCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;

    /**
     * checkListener goes to the collected-goods holder for its checkbox; itemClickListener fires
     * on whole-row taps of collected and recommended rows.
     */
    private OnItemClickListener itemClickListener, checkListener;
    private OnItemLongClickListener longClickListener;

    /**
     * Passed to the footer's showStatus on each bind; changing it through setSpanCount rebinds
     * every row.
     */
    private int spanCount = 5;
    /**
     * Kept at zero by getItemViewType; every index lookup subtracts it, so adapter positions equal
     * list indices.
     */
    private int headerCount = 0;
    /**
     * Set to 1 in getItemViewType and used only there to find the footer position.
     */
    private int footerCount = 0;

    // 当前列表数据
    private List<CollectItem> items;

    public RecCollectListAdapter() {
    }

    /**
     * The activity must be non-null, since its application context is read at once; the list is
     * stored by reference and not copied.
     */
    public RecCollectListAdapter(Activity activity, List<CollectItem> items) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 复选框点击回调
     *
     * @param checkListener
     */
    public void setCheckListener(OnItemClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        footerCount = 1;
        // With 3 items the count is 4: positions 0 to 2 take their code from getTypeCode, and
        // position 3 matches 3 + 1 == 3 + 0 + 1, giving the footer code -2.
        if (items.size() > 0) {    // 普通状态
            if (position >= 0 && position < items.size()) {
                headerCount = 0;
                viewType = getTypeCode(items.get(position - headerCount));
            } else if (position + footerCount == items.size() + headerCount + 1) {
                viewType = -2;  // Footer
            } else {
                viewType = position;
            }
        } else {    // 空状态
            // An empty list still yields one row (0 + 0 + 1), so position 0 gets code -3 and shows
            // the general empty state.
            viewType = -3;
        }
        return viewType;
    }

    /**
     * Both valid and invalid goods map to code 1 so they share one holder; any other unknown type
     * falls to 5, which onCreateViewHolder turns into a blank module row. The type must be
     * non-null, since equals is called on it.
     */
    private int getTypeCode(CollectItem item) {
        String type = item.getType();
        int viewType;
        if (type.equals("type_valid") || type.equals("type_invalid")) {
            // 已上线 或者 已下架
            viewType = 1;
        } else if (type.equals("type_recommend_title")) {
            viewType = 3;
        } else if (type.equals("type_recommend")) {
            // 猜你喜欢列表项
            viewType = 2;
        } else if (type.equals("type_collect_empty")) {
            // 收藏夹为空
            viewType = 4;
        } else {
            // 空状态
            viewType = 5;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 已上线、已下架商品
        if (viewType == 1) {
            // Layouts are inflated with a null parent, so the XML root's layout params are not
            // resolved against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.layout_rec_collect_module_goods_list_linear, null);
            holder = new CollectGoodsListVH(view, activity);
        } else if (viewType == 3) {
            // 推荐商品 > 推荐标题
            View view = View.inflate(parent.getContext(), R.layout.layout_collect_module_recommend_title, null);
            holder = new ModuleRecommendTitle(view, activity);
        } else if (viewType == 2) {
            // 推荐商品 > 商品列表项
            View view = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
            holder = new RecommendGoodsListVH(view, activity);
        } else if (viewType == 4) {
            // 收藏夹为空
            View view = View.inflate(parent.getContext(), R.layout.layout_collect_module_empty, null);
            holder = new ModuleCollectEmpty(view, activity);
        } else if (viewType == -3) {
            // 空状态
            View view = View.inflate(parent.getContext(), R.layout.layout_status_empty_normal_goods_list, null);
            holder = new EmptyNormalVH(view, activity);
        } else if (viewType == -2) {
            // 加载提示：Footer
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(view, activity);
        } else {
            // Empty
            View view = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_module_empty, null);
            holder = new GoodsDetailModuleEmptyVH(view, activity);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CollectGoodsListVH) {
            // Collected rows get their list index and the checkbox listener, so checkbox clicks
            // report list positions.
            CollectItem item = items.get(position - headerCount);
            ((CollectGoodsListVH) holder).bindItem(position - headerCount, item, checkListener);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调深度封装：注意 position 更新的问题
                    int position = holder.getLayoutPosition();
                    // The position is read at click time, so a row that moved after binding
                    // reports where it now sits.
                    itemClickListener.onItemClick(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Unlike the tap handler, this uses the position captured when the row was
                    // bound.
                    longClickListener.onItemLongClick(view, position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        } else if (holder instanceof ModuleRecommendTitle) {
            // The title row carries no item data, so nothing is bound.
            ModuleRecommendTitle vh = (ModuleRecommendTitle) holder;
        } else if (holder instanceof RecommendGoodsListVH) {
            // item - header 以抵消 header 项
            CollectItem item = items.get(position - headerCount);
            ((RecommendGoodsListVH) holder).bindData(item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调深度封装：注意 position 更新的问题
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ModuleCollectEmpty) {
            ModuleCollectEmpty vh = (ModuleCollectEmpty) holder;
            // Only the empty-favourites button is wired; no item data is passed.
            vh.setShoppingButtonListener();
        } else if (holder instanceof EmptyNormalVH) {
            // Empty
            String tips = "没有任何内容~(｡･∀･)ﾉ";
            EmptyNormalVH vh = (EmptyNormalVH) holder;
            // The holder gets the whole list with a fixed tip text and decides from them what to
            // show.
            vh.updateEmptyState(items, tips);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;
            // The footer status is drawn with the current spanCount and an empty message.
            vh.showStatus(spanCount, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                }
            });
        }
    }
    //=========================================================================
    // 数据处理
    //=========================================================================

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getItemCount() {
        // One more than the list size: that row is the footer, or the empty-state row when the
        // list is empty.
        return items.size() + headerCount + 1;
    }

    public CollectItem getItem(int position) {
        // Only list positions are valid here; the footer position equals items.size() and lies
        // outside the list.
        return items.get(position - headerCount);
    }


    public void setItems(List<CollectItem> items) {
        // Swaps the list reference and rebinds every row, footer included.
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * 更新列表：单个位置的项
     *
     * @param items
     * @param position
     */
    public void updateItems(List<CollectItem> items, int position) {
        // Only the row at position is rebound; other rows keep their old views even where the new
        // list differs.
        this.items = items;
        notifyItemChanged(position);
    }
}
