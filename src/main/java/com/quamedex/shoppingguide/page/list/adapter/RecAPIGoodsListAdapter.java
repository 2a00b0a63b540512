/*
 * Feeds a RecyclerView from a list of NineNewListDataBean, mapping each bean's type string to a
 * view type and adding one extra row at the end. That row is a load-state footer when the list has
 * items and an empty-state view when it has none. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the bean at
 * the same index. The list is held by reference, so appendItems grows the caller's list and
 * setItems swaps it for another.
 */
package com.quamedex.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.page.list.adapter.vh.ModuleEmptyVH;
import com.quamedex.shoppingguide.page.list.adapter.vh.ModuleGoodsTitleVH;
import com.quamedex.shoppingguide.page.list.adapter.vh.ModuleSubHotVH;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

/**
 * 支持 多布局 不同类型UI、加载状态
 */
public class RecAPIGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<NineNewListDataBean> data;

    /**
     * Passed unchanged to the footer's showStatus; it starts at 5 until setLoadState changes it.
     */
    private int loadState = 5;
    /**
     * headerCount is 0 on every shown path, so adapter positions equal list indices; footerCount
     * is set to 1 on each getItemViewType call.
     */
    private int headerCount = 0;
    private int footerCount = 0;

    public RecAPIGoodsListAdapter() {
    }

    public RecAPIGoodsListAdapter(Activity activity, List<NineNewListDataBean> data) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // 在添加子条目事调用，暂时用不到
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // 在移除子条目时调用，暂时用不到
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
        // With 3 items the count is 4: positions 0 to 2 take their bean's type, and position 3
        // satisfies 3 + 1 == 3 + 0 + 1, giving -2, the footer. With no items the count is 1 and
        // position 0 gets -3, the empty-state row.
        int itemTypeInt;
        footerCount = 1;
        // 先判断是否包含数据
        if (data.size() > 0) {
            // 再判断是否为header和footer
            if (position >= 0 && position < data.size()) {
                // 进一步判断类型
                headerCount = 0;
                NineNewListDataBean bean = data.get(position - headerCount);
                itemTypeInt = resolveItemType(bean);

            } else if ((position + footerCount) == data.size() + headerCount + 1) {
                itemTypeInt = -2;

            } else {
                itemTypeInt = position;
            }

        } else {
            itemTypeInt = -3;
        }

        return itemTypeInt;
    }

    /**
     * Maps "recommend" to 1, "goods" to 2, "goods_title" to 3 and anything else to 4, which
     * onCreateViewHolder turns into a blank filler row; the type must be non-null, since equals is
     * called on it.
     */
    private int resolveItemType(NineNewListDataBean bean) {
        int itemTypeInt;

        String type = bean.getType();
        if (type.equals("recommend")) {
            // 推荐
            itemTypeInt = 1;

        } else if (type.equals("goods_title")) {
            // 标题
            itemTypeInt = 3;

        } else if (type.equals("goods")) {
            //商品
            itemTypeInt = 2;

        } else {
            itemTypeInt = 4;
        }
        LogUtil.log("RecAPIGoodsListAdapter--itemTypeInt->" + itemTypeInt);
        return itemTypeInt;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView;
        RecyclerView.ViewHolder holder;
        // Each view type from getItemViewType has its own layout and holder, and any type not
        // listed, including 4, gets the blank filler holder. Rows are inflated with a null parent,
        // so the parent does not apply the root layout parameters.
        if (viewType == 2) {
            //正常 内容列表 网络商品列表
            holderView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
            holder = new NormGoodsListGridVH1(holderView, activity);

        } else if (viewType == 1) {
            //默认专题页列表样式1
            holderView = View.inflate(parent.getContext(), R.layout.item_recycler_nine_new_sub_module_grid_horizontal, null);
            holder = new ModuleSubHotVH(holderView, activity);

        } else if (viewType == 3) {
            //默认专题页列表样式 - 标题
            holderView = View.inflate(parent.getContext(), R.layout.item_recycler_nine_new_module_goods_normal_title, null);
            holder = new ModuleGoodsTitleVH(holderView, activity);

        } else if (viewType == -3) {
            // content空状态提示
            holderView = View.inflate(parent.getContext(), R.layout.layout_status_empty_normal_goods_list, null);
            holder = new EmptyNormalVH(holderView, activity);

        } else if (viewType == -2) {
            // 底部状态提示
            holderView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(holderView, activity);

        } else {
            // 空白填充
            holderView = View.inflate(parent.getContext(), R.layout.item_recycler_ddq_module_empty, null);
            holder = new ModuleEmptyVH(holderView, activity);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormGoodsListGridVH1) {
            // The cast assumes a GridLayoutManager; the null check guards params that are not yet
            // set, and the span index is only logged.
            GridLayoutManager.LayoutParams glParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (glParams != null) {
                int spanIndex = glParams.getSpanIndex();
                LogUtil.log("RecNineNewGatherGoodsListAdapter--spanIndex->" + spanIndex);
            }

            // The bean is picked by the bound position, but the click handler reads
            // getLayoutPosition when tapped, so a tap reports the row's current place even after
            // items are inserted above it. setOnItemClickListener must have been called first,
            // because the listener is used without a null check.
            NineNewListDataBean bean = data.get(position - headerCount);
            NormGoodsListGridVH1 normGoodsListGridVH = (NormGoodsListGridVH1) holder;
            normGoodsListGridVH.setGoods(bean);

            // 额外设置商品列表点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(v, position);
                }
            });

        } else if (holder instanceof ModuleGoodsTitleVH) {
            NineNewListDataBean bean = data.get(position - headerCount);
            ModuleGoodsTitleVH goodsTitleVH = (ModuleGoodsTitleVH) holder;
            goodsTitleVH.bindData(bean);

            // 额外设置商品列表点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                }
            });

        } else if (holder instanceof ModuleSubHotVH) {
            NineNewListDataBean bean = data.get(position - headerCount);
            ModuleSubHotVH subHotVH = (ModuleSubHotVH) holder;
            subHotVH.bindData(bean);

            // 额外设置商品列表点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                }
            });

        } else if (holder instanceof EmptyNormalVH) {
            EmptyNormalVH emptyNormalVH = (EmptyNormalVH) holder;
            String desc = "当场好货还在精心挑选中~(｡･∀･)ﾉ";
            emptyNormalVH.updateEmptyState(data, desc);

            // 额外设置商品列表点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                }
            });

        } else if (holder instanceof ModuleEmptyVH) {
            ModuleEmptyVH emptyVH = (ModuleEmptyVH) holder;

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer is redrawn from loadState on every bind, so setLoadState only needs to
            // rebind this one row.
            String hintText = "";
            footerViewHolder.showStatus(loadState, hintText);

            // 额外设置商品列表点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                }
            });
        }
    }

    /**
     * 设置底部状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // With items present the footer sits at index data.size(), so notifying that single
        // position rebinds only the footer with the new state; with an empty list that position is
        // the empty-state row.
        notifyItemChanged(data.size());
    }

    // 获取显示状态
    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        int count;
        // The + 1 is the footer or, for an empty list, the empty-state row; 10 items give 11 rows.
        count = data.size() + headerCount + 1;
        return count;
    }

    public NineNewListDataBean getItem(int position) {
        // Valid only for content positions; the footer position equals data.size(), which is out
        // of range for get.
        return data.get(position - headerCount);
    }

    /**
     * 添加到列表末尾
     */
    public void appendItems(List<NineNewListDataBean> items) {
        // Each item is added and then announced at its own index, so appending 2 items to 4
        // inserts at 4 and 5 and pushes the footer from 4 to 6.
        for (NineNewListDataBean item : items) {
            int size = data.size();
            data.add(item);
            notifyItemInserted(size);
        }
    }

    public void setItems(List<NineNewListDataBean> items) {
        // Keeps the given list itself, so later appendItems calls add to the caller's list; every
        // row is rebound after the swap.
        this.data = items;
        notifyDataSetChanged();
    }
}
