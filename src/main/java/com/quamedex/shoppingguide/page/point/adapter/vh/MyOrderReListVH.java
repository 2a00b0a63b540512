/*
 * Shows one order in the "my orders" list. The constructor binds the row's views and records the
 * layout's default text colours and point-hint text, and bindOrder fills the views from an
 * OrderBean each time a position is bound. Because holders are reused for different positions,
 * bindOrder first restores those recorded defaults and then applies status-specific text and
 * colours, so a greyed or relabelled row never carries over to the next order shown. Taps on the
 * copy area are forwarded to the adapter's listener with the bound position.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.adapter.MyOrderReListAdapter;
import com.quamedex.shoppingguide.page.point.bean.OrderBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 我的订单 —— item 列表
 */
public class MyOrderReListVH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    /**
     * These defaults are captured once from the inflated layout so that bindOrder can undo
     * per-status changes on recycled rows.
     */
    private ColorStateList orderStatusDefaultColors;
    private ColorStateList goodsPointDefaultColors;
    private CharSequence pointRemindDefaultText;

    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.linear_order_num_copy)
    LinearLayout linear_order_num_copy;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;

    @Bind(R.id.img_order_goods_pic)
    UImageView img_order_goods_pic;
    @Bind(R.id.tv_order_goods_price)
    TextView tv_order_goods_price;
    @Bind(R.id.tv_order_goods_name)
    TextView tv_order_goods_name;
    @Bind(R.id.tv_order_create_time)
    TextView tv_order_create_time;
    @Bind(R.id.tv_order_settlement_time)
    TextView tv_order_settlement_time;

    @Bind(R.id.linear_order_point_base)
    LinearLayout linear_order_point_base;
    @Bind(R.id.tv_order_point_remind)
    TextView tv_order_point_remind;
    @Bind(R.id.tv_order_goods_point)
    TextView tv_order_goods_point;
    //定金活动
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;

    public MyOrderReListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        // These reads must follow ButterKnife.bind, which is what assigns the view fields read
        // here.
        this.orderStatusDefaultColors = tv_order_status.getTextColors();
        this.goodsPointDefaultColors = tv_order_goods_point.getTextColors();
        this.pointRemindDefaultText = tv_order_point_remind.getText();
    }

    public void bindOrder(final int position, OrderBean bean, final MyOrderReListAdapter.OnOrderCopyListener listener) {
        bean.getOrderNo();
        String tOrderNo = bean.getTOrderNo();
        tv_order_num.setText(tOrderNo);
        // A new listener replaces the previous one on each bind, so the click reports the position
        // of the order currently shown rather than one from an earlier bind.
        linear_order_num_copy.setOnClickListener((View v) -> {//点击复制订单号
            listener.onCopyClick(v, position);
        });
        int status = bean.getStatus();//订单状态：2 已付款，3 已结算，4 已失效
        String statusStr = "";
        // Resets before the switch: status 3 or a status text rewrites the hint and status 4 greys
        // the status. Without this reset those changes would stay on a reused row.
        tv_order_point_remind.setText(pointRemindDefaultText);
        tv_order_status.setTextColor(orderStatusDefaultColors);
        // Statuses other than 2, 3 and 4 leave statusStr empty and keep the reset defaults.
        switch (status) {
            case 2:
                //单据为已付款，显示已付款
                statusStr = "已付款";
                break;
            case 3:
                //结算状态时，修改获得积分文案为实际获得积分
                tv_order_point_remind.setText("获得积分：");
                //单据为已结算，显示已结算
                statusStr = "已结算";
                break;
            case 4:
                //单据为已失效，显示已失效
                statusStr = "已失效";
                tv_order_status.setTextColor(context.getResources().getColor(R.color.color_not_selected));
                break;
        }

        //有状态文案时替换积分提示文案
        String statusText = bean.getStatusText();
        // Runs after the switch, so a non-empty status text also overrides the status-3 hint; for
        // example a status text "X" shows "X：" whatever the status.
        if (!TextUtils.isEmpty(statusText)) {
            tv_order_point_remind.setText(statusText + "：");
        }

        tv_order_status.setText("" + statusStr);
        String imgStr = bean.getPic();
        img_order_goods_pic.setAllRadius(DisplayUtil.dpToPx(4.0d));
        PicLoadUtil.loadUrlWithPlaceholder(context, imgStr, img_order_goods_pic);

        String goodsNameStr = bean.getItemName();
        tv_order_goods_name.setText(goodsNameStr);
        String orederTimeStr = bean.getCreateTime();
        tv_order_create_time.setText(orederTimeStr);
        String settlementTimeStr = bean.getSettleTime();
        if (TextUtils.isEmpty(settlementTimeStr)) {
            settlementTimeStr = "--";
        }
        tv_order_settlement_time.setText(settlementTimeStr);
        String goodsPriceStr = "" + bean.getAmount(); //订单金额
        tv_order_goods_price.setText(goodsPriceStr);
        //预估积分
        String goodsPointStr = "" + bean.getPredictIntegral();
        // With 120 predicted points, status 4 shows "--" in the grey colour and any other status
        // shows "+120" in the layout's default colour.
        if (status == 4) {
            tv_order_goods_point.setText("--");
            tv_order_goods_point.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        } else {
            tv_order_goods_point.setText("+" + goodsPointStr);
            tv_order_goods_point.setTextColor(goodsPointDefaultColors);
        }

        //是否为定金抵扣活动订单
        if (bean.getDepositFlag() == 1) {
            relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
        } else {
            relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        }

        //是否付款完成
        if (bean.getPayCompleteFlag() != 1) {
            tv_order_goods_point.setText("--");
        }

    }


}
