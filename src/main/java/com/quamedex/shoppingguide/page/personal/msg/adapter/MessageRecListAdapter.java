/*
 * Feeds a RecyclerView with message rows followed by one trailing footer. The item count is the
 * row count plus one; the last position maps to view type -1, and every other position takes its
 * row's type, which onCreateViewHolder turns into a message, empty-state or footer holder. The
 * presenter creates the adapter with a rows list and the raw message list. It later swaps both
 * through setData, appends pages through addRows, and drives the footer through setLoadStatus.
 * Clicks on message rows are forwarded by layout position to the registered OnItemClickListener.
 */
package com.quamedex.shoppingguide.page.personal.msg.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.personal.msg.adapter.vh.MessageItemVH;
import com.quamedex.shoppingguide.page.personal.msg.adapter.vh.MsgItemEmptyVH;
import com.quamedex.shoppingguide.page.personal.msg.bean.MessageItemBean;
import com.quamedex.shoppingguide.page.personal.msg.model.MessageRow;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageRecListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw message list, used only to choose the footer text: the text is blank when this list is
     * null or empty.
     */
    private List<MessageItemBean> items = new ArrayList<>();
    private Activity activity;
    private Context context;

    /**
     * Footer status handed to FooterViewHolder.showStatus on each bind; it starts at 5 and changes
     * only through setLoadStatus.
     */
    private int loadStatus = 5;
    private List<MessageRow> rows;
    /**
     * Stays 0, so getRow indexes rows directly by adapter position.
     */
    private int positionOffset = 0;// Position 偏移值

    private int headerCount = 0;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public MessageRecListAdapter() {
    }

    /**
     * Keeps the caller's lists by reference, so addRows grows the same list object that was passed
     * in here.
     */
    public MessageRecListAdapter(Activity activity, List<MessageRow> rows,
                                 List<MessageItemBean> items) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.rows = rows;
        this.items = items;
    }

    private OnItemClickListener listener;

    /**
     * 与RecyclerView绑定时
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
    }

    /**
     * 与RecyclerView解绑
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
    }

    /**
     * 这里返回的int最终会作为参数传递到 onCreateViewHolder中的 viewType字段
     * 我们在这里根据item的数据类型或其他条件来区分不同的view type
     */
    @Override
    public int getItemViewType(int pos) {
        // The footer is the single extra item. With 3 rows getItemCount is 4, so pos 3 gives 1 + 3
        // == 4 and returns -1 for the footer, while pos 0 to 2 return the row's own type.
        headerCount = 1;
        int rowType = pos;
        if (headerCount + pos == getItemCount()) {
            rowType = -1;
        } else {
            if (pos >= 0 && pos < rows.size()) {
                rowType = getRowType(pos);
            }
        }
        return rowType;
    }

    // RowType-条目类型
    private int getRowType(int pos) {
        // Falls back to 100, the empty-state type, when the row cannot be read.
        int rowType = 100;
        try {
            MessageRow row = rows.get(pos);
            rowType = row.getType();
        } catch (Exception e) {
            return rowType;
        }
        return rowType;
    }

    /**
     * RecyclerView创建ViewHolder时调用该方法，返回一个ViewHolder对象
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        View view = null;
        // -1 is the footer, 1 a message row and 100 the empty-state row; any other type also gets
        // a message holder.
        if (viewType == -1) {
            view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(view, activity);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_message_list_modules_message_item, parent, false);
            holder = new MessageItemVH(view, activity);
        } else if (viewType == 100) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_message_module_empty, parent, false);
            holder = new MsgItemEmptyVH(view, activity);
        } else {
            view = View.inflate(parent.getContext(), R.layout.layout_message_list_modules_message_item, null);
            holder = new MessageItemVH(view, activity);
        }
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    /**
     * RecyclerView将数据和ViewHolder绑定时会调用这个方法
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        // Binds by adapter position straight into rows, matching getItemViewType, where every
        // position below rows.size() is a row.
        if (holder instanceof MessageItemVH) {
            ((MessageItemVH) holder).bindRow(rows.get(pos));
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it reflects inserts made after
                    // binding; the presenter turns it into a row via getRow. This relies on
                    // setOnItemClickListener having been called, which the presenter does right
                    // after construction.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(v, position);
                }

            });
        } else if (holder instanceof FooterViewHolder) {
            // Blank text when there are no raw messages; otherwise the no-more-items text.
            String content = !(null != items && items.size() > 0) ? " " : "没有更多啦！";
            ((FooterViewHolder) holder).showStatus(loadStatus, content);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();

                }
            });
        }
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        LogUtil.debug("MessageRecListAdapter---updateLoadStatus--->" + loadStatus);
        // The full refresh makes the footer rebind with the new status.
        this.notifyDataSetChanged();
        notifyItemChanged(rows.size() + 1);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    /**
     * 返回Item总条数
     */
    @Override
    public int getItemCount() {
        return rows.size() + 1;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public MessageRow getRow(int position) {
        // With positionOffset 0, adapter position 5 maps to rows index 5.
        return rows.get(position - positionOffset);
    }

    public void addRows(List<MessageRow> items) {
        // Each row is appended and announced at its own index. With 20 rows, adding 20 inserts at
        // 20 through 39 and pushes the footer to position 40.
        for (MessageRow row : items) {
            rows.add(row);
            notifyItemInserted(rows.size() - 1);
        }
    }

    public void setData(List<MessageRow> rows, List<MessageItemBean> items) {
        // Replaces both lists and redraws everything; the presenter uses this when the first page
        // is loaded again.
        this.rows = rows;
        this.items = items;
        notifyDataSetChanged();
    }
}
