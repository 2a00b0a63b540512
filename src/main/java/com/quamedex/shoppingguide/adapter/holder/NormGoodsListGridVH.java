/*
 * Shows one goods item in a grid cell of the normal goods list, as a square picture half the
 * screen wide. The constructor binds the views through ButterKnife, keeps the item root and the
 * application context, and reads the screen width from display metrics once. bindData runs for
 * each item. It logs the cell's span index when layout params are present, resizes and loads the
 * picture, and fills the video tag, name padding, price labels, sale count and coupon text from a
 * NormGoodsBean. The name padding is left unchanged when the title is empty.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;

public class NormGoodsListGridVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_recycler_goods_pic;
    /** 商品名称外层 */
    @Bind(R.id.item_normal_recycler_name_tag)
    LinearLayout item_normal_recycler_name_tag;
    /** 商品名称 */
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_recycler_goods_name;
    /** 原价标签 */
    @Bind(R.id.tv_recycler_goods_price_original_remind)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;
    /** 销量 */
    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;
    /** 商品标签 */
    @Bind(R.id.item_normal_recycler_tv_goods_price_tag)
    TextView item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.tv_recycler_money_flag)
    TextView tv_recycler_money_flag;
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    /** 视频标签 */
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;

    /**
     * Kept only to get the application context in the constructor.
     */
    private Activity activity;
    /**
     * Application context taken from activity; used for screen metrics and image loading.
     */
    private Context appContext;
    /** 屏幕宽度(px) */
    int screenWidth;
    /** 图片高度(px) */
    int imageSize;
    /**
     * Item root view, kept so bindData can read its grid layout params.
     */
    private View rootView;

    public NormGoodsListGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        // The application context supplies the display metrics for screenWidth. On a 1080 px wide
        // display, imageSize is (1080 - dpToPx(0.0)) / 2, which is 540 when that margin converts
        // to 0 px.
        appContext = this.activity.getApplicationContext();
        // 屏幕宽度
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        // 图片尺寸
        imageSize = (screenWidth - DisplayUtil.dpToPx(0.0)) / 2;
    }

    public void bindData(NormGoodsBean normGoodsBean){
        // The cast assumes the holder sits in a RecyclerView using GridLayoutManager. The null
        // check skips logging when no params are set; otherwise the span index is only written to
        // the log.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        if (layoutParams != null){
            LogUtil.log("NormGoodsListGridVH--bindItem--spanIndex-->" + layoutParams.getSpanIndex());
        }
        // 图片尺寸
        RelativeLayout.LayoutParams picLp = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        // The cast requires a RelativeLayout parent for the picture. Both sides are set to
        // imageSize, so the picture is square.
        picLp.height = imageSize;
        picLp.width = imageSize;
        item_recycler_goods_pic.setLayoutParams(picLp);
        // 商品图片
        PicLoadUtil.loadUrlWithPlaceholder(appContext, normGoodsBean.getImage(), item_recycler_goods_pic);

        // 是否显示视频标签
        if (normGoodsBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 商品名称/标签
        String title = normGoodsBean.getTitle();
        item_recycler_goods_name.setText(title);
        item_recycler_goods_name.setText(title);
        int namePadding = DisplayUtil.dpToPx(10.0);
        int namePaddingRight = DisplayUtil.dpToPx(6.0);
        int namePaddingTopBottom = DisplayUtil.dpToPx(8.0);
        int namePaddingBottom = DisplayUtil.dpToPx(8.0);
        double valueSp = PriceFormatter.scaleByWidth(screenWidth, 12f);
        // A null or empty title skips both branches, leaving whatever padding the reused holder
        // last had. Otherwise, titles starting with 【 get a left padding of 10 dp minus valueSp,
        // and all others get the plain 10 dp.
        if (!TextUtils.isEmpty(title)) {
            if (title.startsWith("【")) {
                int namePaddingTag = DisplayUtil.dpToPx(10.0 - valueSp);
                item_normal_recycler_name_tag.setPadding(namePaddingTag, namePaddingTopBottom, namePaddingRight, namePaddingBottom);
            } else {
                item_normal_recycler_name_tag.setPadding(namePadding, namePaddingTopBottom, namePaddingRight, namePaddingBottom);
            }
        }
        // 商品信息

        if (normGoodsBean.getIs_tmall() == 1) {
            // An is_tmall value of exactly 1 picks 天猫价; any other value shows 淘宝价.
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(PriceFormatter.formatNumber("" + normGoodsBean.getOriginal_price()));
        // 商品销量
        String goodsSaleNum = "" + normGoodsBean.getSell_num();
        // The sale count goes from number to string and back to a double, and formatSaleNum then
        // builds the display text.
        double goodsSaleNumDouble = PriceFormatter.parseNumber(goodsSaleNum);
        String goodsSaleNumStr = PriceFormatter.formatSaleNum(goodsSaleNumDouble);
        item_normal_recycler_tv_sale_num.setText(goodsSaleNumStr);

        // Sets the tag straight from the bean with no fallback text, so a null or empty tag leaves
        // the label blank.
        item_normal_recycler_tv_goods_price_tag.setText(normGoodsBean.getPrice_tag());
        tv_recycler_goods_price_1.setText(PriceFormatter.formatNumber("" + normGoodsBean.getPrice()));
        tv_recycler_goods_coupon_value.setText(PriceFormatter.formatNumber("" + normGoodsBean.getCoupon_value()));
    }
}
