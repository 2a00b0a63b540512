/*
 * Builds the strip of round indicators: one fixed-width cell per TabItem, showing its round label
 * and its status text. Taps go to an optional listener with the cell's current adapter position.
 * setData swaps the list and redraws every cell.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.List;

/**
 * 咚咚抢场次指示器
 */
public class RecIndicatorAdapter extends RecyclerView.Adapter<RecIndicatorAdapter.IndicatorViewHolder> {

    private List<TabItem> tabItems;
    /**
     * Width forced onto every cell's layout params, so all indicators share one width whatever
     * their text.
     */
    private final int itemWidth;
    private OnIndicatorClickListener onIndicatorClickListener;

    public RecIndicatorAdapter(List<TabItem> tabItems, int itemWidth) {
        this.tabItems = tabItems;
        this.itemWidth = itemWidth;
    }

    public void setData(List<TabItem> tabItems) {
        this.tabItems = tabItems;
        notifyDataSetChanged();
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener onIndicatorClickListener) {
        this.onIndicatorClickListener = onIndicatorClickListener;
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_ddq_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(final IndicatorViewHolder holder, int position) {
        TabItem item = tabItems.get(position);
        // Set on every bind so a recycled cell always takes the fixed width. The existing params
        // object is changed in place.
        holder.itemView.getLayoutParams().width = itemWidth;
        holder.tvRound.setText(item.getRoundShow());
        holder.tvStatus.setText(item.getOver());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onIndicatorClickListener != null) {
                    // The position is read when the cell is tapped, so it follows any inserts or
                    // removals since binding.
                    onIndicatorClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any tabs exist.
        return tabItems == null ? 0 : tabItems.size();
    }

    public interface OnIndicatorClickListener {
        void onItemClick(View itemView, int position);
    }

    static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        TextView tvRound;
        TextView tvStatus;

        IndicatorViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder and reused on every bind.
            tvRound = (TextView) itemView.findViewById(R.id.tv_indicator_round);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_indicator_status);
        }
    }
}
