/*
 * Fills one goods card in a RecyclerView list from a CollectItem's goods entity. The constructor
 * binds the child views and derives a square column width from the screen width. bindData stores
 * the goods and calls renderGoods, which fills the picture, title labels, price, tag row, sales
 * and comment, then calls renderGiftTag and renderActTag. For the tag row, buildTagList joins the
 * goods labels with a coupon label, calcTagsWidth estimates their pixel width through
 * calcTextWidth, and labels are dropped from the end until the row fits. The render methods all
 * read the goods field that bindData sets, so they must run only after it.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.quamedex.shoppingguide.page.favorite.model.CollectItem;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves many rows as the RecyclerView recycles it, so most render steps first hide a
 * view and then show it only when the current goods has data for it; otherwise a recycled row
 * could keep the previous item's labels.
 */
public class RecommendGoodsListVH extends RecyclerView.ViewHolder{

    // 商品组件
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    // 商品图片组件
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    /**
     * Resized to a columnWidth square in renderGoods, with only its top corners rounded.
     */
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    // 商品信息组件
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    //  商品标题图片标签
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    /**
     * Shows the image labels from getTitle_label(); each child view is built by
     * createTitleTagView.
     */
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;

    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;

    /**
     * Visible only when getIs_video() returns 1.
     */
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;

    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    //  商品价格
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    /**
     * Holds the activity price caption; shown for price label types 2, 3 and 4 only.
     */
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    /**
     * Shows the platform or base price caption when there is no coupon, and the after-coupon
     * caption otherwise.
     */
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    //  商品标签
    @Bind(R.id.cts_item_norm_goods_tag_base)
    LinearLayout cts_item_norm_goods_tag_base;
    /**
     * Holds the string labels that remain after the width-fitting loop in renderGoods.
     */
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    //  商品销量
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    /**
     * Receives the sell count after it passes through formatSales and then formatPrice.
     */
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    //  商品评价
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    //  商品红包标签
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    /**
     * Red packet icon, loaded only when the goods has a red packet image label.
     */
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    //  商品活动标签
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    /**
     * In the normal-label case its size comes from the layout; in the small-label case its width
     * is set from the label's width.
     */
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    /**
     * Its height is scaled to columnWidth and its padding comes from the normal label's margins.
     */
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    /**
     * Left and right spacers; renderActTag shows or hides each one depending on which horizontal
     * margin is zero.
     */
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    //    商品实体
    private NormGoodsBean goods;
    /**
     * Last item passed to bindData, stored even when it is null.
     */
    private CollectItem goodsItem;

    /**
     * Used only in the constructor to obtain the application context.
     */
    private Activity activity;
    /**
     * Application context, used for inflating tag views, loading images and reading colors.
     */
    private Context context;
    private View itemView;

    /**
     * 屏幕宽度
     */
    int screenWidth = 0;
    /**
     * 单栏宽度
     */
    int columnWidth = 0;


    public RecommendGoodsListVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // The activity must be non-null, because its application context is read here and reused
        // for all later resource and image calls.
        this.context = this.activity.getApplicationContext();

        // 初始化常用的数值
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Column width is the screen width minus three 3.5dp gaps, halved; for example, a
        // 1080-pixel screen where dpToPx(3.5) returns 10 gives (1080 - 30) / 2 = 525.
        columnWidth = (screenWidth - DisplayUtil.dpToPx(3.5) * 3) / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * A null item or an item whose getGoods() is null leaves every view as it was, so the row
     * still shows whatever the last successful bind drew.
     */
    public void bindData(CollectItem goodsItem) {
        this.goodsItem = goodsItem;
        if (goodsItem != null) {
            goods = goodsItem.getGoods();
            if (goods != null) {
                renderGoods();
            }
        }
    }

    /**
     * 渲染商品
     */
    private void renderGoods() {
        // 商品图片
        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // Width and height both equal columnWidth, so the picture is always square.
        imgLp.height = columnWidth;
        imgLp.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(imgLp);
        img_item_norm_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4.0));
        img_item_norm_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4.0));

        // 加载商品图片
        String goodsPic = goods.getImage();
        // Shows a placeholder until the image loads.
        PicLoadUtil.loadUrlWithPlaceholder(context, goodsPic, img_item_norm_goods_pic);

        // 商品视频标签
        if (goods.getIs_video() == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            // Any value other than 1, including 0, hides the video marker.
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }

        // 商品图片标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // A null or empty label list keeps the title-label row hidden.
        final List<ImgLabelBean> titleTag = goods.getTitle_label();
        if (titleTag != null && titleTag.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // 设置商品的标签
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleTag) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    // Each label is drawn as an image scaled to a 13dp height while keeping its
                    // aspect ratio.
                    return createTitleTagView(parent, imgLabelBean);
                }
            });
            // 计算第一标签的长度
            int titleTagWidth = 0;
            for (ImgLabelBean itemTag : titleTag) {
                int tagRealWidth = itemTag.getWidth();
                int tagRealHeight = itemTag.getHeight();
                int afterWidth = DisplayUtil.dpToPx(13.0);
                float titleTagMul = afterWidth / (tagRealHeight * 1.0f);
                int afterTagWidth = (int) (Math.round(((double) titleTagMul * tagRealWidth) + 0.5));
                afterTagWidth += DisplayUtil.dpToPx(5.0);
                titleTagWidth += afterTagWidth;
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        // 商品名称
        String goodsName = goods.getTitle();
        tv_item_norm_goods_name.setText(goodsName);

        // 获取基准价格标签
        String priceLabelText = (goods.getIs_tmall() == 1 ? "天猫价" : "淘宝价");
        // The default caption depends on getIs_tmall() == 1; a non-empty getBasePrice() replaces
        // it whatever the platform flag says.
        String basePriceLabel = goods.getBasePrice();
        if (!TextUtils.isEmpty(basePriceLabel)) {
            priceLabelText = basePriceLabel;
        }

        // 商品活动：抢、聚、历史最低价
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Type 2 shows the qiang icon with "限时抢", type 3 shows the ju icon with "限时价", type 4
        // shows only the text "历史低价", and any other value hides both views.
        int actType = goods.getPrice_label_type();
        if (actType == 2) {
            // 抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (actType == 3) {
            // 聚
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (actType == 4) {
            // 历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // 价格标签
        String priceTag = "券后";
        // The after-coupon caption defaults to "券后" and is replaced by a non-empty getPrice_tag();
        // it is shown only when the coupon value is not zero.
        String priceTagResult = goods.getPrice_tag();
        if (!TextUtils.isEmpty(priceTagResult)) {
            priceTag = priceTagResult;
        }
        // 商品价格
        String priceText = PriceFormatter.formatPrice("" + goods.getPrice());
        tv_item_norm_goods_price.setText(priceText);
        if (!TextUtils.isEmpty(priceText)) {
            // Six or more characters switch to 15sp so long prices fit, for example "1299.9" gives
            // 15sp and "99.9" gives 18sp; an empty price leaves the size from the previous bind.
            if (priceText.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // 判断是否有优惠券
        double couponVal = PriceFormatter.parseAmount(goods.getCoupon_value());
        // 红包价格
        double redPackValue = goods.getRed_packet();

        // 商品价格描述
        if (couponVal == 0) {
            // Only a coupon value of exactly 0 shows the base price caption; a coupon of 5 shows
            // the after-coupon caption.
            tv_item_norm_goods_price_remind.setText(priceLabelText);
        } else {
            tv_item_norm_goods_price_remind.setText(priceTag);
        }

        // 商品标签
        List<StrLabelBean> strLabelList = goods.getLabels();

        // 计算商品标签总宽度
        List<StrLabelBean> strLabelListRandom = new ArrayList<>();
        // 第一次构建的商品标签
        List<StrLabelBean> strLabelListHandle = buildTagList(false, couponVal, redPackValue, strLabelList);
        // 第二次构建的商品标签，不含优惠券
        List<StrLabelBean> strLabelListHandleRandom = buildTagList(false, 0, redPackValue, strLabelList);
        // 一排商品标签长度
        int baseTagLayoutWidth = columnWidth - DisplayUtil.dpToPx(10.0) * 2;
        // The estimate is compared with the row width, which is columnWidth minus 20dp; with
        // columnWidth 525 and dpToPx(10) returning 30, tags must fit in 465 pixels.
        int goodsTagWidth = calcTagsWidth(strLabelListHandle);
        LogUtil.log("CalTvWidth-tagBaseWidth->" + baseTagLayoutWidth);
        LogUtil.log("CalTvWidth-totalWidth->" + goodsTagWidth);
        /**
         * 计算所有标签宽度是否超过基准总宽度
         */
        if (goodsTagWidth > baseTagLayoutWidth) {
            /**
             * 超出时逐个移除末尾标签后重新构建
             */
            do {
                // Each pass drops the last entry of the coupon-free list and rebuilds from it with
                // the coupon value, so the coupon label is appended again at the end and ordinary
                // labels are the ones removed. The loop stops once the row fits or the list is
                // empty, and in the empty case only the coupon label, if any, remains even when it
                // is still too wide.
                strLabelListHandle = new ArrayList<>();
                try {
                    // When the list is already empty, for example because the goods has no labels,
                    // remove throws IndexOutOfBoundsException; the catch absorbs it and the loop
                    // condition then ends the loop.
                    strLabelListHandleRandom.remove(strLabelListHandleRandom.size() - 1);
                } catch (Exception e) {
                }
                // 重新构造商品标签
                strLabelListHandle = buildTagList(false, couponVal, 0, strLabelListHandleRandom);
                goodsTagWidth = calcTagsWidth(strLabelListHandle);
            } while (goodsTagWidth > baseTagLayoutWidth && !strLabelListHandleRandom.isEmpty());
        }

        // 设置标签
        if (strLabelListHandle != null && strLabelListHandle.size() > 0) {
            // The row is shown only when at least one label or a coupon label survived.
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(strLabelListHandle) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);
                }
            });
        } else {
            // No ordinary labels and a zero coupon leave the list empty, which hides the whole tag
            // row.
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        // 商品销量
        String goodsSaleNumTitle = goods.getBaseSaleNumText();
        // An empty base sales caption leaves the view's current text in place.
        if (!TextUtils.isEmpty(goodsSaleNumTitle)) {
            tv_item_norm_goods_sale_num_remind.setText(goodsSaleNumTitle);
        }
        String goodsSaleNumText = "" + goods.getSell_num();
        goodsSaleNumText = PriceFormatter.formatSales(goodsSaleNumText);
        goodsSaleNumText = PriceFormatter.formatPrice(goodsSaleNumText);
        tv_item_norm_goods_sale_num.setText(goodsSaleNumText);

        // 商品评价
        String goodsEvaText = goods.getComment();
        // The comment row starts hidden and is shown only for non-empty comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsEvaText)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(goodsEvaText);
        }

        // 设置商品赠送礼品标签
        renderGiftTag();

        // 设置商品的活动标签
        renderActTag();
    }

    /**
     * 构建商品标签集合
     */
    private List<StrLabelBean> buildTagList(boolean hasTitleTag, double couponVal, double redPackValue, List<StrLabelBean> goodsLableList) {
        // Always returns a new list; the input list is only copied from, and null is treated as an
        // empty list. With hasTitleTag false, all given labels come first, then a "goodsCoupon"
        // label when couponVal is above 0, and redPackValue is not read. With hasTitleTag true, a
        // "goodsGif" red packet label comes first when redPackValue is above 0. Example: labels
        // [A, B] and couponVal 5.0 give [A, B, coupon], where the coupon text is
        // formatPrice("5.0") followed by "元".
        List<StrLabelBean> labels = new ArrayList<>();
        /**
         * 构建商品标签集合
         */
        if (goodsLableList != null) {
            if (!hasTitleTag) {
                // 无标题标签
                labels.addAll(goodsLableList);
                StrLabelBean labelCouponTag = new StrLabelBean();
                if (couponVal > 0) {
                    labelCouponTag.setType("goodsCoupon");
                    labelCouponTag.setVal(PriceFormatter.formatPrice("" + couponVal) + "元");
                    labels.add(labelCouponTag);
                }
            } else {
                // 有标题标签
                StrLabelBean labelRedPacketTag = new StrLabelBean();
                // Order in this branch: red packet label, then the goods labels, then the coupon
                // label.
                if (redPackValue > 0) {
                    labelRedPacketTag.setType("goodsGif");
                    labelRedPacketTag.setVal("付定再返" + PriceFormatter.formatPrice("" + redPackValue) + "元红包");
                    labels.add(labelRedPacketTag);
                }
                labels.addAll(goodsLableList);
                StrLabelBean labelCouponTag = new StrLabelBean();
                if (couponVal > 0) {
                    labelCouponTag.setType("goodsCoupon");
                    labelCouponTag.setVal(PriceFormatter.formatPrice("" + couponVal) + "元");
                    labels.add(labelCouponTag);
                }
            }
        } else {
            // 商品标签集合不存在
            if (!hasTitleTag) {
                // 无标题标签
                StrLabelBean labelCouponTag = new StrLabelBean();
                if (couponVal > 0) {
                    labelCouponTag.setType("goodsCoupon");
                    labelCouponTag.setVal(PriceFormatter.formatPrice("" + couponVal) + "元");
                    labels.add(labelCouponTag);
                }
            } else {
                // 有标题标签
                StrLabelBean labelRedPacketTag = new StrLabelBean();
                if (redPackValue > 0) {
                    labelRedPacketTag.setType("goodsGif");
                    labelRedPacketTag.setVal("付定再返" + PriceFormatter.formatPrice("" + redPackValue) + "元红包");
                    labels.add(labelRedPacketTag);
                }
                StrLabelBean labelCouponTag = new StrLabelBean();
                if (couponVal > 0) {
                    labelCouponTag.setType("goodsCoupon");
                    labelCouponTag.setVal(PriceFormatter.formatPrice("" + couponVal) + "元");
                    labels.add(labelCouponTag);
                }
            }
        }
        return labels;
    }

    /**
     * 计算所有标签宽度
     */
    private int calcTagsWidth(List<StrLabelBean> strLabelList) {
        // 标签总宽度
        int tagsWidthCount = 0;
        /**
         * 商品标签
         */
        if (strLabelList != null && strLabelList.size() > 0) {
            // Each label's width is a fixed allowance plus its text width: 25.5dp for coupon
            // labels and 14dp for all others, with the text measured at a paint size of dpToPx(9)
            // pixels. Every label needs a non-null type, because a switch on a null String throws
            // NullPointerException.
            for (StrLabelBean itemTag : strLabelList) {
                String itemTagType = itemTag.getType();
                int tagWidth = 0;
                int tvTagWidth = 0;
                switch (itemTagType) {
                    case "goodsCoupon":
                        // 计算优惠券宽度
                        tagWidth = DisplayUtil.dpToPx(25.5);
                        tvTagWidth = DisplayUtil.dpToPx(9.0);
                        tvTagWidth = calcTextWidth(
                                itemTag.getVal(),
                                tvTagWidth);
                        break;
                    default:
                        // 计算普通标签宽度
                        tagWidth = DisplayUtil.dpToPx(14.0);

                        tvTagWidth = DisplayUtil.dpToPx(9.0);
                        tvTagWidth = calcTextWidth(
                                itemTag.getVal(),
                                tvTagWidth);
                        break;
                }
                // 设置standard item的宽度
                int itemViewWidth = tagWidth + tvTagWidth;
                // Example: two normal labels whose texts measure 40 and 52 pixels, with dpToPx(14)
                // returning 42, give (42 + 40) + (42 + 52) = 176.
                tagsWidthCount += itemViewWidth;
            }
        }
        return tagsWidthCount;
    }


    /**
     * 计算字符串的长度
     */
    private int calcTextWidth(String str, int textSize) {
        // The second argument is used as the Paint text size in pixels. Null or empty text returns
        // 0.
        int tvTagWidth = 0;
        if (!TextUtils.isEmpty(str)) {
            // A new Paint with the default typeface is used, so the estimate does not take the tag
            // view's own font into account.
            Paint tvTagPaint = new Paint();
            tvTagPaint.setTextSize(textSize);
            /**
             * 计算text的宽度
             */
            if (str != null && str.length() > 0) {
                // 获取字符串的长度
                int strLength = str.length();
                float[] widths = new float[strLength];
                // 获取每一个字符宽度集合
                tvTagPaint.getTextWidths(str, widths);
                // 获取总宽度
                for (int i = 0; i < strLength; i++) {
                    // Each character's width is rounded up before it is added, so the total is
                    // never below the exact sum; for example, widths 10.2 and 9.5 give 11 + 10 =
                    // 21.
                    tvTagWidth += (int) Math.ceil(widths[i]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + tvTagWidth);
        return tvTagWidth;
    }

    /**
     * 设置图片标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean itemGoodsTag) {
        // The view is inflated with attachToRoot false because the flow layout adds the returned
        // view itself.
        RelativeLayout itemGoodsTagBase = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_search_new_goods_title_tag = itemGoodsTagBase.findViewById(R.id.img_item_search_new_goods_title_tag);

        /**
         * double 四舍五入
         */
        String tagPicUrl = itemGoodsTag.getImg();

        int tagRealWidth = itemGoodsTag.getWidth();
        int tagRealHeight = itemGoodsTag.getHeight();
        int afterWidth = DisplayUtil.dpToPx(13.0);
        float titleTagMul = afterWidth / (tagRealHeight * 1.0f);
        // Width is scaled by 13dp divided by the label height; for a 60x30 label with dpToPx(13)
        // returning 39, the factor is 1.3, 1.3 * 60 = 78, and adding 0.5 before rounding gives 79.
        // The label height must be non-zero for a finite factor.
        int afterTagWidth = (int) (Math.round(((double) titleTagMul * tagRealWidth) + 0.5));
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        // A height of -1 is MATCH_PARENT, so the image fills the row height and the computed width
        // keeps its proportions.
        linearLayoutParams.height = -1;
        linearLayoutParams.width = afterTagWidth;
        img_item_search_new_goods_title_tag.setLayoutParams(linearLayoutParams);
        PicLoadUtil.loadUrl(context, tagPicUrl, img_item_search_new_goods_title_tag);
        return itemGoodsTagBase;
    }

    /**
     * 设置商品标签
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean itemGoodsTag) {
        // A null type is mapped to "" in the switch below, so it takes the default layout without
        // throwing.
        String type = itemGoodsTag.getType();
        View goodsTagBase = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // 普通商品标签背景
        LinearLayout linear_item_search_new_goods_tag_bac = null;
        // 商品标签文字
        TextView tv_item_search_new_goods_tag = null;
        switch (type == null ? "" : type) {
            case "goodsCoupon":
                // A coupon label uses its own layout and shows only the value text built in
                // buildTagList; no color switch applies to it.
                goodsTagBase = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                // 优惠券商品标签
                String couponVal = "" + itemGoodsTag.getVal();
                tv_item_search_new_goods_tag = goodsTagBase.findViewById(R.id.tv_item_search_new_goods_tag);
                tv_item_search_new_goods_tag.setText(couponVal);
                int couponTagWidth = tv_item_search_new_goods_tag.getMeasuredWidth();
                LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + couponTagWidth);
                break;
            default:
                goodsTagBase = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
                // 普通商品标签
                linear_item_search_new_goods_tag_bac = goodsTagBase.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                tv_item_search_new_goods_tag = goodsTagBase.findViewById(R.id.tv_item_search_new_goods_tag);

                // In the default layout, types "primary", "other", "normal" and "goodsGif" each
                // pick a background drawable and a text color, and any other type keeps the colors
                // from the layout.
                tv_item_search_new_goods_tag.setText(itemGoodsTag.getVal());
                int tvTagWidth = tv_item_search_new_goods_tag.getWidth();
                LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);

                /**
                 * 设置标签颜色
                 */
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "primary":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                            break;
                        case "other":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                            break;
                        case "normal":
                            // 正常标签
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                            break;
                        case "goodsGif":
                            // 赠送标签
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                    }
                }
                break;
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + goodsTagBase.getWidth());
        return goodsTagBase;
    }

    /**
     * 设置商品赠送产品标签
     */
    private void renderGiftTag() {
        // The gift area is shown only for a red packet value above 0, and it shows that value
        // passed through formatPrice.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        // 红包金额
        double redPackVal = goods.getRed_packet();

        if (redPackVal > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            // 红包图标
            ImgLabelBean redPacketImgLab = goods.getRed_packet_img();
            // Without a red packet image label, the icon is not reloaded, but the value text is
            // still set.
            if (redPacketImgLab != null) {
                String redPackPicUrl = redPacketImgLab.getImg();
                PicLoadUtil.loadUrlWithPlaceholder(context, redPackPicUrl, img_item_norm_goods_gift_tag);
            }
            // 赠送的金额
            tv_item_norm_goods_gift_value.setText(PriceFormatter.formatPrice("" + redPackVal));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 设置商品活动标签
     * 规则：如果有normal标签，则使用normal标签，
     * 如果没有normal标签则使用small_label
     */
    private void renderActTag() {
        // Gone最开始的标签组件
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        // All three activity label views start hidden. A normal label takes priority, and its text
        // from getNormal_label_text() is used only in that branch; the small label is used only
        // when there is no normal label.
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        // 大标签
        ImgLabelBean normalLabel = goods.getNormal_label();
        // 小标签
        ImgLabelBean smallLabel = goods.getSmall_label();
        String normalTagText = goods.getNormal_label_text();

        if (normalLabel != null) {
            // 有大标签
            List<Integer> normalMargins = normalLabel.getMargin();

            // Margins are read in the order top, left, bottom, right. A null list or one with
            // fewer than four entries throws, which is caught here, and any sides not yet read
            // stay 0.
            int bottom = 0;
            int top = 0;
            int right = 0;
            int left = 0;

            try {
                top = normalMargins.get(0);
                left = normalMargins.get(1);
                bottom = normalMargins.get(2);
                right = normalMargins.get(3);
            } catch (Exception e) {

            }

            // 标签原始
            int normalLabelHeight = normalLabel.getHeight();
            // The background height is height - top + bottom; for example, height 80, top 20 and
            // bottom 10 give 70.
            int normalLabelWidth = normalLabel.getWidth();
            // 标签需要展示的背景部分高度
            int contentHeight = normalLabelHeight - top + bottom;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);
            // 宽度最细乘数
            // 计算的时候要变成float类型
            float customWidthMul = (float) (columnWidth) / (normalLabelWidth * 1.0f);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + customWidthMul);
            // The factor maps the label's own width onto columnWidth; for example, 525 / 750 =
            // 0.7, so a content height of 70 becomes 49 pixels.
            float afterContentHeight = contentHeight * customWidthMul;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            // 设置背景高度
            RelativeLayout.LayoutParams linearLp = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            // The background fills the card width and its height is the scaled value, truncated to
            // an int.
            linearLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLp.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(linearLp);

            // 设置偏移
            if (left == 0 && right == 0) {
                /**
                 * 左右都没有偏移
                 */
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                // When both margins are 0, both spacers are shown and the padding is not changed.
                // When both are non-zero, none of these branches runs, so the spacers and padding
                // stay as they were.
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (left == 0) {
                /**
                 * 只有右侧的偏移
                 */
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                // With only a right margin, the right padding is that margin scaled by the width
                // factor; for example, 30 * 0.7 gives 21 pixels.
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (right * customWidthMul), 0);
            } else if (right == 0) {
                /**
                 * 只有左侧的偏移
                 */
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (left * customWidthMul), 0, 0, 0);
            }

            /**
             * 加载网络图片
             */
            String normalLabelPic = normalLabel.getImg();
            if (!TextUtils.isEmpty(normalLabelPic)) {
                // The label image is shown only when its URL is non-empty; without one, the outer
                // container stays hidden even if text is set below.
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, normalLabelPic, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            /**
             * 加载标签文字
             */
            if (!TextUtils.isEmpty(normalTagText)) {
                // 文字
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                // The content area becomes visible only for non-empty text, and the text size is
                // 22 pixels scaled by the width factor; for example, a factor of 0.7 gives 15.4
                // pixels.
                tv_item_norm_goods_act_tag.setText(normalTagText);
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * customWidthMul);
            }
        } else {
            // 没有大标签，只展示小标签
            if (smallLabel != null) {
                // 小标签没必要处理Margin

                // 标签原始
                int smallLabelWidth = smallLabel.getWidth();
                float fetureWidth = DisplayUtil.dpToPx(120.0) / 62 * 1.0f * (smallLabelWidth / 2);
                // 设置宽高
                RelativeLayout.LayoutParams smallLabelImgLp = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                // Integer division halves the label width before the dp conversion; for example, a
                // width of 75 becomes dpToPx(37). The height wraps the loaded image.
                smallLabelImgLp.width = DisplayUtil.dpToPx(smallLabelWidth / 2);
                smallLabelImgLp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(smallLabelImgLp);

                // 加载小标签图片
                String smallLabelPic = smallLabel.getImg();
                // The content area set to GONE at the start stays hidden for small labels; only
                // the image and its container are shown, and only when the URL is non-empty.
                if (!TextUtils.isEmpty(smallLabelPic)) {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                    PicLoadUtil.loadUrlWithPlaceholder(context, smallLabelPic, img_item_norm_goods_act_tag);
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }
            }
        }
    }

}
