/*
 * Shows point-detail entries with an empty-state row at position 0 and a footer after the last
 * entry, so position p binds items[p - 1]. Besides the list and the footer state, the adapter owns
 * two sparse maps and hands them to every entry holder, which keeps per-row expand flags and line
 * counts outside the recycled holders. setData, addData and setFooterState swap or extend this
 * state and redraw the whole list.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointDetailEmptyVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointDetailReListVH;
import com.quamedex.shoppingguide.page.point.bean.PointDetailBean;

import java.util.List;

/**
 * 积分明细-列表adapter：第一条为空数据条目，最后一条为加载更多条目
 */
public class PointDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<PointDetailBean> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Forwarded to the footer holder together with its no-more-data message; starts at 3.
     */
    private int footerState = 3;
    /**
     * Both maps belong to the adapter and are passed by reference to each bindItem call, so values
     * a holder records stay available after that holder is recycled. setData leaves both maps as
     * they are.
     */
    private SparseBooleanArray expandStates = new SparseBooleanArray();
    private SparseIntArray lineCounts = new SparseIntArray();

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PointDetailListAdapter(Activity activity, List<PointDetailBean> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With two entries the count is 4: 0 is the empty row, 1 and 2 are entries, and 3 (size +
        // 1) is the footer.
        if (position == 0) {
            return -2;
        } else if (position == items.size() + 1) {
            return -1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == -2) {
            View viewEmpty = View.inflate(viewGroup.getContext(), R.layout.layout_point_detail_modules_list_item_empty, null);
            return new PointDetailEmptyVH(viewEmpty, activity);
        } else if (viewType == -1) {
            View viewFooter = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(viewFooter, activity);
        }
        View viewNormal = View.inflate(viewGroup.getContext(), R.layout.layout_point_detail_modules_list_item, null);
        return new PointDetailReListVH(viewNormal, activity.getApplicationContext(), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PointDetailEmptyVH) {
            ((PointDetailEmptyVH) viewHolder).bindItems(items, "暂无积分明细");
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).showStatus(footerState, "没有更多数据啦");
        } else {
            ((PointDetailReListVH) viewHolder).bindItem(position, items.get(position - 1), expandStates, lineCounts);
            // The listener is read when the row is clicked. The position it reports includes the
            // leading empty row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 2;
    }

    public void setData(List<PointDetailBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list given to the constructor or to setData, so that list must be mutable.
     */
    public void addData(List<PointDetailBean> more) {
        items.addAll(more);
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
