/*
 * Holds one goods card in a RecyclerView and fills it from a NormGoodsBean. The constructor binds
 * the annotated view fields through ButterKnife, keeps the activity and its application context,
 * and computes itemWidth from the screen width. bindGoods then sets the image, video tag, title,
 * price label and formatted numbers on each call, once per item shown in the holder.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;

public class SameGoodsVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    private View rootView;
    @Bind(R.id.item_recycler_goods_pic)
    UImageView item_recycler_goods_pic;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    @Bind(R.id.item_normal_recycler_tv_goods_price_tag)
    TextView item_normal_recycler_tv_goods_price_tag;
    /**
     * Bound to the id tv_recycler_goods_price despite the _1 in the field name.
     */
    @Bind(R.id.tv_recycler_goods_price)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.tv_recycler_goods_price_original_remind)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.tv_recycler_sale_num)
    TextView item_normal_recycler_tv_sale_num;
    int itemWidth;


    public SameGoodsVH(final View rootView, Activity activity) {
        super(rootView);

        // Binding runs before anything else touches the fields, since bindGoods dereferences them
        // without null checks.
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.activity = activity;

        // Calls a method on activity, so a null activity fails here with a NullPointerException.
        this.context = activity.getApplicationContext();

        // Integer division truncates: on a 1081-pixel-wide screen, if the dp term comes to 0,
        // itemWidth is 540.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dpToPx(0.0)) / 2;
    }

    /**
     * normGoodsBean must be non-null; every touched view is rewritten on each call because a
     * holder is reused for different items, which is why both branches of each flag set a value.
     */
    public void bindGoods(NormGoodsBean normGoodsBean) {
        item_recycler_goods_pic.setAllRadius(DisplayUtil.dpToPx(4.0));
        PicLoadUtil.loadUrl(context, normGoodsBean.getImage(), item_recycler_goods_pic);
        // 判断是否有视频标识
        if (normGoodsBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            // Any is_video value other than 1 hides the tag, so a tag shown for an earlier item
            // does not carry over.
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        String title = normGoodsBean.getTitle();

        item_recycler_goods_name.setText(title);
        // Any is_tmall value other than 1 selects the second label.
        if (normGoodsBean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }

        // The empty-string concatenation turns the getter's result into a String before
        // formatNumber sees it.
        tv_recycler_goods_price_original.setText(PriceFormatter.formatNumber("" + normGoodsBean.getOriginal_price()));
        // The sale count passes through formatSaleNum first and then through formatNumber on that
        // result.
        String sale_num_format = PriceFormatter.formatNumber(PriceFormatter.formatSaleNum("" + normGoodsBean.getSell_num()));
        item_normal_recycler_tv_sale_num.setText(sale_num_format);
        item_normal_recycler_tv_goods_price_tag.setText(normGoodsBean.getPrice_tag());
        tv_recycler_goods_price_1.setText(PriceFormatter.formatNumber("" + normGoodsBean.getPrice()));
        tv_recycler_goods_coupon_value.setText(PriceFormatter.formatNumber("" + normGoodsBean.getCoupon_value()));
    }

}
