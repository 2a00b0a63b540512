/*
 * Binds one search-result product into a list row: picture, title with image labels, platform or
 * coupon price caption, promotion badge, text tags, sales count, comment, activity badge and shop
 * link. The adapter creates the holder with the hosting Activity and then calls bindItem for each
 * position. bindItem stores the bean that bindGoods and its helpers read. The text tags go through
 * a fitting step: buildTagLabels assembles the tag list and calcTagsWidth measures it with Paint.
 * Trailing basic tags are dropped until the row fits the width left beside the picture.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class SearchNewGoodsListLinearVH extends RecyclerView.ViewHolder {

    private View itemView;
    /**
     * Set only by bindItem when both the item and its bean are non-null; every bind helper reads
     * it and assumes that check has passed.
     */
    private SearchResultGoodsBean goodsBean;

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;

    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;

    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;

    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;

    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;

    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;

    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;

    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;

    private SearchGoodsItem goodsItem;
    private Activity activity;
    private Context context;
    /**
     * Screen width in pixels, read once at construction; it is the base for the tag width budget
     * in bindGoods.
     */
    int screenWidth;

    /**
     * Returns the same view passed to the constructor.
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * ButterKnife must bind before any annotated view field is used. The application context is
     * used for inflating, resources and image loads, while the Activity is kept only to start the
     * shop screen from bindShop.
     */
    public SearchNewGoodsListLinearVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A null item or a null bean returns without touching any view, so the row keeps whatever the
     * previous binding showed.
     */
    public void bindItem(SearchGoodsItem goodsItem) {
        this.goodsItem = goodsItem;
        if (this.goodsItem != null) {
            this.goodsBean = this.goodsItem.getGoodsBean();
            if (this.goodsBean != null) {
                bindGoods();
            }
        }
    }

    private void bindGoods() {
        // Corner radius is applied on every bind before the image load, so a recycled view always
        // has it.
        img_item_norm_goods_pic.setAllRadius(DisplayUtil.dpToPx(2));
        //再设置数据
        PicLoadUtil.loadUrlFromParts(this.context,
                goodsBean.getImage(),
                ImageConstants.BIG_IMG_LOAD,
                img_item_norm_goods_pic);
        // Many views are hidden first and shown only when their data is present, because a
        // recycled holder still carries the previous product's visibility.
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsBean.getImage_text())) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }
        //设置标题
        //设置标题左侧newLabel
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // Image labels shown left of the title; an empty or null list keeps the whole tag
        // container hidden.
        List<ImgLabelBean> imgLabels = goodsBean.getTitle_label();
        //设置数据
        if (imgLabels != null && imgLabels.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // A new adapter on each bind replaces the previous product's labels; each label view
            // is built by createTitleTagView.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(imgLabels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });
            int width = 0;
            int height = 0;
            int trueWidth = 0;
            for (ImgLabelBean imgLabel : imgLabels) {
                width = imgLabel.getWidth();
                height = imgLabel.getHeight();
                trueWidth = (int) Math.round((double) (DisplayUtil.dpToPx(13) /
                        (height * 1.0f)) * width + 0.5)
                        + DisplayUtil.dpToPx(5)
                        + trueWidth;
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        // Empty or null titles set an empty string so a recycled row does not keep the old title.
        String title = goodsBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tv_item_norm_goods_name.setText(title);
        } else {
            tv_item_norm_goods_name.setText("");
        }
        //判断平台
        String platfrom = "淘宝价";
        // Only the value 1 switches the platform caption; any other value keeps the default
        // caption set above.
        int isTmall = goodsBean.getIs_tmall();
        if (isTmall == 1) {
            //天猫
            platfrom = "天猫价";
        }
        //设置价格标签
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show both the icon and the text badge with different drawables, 4 shows
        // the text badge without an icon, and every other value hides both.
        int priceLabelType = goodsBean.getPrice_label_type();
        if (priceLabelType == 2) {
            //爆款（抢）
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabelType == 3) {
            //爆款（劵）
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabelType == 4) {
            //历史最低价
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            //其它类型不显示标签
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        //处理价格(券后)
        String txPrice = "券后";
        // A non-empty price_tag from the bean replaces the default after-coupon caption.
        if (!TextUtils.isEmpty(goodsBean.getPrice_tag())) {
            txPrice = goodsBean.getPrice_tag();
        }
        // The price is turned into text with string concatenation and formatted. Text of six or
        // more characters uses size 15, shorter text 18: "12.9" has length 4 and gets 18,
        // "1299.00" has length 7 and gets 15.
        String bossPrice = PriceFormatter.formatNumber("" + goodsBean.getPrice());
        tv_item_norm_goods_price.setText(bossPrice);
        if (!TextUtils.isEmpty(bossPrice)) {
            if (bossPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }
        //显示天猫价或者券后价
        double couponValue = goodsBean.getCoupon_value();
        double redPacketValue = goodsBean.getRed_packet();
        // With no coupon (exactly 0) the caption is the platform price text; any other coupon
        // value shows the after-coupon caption.
        if (couponValue == 0) {
            tv_item_norm_goods_price_remind.setText(platfrom);
        } else {
            tv_item_norm_goods_price_remind.setText(txPrice);
        }
        //设置标签 labels
        List<StrLabelBean> labels = goodsBean.getLabels();
        //全面标签
        List<StrLabelBean> allLabels = buildTagLabels(true, couponValue, redPacketValue, labels);
        //基础标签
        List<StrLabelBean> basicLabels = buildTagLabels(true, 0, redPacketValue, labels);
        //计算大标签宽度
        int tagsBaseWidth = screenWidth - DisplayUtil.dpToPx(136);
        //计算总宽度
        int tagsWidth = calcTagsWidth(allLabels);
        // allLabels holds the red-packet tag, the bean labels and the coupon tag; basicLabels
        // holds the same without the coupon. The budget is the screen width minus dpToPx(136): on
        // a 1080px screen where dpToPx(136) is 408, tags may use 672px.
        LogUtil.log("CalTvWidth-tagBaseWidth->" + tagsBaseWidth);
        LogUtil.log("CalTvWidth-totalWidth->" + tagsWidth);
        // The loop runs at least once when the full set is too wide. Each pass drops the last
        // basic tag and re-measures, and it stops once the set fits or no basic tags remain. The
        // coupon tag is never dropped, so it can still overflow on its own.
        if (tagsWidth > tagsBaseWidth) {
            //逐个去掉末尾的基础标签，直到放得下
            do {
                try {
                    // When basicLabels is already empty on the first pass, remove(-1) throws and
                    // the catch absorbs it; the loop condition then ends the loop.
                    basicLabels.remove(basicLabels.size() - 1);
                } catch (Exception ignored) {

                }
                // 0.0 is passed as the red-packet value because basicLabels already starts with
                // the red-packet tag when one was built, so it is not added a second time; the
                // coupon tag is appended after the remaining basic tags.
                allLabels = buildTagLabels(true, couponValue, 0.0, basicLabels);
                tagsWidth = calcTagsWidth(allLabels);
            } while (tagsWidth > tagsBaseWidth && !basicLabels.isEmpty());
        }
        // An empty tag list hides the tag row; otherwise a fresh adapter builds each tag view
        // through createTagView.
        if (allLabels != null && allLabels.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(allLabels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean label) {
                    return createTagView(parent, label);
                }
            });
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        //设置销量
        String saleTxt = goodsBean.getBaseSaleNumText();
        // The caption is only replaced when the bean gives a non-empty text, otherwise the
        // layout's or previous text stays.
        if (!TextUtils.isEmpty(saleTxt)) {
            tv_item_norm_goods_sale_num_remind.setText(saleTxt);
        }
        // The count is first shortened by formatCount and then formatted as a number.
        String saleNum = PriceFormatter.formatNumber(PriceFormatter.formatCount("" + goodsBean.getSell_num()));
        tv_item_norm_goods_sale_num.setText(saleNum);
        //处理评价
        String comment = goodsBean.getComment();
        // The comment row is reset to hidden and shown only for a non-empty comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comment)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(comment);
        }
        bindActTag();
        // The origin is mapped to a numeric code; only code 0 makes the shop row clickable in
        // bindShop.
        int shopType = OriginTypeUtil.getOriginCode(goodsBean.getOrigin());
        bindShop(goodsBean.getShop_name(), goodsBean.getSeller_id(), shopType);
    }

    /**
     * An empty shop name hides the whole row. Otherwise the name is shown, and the go-shop text
     * uses INVISIBLE rather than GONE so the row layout keeps its space for non-zero codes.
     */
    private void bindShop(String shopName, String sellerId, int shopType) {
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            //判断shopType
            tv_go_shop.setVisibility(shopType == 0 ? View.VISIBLE : View.INVISIBLE);
            // For code 0 a click opens the store goods list built from the seller id and shop
            // name, using the Activity kept by the constructor.
            if (shopType == 0) {
                layout_shop.setOnClickListener(view -> activity.startActivity(StoreGoodsListActivity.buildIntent(activity, sellerId, shopName)));
            } else {
                // The listener is cleared and clicks disabled so a recycled row does not keep the
                // previous product's shop link.
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }
    }

    /**
     * 构建标签集
     *
     * @param haveRedPacket 有无红包标签
     * @param couponValue   优惠券价格
     * @param redPacket     淘礼金
     * @param labels        标签
     * @return 标签集
     */
    private List<StrLabelBean> buildTagLabels(boolean haveRedPacket,
                                              double couponValue, double redPacket,
                                              List<StrLabelBean> labels) {
        // Tag order when haveRedPacket is true: red-packet tag (only if redPacket > 0), then the
        // given labels, then the coupon tag (only if couponValue > 0). A null labels list just
        // skips the middle part, and the result is never null.
        List<StrLabelBean> tagList = new ArrayList<>();
        // When haveRedPacket is false no red-packet tag is ever added, whatever redPacket holds.
        if (labels != null) {
            if (!haveRedPacket) {
                //不用超级红包
                StrLabelBean tagLab;
                tagList.addAll(labels);
                if (couponValue > 0) {
                    //有券
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsCoupon");
                    tagLab.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    tagList.add(tagLab);
                }
            } else {
                StrLabelBean tagLab;
                //超级红包（淘礼金）
                if (redPacket > 0) {
                    // Values are turned into text by concatenating with an empty string before
                    // formatting; the coupon tag follows the same pattern with a trailing currency
                    // character.
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsGif");
                    tagLab.setVal("付定再返" + PriceFormatter.formatNumber("" + redPacket) + "元红包");
                    tagList.add(tagLab);
                }
                tagList.addAll(labels);
                if (couponValue > 0) {
                    //有券
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsCoupon");
                    tagLab.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    tagList.add(tagLab);
                }
            }
        } else {
            if (!haveRedPacket) {
                //不用超级红包
                StrLabelBean tagLab;
                if (couponValue > 0) {
                    //有券
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsCoupon");
                    tagLab.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    tagList.add(tagLab);
                }
            } else {
                StrLabelBean tagLab;
                //超级红包（淘礼金）
                if (redPacket > 0) {
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsGif");
                    tagLab.setVal("付定再返" + PriceFormatter.formatNumber("" + redPacket) + "元红包");
                    tagList.add(tagLab);
                }
                if (couponValue > 0) {
                    //有券
                    tagLab = new StrLabelBean();
                    tagLab.setType("goodsCoupon");
                    tagLab.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    tagList.add(tagLab);
                }
            }
        }
        return tagList;
    }

    /**
     * 计算标签总宽度
     *
     * @param tags 标签
     * @return 标签总宽度
     */
    private int calcTagsWidth(List<StrLabelBean> tags) {
        // Sums an estimated on-screen width per tag: text measured at 9dp plus a fixed padding per
        // tag type. Null or empty input gives 0.
        int totalWidth = 0;
        if (tags != null && tags.size() > 0) {
            for (StrLabelBean tagBean : tags) {
                switch (tagBean.getType()) {
                    case "goodsCoupon":
                        // Coupon tags get 25.5dp of extra space plus the measured width of their
                        // value text and of a separate currency character.
                        int extraWidth = DisplayUtil.dpToPx(25.5);
                        int numValWidth = calcTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        int tagGuanWidth = calcTextWidth("元", DisplayUtil.dpToPx(9));
                        totalWidth += extraWidth + numValWidth + tagGuanWidth;
                        break;
                    default:
                        // Every non-coupon type, including the red-packet tag, gets 14dp of
                        // padding plus its text width.
                        extraWidth = DisplayUtil.dpToPx(14);
                        numValWidth = calcTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        totalWidth += extraWidth + numValWidth;
                        break;
                }
            }
        }
        return totalWidth;
    }

    /**
     * 计算文字宽度
     *
     * @param value  文本值
     * @param iTextSize 字体大小，单位px
     * @return 文字宽度
     */
    private int calcTextWidth(String value, int iTextSize) {
        // Empty or null text returns 0. Otherwise each character's width is rounded up before
        // summing, so two characters of 5.2px measure 6 + 6 = 12px, never less than the exact
        // total.
        int textWidth = 0;
        if (!TextUtils.isEmpty(value)) {
            Paint p = new Paint();
            p.setTextSize(iTextSize);
            if (null != value && 0 < value.length()) {
                int len = value.length();
                float[] widths = new float[len];
                // A fresh Paint with only the text size set measures with the default typeface, so
                // results can differ from the typeface the tag views actually use.
                p.getTextWidths(value, widths);
                for (int j = 0; j < len; j++) {
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + value + "--->" + textWidth);
        return textWidth;
    }

    //创建标题的标签view
    private View createTitleTagView(ViewGroup parent, ImgLabelBean label) {
        // Inflates one title label and sizes its image to keep the label's aspect ratio. It is
        // called by the title tag adapter for each label.
        RelativeLayout tagItem = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_search_new_goods_title_tag = (UImageView) tagItem.findViewById(R.id.img_item_search_new_goods_title_tag);
        String image = label.getImg();
        int width = label.getWidth();
        int height = label.getHeight();

        //计算宽度
        int trueWidth = (int) Math.round((double) (DisplayUtil.dpToPx(13) / (height * 1.0f)) * width + 0.5);

        // The width formula scales the label to the height dpToPx(13) and rounds. For example, if
        // dpToPx(13) is 39 and the label is 60x26, then 39 / 26 * 60 + 0.5 = 90.5, which rounds to
        // 91px. A height of 0 gives an infinite ratio, and the int cast then yields
        // Integer.MAX_VALUE.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = trueWidth;
        img_item_search_new_goods_title_tag.setLayoutParams(lp);

        // Height fills the parent row while the width is fixed, and then the image is loaded from
        // the label URL.
        PicLoadUtil.loadUrl(this.context, image, img_item_search_new_goods_title_tag);
        return tagItem;
    }

    //创建标签view
    private View createTagView(ViewGroup parent, StrLabelBean strLabel) {
        // Coupon tags use their own layout; every other type uses the common tag layout and is
        // styled by type.
        String tag = strLabel.getType();
        View tagItem = LayoutInflater.from(this.context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // The type is compared with equals on the type object, so a null type would throw here
        // before reaching the empty check further down.
        if (tag.equals("goodsCoupon")) {
            //优惠券
            tagItem = LayoutInflater.from(this.context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = strLabel.getVal() + "";
            TextView tv_item_search_new_goods_tag = (TextView) tagItem.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);

            int couponLabelWidth = tv_item_search_new_goods_tag.getMeasuredWidth();
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + couponLabelWidth);
        } else {
            tagItem = LayoutInflater.from(this.context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) tagItem.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = (TextView) tagItem.findViewById(R.id.tv_item_search_new_goods_tag);

            tv_item_search_new_goods_tag.setText(strLabel.getVal());
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());
            // The primary, normal, other and goodsGif types each set a matching background shape
            // and text color from resources.
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_search_new_goods_tag.setTextColor(this.context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_search_new_goods_tag.setTextColor(this.context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_search_new_goods_tag.setTextColor(this.context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tv_item_search_new_goods_tag.setTextColor(this.context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    // Unknown types keep the layout's default background and text color.
                    default:
                        break;
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagItem.getWidth());
        return tagItem;
    }

    //处理活动标签
    private void bindActTag() {
        // Hidden by default, so a product without a small label, or with an empty label URL, shows
        // no activity badge.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean smallLab = goodsBean.getSmall_label();
        if (smallLab != null) {
            //先设置宽度
            int width = smallLab.getWidth();
            float titleWidth =
                    DisplayUtil.dpToPx(120) / 62 * 1.0f *
                            (width / 2);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams)
                            img_item_norm_goods_act_tag.getLayoutParams();
            // The badge width is half the label width, taken as dp with integer division. A width
            // of 60 gives dpToPx(30) and 61 also gives dpToPx(30); the height follows the image.
            layoutParams.width =
                    DisplayUtil.dpToPx(width / 2);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);
            String url = smallLab.getImg();
            //设置url地址--
            if (!TextUtils.isEmpty(url)) {
                // The badge is shown only when there is a URL to load into it.
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                //加载图片
                PicLoadUtil.loadUrl(this.context, url,
                        img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
