/*
 * Binds one search-result product into a grid cell of a RecyclerView, filling views that
 * ButterKnife injects from the item layout. The constructor derives a square cell width from the
 * screen width, and every later sizing step scales to that width. setItem stores the item and its
 * goods bean, then bindGoods runs the sections in order: picture, title tags, title, price labels,
 * coupon/label row, sales, comment, gift tag, activity tag and shop row. The label row is trimmed
 * by measuring text with Paint until it fits one line. Most sections first reset their views to
 * GONE, because a holder is reused for other items and must not keep the previous item's state.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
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
import com.quamedex.shoppingguide.page.detail.StoreGoodsListActivity;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;
import com.quamedex.shoppingguide.page.search.bean.SearchResultGoodsBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.OriginTypeUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别：搜索商品列表，新版商品列表item,网格式VH
 */
public class SearchNewGoodsListGridVH extends RecyclerView.ViewHolder {
    /**
     * Picture area: outer container, the picture (sized square in bindGoods), the video badge and
     * the search badge.
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;

    /**
     * Info area: title tags, title, price label, price and its remind text.
     */
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    /**
     * Coupon/label row; its children come from createGoodsTagView through a TagAdapter.
     */
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;

    /**
     * Red-packet gift badge, shown by bindGiftTag only when the red packet value is above zero.
     */
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;

    /**
     * Activity banner over the picture; bindActTag sizes the text strip and pads or centres it
     * through the two spacer views.
     */
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    /**
     * Shop row; only clickable when the origin code is 0, see bindShop.
     */
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;

    /**
     * Kept so getItemView can return the root that was passed to the constructor.
     */
    private View itemView;

    /**
     * The Activity is used only to start the store screen; inflation, resources and image loading
     * use the application context below.
     */
    private Activity activity;
    private Context context;
    /**
     * Both widths are in pixels and are fixed once per holder in the constructor.
     */
    int screenWidth;
    int itemWidth;

    /**
     * Needs a non-null Activity, since its application context is read at once.
     */
    public SearchNewGoodsListGridVH(View itemView, Activity act) {
        super(itemView);
        // Binding must come first, because every later method reads the injected view fields.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        activity = act;
        context = activity.getApplicationContext();
        // 手机屏幕宽度
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 列表内容宽度
        int temW = screenWidth;
        // 去除外边距
        temW -= DisplayUtil.dpToPx(3.5) * 3;
        // Two columns with three gaps of 3.5dp: e.g. a 1080px screen where dpToPx(3.5) returns 10
        // gives 1080 - 30 = 1050, so itemWidth = 525.
        itemWidth = temW / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Set by setItem and read by every bind method; goods is non-null whenever bindGoods runs.
     */
    private SearchGoodsItem item;
    private SearchResultGoodsBean goods;

    /**
     * 设置属性
     *
     * @param item 商品实体对象
     */
    public void setItem(SearchGoodsItem item) {
        // A null item or an item without a goods bean binds nothing, so the views keep whatever
        // they last showed.
        this.item = item;
        if (this.item != null) {
            goods = this.item.getGoodsBean();
            if (null != goods) {
                bindGoods();
            }
        }
    }

    /**
     * Runs each section in order; bindGiftTag, bindActTag and bindShop read the goods field set in
     * setItem.
     */
    private void bindGoods() {

        // 设置宽高
        RelativeLayout.LayoutParams lpPic = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is a square as wide as the cell, so the image area height also follows the
        // screen width.
        lpPic.height = itemWidth;
        lpPic.width = itemWidth;
        img_item_norm_goods_pic.setLayoutParams(lpPic);
        img_item_norm_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4.0));
        img_item_norm_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4.0));

        // 商品图片
        PicLoadUtil.loadUrlFromParts(context, goods.getImage(), ImageConstants.ROUND_CORNER, img_item_norm_goods_pic);

        // 视频icon
        if (goods.getIs_video() == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }

        //搜索标签
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        // Shown only when image_text is non-empty; only its visibility changes here and the text
        // is not set.
        if (!TextUtils.isEmpty(goods.getImage_text())) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }

        // 商品标题标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> titleLabels = goods.getTitle_label();
        int titleTagTotalWidth = 0;
        if (titleLabels != null && titleLabels.size() > 0) {

            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);

            // Each title label becomes an image view through createTitleTagView, sized from the
            // label's own width and height.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleLabels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean titleLabel) {
                    return createTitleTagView(parent, titleLabel);
                }
            });

            for (ImgLabelBean imgLabelBean : titleLabels) {
                int tagW = imgLabelBean.getWidth();
                int tagH = imgLabelBean.getHeight();
                int customColumnHeight = DisplayUtil.dpToPx(13.0);
                // Scales the label to a 13dp height and keeps its aspect ratio; the ratio is a
                // float division, e.g. tagW 60, tagH 30, height 39px gives 60 * 1.3 + 0.5 = 78.5,
                // rounded to 79. createTitleTagView repeats the same formula.
                int customColumnWidth = (int) Math.round(tagW * (double) (customColumnHeight / ((tagH * 1.0f))) + 0.5);
                titleTagTotalWidth += customColumnWidth + DisplayUtil.dpToPx(5.0);
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        // 商品标题
        String title = goods.getTitle();
        tv_item_norm_goods_name.setText(title);

        // 基础价格标签
        String basePriceTag = "淘宝价";
        // The default text depends on is_tmall, and a non-empty basePrice from the data overrides
        // either one. It is shown only when there is no coupon.
        if (goods.getIs_tmall() == 1) {
            basePriceTag = "天猫价";
        }
        // 赋值
        String basePriceTagVal = goods.getBasePrice();
        if (!TextUtils.isEmpty(basePriceTagVal)) {
            basePriceTag = basePriceTagVal;
        }

        // 商品价格标签
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);

        int priceLabType = goods.getPrice_label_type();
        // Types 2 and 3 show both the icon and the text label; type 4 shows only the text; any
        // other value hides both.
        if (priceLabType == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("限时抢");
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
        } else if (priceLabType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("限时价");
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
        } else if (priceLabType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // 商品价格标签提示语
        String basePriceTagTip = "券后";
        String basePriceTag_Val = goods.getPrice_tag();
        // A non-empty price_tag replaces the default remind text that goes with a coupon price.
        if (!TextUtils.isEmpty(basePriceTag_Val)) {
            basePriceTagTip = goods.getPrice_tag();
        }

        // 商品价格
        String price = "" + goods.getPrice();
        price = PriceFormatter.format(price);
        tv_item_norm_goods_price.setText(price);

        if (!TextUtils.isEmpty(price)) {
            // Long prices get a smaller font so they fit the half-width cell; e.g. a formatted
            // "1299.9" (6 chars) is set to 15 and "19.9" to 18. setTextSize(float) takes sp.
            if (price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // 无券提示标签
        double couponVal = goods.getCoupon_value();
        double packetVal = goods.getRed_packet();
        // Exactly zero shows the base price text; any other value, negative included, shows the
        // coupon remind text.
        if (couponVal == 0) {
            tv_item_norm_goods_price_remind.setText(basePriceTag);
        } else {
            tv_item_norm_goods_price_remind.setText(basePriceTagTip);
        }

        List<StrLabelBean> strLabels = goods.getLabels();

        // With packetFirst false, buildLabels ignores packetVal, so this list is the data's labels
        // followed by a coupon label when couponVal > 0.
        List<StrLabelBean> strLabelList = buildLabels(false, couponVal, packetVal, strLabels);

        // 判断价格标签是否过长,过长则去除最后一个
        List<StrLabelBean> strLabelListCal = buildLabels(false, 0, packetVal, strLabels);

        // 计算控件可用宽度
        int tagBaseWidth = itemWidth;
        // Available row width is the cell width minus 10dp on each side; e.g. itemWidth 525 and
        // dpToPx(10.0) = 30 gives 465.
        tagBaseWidth -= DisplayUtil.dpToPx(10.0) * 2;
        // 计算标签总宽度
        int labelsTotalWidth = calcLabelsWidth(strLabelList);
        LogUtil.log("CalTvWidth-tagBaseWidth->" + tagBaseWidth);
        LogUtil.log("CalTvWidth-totalWidth->" + labelsTotalWidth);
        if (labelsTotalWidth > tagBaseWidth) {
            boolean calOver = false;
            while (!calOver) {
                // 逐个去除行数据减少宽度，删除最后一个
                try {
                    // Drops the last data label each pass; once the list is empty, remove(-1)
                    // throws and is swallowed, so the rebuilt list holds only the coupon label.
                    strLabelListCal.remove(strLabelListCal.size() - 1);
                } catch (Exception ignored) {
                }
                // 重组数据
                strLabelList = buildLabels(false, couponVal, 0, strLabelListCal);
                // 重新计算宽度
                labelsTotalWidth = calcLabelsWidth(strLabelList);
                // Stops at the first list that fits; e.g. widths 520, then 470, then 430 against
                // 465 keep the third list.
                if (labelsTotalWidth <= tagBaseWidth) {
                    calOver = true;
                }
            }
        }

        // The row stays hidden when there are no data labels and no coupon.
        if (strLabelList != null && strLabelList.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            // 标签
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(strLabelList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean labelBean) {
                    return createGoodsTagView(parent, labelBean);
                }
            });

        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        // 简单文本
        String baseSaleNumText = goods.getBaseSaleNumText();
        // Only set when non-empty; otherwise the text stays as the layout or an earlier bind left
        // it.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }

        // 销量
        String saleNum = PriceFormatter.format(PriceFormatter.formatNum(goods.getSell_num() + ""));
        tv_item_norm_goods_sale_num.setText(saleNum);

        // 评价
        String eva = goods.getComment();
        // Reset first so that a recycled holder hides the comment when this item has none.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(eva)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(eva);
        }

        // 赠品标签
        bindGiftTag();

        // 活动标签
        bindActTag();

        String origin = goods.getOrigin();
        int intOrigin = OriginTypeUtil.getOriginCode(origin);
        // 设置shop
        String shopName = goods.getShop_name();
        // Final so the click lambda in bindShop can capture it.
        final String sellerId = goods.getSeller_id();
        bindShop(shopName, sellerId, intOrigin);
    }


    /**
     * 显示 shop name
     *
     * @param originCode 来源
     */
    private void bindShop(String shopName, String sellerId, int originCode) {
        // An empty shop name hides the whole row, and the click listener is left as it was.
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            // INVISIBLE rather than GONE keeps the space of the "go shop" text, so the row layout
            // stays the same for every origin.
            tv_go_shop.setVisibility(originCode == 0 ? View.VISIBLE : View.INVISIBLE);
            if (originCode == 0) {
                // Only origin code 0 opens the store screen, passing the seller id and shop name;
                // other origins clear the listener and clickability.
                layout_shop.setOnClickListener(v -> activity.startActivity(StoreGoodsListActivity.buildIntent(activity, sellerId, shopName)));
            } else {
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }
    }

    /**
     * 组装标签数据
     *
     * @param packetFirst 是否优先显示红包
     * @param couponVal   优惠券面额
     * @param packetVal   红包金额
     * @return 标签list
     */
    private List<StrLabelBean> buildLabels(boolean packetFirst, double couponVal, double packetVal, List<StrLabelBean> strLabels) {
        // Always returns a new list, never null. The coupon label always comes last, and a
        // red-packet label comes first only when packetFirst is true and packetVal > 0.
        List<StrLabelBean> labels = new ArrayList<>();

        if (strLabels != null) {

            if (!packetFirst) {
                labels.addAll(strLabels);
                StrLabelBean couponLabel = new StrLabelBean();
                // A coupon of 0 or less adds no label; e.g. couponVal 5.0 adds a "goodsCoupon"
                // label whose text is the formatted value followed by the currency unit.
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.format("" + couponVal) + "元");
                    labels.add(couponLabel);
                }
            } else {
                StrLabelBean packetLabel = new StrLabelBean();
                if (packetVal > 0) {
                    packetLabel.setType("goodsGif");
                    packetLabel.setVal("付定再返" + PriceFormatter.format("" + packetVal) + "元红包");
                    labels.add(packetLabel);
                }
                labels.addAll(strLabels);
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.format("" + couponVal) + "元");
                    labels.add(couponLabel);
                }
            }


        } else {
            // With no data labels, the result holds at most the red-packet and coupon labels.
            if (!packetFirst) {
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.format("" + couponVal) + "元");
                    labels.add(couponLabel);
                }
            } else {
                StrLabelBean packetLabel = new StrLabelBean();
                if (packetVal > 0) {
                    packetLabel.setType("goodsGif");
                    packetLabel.setVal("付定再返" + PriceFormatter.format("" + packetVal) + "元红包");
                    labels.add(packetLabel);
                }
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.format("" + couponVal) + "元");
                    labels.add(couponLabel);
                }
            }

        }
        return labels;
    }


    /**
     * 计算标签宽度
     *
     * @param strLabelList 标签数据
     * @return 当前行标签宽度
     */
    private int calcLabelsWidth(List<StrLabelBean> strLabelList) {
        // Sums one width per label: a 14dp icon for any type other than "goodsCoupon", including
        // null or unknown types, and a 25.5dp icon for coupon labels, plus the text width at 9dp.
        // The default branch is listed first, but the switch still matches "goodsCoupon" by value.
        int totalWidth = 0;
        if (strLabelList != null && strLabelList.size() > 0) {
            for (int i = 0; i < strLabelList.size(); i++) {
                StrLabelBean labelBean = strLabelList.get(i);
                String type = labelBean.getType();
                switch (type == null ? "" : type) {
                    default: {
                        int iconWidth = DisplayUtil.dpToPx(14.0);
                        int textWidth = calTextWidth(labelBean.getVal(), DisplayUtil.dpToPx(9.0));
                        totalWidth += iconWidth + textWidth;
                        break;
                    }
                    case "goodsCoupon": {
                        int iconWidth = DisplayUtil.dpToPx(25.5);
                        int textWidth = calTextWidth(labelBean.getVal(), DisplayUtil.dpToPx(9.0));
                        totalWidth += iconWidth + textWidth;
                        break;
                    }
                }
            }
        }
        return totalWidth;
    }

    /**
     * 计算字符串宽度
     *
     * @param str      字符串
     * @param textSize 文字大小,px为单位
     * @return 宽度
     */
    private int calTextWidth(String str, int textSize) {
        // Returns 0 for a null or empty string. The textSize argument is in pixels, as set on
        // Paint.
        int width = 0;
        if (!TextUtils.isEmpty(str)) {
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            int len;
            if (str != null && (len = str.length()) > 0) {
                float widths[] = new float[len];
                textPaint.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    // Rounds each character's width up before adding, so the total is never below
                    // the true text width; e.g. widths 10.2, 10.2 and 5.1 give 11 + 11 + 6 = 28.
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + width);
        return width;
    }


    /**
     * 商品标题标签
     *
     * @param parent     父控件
     * @param titleLabel 标签图片数据
     * @return itemView
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean titleLabel) {
        // Inflated against the flow layout without attaching, so the TagFlowLayout adds it itself.
        RelativeLayout linear_item_norm_goods_title_tag_item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_norm_goods_title_tag = (UImageView) linear_item_norm_goods_title_tag_item.findViewById(R.id.img_item_search_new_goods_title_tag);

        String image = titleLabel.getImg();
        int tagW = titleLabel.getWidth();
        int tagH = titleLabel.getHeight();
        int customColumnHeight = DisplayUtil.dpToPx(13.0);
        int customColumnWidth = (int) Math.round(tagW * (double) (customColumnHeight / ((tagH * 1.0f))) + 0.5);
        // The cast needs the image's parent in this layout to be a LinearLayout. Height fills the
        // 13dp row, and width uses the same aspect-ratio scaling as bindGoods.
        LinearLayout.LayoutParams lpTvChild = (LinearLayout.LayoutParams) img_item_norm_goods_title_tag.getLayoutParams();
        lpTvChild.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lpTvChild.width = customColumnWidth;
        img_item_norm_goods_title_tag.setLayoutParams(lpTvChild);

        PicLoadUtil.loadUrl(context, image, img_item_norm_goods_title_tag);
        return linear_item_norm_goods_title_tag_item;
    }

    /**
     * 商品标签
     *
     * @param parent    父控件
     * @param labelBean 标签数据
     * @return itemView
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean labelBean) {
        String type = labelBean.getType();
        View tagView;
        // Coupon labels use their own layout with only the text set. Every other type uses the
        // general tag layout and is styled by type below.
        if ("goodsCoupon".equals(type)) {

            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

            // 优惠价
            String couponVal = labelBean.getVal() + "";
            TextView tvTagWidth = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagWidth.setText(couponVal);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagWidth.getMeasuredWidth());

        } else {

            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_norm_goods_tag_item_bac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTagWidth = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagWidth.setText(labelBean.getVal());
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth.getWidth());

            // Types other than primary, normal, other and goodsGif, and empty types, keep the
            // background and text colour of the inflated layout.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "primary": {
                        linear_item_norm_goods_tag_item_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTagWidth.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    }
                    case "normal": {
                        linear_item_norm_goods_tag_item_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTagWidth.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    }
                    case "other": {
                        linear_item_norm_goods_tag_item_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTagWidth.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    }
                    case "goodsGif": {
                        linear_item_norm_goods_tag_item_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTagWidth.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    }
                }
            }

        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }


    /**
     * 赠品标签
     */
    private void bindGiftTag() {

        // Hidden first so a recycled holder does not keep the badge from an earlier item.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double packetVal = goods.getRed_packet();
        if (packetVal > 0) {

            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean imgLabel = goods.getRed_packet_img();
            // When red_packet_img is null, the badge is still shown with the value, but no image
            // is loaded.
            if (imgLabel != null) {
                String image = imgLabel.getImg();
                PicLoadUtil.loadUrlWithPlaceholder(context, image, img_item_norm_goods_gift_tag);
            }
            String giftPrice = "" + packetVal;
            giftPrice = PriceFormatter.format(giftPrice);
            tv_item_norm_goods_gift_value.setText(giftPrice);

        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }

    }

    /**
     * 活动标签
     */
    private void bindActTag() {

        // All three views start hidden; normal_label takes priority, and small_label is used only
        // when normal_label is null.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean normLabelBean = goods.getNormal_label();
        ImgLabelBean smallLabelBean = goods.getSmall_label();

        String tipText = goods.getNormal_label_text();

        //normal_label(承载图片和文字)
        //margin(4个整数：上边距，左边距，下边距，右边距）

        //small_label(这个只承载图片）
        if (normLabelBean != null) {

            // 文字边距
            List<Integer> margin = new ArrayList<>();
            int tipT = 0;
            int tipL = 0;
            int tipB = 0;
            int tipR = 0;
            // The margin list is read as top, left, bottom, right. A null or short list throws,
            // and the catch keeps the values read so far; e.g. a two-element list sets top and
            // left, while bottom and right stay 0.
            try {
                margin = normLabelBean.getMargin();
                tipT = margin.get(0);
                tipL = margin.get(1);
                tipB = margin.get(2);
                tipR = margin.get(3);
            } catch (Exception e) {
            }
            int tagH = normLabelBean.getHeight();
            int tagW = normLabelBean.getWidth();

            // 文字的实际高度
            int contentH = tagH - tipT + tipB;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentH);
            // 根据文字的高度计算整体的高度
            float mul = itemWidth / (tagW * 1.0f);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + itemWidth + "x" + mul);
            // 计算整体的高度
            float realH = contentH * mul;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + realH);
            // 设置数据
            RelativeLayout.LayoutParams lpP = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            lpP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpP.height = (int) realH;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(lpP);

            // 文字的文字的偏移
            if (tipL == 0 && tipR == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (tipL == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (tipR * mul), 0);
            } else if (tipR == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (tipL * mul), 0, 0, 0);
            }

            // 显示图片
            String image = normLabelBean.getImg();
            // The banner container is shown only when there is an image; the text strip sits
            // inside it.
            if (!TextUtils.isEmpty(image)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, image, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            // 显示文字
            if (!TextUtils.isEmpty(tipText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(tipText);
                // Text size scales with the banner: 22 design units times mul, in pixels, e.g.
                // 33px when mul is 1.5.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);
            }

        } else if (smallLabelBean != null) {

            int imgW = smallLabelBean.getWidth();
            float imgH = DisplayUtil.dpToPx(120.0) / 62 * 1.0f * (imgW / 2);
            RelativeLayout.LayoutParams lpImg = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // Integer halving of the label width, used as dp; e.g. width 120 gives dpToPx(60). The
            // height wraps the loaded image.
            lpImg.width = DisplayUtil.dpToPx(imgW / 2);
            lpImg.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(lpImg);

            String image = smallLabelBean.getImg();
            if (!TextUtils.isEmpty(image)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, image, img_item_norm_goods_act_tag);
            } else {
                // Only the container is hidden here, and the text strip stays GONE from the reset
                // above.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }

    }

}
