/*
 * Fills one row of the favorites list from a CollectItem and the goods bean it wraps: image,
 * activity image tag, title image tags, title, price with its label, a strip of text tags, sales,
 * comment, shop and a valid-or-expired state. bindItem is the entry point; it calls bindActTag and
 * bindStatus, then builds tag lists with buildTagList and measures them with calcTagsWidth and
 * calcTextWidth, trimming until the strip fits the screen width minus 136dp. The tag views
 * themselves are created later, when the TagAdapter callbacks call createTitleTagView and
 * createTagView. The context and the screen width set in the constructor are the only state the
 * methods share. Tapping the shop row opens StoreGoodsListActivity, and the get-same button
 * reports the bound position to the adapter's listener.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.StoreGoodsListActivity;
import com.quamedex.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.quamedex.shoppingguide.page.favorite.model.CollectItem;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views of one row; ButterKnife fills the annotated fields, so none of them can be used
 * before the constructor's bind call.
 */
public class CollectGoodsListVH extends RecyclerView.ViewHolder {
    /**
     * Screen width in pixels, read once in the constructor; bindItem subtracts 136dp from it to
     * get the room allowed for the tag strip.
     */
    int screenWidth;
    // 通用控件
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;

    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
    @Bind(R.id.tv_rec_goods_price_origin)
    AppCompatTextView tvRecGoodsPriceOrigin;
    @Bind(R.id.flow_rec_goods_tag)
    TagFlowLayout flowRecGoodsTag;
    @Bind(R.id.linear_rec_goods_tag_base)
    LinearLayout linearRecGoodsTagBase;
    @Bind(R.id.tv_rec_goods_sale_num)
    AppCompatTextView tvRecGoodsSaleNum;
    @Bind(R.id.tv_rec_goods_eva)
    AppCompatTextView tvRecGoodsEva;
    @Bind(R.id.linear_rec_goods_eva_base)
    LinearLayout linearRecGoodsEvaBase;
    @Bind(R.id.tv_rec_goods_shop_name)
    AppCompatTextView tvRecGoodsShopName;
    @Bind(R.id.linear_rec_goods_shop_base)
    LinearLayout linearRecGoodsShopBase;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;

    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;

    /**
     * Selection checkbox; shown only when the item's count is 1 and checked only when its position
     * value is 1.
     */
    @Bind(R.id.recycler_item_selected)
    CheckBox recycler_item_selected;

    private Context context;

    public CollectGoodsListVH(View itemView, Context context) {
        super(itemView);
        // Must come first: every @Bind field is null until this call, and the rest of the class
        // uses them.
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets each view on every call because the holder is reused for other rows; pos and listener
     * are captured by the get-same click handler, so the position it reports is the one passed to
     * this bind.
     */
    public void bindItem(int pos, CollectItem item, RecCollectListAdapter.OnItemClickListener listener) {
        // data
        NormGoodsBean bean = item.getGoods();
        // With no goods bean nothing is touched, so the views keep whatever an earlier bind left
        // in them.
        if (bean != null) {
            if(item.getCount() == 1){
                recycler_item_selected.setVisibility(View.VISIBLE);
            }else{
                recycler_item_selected.setVisibility(View.GONE);
            }
            if(item.getPosition() == 1){
                recycler_item_selected.setChecked(true);
            }else{
                recycler_item_selected.setChecked(false);
            }
            // 图片
            itemRecGoodsPic.setAllRadius(DisplayUtil.dpToPx(2d));
            PicLoadUtil.loadUrlFromParts(context, bean.getImage(), ImageConstants.DEFAULT_SIZE, itemRecGoodsPic);
            bindActTag(bean.getSmall_label());
            bindStatus(item, bean);
            // 标题标签
            linearRecGoodsNameTag.setVisibility(View.GONE);
            List<ImgLabelBean> titleTagNew = bean.getTitle_label();
            // The title tag row is shown only for a non-empty list; each tag view is built on
            // demand through createTitleTagView.
            if (titleTagNew != null && titleTagNew.size() > 0) {
                linearRecGoodsNameTag.setVisibility(View.VISIBLE);
                flowRecGoodsNameTag.setAdapter(new TagAdapter<ImgLabelBean>(titleTagNew) {
                    @Override
                    public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                        return createTitleTagView(parent, imgLabelBean);
                    }
                });
                int totalWidth = 0;
                // 需要提前计算好标签总长度
                for (ImgLabelBean tempLabel : titleTagNew) {
                    int labelWidth = tempLabel.getWidth();
                    int labelHeight = tempLabel.getHeight();
                    int labelParentHeight = DisplayUtil.dpToPx(13d);
                    // Same scaling as createTitleTagView: the label is scaled to a 13dp height and
                    // its width kept in proportion, with 5dp margin added per label.
                    int labelParentWidth = (int) Math.round((double) (labelParentHeight / (labelHeight * 1.0f)) * labelWidth + 0.5);
                    int labelMargin = DisplayUtil.dpToPx(5d);
                    totalWidth = labelParentWidth + labelMargin + totalWidth;
                }
            } else {
                linearRecGoodsNameTag.setVisibility(View.GONE);
            }
            // 标题
            String goodsTitle = bean.getTitle();
            if (!TextUtils.isEmpty(goodsTitle)) {
                tvRecGoodsName.setText(goodsTitle);
            } else {
                tvRecGoodsName.setText("");
            }
            // 价格标签
            String priceLabelText = "淘宝价";
            // Only is_tmall equal to 1 switches to 天猫价; any other value keeps 淘宝价.
            if (bean.getIs_tmall() == 1) {
                priceLabelText = "天猫价";
            }
            // 活动标记
            imgRecGoodsAct.setVisibility(View.GONE);
            int saleType = bean.getPrice_label_type();
            // Price label types 2 and 3 each pick an activity icon; 4 and every other value leave
            // the icon hidden.
            if (saleType == 2) {
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            } else if (saleType == 3) {
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            } else if (saleType == 4) {
                imgRecGoodsAct.setVisibility(View.GONE);
            } else {
                imgRecGoodsAct.setVisibility(View.GONE);
            }
            // 设置数据
            String priceFinalLabel = "券后";
            // A non-empty price_tag replaces the default 券后 label used when a coupon exists.
            if (!TextUtils.isEmpty(bean.getPrice_tag())) {
                priceFinalLabel = bean.getPrice_tag();
            }
            String price = "" + bean.getPrice();
            String priceFormat = PriceFormatter.formatNumber(price);
            tvRecGoodsPrice.setText(priceFormat);
            // The coupon value arrives as a string and is parsed here; exactly 0 selects the
            // plain-price label below, any other value the after-coupon label.
            double couponValue = PriceFormatter.parseDouble(bean.getCoupon_value());
            double redBean = bean.getRed_packet();
            // 优惠券为0显示淘宝价或天猫价，否则显示券后
            if (couponValue == 0) {
                // 显示原价 淘宝价 或者 天猫价
                tvRecGoodsPriceRemind.setText(priceLabelText);
            } else {
                // 显示券后价
                tvRecGoodsPriceRemind.setText(priceFinalLabel);
            }
            // 标签 有券加券，有红包加红包
            List<StrLabelBean> goodsTags = bean.getLabels();
            List<StrLabelBean> goodsTag = new ArrayList<>();
            // 优惠券
            List<StrLabelBean> goodsTagCoupon = buildTagList(true, couponValue, redBean, goodsTags);
            List<StrLabelBean> tagsFormat = new ArrayList<>();
            List<StrLabelBean> newTags = buildTagList(true, 0, redBean, goodsTags);
            // 标签允许的最大宽度
            int tagsAllowSpace = screenWidth - DisplayUtil.dpToPx(136d);
            // 计算此时，标签的总长度，是否超过允许最大值
            int tagsTotalWidth = calcTagsWidth(goodsTagCoupon);
            // 判断
            if (tagsTotalWidth > tagsAllowSpace) {
                // 超出时从末尾逐个去掉标签，不再添加红包，直到总宽度不超出
                boolean loopFlag = true;
                // Each pass drops the last entry of newTags and rebuilds with the coupon appended
                // again and redBean 0, so no second red-packet tag is added; the red-packet tag
                // already at the front of newTags goes only after every label, and the coupon tag
                // is never dropped. Example: newTags red, A, B with a coupon tries red, A, coupon,
                // then red, coupon, then coupon alone.
                do {
                    tagsFormat = new ArrayList<>();
                    try {
                        // If newTags is already empty the remove throws and is swallowed, so a
                        // strip holding only a too-wide coupon tag leaves the loop after one pass
                        // with just that tag.
                        newTags.remove(newTags.size() - 1);
                    } catch (Exception e) {
                    }
                    goodsTagCoupon = buildTagList(true, couponValue, 0, newTags);
                    int newTotalWidth = calcTagsWidth(goodsTagCoupon);
                    if (newTotalWidth <= tagsAllowSpace) {
                        loopFlag = false;
                    }
                } while (loopFlag && !newTags.isEmpty());
            }
            // The strip is hidden when no tags remain, for example with no labels, no red packet
            // and a zero coupon.
            if (goodsTagCoupon != null && goodsTagCoupon.size() > 0) {
                linearRecGoodsTagBase.setVisibility(View.VISIBLE);
                flowRecGoodsTag.setAdapter(new TagAdapter<StrLabelBean>(goodsTagCoupon) {
                    @Override
                    public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                        return createTagView(parent, strLabelBean);
                    }
                });
            } else {
                linearRecGoodsTagBase.setVisibility(View.GONE);
            }
            // 销量
            String saleDefaultText = bean.getBaseSaleNumText();
            if (TextUtils.isEmpty(saleDefaultText)) {
                saleDefaultText = "已售";
            }
            // The sell count goes through formatCount and then formatNumber before being appended
            // to the prefix, which falls back to 已售 when the bean gives none.
            String saleNumFormat = PriceFormatter.formatCount("" + bean.getSell_num());
            saleNumFormat = PriceFormatter.formatNumber(saleNumFormat);
            saleDefaultText = saleDefaultText + saleNumFormat;
            tvRecGoodsSaleNum.setText(saleDefaultText);
            // 评价
            String goodsCommon = bean.getComment();
            // Comment and shop rows are hidden first and shown only for non-empty text, so a
            // reused row never keeps another item's comment or shop.
            linearRecGoodsEvaBase.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(goodsCommon)) {
                linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
                tvRecGoodsEva.setText(goodsCommon);
            }
            // 店铺名称
            String shopName = bean.getShop_name();
            String shopId = bean.getSeller_id();
            linearRecGoodsShopBase.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shopName)) {
                linearRecGoodsShopBase.setVisibility(View.VISIBLE);
                tvRecGoodsShopName.setText(shopName);
            }
            // 点击查看店铺商品
            linearRecGoodsShopBase.setOnClickListener(v -> {
                // Opens the store list with the seller id and shop name read at bind time; the
                // listener is set even when the shop row is hidden, but a gone view gets no
                // clicks.
                context.startActivity(StoreGoodsListActivity.buildIntent(context, shopId, shopName));
            });
            // 回调
            tvRecGoodsGetSame.setOnClickListener(v -> {
                // Forwards the click and the bind-time position to the adapter's listener.
                listener.onItemClick(v, pos);
            });
        }
    }

    /**
     * Picks one of two layouts from getOverdue: 1 shows the remaining-days text and the go-to-shop
     * button and hides the failure layout; any other value shows the failure layout and hides
     * both. The get-same button can appear only in the second case and only when the item's count
     * is 0, so a row with count 1 never shows it.
     */
    private void bindStatus(CollectItem collectItem, NormGoodsBean goodsBean) {
        if (goodsBean.getOverdue() == 1) {
            long prodUrlExpiry = goodsBean.getQuan_time_stamp();
            long longTime = TimeUtil.currentTime();
            long timeWillExpiry = prodUrlExpiry - longTime;
            // The coupon timestamp minus TimeUtil.currentTime goes through DateUtils.millsToDayUp,
            // so both values must be in the unit it expects; a timestamp already past gives a
            // negative difference.
            long dayWillExpiry = (long) DateUtils.millsToDayUp(timeWillExpiry);
            String timeTip = "剩余有效期 " + PriceFormatter.formatNumber("" + dayWillExpiry) + " 天";
            // 剩余的时间
            tvRecGoodsExpiry.setVisibility(View.VISIBLE);
            tvRecGoodsExpiry.setText(timeTip);
            itemLinearStatusFailure.setVisibility(View.GONE);
            tvRecGoodsGetSame.setVisibility(View.GONE);
            tvRecGoGoodsShop.setVisibility(View.VISIBLE);
        } else {
            tvRecGoodsExpiry.setVisibility(View.GONE);
            itemLinearStatusFailure.setVisibility(View.VISIBLE);
            tvRecGoGoodsShop.setVisibility(View.GONE);
            if (collectItem.getCount() == 0) {
                tvRecGoodsGetSame.setVisibility(View.VISIBLE);
            } else {
                tvRecGoodsGetSame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tag container is hidden first and shown only when the label exists and has a non-empty
     * image URL.
     */
    private void bindActTag(ImgLabelBean actImgTag) {
        relativeRecGoodsActTagBase.setVisibility(View.GONE);
        if (actImgTag != null) {
            int width = actImgTag.getWidth();
            int widthTag = DisplayUtil.dpToPx(120d) / 62;
            // 计算长度 乘宽度系数
            float parentWidth = widthTag * 1.0f * (width / 2);
            // 设置
            RelativeLayout.LayoutParams tagParam = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();
            // Half the label width is taken with integer division before dpToPx: a label width of
            // 63 gives dpToPx(31).
            tagParam.width = DisplayUtil.dpToPx(width / 2);
            tagParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            relativeRecGoodsActTagBase.setLayoutParams(tagParam);
            String url = actImgTag.getImg();
            if (!TextUtils.isEmpty(url)) {
                relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, url, imgRecGoodsActTag);
            } else {
                relativeRecGoodsActTagBase.setVisibility(View.GONE);
            }
        }
    }

    // 构造标签
    private View createTitleTagView(ViewGroup parent, ImgLabelBean titleTag) {
        // layout
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        // The image's layout params are cast to LinearLayout.LayoutParams, so the inflated item
        // must place the image inside a LinearLayout or the cast throws.
        UImageView imgTag = (UImageView) relativeLayout.findViewById(R.id.img_item_search_new_goods_title_tag);
        String url = titleTag.getImg();
        int width = titleTag.getWidth();
        int height = titleTag.getHeight();
        int heightTag = DisplayUtil.dpToPx(13d);
        // Scales the label to a 13dp height keeping its aspect ratio, then adds 0.5 before
        // rounding: with a 39 px target and a 78 by 26 label, 39 / 26 × 78 = 117, plus 0.5 rounds
        // to 118. A zero label height makes the ratio infinite.
        int widthTag = (int) Math.round((double) (heightTag / (height * 1.0f)) * width + 0.5);
        LinearLayout.LayoutParams tagParam = (LinearLayout.LayoutParams) imgTag.getLayoutParams();
        tagParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tagParam.width = widthTag;

        imgTag.setLayoutParams(tagParam);
        PicLoadUtil.loadUrl(context, url, imgTag);
        return relativeLayout;
    }

    /**
     * Returns a new list on every call, never null: an optional red-packet tag (only when
     * combinRedBean is true and redBeanValue is positive), then all goodsTags in order (none when
     * null), then a coupon tag when couponValue is positive. For labels A, B with coupon 5 and red
     * packet 10 the result is red-packet, A, B, coupon. The input list is not changed.
     */
    private List<StrLabelBean> buildTagList(boolean combinRedBean, double couponValue,
                                            double redBeanValue, List<StrLabelBean> goodsTags) {
        // 清除列表
        List<StrLabelBean> goodsTag = new ArrayList<>();
        if (goodsTags != null) {// 有标签
            if (!combinRedBean) {// 有标签，不需要红包，只需要拼接优惠券
                goodsTag.addAll(goodsTags);
                // 是否添加优惠券
                StrLabelBean couponTag = new StrLabelBean();
                if (couponValue > 0) {
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    goodsTag.add(couponTag);
                }
            } else {// 有标签，需要红包，需要拼接优惠券
                // 是否添加红包
                StrLabelBean tagRedBean = new StrLabelBean();
                if (redBeanValue > 0) {
                    tagRedBean.setType("goodsGif");
                    tagRedBean.setVal("付定再返" + PriceFormatter.formatNumber("" + redBeanValue) + "元红包");
                    goodsTag.add(tagRedBean);
                }
                goodsTag.addAll(goodsTags);
                // 是否添加优惠券
                StrLabelBean couponTag = new StrLabelBean();
                if (couponValue > 0) {
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    goodsTag.add(couponTag);
                }
            }
        } else {// 无标签
            if (!combinRedBean) {// 无标签，不需要红包，需要拼接优惠券
                // 是否添加优惠券
                StrLabelBean couponTag = new StrLabelBean();
                if (couponValue > 0) {
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    goodsTag.add(couponTag);
                }
            } else {// 无标签，需要红包，需要拼接优惠券
                // 是否添加红包
                StrLabelBean tagRedBean = new StrLabelBean();
                if (redBeanValue > 0) {
                    tagRedBean.setType("goodsGif");
                    tagRedBean.setVal("付定再返" + PriceFormatter.formatNumber("" + redBeanValue) + "元红包");
                    goodsTag.add(tagRedBean);
                }
                // 是否添加优惠券
                if (couponValue > 0) {
                    StrLabelBean couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + couponValue) + "元");
                    goodsTag.add(couponTag);
                }
            }
        }
        return goodsTag;
    }

    // 计算标签的总宽度
    private int calcTagsWidth(List<StrLabelBean> tagsAll) {
        // Estimates the strip's pixel width by summing tag widths with no gaps: a coupon tag
        // counts a 25.5dp icon plus its value text and one more 元 at 9dp; every other type,
        // including a null type mapped to an empty string, counts its text plus 14dp padding. A
        // null or empty list gives 0.
        int tagsTotalWidth = 0;
        if (tagsAll != null && tagsAll.size() > 0) {
            for (StrLabelBean tagBean : tagsAll) {
                String type = tagBean.getType();
                int tagWidth = 0;
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        int iconCounponWidth = DisplayUtil.dpToPx(25.5);
                        int textCounponWidth = calcTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9d));
                        int rmbCounponWidth = calcTextWidth("元", DisplayUtil.dpToPx(9d));
                        tagWidth = iconCounponWidth + textCounponWidth + rmbCounponWidth;
                        break;
                    default:
                        int padding = DisplayUtil.dpToPx(14d);
                        int tagValWidth = calcTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9d));
                        tagWidth = tagValWidth + padding;
                        break;
                }
                tagsTotalWidth = tagsTotalWidth + tagWidth;
            }
        }
        return tagsTotalWidth;
    }

    // 计算字符多长。
    private int calcTextWidth(String text, int textSize) {
        // Sums each character's width rounded up, so the result can exceed the string's drawn
        // width: two glyphs of 5.2 px give 6 + 6 = 12. Null or empty text gives 0; every call logs
        // the text and the result.
        int width = 0;
        if (!TextUtils.isEmpty(text)) {
            // A new Paint per call, sized by the pixel text size passed in.
            Paint paint = new Paint();
            // 字体大小
            paint.setTextSize(textSize);
            // 文本
            String displayText = text;
            // 逐个字符累加宽度
            if (displayText != null && displayText.length() > 0) {
                int len = displayText.length();
                float widths[] = new float[len];
                paint.getTextWidths(displayText, widths);
                for (int j = 0; j < len; j++) {
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + width);
        return width;
    }

    // 构造普通标签和优惠券标签 对于优惠券标签 使用其他样式
    private View createTagView(ViewGroup parent, StrLabelBean tagsBean) {
        String type = tagsBean.getType();
        // Coupon tags get their own layout with only the value text set; every other tag uses the
        // generic item layout and is styled by type below.
        View viewTagItem = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        if ("goodsCoupon".equals(type)) {
            // 加入优惠券后特殊处理
            viewTagItem = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = "" + tagsBean.getVal();
            // 构造view
            TextView tvCouponVal = (TextView) viewTagItem.findViewById(R.id.tv_item_search_new_goods_tag);
            // 设置文本
            tvCouponVal.setText(couponVal);
            // 控件宽度
            int widthCounponVlaFlow = tvCouponVal.getMeasuredWidth();
            // The view has not been measured or laid out yet, so the widths read for logging do
            // not show its final size.
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + widthCounponVlaFlow);
        } else {
            // 加载item
            viewTagItem = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            // 构造view
            // 标签
            LinearLayout linearTag = (LinearLayout) viewTagItem.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            // 标签内的内容
            TextView tvTagVal = (TextView) viewTagItem.findViewById(R.id.tv_item_search_new_goods_tag);
            // 设置文本
            tvTagVal.setText(tagsBean.getVal());
            // 控件宽度
            int widthTagFlow = tvTagVal.getWidth();
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + widthTagFlow);
            // 特殊标签
            if (!TextUtils.isEmpty(type)) {
                // The type string is first mapped to an index, then the index picks the background
                // and text color; an unknown type maps to -1 and keeps the layout's default look.
                int flowTag = -1;
                switch (type) {
                    case "primary":
                        flowTag = 0;
                        break;
                    case "normal":
                        flowTag = 1;
                        break;
                    case "other":
                        flowTag = 2;
                        break;
                    case "goodsGif":
                        flowTag = 3;
                        break;
                    default:
                        flowTag = -1;
                        break;
                }
                switch (flowTag) {
                    case 0:// primary
                        linearTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case 1:// normal
                        linearTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case 2:// other
                        linearTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case 3:// gift
                        linearTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTagVal.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    default:
                        break;
                }
            }
        }
        // 当前宽度
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + viewTagItem.getWidth());
        return viewTagItem;
    }
}
