/*
 * Adapter for a category list. Each data entry's type string is mapped to a view type, and one
 * extra row after the data shows the load state. Module and goods holders are created through the
 * overridable createItemHolder, so subclasses can swap them, while binding stays here and is
 * chosen by holder class. Loading code updates the footer through setLoadState and appends pages
 * with addData. Clicks on goods rows, and on the footer while the state is 4, are reported through
 * the two listener interfaces with the adapter position current at click time.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleGoodsTitleVH;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleHotVH;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.ModuleSubHotVH;
import com.quamedex.shoppingguide.page.index.nine.adapter.vh.NineGatherGoodsListVH;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

/**
 * 9.9 分类列表：热门模块(purchase/recommend)、商品标题(goods_title)、商品(goods，占一列)，末尾为加载状态
 */
public class RecNineNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Activity activity;
    private List<NineNewListDataBean> data;
    private final String eventRoute;
    /**
     * Null in this class unless a subclass sets it; it is only passed to ModuleSubHotVH rows.
     */
    protected String moduleTitle;
    /**
     * Footer state shown by the extra last row; it starts at 3 and is passed as is to
     * FooterViewHolder.showStatus.
     */
    private int loadState = 3;
    private OnItemClickListener onItemClickListener;
    private OnRetryClickListener onRetryClickListener;

    public RecNineNewListAdapter(Activity activity, List<NineNewListDataBean> data, String eventRoute) {
        this.activity = activity;
        this.data = data;
        this.eventRoute = eventRoute;
    }

    /**
     * Swaps the list by reference; later addData calls append into this same list, so it must be
     * mutable.
     */
    public void refreshData(List<NineNewListDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Inserts after the existing entries and before the footer. With 10 entries, start is 10, so a
     * page of 5 fills positions 10 to 14 and the footer moves to 15.
     */
    public void addData(List<NineNewListDataBean> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public NineNewListDataBean getItem(int position) {
        return data.get(position);
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer sits at index data.size(), so only that row is rebound.
        notifyItemChanged(data.size());
    }

    public int getLoadState() {
        return loadState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the footer row, so an empty list still shows one row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check has to come first, because data.get(data.size()) would throw.
        if (position == data.size()) {
            return -2;
        }
        // Example: goods gives 2, goods_title gives 3, and purchase or recommend gives 1. Any
        // other string, or null, gives 4, which is built as an empty-module row.
        String type = data.get(position).getType();
        if ("goods".equals(type)) {
            return 2;
        } else if ("goods_title".equals(type)) {
            return 3;
        } else if ("purchase".equals(type) || "recommend".equals(type)) {
            return 1;
        }
        return 4;
    }

    /**
     * Inflates without attaching to the parent, so the RecyclerView adds the view itself.
     */
    protected View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * 商品(2)和模块(1)条目
     */
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new NormGoodsListGridVH1(inflate(parent, R.layout.item_recycler_norm_goods_list_grid1), activity);
        }
        // Any type other than 2 gets a ModuleHotVH here; onCreateViewHolder only routes types 1
        // and 2 to this method.
        return new ModuleHotVH(inflate(parent, R.layout.item_recycler_nine_new_module_grid_horizontal), activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 go through createItemHolder so subclasses can override them; 3 is the
        // goods title row, -2 the footer, and every other type gets the empty-module holder.
        switch (viewType) {
            case 1:
            case 2:
                return createItemHolder(parent, viewType);
            case 3:
                return new ModuleGoodsTitleVH(inflate(parent, R.layout.item_recycler_nine_new_module_goods_normal_title), activity);
            case -2:
                return new FooterViewHolder(inflate(parent, R.layout.layout_refresh_load_footer), activity);
            default:
                return new ModuleEmptyVH(inflate(parent, R.layout.item_recycler_ddq_module_empty), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
            // The listener is set on every bind but checks loadState only at click time, so the
            // footer reports a click only while the state is 4 and a retry listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == 4 && onRetryClickListener != null) {
                        // getAdapterPosition is read at click time instead of capturing position,
                        // so the reported index follows rows inserted after binding.
                        onRetryClickListener.onRetryClick(v, holder.getAdapterPosition());
                    }
                }
            });
            return;
        }
        // Reached only for non-footer rows, so position is below data.size().
        NineNewListDataBean bean = data.get(position);
        // The holder class decides the bind call, so a holder a subclass creates is bound only if
        // it is one of the classes checked here; ModuleEmptyVH gets no bind call.
        if (holder instanceof ModuleHotVH) {
            ((ModuleHotVH) holder).bindData(bean, position, eventRoute);
        } else if (holder instanceof ModuleSubHotVH) {
            ((ModuleSubHotVH) holder).bindData(bean, moduleTitle, eventRoute);
        } else if (holder instanceof ModuleGoodsTitleVH) {
            ((ModuleGoodsTitleVH) holder).bindData(bean);
        } else if (holder instanceof NormGoodsListGridVH1 || holder instanceof NineGatherGoodsListVH) {
            // Both goods holder kinds share the click handling below; the grid holder gets only
            // the bean, while the ranked holder also gets the row position.
            if (holder instanceof NormGoodsListGridVH1) {
                ((NormGoodsListGridVH1) holder).setGoods(bean);
            } else {
                ((NineGatherGoodsListVH) holder).bindData(position, bean);
            }
            // Goods rows report clicks with the adapter position read at click time, and do
            // nothing when no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRetryClickListener {
        void onRetryClick(View view, int position);
    }
}
