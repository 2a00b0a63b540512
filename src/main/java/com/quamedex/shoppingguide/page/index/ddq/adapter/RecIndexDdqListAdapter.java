/*
 * Feeds the RecyclerView for one DDQ round. Each DdqNewListBean becomes a row whose view type is
 * the bean's own type value, and one extra row after all beans holds the loading footer. Type 1
 * gets a goods holder with a tap callback and type 2 a hot-module holder. Any other value gets an
 * empty holder that is created but never bound. The footer index always equals data.size(), so the
 * bean list and the footer position move together.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.index.ddq.adapter.vh.ModuleGoodsVH;
import com.quamedex.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.quamedex.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.List;

/**
 * 咚咚抢场次商品列表：商品(type 1)、热门模块(type 2)，末尾为加载状态
 */
public class RecIndexDdqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_FOOTER = -2;

    private final Activity activity;
    private List<DdqNewListBean> data;
    /**
     * Initial footer state, handed to FooterViewHolder.showStatus until setFooterState replaces
     * it. The adapter only passes it along and never interprets it.
     */
    private int footerState = 3;
    private OnItemClickListener onItemClickListener;

    public RecIndexDdqListAdapter(Activity activity, List<DdqNewListBean> data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * Replaces the list reference outright and redraws every row, the footer included.
     */
    public void setData(List<DdqNewListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public DdqNewListBean getItem(int position) {
        return data.get(position);
    }

    /**
     * Refreshes only the footer row. With 5 beans the footer sits at position 5, which is exactly
     * data.size().
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(data.size());
    }

    public int getFooterState() {
        return footerState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot one past the last bean is the footer. For example, 3 beans fill positions 0 to
        // 2 and position 3 is the footer.
        if (position == data.size()) {
            return TYPE_FOOTER;
        }
        // The bean's type is used directly as the view type, so the switch in onCreateViewHolder
        // decides which holder it gets.
        return data.get(position).getType();
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GOODS:
                return new ModuleGoodsVH(inflate(parent, R.layout.item_recycler_ddq_module_goods), activity);
            case TYPE_HOT:
                return new ModuleHotVH(inflate(parent, R.layout.item_recycler_ddq_module_hot), activity);
            case TYPE_FOOTER:
                return new FooterViewHolder(inflate(parent, R.layout.layout_refresh_load_footer), activity);
            // Any bean type other than 1 or 2 gets an empty placeholder row.
            default:
                return new ModulesEmptyVH(inflate(parent, R.layout.item_recycler_ddq_module_empty), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ModuleGoodsVH) {
            ((ModuleGoodsVH) holder).bindData(data.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time rather than captured at bind, so it
                        // stays correct after rows shift. Because the footer is last, this
                        // position is also the index into data that getItem expects.
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof ModuleHotVH) {
            ((ModuleHotVH) holder).setData(data.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(footerState, "");
        }
    }

    @Override
    public int getItemCount() {
        // One more than the bean count for the footer, so an empty list still shows the footer
        // alone.
        return data.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
