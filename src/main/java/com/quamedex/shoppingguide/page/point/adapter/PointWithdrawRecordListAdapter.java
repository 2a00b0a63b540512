/*
 * Drives a RecyclerView of withdrawal records framed by an empty-state row at position 0 and a
 * footer row at the end, so it always has records.size() + 2 rows. getItemViewType classifies each
 * position and sets the data offset. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder maps a row back to a record by subtracting that offset. Record rows expand and
 * collapse: their holder reports arrow taps and line counts, which are kept in two position-keyed
 * maps that every bindData call receives. setRecords and appendRecords change the data, and
 * setLoadStatus drives the footer.
 */
package com.quamedex.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointWithdrawRecordEmptyVH;
import com.quamedex.shoppingguide.page.point.adapter.vh.PointWithdrawRecordReListVH;
import com.quamedex.shoppingguide.page.point.bean.PointWithdrawRecordBean;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;

/**
 * 积分-提现记录-列表adapter
 *
 * @desc * 0.获取到和列表布局对应的ViewHolder实例
 * * 1.使用ViewHolder实例将列表布局加载出来
 * * 2.将相应的数据填入列表布局
 */
public class PointWithdrawRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context context;
    private ItemClickListener clickListener;

    private List<PointWithdrawRecordBean> records;

    /**
     * Leaves records null, so setRecords must run before the adapter is queried, because
     * getItemCount reads records.size().
     */
    public PointWithdrawRecordListAdapter() {
    }

    /**
     * The activity must be non-null because its application context is read here. The list is kept
     * by reference, so appendRecords adds to the caller's own list until setRecords replaces it.
     */
    public PointWithdrawRecordListAdapter(Activity mactivity, List<PointWithdrawRecordBean> mrecords) {
        this.activity = mactivity;
        this.context = activity.getApplicationContext();
        this.records = mrecords;
    }

    // 设置点击事件
    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.clickListener = mListener;
    }

    /**
     * Passed unchanged to the footer holder's showStatus every time the footer row is bound;
     * change it through setLoadStatus so the footer is redrawn.
     */
    private int loadStatus = 5;
    /**
     * dataOffset is what onBindViewHolder and getItem subtract from a row position to get a record
     * index. It starts at 0 and becomes 1 once getItemViewType has looked up a record row.
     * headerCount is set to 1 on every type lookup.
     */
    private int dataOffset = 0, headerCount = 0;


    /**
     * 设置多条目布局
     */
    @Override
    public int getItemViewType(int position) {
        // 头部计算数量用
        headerCount = 1;
        // 判断类型：-2为空数据条目，-1为底部加载条目
        if (position == 0) {
            return -2;
        } else if (position + headerCount == records.size() + 2) {
            // With headerCount at 1, this holds only when position equals records.size() + 1, the
            // last row. With 3 records, position 4 gives 4 + 1 == 5 and becomes the footer.
            return -1;
        } else {
            // Record rows start at position 1, so an offset of 1 maps position 1 to
            // records.get(0). Returning the position itself gives every record row a distinct view
            // type, and all of them reach the default branch in onCreateViewHolder.
            dataOffset = 1;
            // 普通条目直接以位置作为类型
            return position;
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
                View viewFooter = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
                viewHolder = new FooterViewHolder(viewFooter, activity);
                break;
            default:
                View viewNormal = View.inflate(viewGroup.getContext(), R.layout.layout_point_withdraw_detail_list_item, null);
                viewHolder = new PointWithdrawRecordReListVH(viewNormal, context, activity);
                break;
            case -2:
                View viewEmpty = View.inflate(viewGroup.getContext(), R.layout.layout_point_detail_modules_list_item_empty, null);
                viewHolder = new PointWithdrawRecordEmptyVH(viewEmpty, activity);
                break;
        }
        return viewHolder;
    }

    /**
     * 绑定ViewHolder和数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // 根据位置绑定相对应的ViewHolder
        if (viewHolder instanceof PointWithdrawRecordReListVH) {
            // With 3 records, positions 1 to 3 read indices 0 to 2 here.
            PointWithdrawRecordBean normalBean = records.get(position - dataOffset);
            // 点击监听
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the layout position, which still counts the empty row, so
                    // 1 is the first record. clickListener is called without a null check and must
                    // be set before any record row is tapped.
                    int pos = viewHolder.getLayoutPosition();
                    clickListener.onItemClick(v, pos);
                }
            });
            // 处理监听实现
            ((PointWithdrawRecordReListVH) viewHolder).setItemActionListener(new PointWithdrawRecordReListVH.ItemActionListener() {
                // Flips the flag stored under the bind-time position; an absent entry reads as
                // false, so the first tap sets it to true. It then rebinds every row so bindData
                // sees the new state.
                @Override
                public void onArrowClick(int viewPosition, int dataPostion) {
                    //修改数据
                    selectedStates.put(position, !selectedStates.get(position));
                    //通知更新布局
                    notifyDataSetChanged();
                }

                // Line counts are stored under the view position the holder reports.
                @Override
                public void onLineCountChanged(int viewPosition, int linesCount) {
                    //保存行数
                    valueMap.put(viewPosition, linesCount);
                    //延迟通知更新布局
                    new Handler().post(new Runnable() {
                        // Posting defers the refresh to a later message on the current thread's
                        // looper, outside whatever pass delivered this callback.
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // 填充数据
            ((PointWithdrawRecordReListVH) viewHolder).bindData(position, normalBean, selectedStates, valueMap);
        } else if (viewHolder instanceof PointWithdrawRecordEmptyVH) {
            ((PointWithdrawRecordEmptyVH) viewHolder).bindData(records, "暂无提现记录");
            // 点击监听
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).showStatus(loadStatus, "没有更多数据啦");
            // 点击监听
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                }
            });
        }
    }

    /**
     * Stores the status, logs it, and rebinds all rows so the footer shows the new value.
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        LogUtil.log("updateLoadStatus--->" + loadStatus);
        notifyDataSetChanged();
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    /**
     * 返回条目数量
     *
     * @desc 新增空数据条目和底部上拉加载更多的条目，因此返回数量需要加2
     */
    @Override
    public int getItemCount() {
        // With no records the count is still 2, so the empty-state row and the footer are always
        // present.
        return records.size() + 2;
    }

    public PointWithdrawRecordBean getItem(int pos) {
        // Uses the same offset as onBindViewHolder, so a layout position from ItemClickListener
        // can be passed straight in. Before any record row's type has been looked up, the offset
        // is still 0.
        return records.get(pos - dataOffset);
    }

    /**
     * 添加数据
     */
    public void appendRecords(List<PointWithdrawRecordBean> mRecords) {
        for (PointWithdrawRecordBean pitem : mRecords) {
            this.records.add(pitem);
            // Notified after each add. With n records, the new one sits at row n because row 0 is
            // the empty-state row. An empty input adds and notifies nothing.
            notifyItemInserted(this.records.size());
        }
    }

    /**
     * 覆盖数据
     */
    public void setRecords(List<PointWithdrawRecordBean> mRecords) {
        // Replaces the list by reference. The expand-state and line-count maps are keyed by
        // position and are left as they are.
        this.records = mRecords;
        notifyDataSetChanged();
    }

    // ====== 以下用来实现自身条目的展开和收缩的控制
    /**
     * 存放条目位置状态
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * 存放行数
     */
    private SparseIntArray valueMap = new SparseIntArray();

}
