/*
 * Shows one goods item in a grid cell of the forecast list, as a square picture half the screen
 * wide with a coming-soon overlay sized to 65% of it. The constructor binds the views through
 * ButterKnife and saves the price tag text from the layout as a fallback. It also works out the
 * screen width and picture size once. bindData then runs for each item the holder displays: it
 * resizes the picture and overlay, loads the image, and sets visibility, padding and text from a
 * NormGoodsBean. Because holders are reused, each conditional view state is set on both branches
 * of its choice.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.content.Context;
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
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;

public class ForecastGoodsListGridVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;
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
    /** 即将开抢 */
    @Bind(R.id.item_forecast_linear_coming_soon)
    LinearLayout item_forecast_linear_coming_soon;

    /**
     * Context passed to the constructor; used here only to load the goods image.
     */
    private Context context;
    /** 屏幕宽度(px) */
    private int screenWidth;
    /** 图片高度(px) */
    private int imageSize;
    /** 商品标签默认文本 */
    private CharSequence defaultPriceTag;

    public ForecastGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Read after ButterKnife.bind so the field is already set, and before any bindData call so
        // it holds the layout's own text rather than an earlier item's tag. bindData falls back to
        // this text when an item has no tag.
        defaultPriceTag = item_normal_recycler_tv_goods_price_tag.getText();
        this.context = context;
        // 屏幕宽度
        screenWidth = DisplayUtil.getScreenWidth();
        // 图片尺寸
        imageSize = (screenWidth - DisplayUtil.dpToPx(0.0)) / 2;
    }

    public void bindData(NormGoodsBean normGoodsBean){
        // 图片尺寸
        RelativeLayout.LayoutParams picLp = (RelativeLayout.LayoutParams) item_normal_recycler_image_goods_pic.getLayoutParams();
        // The cast assumes the picture sits in a RelativeLayout; a different parent in the layout
        // makes it throw ClassCastException. Width and height are both imageSize, so the picture
        // is square.
        picLp.height = imageSize;
        picLp.width = imageSize;
        item_normal_recycler_image_goods_pic.setLayoutParams(picLp);
        // 即将开抢文本动态设置，
        LinearLayout.LayoutParams comingSoonLp = (LinearLayout.LayoutParams) item_forecast_linear_coming_soon.getLayoutParams();
        // The overlay side is 65% of the picture. With imageSize 540, 0.65f * 540 = 351 px for
        // both width and height.
        comingSoonLp.height = PriceFormatter.toInt(0.65f * imageSize);
        comingSoonLp.width = PriceFormatter.toInt(0.65f * imageSize);
        item_forecast_linear_coming_soon.setLayoutParams(comingSoonLp);

        // 商品图片
        PicLoadUtil.loadUrlWithPlaceholder(context, normGoodsBean.getImage(), item_normal_recycler_image_goods_pic);

        // 商品角标
        normGoodsBean.getGoods_tag_icon();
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
        // Titles that open with 【 get a smaller left padding of 10 dp minus valueSp. The null
        // check sends a missing title to the plain 10 dp branch instead of throwing.
        if (title != null && title.startsWith("【")) {
            int namePaddingTag = DisplayUtil.dpToPx(10.0 - valueSp);
            item_normal_recycler_name_tag.setPadding(namePaddingTag, namePaddingTopBottom, namePaddingRight, namePaddingBottom);
        } else {
            item_normal_recycler_name_tag.setPadding(namePadding, namePaddingTopBottom, namePaddingRight, namePaddingBottom);
        }
        // 商品信息

        if (normGoodsBean.getIs_tmall() == 1) {
            // An is_tmall value of exactly 1 selects the 天猫价 label; any other value gets 淘宝价.
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        // The "" + concatenation turns the value into a string, whatever its type, before
        // formatNumber formats it.
        tv_recycler_goods_price_original.setText(PriceFormatter.formatNumber("" + normGoodsBean.getOriginal_price()));
        // 商品销量
        String goodsSaleNum = "" + normGoodsBean.getSell_num();
        // The sale count goes from number to string and back to a double before formatSaleNum
        // builds the display text.
        double goodsSaleNumDouble = PriceFormatter.parseNumber(goodsSaleNum);
        String goodsSaleNumStr = PriceFormatter.formatSaleNum(goodsSaleNumDouble);
        item_normal_recycler_tv_sale_num.setText(goodsSaleNumStr);

        // isEmpty is true for both null and empty, so either case restores the default tag
        // captured in the constructor. Without this, the label would keep the last item's tag.
        if (!TextUtils.isEmpty(normGoodsBean.getPrice_tag())){
            item_normal_recycler_tv_goods_price_tag.setText(normGoodsBean.getPrice_tag());
        } else {
            item_normal_recycler_tv_goods_price_tag.setText(defaultPriceTag);
        }
        tv_recycler_goods_price_1.setText(PriceFormatter.formatNumber("" + normGoodsBean.getPrice()));
        tv_recycler_goods_coupon_value.setText(PriceFormatter.formatNumber("" + normGoodsBean.getCoupon_value()));
    }
}
