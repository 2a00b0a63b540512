/*
 * Binds one goods record into a two-column grid cell of a RecyclerView, covering the picture,
 * title badges, name, price labels, a row of coupon and promotion tags, sales count, comment,
 * red-packet gift badge and activity banner. The constructor binds the views with ButterKnife and
 * derives itemWidth from the screen width. setItem takes the goods from the holder and calls
 * fillData, which fills each area in turn and ends with fillGiftTag and fillActTag. The tag row is
 * assembled by buildTagLabels and sized by measureTagsWidth and measureTextWidth, and labels from
 * the API are dropped from the end until the row fits the cell. Most areas are hidden first and
 * shown only when the data supports them, so a reused holder does not keep content from an earlier
 * goods.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.NormGoodsBeanJava;
import com.quamedex.shoppingguide.page.brand.model.BrandDetailHolder;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 品牌详情适配器 视图holder 视图构建器 宫格样式
 */
public class BrandDetailGoodsListGridVH extends RecyclerView.ViewHolder {

    /**
     * Kept so getItemView can hand back the cell root; it is the same view passed to the
     * superclass.
     */
    private View itemView;
    /**
     * The last holder passed to setItem; goods below is taken from it, and every fill method reads
     * goods assuming it is non-null.
     */
    private BrandDetailHolder item;
    /**
     * Used only to obtain the application context in the constructor.
     */
    private Activity activity;
    private NormGoodsBeanJava goods;
    /**
     * Application context used for inflating tag views, reading colors and loading images.
     */
    private Context context;

    //屏幕宽度
    int screenWidth;
    //规格商品 自定义列的宽度 用户设置商品tag的最大宽度
    int itemWidth;

    public BrandDetailGoodsListGridVH(View itemView, Activity activity) {
        super(itemView);
        // Fills the @Bind fields at the bottom of the class; it must run before any fill method
        // touches them.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // The screen width minus three 3.5dp gaps, halved, gives the width of one column. For
        // example, on a 1080px screen where dpToPx(3.5) returns 10, this is (1080 - 30) / 2 =
        // 525px, which sizes the picture, the tag row and the activity banner.
        itemWidth = screenWidth - DisplayUtil.dpToPx(3.5) * 3;
        itemWidth = itemWidth / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Entry point for binding. When item or its goods is null nothing is refilled, and the views
     * keep whatever the previous binding left in them.
     */
    public void setItem(BrandDetailHolder item) {
        this.item = item;
        if (this.item != null) {
            this.goods = this.item.getGoods();
            if (this.goods != null) {
                fillData();
            }
        }
    }

    /**
     * 适配器适配数据
     */
    private void fillData() {
        //商品图片
        //图片布局参数
        RelativeLayout.LayoutParams layoutParamsPic = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is made square, with both sides equal to the column width.
        layoutParamsPic.height = itemWidth;
        layoutParamsPic.width = itemWidth;
        img_item_norm_goods_pic.setLayoutParams(layoutParamsPic);
        // Only the top corners are rounded, so the picture's bottom edge meets the text area below
        // it.
        img_item_norm_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4));
        img_item_norm_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4));
        String pic = this.goods.getPic();
        PicLoadUtil.loadUrlWithPlaceholder(this.context, pic, img_item_norm_goods_pic);

        //小视频标识
        linear_item_norm_goods_video_tag.setVisibility(View.GONE);

        //商品标题前角标
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // The badge row was hidden just above and is shown again only when at least one label
        // exists, so a recycled cell never shows stale badges.
        final List<ImgLabelBean> beforeTitleLabels = this.goods.getBeforeTitleLables();
        if (beforeTitleLabels == null || beforeTitleLabels.size() <= 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // Each label becomes its own view through createTitleTagView, which scales the image
            // to a 13dp height.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(beforeTitleLabels) {
                @Override
                public View getView(FlowLayout fl, int position, ImgLabelBean labelData) {
                    return createTitleTagView(fl, labelData);
                }
            });
            // Adds up each badge's scaled width plus 5dp of spacing. For example, if dpToPx(13) is
            // 39 and a label is 52 by 26, then 39 / 26 * 52 + 0.5 rounds to 79, and a 5dp gap is
            // added after it.
            int titleTagWidth = 0;
            for (ImgLabelBean bean : beforeTitleLabels) {
                int width = bean.getWidth();
                int height = bean.getHeight();
                titleTagWidth = titleTagWidth
                        + (int) Math.round((double) (DisplayUtil.dpToPx(13) / (height * 1.0f)) * width + 0.5)
                        + DisplayUtil.dpToPx(5);
            }
        }

        //商品标题
        String goodsName = this.goods.getDtitle();
        tv_item_norm_goods_name.setText(goodsName);

        //价格类型标签
        //原价格备注 淘宝价/天猫价--在没有优惠券或者使用链接渠道接口的使用平台价
        String priceLabelText = "淘宝价";
        // A Tmall flag of 1 selects the Tmall label, and any other value selects the Taobao label.
        // A non-empty basePriceText replaces either one.
        if (this.goods.getTmall() == 1) {
            priceLabelText = "天猫价";
        }
        if (!TextUtils.isEmpty(this.goods.getBasePriceText())) {
            priceLabelText = this.goods.getBasePriceText();
        }
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);

        // Type 2 and type 3 each show an icon plus text. Type 4 shows the text only, and any other
        // value hides the whole price-type area.
        int type = this.goods.getBeforePriceLabelType();
        if (type == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (type == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (type == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        //商品价格
        //券后价备注
        String couponLabelText = "券后";
        // The coupon remark shares the basePriceText override with the price label above, so with
        // that text set both remarks read the same.
        if (!TextUtils.isEmpty(this.goods.getBasePriceText())) {
            couponLabelText = goods.getBasePriceText();
        }

        //原/商品的原价
        String goodsPriceOriginal = "" + this.goods.getJiage();
        // The original price is formatted before its length decides the font size.
        goodsPriceOriginal = PriceFormatter.formatNumber(goodsPriceOriginal);
        tv_item_norm_goods_price.setText(goodsPriceOriginal);
        //价格显示控制 价格过长时缩小字号
        if (!TextUtils.isEmpty(goodsPriceOriginal)) {
            int goodsPriceOriginalLength = goodsPriceOriginal.length();
            // Long prices shrink the font, and both sizes are in sp. For example, "128.50" has
            // length 6 and gets 15, while "9.9" gets 18.
            if (goodsPriceOriginalLength >= 6) {
                tv_item_norm_goods_price.setTextSize(15f);
            } else {
                tv_item_norm_goods_price.setTextSize(18f);
            }
        }

        //判断是否有优惠券
        double youhuiquan = this.goods.getQuanJine();
        double finalPrice = this.goods.getRedPacket();
        // A coupon amount of exactly zero shows the platform price label. Any other amount shows
        // the coupon remark instead.
        if (youhuiquan == 0) {
            tv_item_norm_goods_price_remind.setText(priceLabelText);
        } else {
            tv_item_norm_goods_price_remind.setText(couponLabelText);
        }

        List<StrLabelBean> goodsTagLabels = new ArrayList<>();
        List<StrLabelBean> apiLabels = this.goods.getUnderPriceLabels();

        //源标签list 方便 每次循环切换 传参
        List<StrLabelBean> labListOfApi = new ArrayList<>();
        // haveFinalPrice stays false here, so buildTagLabels builds API labels first and the
        // coupon tag last, with no red-packet tag.
        boolean haveFinalPrice = false;
        goodsTagLabels = buildTagLabels(haveFinalPrice, youhuiquan, finalPrice, apiLabels);
        // A coupon amount of 0 keeps the coupon tag out, so this is just a copy of the API labels,
        // or an empty list when there are none. It is the pool that the loop below trims.
        labListOfApi = buildTagLabels(haveFinalPrice, 0, finalPrice, apiLabels);

        //计算商品标签 应该占据的总宽度
        int goodsTagPiceWidth = itemWidth - DisplayUtil.dpToPx(10) * 2;

        int goodsTagWidth = measureTagsWidth(goodsTagLabels);
        if (goodsTagWidth > goodsTagPiceWidth) {
            // Each pass drops the last API label and rebuilds the row with the coupon tag
            // appended, so the rightmost API labels go first and the coupon tag is kept. Once the
            // pool is empty, remove(-1) throws IndexOutOfBoundsException, which is swallowed, and
            // the row holds only the coupon tag.
            while (true) {
                //逐个减少中间的tag数量 直到达到想要的宽度范围下为止
                //1.删除最后的标签 已经使用备注标签删除处理
                //2.赋予标签数据
                //3.计算宽度 不符合要求继续循环
                goodsTagLabels = new ArrayList<>();
                try {
                    int apiTagSize = labListOfApi.size();
                    labListOfApi.remove(apiTagSize - 1);
                } catch (Exception e) {

                }
                goodsTagLabels = buildTagLabels(haveFinalPrice, youhuiquan, 0, labListOfApi);
                goodsTagWidth = measureTagsWidth(goodsTagLabels);
                if (goodsTagWidth <= goodsTagPiceWidth) {
                    break;
                }
            }
        }
        // An empty tag list hides the whole tag row.
        if (goodsTagLabels == null || goodsTagLabels.size() <= 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            // Each tag's view is created through createGoodsTagView, which picks the coupon layout
            // or a styled regular layout by type.
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(goodsTagLabels) {
                @Override
                public View getView(FlowLayout fl, int position, StrLabelBean labelData) {
                    return createGoodsTagView(fl, labelData);
                }
            });
        }

        //已售备注
        String baseSaleNumText = this.goods.getBaseSaleNumText();
        // The remark is set only when the text is non-empty; otherwise the view keeps its previous
        // text.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }

        //已销售量
        String goodsSaleText = "" + this.goods.getXiaoliang();
        // The sales count passes through both formatters in this order before it is shown.
        goodsSaleText = PriceFormatter.formatSaleCount(goodsSaleText);
        goodsSaleText = PriceFormatter.formatNumber(goodsSaleText);
        tv_item_norm_goods_sale_num.setText(goodsSaleText);

        //评论信息
        //评论
        String pingLun = this.goods.getComments();
        // The comment area is hidden first and shown only when comment text exists.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(pingLun)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(pingLun);
        }

        //专享价格标签
        fillGiftTag();

        //活动标签
        fillActTag();

    }

    /**
     * 构建商品主标签
     */
    private List<StrLabelBean> buildTagLabels(
            boolean isQuan, double youhuiquan, double finalPrice, List<StrLabelBean> apiLabels) {
        // The order of the result is fixed: an optional red-packet tag, then the API labels, then
        // an optional coupon tag. A null API list counts as empty. The red-packet tag is added
        // only when isQuan is true and finalPrice > 0, and the coupon tag only when youhuiquan >
        // 0. The coupon tag's value is the formatted amount followed by "元".
        List<StrLabelBean> goodsTagLabels = new ArrayList<>();
        if (apiLabels == null) {
            if (isQuan == false) {
                //优惠券标签
                StrLabelBean couponTag = new StrLabelBean();
                if (youhuiquan > 0) {
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + youhuiquan) + "元");
                    goodsTagLabels.add(couponTag);
                }
            } else {
                //到手价格tag
                StrLabelBean finPriceTag = new StrLabelBean();
                if (finalPrice > 0) {
                    finPriceTag.setType("goodsGif");
                    finPriceTag.setVal("付定再返" + PriceFormatter.formatNumber("" + finalPrice) + "元红包");
                    goodsTagLabels.add(finPriceTag);
                }
                //优惠券标签
                StrLabelBean couponTag = new StrLabelBean();
                if (youhuiquan > 0) {
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + youhuiquan) + "元");
                    goodsTagLabels.add(couponTag);
                }
            }

        } else {
            // With isQuan false, the API labels come first and the coupon tag, if any, goes last.
            if (isQuan == false) {
                //5.添加接口返回的tag信息
                goodsTagLabels.addAll(apiLabels);
                //1.优惠券标签
                StrLabelBean couponTag1 = new StrLabelBean();
                if (youhuiquan > 0) {
                    couponTag1.setType("goodsCoupon");
                    couponTag1.setVal(PriceFormatter.formatNumber("" + youhuiquan) + "元");
                    goodsTagLabels.add(couponTag1);
                }
            } else {
                //2.到手价格tag
                StrLabelBean finPriceTag1 = new StrLabelBean();
                // The red-packet tag uses type "goodsGif", which createGoodsTagView maps to the
                // gift background and text color.
                if (finalPrice > 0) {
                    finPriceTag1.setType("goodsGif");
                    finPriceTag1.setVal("付定再返" + PriceFormatter.formatNumber("" + finalPrice) + "元红包");
                    goodsTagLabels.add(finPriceTag1);
                }
                //5.添加接口返回的tag信息
                goodsTagLabels.addAll(apiLabels);
                //3.优惠券标签
                StrLabelBean couponTag1 = new StrLabelBean();
                if (youhuiquan > 0) {
                    couponTag1.setType("goodsCoupon");
                    couponTag1.setVal(PriceFormatter.formatNumber("" + youhuiquan) + "元");
                    goodsTagLabels.add(couponTag1);
                }
            }
        }
        return goodsTagLabels;
    }


    /**
     * 计算tag标签总宽度 px
     */
    private int measureTagsWidth(List<StrLabelBean> tagList) {
        // Gives the total pixel width of a tag row. A coupon tag adds dpToPx(25.5) plus its text
        // width, any other type adds dpToPx(14) plus its text width, and text is measured at
        // dpToPx(9) px. A null or empty list gives 0. Each tag needs a non-null type, because a
        // switch on a null String throws NullPointerException. For example, with "5元" at 18px and
        // dpToPx(25.5) at 77, a coupon tag adds 95.
        int labelTagWidth = 0;
        if (tagList != null && tagList.size() > 0) {
            for (StrLabelBean bean : tagList) {
                String tagType = bean.getType();
                switch (tagType) {
                    case "goodsCoupon":
                        //优惠券
                        int left = DisplayUtil.dpToPx(25.5);
                        int textWidth = measureTextWidth(bean.getVal(), DisplayUtil.dpToPx(9));
                        labelTagWidth = labelTagWidth + left + textWidth;
                        break;
                    default:
                        //其他
                        int left2 = DisplayUtil.dpToPx(14);
                        int textWidth2 = measureTextWidth(bean.getVal(), DisplayUtil.dpToPx(9));
                        labelTagWidth = labelTagWidth + left2 + textWidth2;
                        break;
                }
            }
        }
        return labelTagWidth;
    }


    /**
     * 计算文字宽度 不带间距
     */
    private int measureTextWidth(String txt, int txtSize) {
        // Sums the per-character widths, each rounded up, so the result never falls below the true
        // width. For example, glyph widths of 5.2, 5.2 and 6.0 give 6 + 6 + 6 = 18. Empty or null
        // text gives 0.
        int width = 0;
        if (!TextUtils.isEmpty(txt)) {
            // A fresh Paint with the default typeface, whose text size is in pixels rather than
            // sp.
            Paint paint = new Paint();
            paint.setTextSize(txtSize);
            if (txt != null && txt.length() > 0) {
                int len = txt.length();
                float[] widths = new float[len];
                paint.getTextWidths(txt, widths);
                for (int j = 0; j < len; j++) {
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + txt + "--->" + width);
        return width;
    }

    /**
     * 创建tag标签视图--标题
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean labelData) {
        RelativeLayout tagTitle = (RelativeLayout) LayoutInflater
                .from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        String imgUrl = "";
        UImageView imgView = (UImageView) tagTitle.findViewById(R.id.img_item_search_new_goods_title_tag);
        imgUrl = labelData.getImg();
        int width = labelData.getWidth();
        int height = labelData.getHeight();
        // Scales the label so its height becomes dpToPx(13) while keeping its aspect ratio. This
        // is the same formula fillData uses for titleTagWidth.
        int widthNew = (int) Math.round((double) (DisplayUtil.dpToPx(13) / (height * 1.0f)) * width + 0.5);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
        // -1 is MATCH_PARENT, so the height comes from the parent and only the width is set
        // explicitly.
        layoutParams.height = -1;
        layoutParams.width = widthNew;
        imgView.setLayoutParams(layoutParams);
        PicLoadUtil.loadUrl(context, imgUrl, imgView);
        return tagTitle;
    }

    /**
     * 创建tag视图
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean labelData) {
        String apiTagType = labelData.getType();
        // Every tag first gets the regular layout, and each branch below inflates again its own
        // layout, which replaces this one.
        View tagItemView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // The coupon layout has its own look, so only its text is set and no type styling is
        // applied.
        if (apiTagType.equals("goodsCoupon")) {
            tagItemView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponValT = "" + labelData.getVal();
            TextView tv_tag_coupon_val = (TextView) tagItemView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_tag_coupon_val.setText(couponValT);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_tag_coupon_val.getMeasuredWidth());
        } else {
            //常规标签
            tagItemView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_tag_bac = (LinearLayout) tagItemView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_tiem_tag = (TextView) tagItemView.findViewById(R.id.tv_item_search_new_goods_tag);
            String tagValT = "";
            tagValT = labelData.getVal();
            tv_tiem_tag.setText(tagValT);

            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_tiem_tag.getWidth());

            if (!TextUtils.isEmpty(apiTagType)) {
                int index = -1;
                // Maps the type string to a style index. A type not listed keeps -1, and the tag
                // keeps the layout's default background and color.
                switch (apiTagType) {
                    case "primary":
                        index = 0;
                        break;
                    case "normal":
                        index = 1;
                        break;
                    case "other":
                        index = 2;
                        break;
                    case "goodsGif":
                        index = 3;
                        break;
                }
                switch (index) {
                    case 0:
                        linear_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        int primaryColor = context.getResources().getColor(R.color.color_norm_goods_tag_primary);
                        tv_tiem_tag.setTextColor(primaryColor);
                        break;
                    case 1:
                        linear_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        int normalColor = context.getResources().getColor(R.color.color_norm_goods_tag_normal);
                        tv_tiem_tag.setTextColor(normalColor);
                        break;
                    case 2:
                        linear_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        int otherColor = context.getResources().getColor(R.color.color_norm_goods_tag_other);
                        tv_tiem_tag.setTextColor(otherColor);
                        break;
                    case 3:
                        // The "goodsGif" type, as produced by buildTagLabels, gets the gift
                        // background and the gift text color.
                        linear_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        int goodsGiftColor = context.getResources().getColor(R.color.color_goods_gift_bac);
                        tv_tiem_tag.setTextColor(goodsGiftColor);
                        break;
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagItemView.getWidth());
        return tagItemView;
    }

    /**
     * 专享--填充礼物标签
     */
    private void fillGiftTag() {
        //专享标签
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        //1.商品付至金额
        double redPacket = this.goods.getRedPacket();
        // The gift block shows only for a positive red-packet amount. The badge image loads only
        // when a non-empty image URL exists; otherwise the image view keeps what it last showed.
        if (redPacket > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            //标签图片
            ImgLabelBean redPacketImg = this.goods.getRedPacketImg();
            if (redPacketImg != null) {
                String headImage = redPacketImg.getImg();
                if (!TextUtils.isEmpty(headImage)) {
                    PicLoadUtil.loadUrlWithPlaceholder(context, headImage, img_item_norm_goods_gift_tag);
                }
            }
            //价格
            String redPacketText = "" + redPacket;
            redPacketText = PriceFormatter.formatNumber(redPacketText);
            tv_item_norm_goods_gift_value.setText(redPacketText);
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 活动tag
     */
    private void fillActTag() {
        //活动事项重置 处默认隐藏
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        // Resets the banner image and the text area, so a recycled cell shows neither unless the
        // data below turns them on.
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        //获取活动标签的数据
        ImgLabelBean normalLabel = this.goods.getNormalLabel();
        ImgLabelBean smallLabel = this.goods.getSmallLabel();
        String normalLabelText = this.goods.getNormalLabelText();

        //常规活动标签
        if (normalLabel != null) {
            //处理活动图片
            //1.图片
            int top = 0, left = 0, bottom = 0, right = 0;
            // Margins are read as top, left, bottom, right. A null or short list throws at the
            // first missing read, which is caught, so values read before it are kept and the rest
            // stay 0.
            List<Integer> margins = normalLabel.getMargin();
            try {
                top = margins.get(0);
                left = margins.get(1);
                bottom = margins.get(2);
                right = margins.get(3);
            } catch (Exception e) {

            }
            int imgHeight = normalLabel.getHeight();
            int imgWidth = normalLabel.getWidth();
            //afterMarginHeight为文字的展示上下位置 处理--padding处理
            int afterMarginHeight = bottom + (imgHeight - top);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + afterMarginHeight);

            //自定义的宽度
            float multiple = (itemWidth * 1f) / imgWidth;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + itemWidth + "x" + multiple);
            float afterContentHeight = afterMarginHeight * multiple;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            //4.处理文案的margin
            RelativeLayout.LayoutParams linear_item_activity_content_base_param = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            linear_item_activity_content_base_param.width = -1;
            // The scaled height is truncated to whole pixels for the text band.
            linear_item_activity_content_base_param.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(linear_item_activity_content_base_param);

            //判断显示按钮
            if (left == 0 && right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                //重置padding
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (right * multiple), 0);
            } else if (right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                //重置padding
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (left * multiple), 0, 0, 0);
            }

            //2.图片
            String actTagImgUrl = normalLabel.getImg();
            // The banner container is shown only when the label has an image URL.
            if (!TextUtils.isEmpty(actTagImgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, actTagImgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            //3.文字
            if (!TextUtils.isEmpty(normalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normalLabelText);
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * multiple);
            }
        } else if (smallLabel != null) {
            //小图标数据处理
            //按照120-62 作为约束控制
            //图标小 1倍 标签大 2倍
            int width = smallLabel.getWidth();
            // dpToPx(120) / 62 is integer division, done before the float conversion. For example,
            // 360 / 62 gives 5, so the ratio is 5.0.
            float ratio = (DisplayUtil.dpToPx(120) / 62) * 1.0f;
            float afterContentHeight = ratio * (width / 2);

            RelativeLayout.LayoutParams imgLayout = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // The small label is drawn at half its reported width, taken as dp after integer
            // halving: a width of 81 gives dpToPx(40). Height -2 is WRAP_CONTENT.
            imgLayout.width = DisplayUtil.dpToPx(width / 2);
            imgLayout.height = -2;
            img_item_norm_goods_act_tag.setLayoutParams(imgLayout);
            String imgSmall = smallLabel.getImg();
            if (!TextUtils.isEmpty(imgSmall)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, imgSmall, img_item_norm_goods_act_tag);
            } else {
                // Without an image URL the container stays hidden; the image view is already
                // hidden by the reset at the top.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

    /*********************************视图绑定****************************/

    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    /**
     * These fields are filled by ButterKnife.bind in the constructor from the ids in the cell
     * layout, so each id must exist there with a matching view type.
     */
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;

}
