/*
 * Base list adapter that holds the item data and one item-click listener for its subclasses.
 * Subclasses create and bind holders. The three-argument bind hands the current listener to each
 * holder, then delegates to RecyclerView's default, which calls the two-argument bind.
 */
package com.quamedex.shoppingguide.page.index.category.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：列表适配器基类，持有数据和条目点击监听
 */
public abstract class ExRvAdapterBase extends RecyclerView.Adapter<ExRvItemViewHolderBase> {

    private List<?> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setData(List<?> data) {
        // Stores the reference as given and does not notify the list. The caller must call a
        // notify method. Null is accepted and counts as zero items.
        this.data = data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position, List<Object> payloads) {
        // Assigned on every bind, so a recycled holder picks up a listener that was set after the
        // holder was created.
        holder.onItemClickListener = onItemClickListener;
        super.onBindViewHolder(holder, position, payloads);
    }
}
