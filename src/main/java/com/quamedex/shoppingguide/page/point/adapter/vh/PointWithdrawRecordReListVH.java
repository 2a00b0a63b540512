/*
 * Fills one withdrawal record row: the masked account, the status text and colour, the creation
 * time and a signed amount. A failed row also gets a fail reason that can be expanded when it runs
 * past two lines. Line counts are cached per position in this holder's lineCounts and reported
 * through ItemActionListener.onLineCountChanged, while the caller owns the expanded state and
 * passes it in on each bind. Set the listener before bindData: reports and arrow taps go only
 * through it. The holder never changes an expanded state itself.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointWithdrawRecordBean;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.MaskUtils;

/**
 * 功能描述：积分提现 recyclerView 竖向列表布局 view holder
 */
public class PointWithdrawRecordReListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_withdraw_account)
    TextView tv_withdraw_account;
    @Bind(R.id.tv_withdraw_status_str)
    TextView tv_withdraw_status_str;
    @Bind(R.id.tv_withdraw_time)
    TextView tv_withdraw_time;
    @Bind(R.id.tv_withdraw_amount)
    TextView tv_withdraw_amount;
    @Bind(R.id.tv_faile_reason)
    AppCompatTextView tv_faile_reason;
    @Bind(R.id.img_arrow)
    AppCompatImageView img_arrow;
    @Bind(R.id.layout_fail_reason)
    RelativeLayout layout_fail_reason;
    @Bind(R.id.tv_faile_reason1)
    AppCompatTextView tv_faile_reason1;

    private SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * Line counts keyed by adapter position, held by this holder instance only. get returning -1
     * means not yet reported; once an entry is set, that position is not reported again by this
     * holder.
     */
    private SparseIntArray lineCounts = new SparseIntArray();
    private SparseIntArray flags = new SparseIntArray();

    private Activity activity;
    private Context context;

    /**
     * Receives line count reports and arrow taps; while it is null, no line count is stored and
     * taps do nothing.
     */
    private ItemActionListener listener;

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public PointWithdrawRecordReListVH(View view, Context context, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.activity = activity;
    }

    public void bindData(int position, PointWithdrawRecordBean data, SparseBooleanArray expandedStatess, SparseIntArray flags) {

        expandedStates = expandedStatess;
        this.flags = flags;
        String status_str;
        String order_amount_str;

        String accountStr = data.getAccount();
        accountStr = MaskUtils.maskAccount(accountStr);
        tv_withdraw_account.setText(accountStr);
        int status = data.getOrderStatus();
        // The amount is turned into text as is, and the switch then adds a prefix. An amount that
        // prints as 10.5 becomes ¥10.5 for status 1, + ¥10.5 for status 2 and - ¥10.5 for status
        // 3, and stays 10.5 for any other status.
        order_amount_str = "" + data.getAmount();

        LogUtil.log("PointWithdrawRecordReListVH", "---" + position);
        // A recycled holder may still show the fail reason and arrow from an earlier row, so both
        // are reset before the status decides what to show.
        layout_fail_reason.setVisibility(View.GONE);
        img_arrow.setVisibility(View.INVISIBLE);
        switch (status) {


            case 1:
                tv_withdraw_status_str.setTextColor(context.getResources().getColor(R.color.color_norm_net));
                status_str = "提现申请成功";
                order_amount_str = "¥" + order_amount_str;
                tv_withdraw_amount.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
                // Success rows have no fail reason to measure, so a fixed count of 2 is reported
                // and stored once for this position.
                if (lineCounts.get(position, -1) == -1 && listener != null) {
                    int lineCount = 2;
                    listener.onLineCountChanged(position, lineCount);
                    lineCounts.put(position, lineCount);
                    LogUtil.log("PointWithdrawRecordReListVH",
                            "第" + position + "行" + "  行数：" + "---");
                }
                break;

            case 2:
                tv_withdraw_status_str.setTextColor(context.getResources().getColor(R.color.color_norm_net));
                status_str = "提现成功";
                order_amount_str = "+ ¥" + order_amount_str;
                tv_withdraw_amount.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
                if (lineCounts.get(position, -1) == -1 && listener != null) {
                    int lineCount = 2;
                    listener.onLineCountChanged(position, lineCount);
                    lineCounts.put(position, lineCount);
                    LogUtil.log("PointWithdrawRecordReListVH",
                            "第" + position + "行" + "  行数：" + "---");
                }
                break;

            case 3:
                tv_withdraw_status_str.setTextColor(context.getResources().getColor(R.color.color_not_selected));
                status_str = "提现失败";
                tv_withdraw_amount.setTextColor(context.getResources().getColor(R.color.color_title));
                order_amount_str = "- ¥" + order_amount_str;
                String failReason = data.getFailReason();
                // A null or empty reason keeps the container hidden and skips measuring; the else
                // branch still sets the failure status text.
                layout_fail_reason.setVisibility(TextUtils.isEmpty(failReason) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(failReason)) {
                    tv_faile_reason1.setText(failReason);
                    tv_faile_reason.setText(failReason);
                    // The line count is only known after layout, so measuring waits for the next
                    // global layout pass. Each bind of a failed row with a reason adds a new
                    // listener.
                    tv_faile_reason1.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first, so it runs once per bind.
                                    // removeOnGlobalLayoutListener exists from API 16; older
                                    // versions offer only removeGlobalOnLayoutListener.
                                    if (Build.VERSION.SDK_INT < 16) {
                                        tv_faile_reason1.getViewTreeObserver()
                                                .removeGlobalOnLayoutListener(this);
                                    } else {
                                        tv_faile_reason1.getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                    }
                                    // 获取实际行数
                                    int lineCount = tv_faile_reason1.getLineCount();
                                    LogUtil.log("PointWithdrawRecordReListVH",
                                            "第" + position + "行" + "  行数：" + lineCount + "---");

                                    // The first measured count for a position is reported and
                                    // cached, and later binds at that position reuse the cached
                                    // value. With no listener nothing is cached, so the check
                                    // below reads 0.
                                    if (lineCounts.get(position, -1) == -1 && listener != null) {
                                        listener.onLineCountChanged(position, lineCount);
                                        lineCounts.put(position, lineCount);
                                        LogUtil.log("PointWithdrawRecordReListVH",
                                                "第" + position + "行" + "  行数：" + lineCount + "---");
                                    }
                                    // 超过两行时显示展开/收起箭头
                                    if (lineCounts.get(position) > 2) {
                                        // Reached only with more than two lines, where the
                                        // expanded state picks the view. For a count of 4 and a
                                        // collapsed position, tv_faile_reason shows with the close
                                        // icon; when expanded, tv_faile_reason1 shows with the
                                        // open icon.
                                        img_arrow.setVisibility(View.VISIBLE);
                                        if (!expandedStatess.get(position)) {
                                            tv_faile_reason1.setVisibility(View.GONE);
                                            tv_faile_reason.setVisibility(View.VISIBLE);
                                            img_arrow.setImageResource(R.drawable.icon_share_detail_close);
                                        } else {
                                            tv_faile_reason1.setVisibility(View.VISIBLE);
                                            tv_faile_reason.setVisibility(View.GONE);
                                            img_arrow.setImageResource(R.drawable.icon_share_detail_open);
                                        }
                                    } else {
                                        tv_faile_reason.setVisibility(View.VISIBLE);
                                        tv_faile_reason1.setVisibility(View.GONE);
                                        img_arrow.setVisibility(View.INVISIBLE);
                                    }
                                    // Installed on each layout callback, replacing any earlier
                                    // handler. It reports the arrow's id and the position captured
                                    // at bind time, and leaves toggling to the listener.
                                    img_arrow.setOnClickListener(v -> {
                                        if (listener != null) {
                                            listener.onArrowClick(img_arrow.getId(), position);
                                        }
                                    });
                                }
                            });
                    break;

                } else {
                    status_str = "提现失败";
                    break;
                }

            // Statuses other than 1, 2 and 3 leave the status text empty and the amount without a
            // prefix.
            default:
                status_str = "";
        }

        tv_withdraw_status_str.setText(status_str);
        // 设置提现时间
        String order_time = data.getCreateTime();
        tv_withdraw_time.setText(order_time);
        // 设置提现金额
        tv_withdraw_amount.setText("" + order_amount_str);
    }

    /**
     * Callbacks from a row to its owner: onLineCountChanged reports a position's line count once
     * per holder, and onArrowClick reports a tap on the expand arrow with the arrow view's id.
     */
    public interface ItemActionListener {
        void onLineCountChanged(int position, int lineCount);

        void onArrowClick(int id, int position);
    }

}
