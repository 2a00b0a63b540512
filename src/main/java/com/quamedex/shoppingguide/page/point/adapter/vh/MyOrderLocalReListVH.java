/*
 * Fills one row of the order list from an OrderBean: order number, picture, item name, creation
 * time and amount. The constructor binds the view fields through ButterKnife. bindOrder writes
 * every field on each call, so a reused row keeps nothing from its previous order. Taps on the
 * copy area are passed back to the list adapter's copy listener with the row position.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.adapter.MyOrderLocalReListAdapter;
import com.quamedex.shoppingguide.page.point.bean.OrderBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

public class MyOrderLocalReListVH extends RecyclerView.ViewHolder {
    // 我的订单
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.linear_order_num_copy)
    LinearLayout linear_order_num_copy;
    @Bind(R.id.img_order_goods_pic)
    UImageView img_order_goods_pic;
    @Bind(R.id.tv_order_goods_name)
    TextView tv_order_goods_name;
    @Bind(R.id.tv_order_create_time)
    TextView tv_order_create_time;
    @Bind(R.id.tv_order_goods_price)
    TextView tv_order_goods_price;


    private Context context;
    private Activity activity;

    public MyOrderLocalReListVH(View view, Context mcontext, Activity mactivity) {
        super(view);
        ButterKnife.bind(this, view);

        this.context = mcontext;
        this.activity = mactivity;
    }

    public void bindOrder(final int position, OrderBean orderBean, final MyOrderLocalReListAdapter.OnOrderCopyListener orderCopyListener) {
        // 订单号
        String mOrderNo = orderBean.getOrderNo();
        tv_order_num.setText(mOrderNo);
        // 点击复制事件
        linear_order_num_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, not a fresh layout
                // position. orderCopyListener must be non-null when the tap happens.
                orderCopyListener.onCopyClick(view, position);
            }
        });
        // 商品图片
        String mPic = orderBean.getPic();
        // The corner radius is 4 dp converted to pixels for this screen, and it is set before the
        // image load starts.
        img_order_goods_pic.setAllRadius(DisplayUtil.dpToPx(4D));
        PicLoadUtil.loadUrlWithPlaceholder(context, mPic, img_order_goods_pic);
        // 商品名称
        String mItemName = orderBean.getItemName();
        tv_order_goods_name.setText(mItemName);
        // 购买时间
        String mCreateTime = orderBean.getCreateTime();
        tv_order_create_time.setText(mCreateTime);
        // 消耗积分
        String unFormatPrice = "" + orderBean.getAmount();
        tv_order_goods_price.setText(unFormatPrice);
    }
}
