/*
 * Shows recommended goods from a list held by reference and never replaced. Rows bind through
 * NormGoodsListGridVH and report clicks with their layout position. There is no refresh method, so
 * changes the caller makes to the shared list show up only after the caller sends the matching
 * notify call.
 */
package com.quamedex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH;

import java.util.List;

/**
 * 推荐商品（两列网格）
 */
public class RecNormalGoodsListAdapter extends RecyclerView.Adapter<NormGoodsListGridVH> {

    public interface RecommendItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<NormGoodsBean> data;
    private RecommendItemClickListener listener;

    public RecNormalGoodsListAdapter(Activity activity, List<NormGoodsBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnItemClickListener(RecommendItemClickListener listener) {
        this.listener = listener;
    }

    public NormGoodsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public NormGoodsListGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid, null);
        return new NormGoodsListGridVH(holderView, activity);
    }

    @Override
    public void onBindViewHolder(final NormGoodsListGridVH holder, int position) {
        holder.bindData(data.get(position));
        // A new click listener is set on every bind. It reads the listener field at click time, so
        // setOnItemClickListener works even after rows are showing, and a null listener makes taps
        // do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
