/*
 * Shows orders in a RecyclerView with one extra row before them and one after, so adapter position
 * p maps to orders index p - 1. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder dispatches on the holder
 * class. The order list, the load state and both listeners are shared by every bind, and setData,
 * addData and setLoadState change them and then refresh the whole list.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.point.adapter.vh.MyOrderEmptyVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.MyOrderReListVH;
import com.quamedex.shoppingguide.page.point.bean.OrderBean;

import java.util.List;

/**
 * 我的订单-列表adapter：第一条为空数据条目，最后一条为加载更多条目
 */
public class MyOrderReListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holders are built with this activity; order rows also get its application context.
     */
    protected Activity activity;
    protected OnOrderCopyListener onOrderCopyListener;
    private OnItemClickListener onItemClickListener;
    private List<OrderBean> orders;
    /**
     * Passed unchanged to the footer holder's showStatus; it stays 3 until setLoadState changes
     * it.
     */
    private int loadState = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnOrderCopyListener {
        void onCopyClick(View view, int position);
    }

    public MyOrderReListAdapter(Activity activity, List<OrderBean> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOrderCopyListener(OnOrderCopyListener onOrderCopyListener) {
        this.onOrderCopyListener = onOrderCopyListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With three orders the count is 5: position 0 is the empty-state row, 1 to 3 are orders,
        // and 4 (size + 1) is the footer.
        if (position == 0) {
            return -2;
        } else if (position == orders.size() + 1) {
            return -1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == -2) {
            View viewEmpty = View.inflate(viewGroup.getContext(), R.layout.layout_my_order_list_item_empty, null);
            return new MyOrderEmptyVH(viewEmpty, activity);
        } else if (viewType == -1) {
            View viewFooter = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(viewFooter, activity);
        }
        return createOrderHolder(viewGroup);
    }

    /**
     * This method and bindOrder form an overridable pair. The default bindOrder casts to
     * MyOrderReListVH, so a subclass that returns another holder type here must override bindOrder
     * too.
     */
    protected RecyclerView.ViewHolder createOrderHolder(ViewGroup viewGroup) {
        View viewNormal = View.inflate(viewGroup.getContext(), R.layout.layout_my_order_list_item, null);
        return new MyOrderReListVH(viewNormal, activity.getApplicationContext(), activity);
    }

    protected void bindOrder(RecyclerView.ViewHolder viewHolder, int position, OrderBean order) {
        ((MyOrderReListVH) viewHolder).bindOrder(position, order, onOrderCopyListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyOrderEmptyVH) {
            ((MyOrderEmptyVH) viewHolder).bindEmptyState(orders, "暂无订单");
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).showStatus(loadState, "");
        } else {
            // getItem subtracts one, so position 1 binds orders[0].
            bindOrder(viewHolder, position, getItem(position));
            // The listener field is read at click time, so a listener set after binding still
            // fires. The click reports getLayoutPosition, the row's current place, which still
            // counts the leading empty row.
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
        return orders.size() + 2;
    }

    public OrderBean getItem(int position) {
        return orders.get(position - 1);
    }

    /**
     * Only the list reference is replaced. Later addData calls append into this same list, so it
     * must be mutable.
     */
    public void setData(List<OrderBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<OrderBean> more) {
        orders.addAll(more);
        notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }
}
