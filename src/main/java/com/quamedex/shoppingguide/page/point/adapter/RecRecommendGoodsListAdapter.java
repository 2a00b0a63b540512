/*
 * Shows recommended goods in a RecyclerView framed by an empty-state row at position 0 and a
 * footer row at position goods.size() + 1. getItemViewType maps positions to the types -2, -1 and
 * 0 and sets the data offset, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder gives each goods row its item and passes the whole list to the empty and footer
 * holders. setGoods swaps in a new list and rebinds every row.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.quamedex.shoppingguide.model.NormGoodsBeanJava;
import com.quamedex.shoppingguide.page.point.adapter.vh.RecommendEmptyVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.RecommendFooterVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.RecommendReListVH;

import java.util.List;

public class RecRecommendGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context context;
    private ItemClickListener clickListener;
    private List<NormGoodsBeanJava> goods;

    public RecRecommendGoodsListAdapter() {
    }

    /**
     * The activity must be non-null because its application context is read here.
     */
    public RecRecommendGoodsListAdapter(Activity mactivity, List<NormGoodsBeanJava> mgoods) {
        this.activity = mactivity;
        this.context = activity.getApplicationContext();
        this.goods = mgoods;
    }

    // 设置点击事件
    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.clickListener = mListener;
    }

    /**
     * dataOffset starts at 0 and becomes 1 once getItemViewType looks up a goods row. It is
     * subtracted from row positions to index into goods.
     */
    private int dataOffset = 0, headerCount = 0;

    /**
     * 设置多条目布局
     */
    @Override
    public int getItemViewType(int position) {
        // 判断类型：-2为空数据条目，-1为底部条目，0为普通条目
        if (position == 0) {
            return -2;
        } else if (position == goods.size() + 1) {
            return -1;
        } else {
            dataOffset = 1;
            return 0;
        }
    }

    /**
     * 创建VieHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case -1:
                View viewFooter = View.inflate(viewGroup.getContext(), R.layout.layout_goods_recommend_list_footer, null);
                viewHolder = new RecommendFooterVH(viewFooter, activity);
                break;
            case 0:
                View viewNormal = View.inflate(viewGroup.getContext(), R.layout.layout_search_modules_result_list_item_gird_new, null);
                viewHolder = new RecommendReListVH(viewNormal, activity);
                break;
            case -2:
                View viewEmpty = View.inflate(viewGroup.getContext(), R.layout.layout_goods_recommend_list_empty, null);
                viewHolder = new RecommendEmptyVH(viewEmpty, activity);
                break;
            default:
                View viewDefault = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
                viewHolder = new FixFooterViewHolder(viewDefault, activity);
                break;
        }
        return viewHolder;
    }

    /**
     * 绑定ViewHolder和数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // 根据位置绑定相对应的ViewHolder
        if (viewHolder instanceof RecommendReListVH) {
            // 填充数据
            NormGoodsBeanJava normalBean = goods.get(position - dataOffset);
            ((RecommendReListVH) viewHolder).setGoods(normalBean);
            // 点击监听
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position counts the empty row, so 1 is the first goods item.
                    // clickListener is called without a null check and must be set before a tap.
                    int pos = viewHolder.getLayoutPosition();
                    clickListener.onItemClick(v, pos);
                }
            });
        } else if (viewHolder instanceof RecommendEmptyVH) {
            ((RecommendEmptyVH) viewHolder).setIsRecyclable(false);
            ((RecommendEmptyVH) viewHolder).bindEmptyState(goods, "");
        } else if (viewHolder instanceof RecommendFooterVH) {
            ((RecommendFooterVH) viewHolder).bindFooterState(goods, "");
        }
    }


    /**
     * 返回条目数量
     *
     * @desc 新增空数据条目和底部条目，因此返回数量需要加2
     */
    @Override
    public int getItemCount() {
        // The empty-state and footer rows are always counted, so an empty list still yields 2
        // rows.
        return goods.size() + 2;
    }

    public NormGoodsBeanJava getItem(int pos) {
        // Uses the same offset as onBindViewHolder, so a click position can be passed in directly.
        return goods.get(pos - dataOffset);
    }

    /**
     * 覆盖数据
     */
    public void setGoods(List<NormGoodsBeanJava> mgoods) {
        // Replaces the list by reference and rebinds all rows, including the empty-state and
        // footer rows that read the list.
        this.goods = mgoods;
        notifyDataSetChanged();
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
}
