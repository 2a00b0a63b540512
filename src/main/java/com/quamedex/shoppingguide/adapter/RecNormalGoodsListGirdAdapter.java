/*
 * Shows goods in NormGoodsListGridVH1 rows from a list that refreshData replaces as a whole,
 * followed by a full rebind. There is no footer, so adapter positions map one to one onto list
 * indexes. The position given to the click listener can therefore be passed straight to getItem.
 */
package com.quamedex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListGridVH1;

import java.util.List;

/**
 * 商品两列网格
 */
public class RecNormalGoodsListGirdAdapter extends RecyclerView.Adapter<NormGoodsListGridVH1> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private List<NormGoodsBean> data;
    private OnItemClickListener listener;

    public RecNormalGoodsListGirdAdapter(Activity activity, List<NormGoodsBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the passed list by reference without copying. Edits the caller makes to it later
     * appear only after another notify call.
     */
    public void refreshData(List<NormGoodsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public NormGoodsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public NormGoodsListGridVH1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
        return new NormGoodsListGridVH1(holderView, activity);
    }

    @Override
    public void onBindViewHolder(final NormGoodsListGridVH1 holder, int position) {
        // Each bind installs a fresh click listener that reads the listener field when tapped, so
        // a null listener simply ignores taps.
        holder.setGoods(data.get(position));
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
