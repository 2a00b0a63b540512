/*
 * Fills one product row of the half-fare list from a HalfFareNewBean and styles it by whether the
 * sale has started. The constructor binds the annotated view fields through ButterKnife and keeps
 * the context used for resources and image loading. bindData sets the picture, title, badge,
 * preferential tag, coupon, intro, sales count and price. It then picks the upcoming or ongoing
 * look by comparing the start time with the current time. Each visibility and colour it touches is
 * set in both branches, so a recycled holder keeps nothing from its previous item.
 */
package com.quamedex.shoppingguide.page.mrbj.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

public class HalfFareNewListVH extends RecyclerView.ViewHolder {
    /**
     * Fields are package-private so that HalfFareNewListVH$$ViewBinder, in the same package, can
     * assign them, and each id must exist in the item layout or binding fails.
     */
    @Bind(R.id.item_recycler_goods_pic)
    ImageView imgGoodsPic;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout linearVideoTag;

    @Bind(R.id.item_img_recycler_goods_tag1)
    ImageView item_img_recycler_goods_tag1;
    @Bind(R.id.item_recycler_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.item_linear_recycler_goods_tag)
    LinearLayout item_linear_recycler_goods_tag;
    @Bind(R.id.item_linear_recycler_goods_tag_2_base)
    LinearLayout item_linear_recycler_goods_tag_2_base;
    @Bind(R.id.item_tv_recycler_goods_tag2)
    TextView item_tv_recycler_goods_tag2;
    /*优惠券*/
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;


    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    @Bind(R.id.item_tv_recycler_goods_intro)
    TextView item_tv_recycler_goods_intro;
    /*销量*/
    @Bind(R.id.linear_recycler_sold_volume_base)
    LinearLayout linear_recycler_sold_volume_base;
    @Bind(R.id.tv_recycler_sold_volume)
    TextView tv_recycler_sold_volume;
    @Bind(R.id.tv_recycler_money_flag)
    TextView tv_recycler_money_flag;
    @Bind(R.id.tv_recycler_goods_price_1)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.linear_recycler_goods_status)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.tv_recycler_goods_status)
    TextView tv_recycler_goods_status;
    @Bind(R.id.img_recycler_goods_status_ing)
    ImageView img_recycler_goods_status_ing;

    /**
     * Used for resource lookups and image loading; it must be non-null, since the constructor
     * reads display metrics from it at once.
     */
    private Context context;
    private Activity activity;
    int screenWidth;


    public HalfFareNewListVH(View v, Context context, Activity activity) {
        super(v);
        ButterKnife.bind(this, v);
        this.context = context;
        this.activity = activity;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * May run many times on one holder as rows are reused, so each step resets whatever an earlier
     * item changed.
     */
    public void bindData(final HalfFareNewBean halfFareNewBean) {
        PicLoadUtil.loadUrl(context, halfFareNewBean.getPic(), imgGoodsPic);
        // The video tag is hidden on every bind in this list.
        linearVideoTag.setVisibility(View.GONE);
        // Made visible on each bind before the type check, because the else branch below may have
        // hidden it for an earlier item.
        item_img_recycler_goods_tag1.setVisibility(View.VISIBLE);
        String goodTitle = halfFareNewBean.getTitle();
        tvGoodsName.setText(goodTitle);

        // Example: huodong_type 2 shows the qiang badge, 3 shows the ju badge, and any other
        // value, such as 0 or 1, hides the badge.
        int i =  halfFareNewBean.getHuodong_type();
        if (i==2){
            item_img_recycler_goods_tag1.setImageResource(R.drawable.icon_goods_tag_mrbj_qiang);
        }else if (i==3){
            item_img_recycler_goods_tag1.setImageResource(R.drawable.icon_goods_tag_mrbj_ju);
        }else{
            item_img_recycler_goods_tag1.setVisibility(View.GONE);
        }

        String goods_tag_2 = halfFareNewBean.getPreferential();
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides the
        // tag2 block.
        if (TextUtils.isEmpty(goods_tag_2)) {
            item_linear_recycler_goods_tag_2_base.setVisibility(View.GONE);
        } else {
            item_linear_recycler_goods_tag_2_base.setVisibility(View.VISIBLE);
            item_tv_recycler_goods_tag2.setText(goods_tag_2);
        }
        /*优惠券*/
        float coupon_amount = halfFareNewBean.getCoupon_amount();
        // Only an amount of exactly 0 hides the coupon, and INVISIBLE, unlike GONE, keeps its
        // space in the layout.
        if (coupon_amount == 0) {
            linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
        } else {
            linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
            // String concatenation turns the float into text before formatting, for example 5.0f
            // becomes "5.0".
            tv_recycler_goods_coupon_value.setText(PriceFormatter.format(halfFareNewBean.getCoupon_amount() + ""));
        }
        // The row hides only when both parts are absent: an empty preferential with a coupon of 5
        // keeps it visible and shows just the coupon.
        if (TextUtils.isEmpty(goods_tag_2) && coupon_amount == 0) {
            item_linear_recycler_goods_tag.setVisibility(View.GONE);
        } else {
            item_linear_recycler_goods_tag.setVisibility(View.VISIBLE);
        }
        /************************* 商品介绍 **************************/
        String goods_intro = halfFareNewBean.getWord();
        if (TextUtils.isEmpty(goods_intro)) {
            item_tv_recycler_goods_intro.setVisibility(View.GONE);
        } else {
            item_tv_recycler_goods_intro.setVisibility(View.VISIBLE);
            item_tv_recycler_goods_intro.setText(goods_intro);
        }

        tv_recycler_sold_volume.setText(PriceFormatter.format(halfFareNewBean.getSold_num()));

        tv_recycler_goods_price_1.setText(PriceFormatter.format(halfFareNewBean.getPrice()));
        /*开始时间晚于当前时间时为即将开始状态*/
        if (halfFareNewBean.getStart_time() > TimeUtil.getCurrentTime()) {
            /**********即将开始**********/
            /*到手类型标签*/
            item_linear_recycler_goods_tag_2_base.setBackgroundResource(R.drawable.shape_re_half_fare_tag1_bac_not_start);
            // This branch runs only when the start time is strictly later than
            // TimeUtil.getCurrentTime(), so an equal start time falls to the ongoing branch. Here
            // the tag, coupon, intro and price texts all take the not-start colour.
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            /*优惠券背景*/
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_half_fare_not_start);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            /*推荐语*/
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            /*到手价*/
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            /*立即抢购按钮背景*/
            linear_recycler_goods_status.setBackgroundResource(R.drawable.shape_gradient_radius_buy_bac_not_start);
            /*立即抢购按钮状态文案*/
            tv_recycler_goods_status.setText("即将开始");
            // setTextSize(int) uses scaled pixels: the upcoming label uses 12 and GO below uses
            // 14, and both branches set it so a reused row never keeps the other size.
            tv_recycler_goods_status.setTextSize(12);
            /*立即抢购按钮状态箭头*/
            img_recycler_goods_status_ing.setVisibility(View.GONE);
            /*已经销量不显示*/
            linear_recycler_sold_volume_base.setVisibility(View.INVISIBLE);
        } else {
            /**********抢购中**********/
            /*到手类型标签*/
            item_linear_recycler_goods_tag_2_base.setBackgroundResource(R.drawable.shape_re_half_fare_tag1_bac_ing);
            // Each background and colour set in the upcoming branch is set again here with its
            // ongoing value, so a holder reused after an upcoming item is fully restyled.
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            /*到手类型标签文字*/
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            /*优惠券背景*/
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_half_fare_ing);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            /*推荐语*/
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            /*到手价*/
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            /*立即抢购按钮背景*/
            linear_recycler_goods_status.setBackgroundResource(R.drawable.shape_gradient_radius_buy_ing);
            /*立即抢购按钮状态文案*/
            tv_recycler_goods_status.setText("GO");
            // The arrow and the sales count show only in this branch, and the upcoming branch
            // hides both.
            tv_recycler_goods_status.setTextSize(14);
            /*立即抢购按钮状态箭头*/
            img_recycler_goods_status_ing.setVisibility(View.VISIBLE);
            /*已售商品数量显示*/
            linear_recycler_sold_volume_base.setVisibility(View.VISIBLE);
        }
    }
}
