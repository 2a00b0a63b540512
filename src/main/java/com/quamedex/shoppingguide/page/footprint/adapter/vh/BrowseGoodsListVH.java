/*
 * Binds one locally stored browsed-goods record to a recycler row. bindGoods reads the record's
 * plain fields and its JSON label strings, decodes the JSON with Gson, then fills the image,
 * expiry, title-tag, price, tag-row, sales, comment and shop views. The tag row is assembled by
 * buildTagList and sized by measureTagsWidth, which sums measureTextWidth results; bindGoods drops
 * trailing labels until the measured width fits a limit derived from the screen width. Because
 * rows are recycled, each optional section is hidden first and shown again only when the record
 * has data for it.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.detail.StoreGoodsListActivity;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife in the constructor; every bindGoods call overwrites their
 * content and visibility for the current record, so no state carries between bindings except
 * screenWidth and context.
 */
public class BrowseGoodsListVH extends RecyclerView.ViewHolder {

    /**
     * Used for layout inflation, resource lookups, image loading and starting the store activity
     * from the shop click handler.
     */
    private Context context;

    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;
    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
    @Bind(R.id.tv_rec_goods_price_origin)
    AppCompatTextView tvRecGoodsPriceOrigin;
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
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
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;

    /**
     * Screen width in pixels, cached once per holder and used only to derive the maximum width of
     * the goods tag row.
     */
    int screenWidth = 0;

    public BrowseGoodsListVH(View itemView, Context context) {
        super(itemView);
        // The annotated view fields stay null until this bind, so it has to run before any
        // bindGoods call.
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    public void bindGoods(Foot_Goods_Local goods_local) {
        // Gson.fromJson returns null for a null JSON string, which the null checks below treat as
        // no labels; malformed JSON throws JsonSyntaxException out of bindGoods.
        Gson gson = new Gson();
        itemRecGoodsPic.setAllRadius(DisplayUtil.dpToPx(2));
        PicLoadUtil.loadUrlFromParts(context, goods_local.getPic(), ImageConstants.TYPE_800_800, itemRecGoodsPic);
        // 商品活动标签
        String actLabelJson = goods_local.getGoodsActLabJson();
        // A null result is passed through unchanged, and bindActLabel then keeps the activity
        // label area hidden.
        ImgLabelBean actLabelBean = gson.fromJson(actLabelJson, new TypeToken<ImgLabelBean>() {
        }.getType());
        bindActLabel(actLabelBean);

        // 剩余有效期
        long quan_time_stamp = goods_local.getQuan_time_stamp() - TimeUtil.getCurrentTime();
        long day_left = (long) DateUtils.millsToDayUp(quan_time_stamp);
        String validTime = "剩余有效期 " + PriceFormatter.formatNumber(day_left + "") + " 天";
        tvRecGoodsExpiry.setVisibility(View.VISIBLE);
        tvRecGoodsExpiry.setText(validTime);

        // The failure overlay is always hidden for browsed items, whatever the record holds.
        itemLinearStatusFailure.setVisibility(View.GONE);

        // 标题标签
        linearRecGoodsNameTag.setVisibility(View.GONE);
        String titleTagLabelJson = goods_local.getTitle_label_json();
        // An empty array or null JSON leaves the title-tag row hidden, because it was set to GONE
        // just above.
        List<ImgLabelBean> nameTagList = gson.fromJson(titleTagLabelJson, new TypeToken<List<ImgLabelBean>>() {
        }.getType());
        int nameTagTotalWidht = 0;
        if (nameTagList != null && nameTagList.size() > 0) {
            // 有值
            linearRecGoodsNameTag.setVisibility(View.VISIBLE);
            // 设置商品名称标签
            flowRecGoodsNameTag.setAdapter(new TagAdapter<ImgLabelBean>(nameTagList) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean bean) {
                    return createTitleTagView(parent, bean);
                }
            });
            for (ImgLabelBean labelBean : nameTagList) {
                int w = labelBean.getWidth();
                int h = labelBean.getHeight();
                // Each tag image is scaled to a 13dp height while keeping its aspect ratio, and
                // 5dp of spacing is added per tag. For example, with dpToPx(13) = 26, h = 30 and w
                // = 60: 26 / 30 × 60 = 52.0, plus 0.5 gives 52.5, which Math.round turns into 53.
                double activityTagRealWidth = Math.round((double) (DisplayUtil.dpToPx(13) / (h * 1.0f)) * w + 0.5d);
                nameTagTotalWidht = (int) activityTagRealWidth + DisplayUtil.dpToPx(5) + nameTagTotalWidht;
            }
        } else {
            linearRecGoodsNameTag.setVisibility(View.GONE);
        }

        // 标题
        String goodsTitle = goods_local.getTitle();
        if (!TextUtils.isEmpty(goodsTitle)) {
            tvRecGoodsName.setText(goodsTitle);
        } else {
            tvRecGoodsName.setText("");
        }

        // Any value other than 1 falls back to the Taobao price wording.
        int isTmallFlag = goods_local.getIs_tmall(); //  0-淘宝 1-天猫
        String shop_price_origin_source;
        if (isTmallFlag == 1) {
            shop_price_origin_source = "天猫价";
        } else {
            shop_price_origin_source = "淘宝价";
        }
        // Hidden first so that a recycled row never keeps the icon from a previous item; only
        // types 2 and 3 show an icon.
        imgRecGoodsAct.setVisibility(View.GONE);
        // 商品活动类型，2：抢购 3：聚
        int price_label_type = goods_local.getPrice_label_type();
        if (price_label_type == 2) {
            imgRecGoodsAct.setVisibility(View.VISIBLE);
            imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
        } else if (price_label_type == 3) {
            imgRecGoodsAct.setVisibility(View.VISIBLE);
            imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
        } else if (price_label_type == 4) {
            imgRecGoodsAct.setVisibility(View.GONE);
        } else {
            imgRecGoodsAct.setVisibility(View.GONE);
        }

        // A price tag supplied by the record replaces the default wording; an empty or null one
        // keeps the default.
        String price_tag = "券后";
        if (!TextUtils.isEmpty(goods_local.getPrice_tag())) {
            price_tag = goods_local.getPrice_tag();
        }
        String priceShow = PriceFormatter.formatNumber(goods_local.getPrice() + "");
        tvRecGoodsPrice.setText(priceShow);
        // 优惠券
        double couponVal = PriceFormatter.parseDouble(goods_local.getCoupon_value());
        // 补贴/红包
        double red_packet = goods_local.getRed_packet();

        // With no coupon the label names the store source of the price; with any non-zero coupon
        // it shows the after-coupon wording instead.
        if (couponVal == 0) {
            tvRecGoodsPriceRemind.setText(shop_price_origin_source);  // 淘宝价/天猫价
        } else {
            tvRecGoodsPriceRemind.setText(price_tag);  // 券后
        }

        // 商品标签
        String goodsTagsJson = goods_local.getLabels_json();
        // Server labels are decoded into StrLabelBean entries; null JSON yields null, which
        // buildTagList treats as an empty list.
        List<StrLabelBean> goodsTagList = gson.fromJson(goodsTagsJson, new TypeToken<List<StrLabelBean>>() {
        }.getType());
        // 用于存放商品所有的标签
        List<StrLabelBean> goodsTags = buildTagList(true, couponVal, red_packet, goodsTagList);
        // 用于存放商品标签，不带优惠券标签
        List<StrLabelBean> goodsTagsNoCoupon = buildTagList(true, 0, red_packet, goodsTagList);
        // 标签总宽度超出最大宽度时，逐个去除末尾的标签
        int tagTotalWidth = measureTagsWidth(goodsTags);
        // The tag row may use the screen width minus 136dp. For example, on a 1080px screen at
        // density 3 this is 1080 − 408 = 672px.
        int tagMaxWidth = screenWidth - DisplayUtil.dpToPx(120 + 16);
        if (tagTotalWidth > tagMaxWidth) {
            // Each pass removes the last entry of goodsTagsNoCoupon. That list holds the
            // red-packet label, if any, followed by the server tags, so server tags are dropped
            // from the end first and the red-packet label goes last. The rebuild passes redPacket
            // 0 so no second red-packet label is added, while the coupon label is appended again
            // every time and is never removed.
            for (; ; ) {
                List<StrLabelBean> goodsTagsNoCouponTemp = new ArrayList<>();
                // When the list starts out empty, for example when the coupon label alone is too
                // wide, remove throws; the exception is swallowed so the rebuild and the exit
                // check below still run.
                try {
                    // 去除标签列表的最后一个标签
                    goodsTagsNoCoupon.remove(goodsTagsNoCoupon.size() - 1);
                } catch (Exception e) {
                }
                // 重新生成不再添加返利红包的标签列表，计算其宽度
                goodsTags = buildTagList(true, couponVal, 0, goodsTagsNoCoupon);
                // 宽度不超过最大宽度时，跳出循环
                int tagTempTotalWidth = measureTagsWidth(goodsTags);
                // The loop ends as soon as the row fits or nothing is left to remove; in the
                // second case the row may still be wider than the limit.
                if (tagTempTotalWidth <= tagMaxWidth || goodsTagsNoCoupon.isEmpty())
                    break;
            }
        }


        // 商品标签 优惠券、红包 已添加
        if (goodsTags != null && goodsTags.size() > 0) {
            linearRecGoodsTagBase.setVisibility(View.VISIBLE);
            flowRecGoodsTag.setAdapter(new TagAdapter<StrLabelBean>(goodsTags) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean bean) {
                    return createTagView(parent, bean);
                }
            });
        } else {
            linearRecGoodsTagBase.setVisibility(View.GONE);
        }

        // 销量
        String xiao_liang = goods_local.getBaseSaleNumText();
        // When the record has no prefix text of its own, the default prefix is used; the formatted
        // sell count is then appended to it.
        if (TextUtils.isEmpty(xiao_liang))
            xiao_liang = "已售";
        xiao_liang += PriceFormatter.formatNumber(PriceFormatter.formatCount(goods_local.getSell_num() + ""));
        tvRecGoodsSaleNum.setText(xiao_liang);

        String eva = goods_local.getComment();
        linearRecGoodsEvaBase.setVisibility(View.GONE);
        // The comment section appears only for a non-empty comment and otherwise stays hidden from
        // the reset above.
        if (!TextUtils.isEmpty(eva)) {
            linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
            tvRecGoodsEva.setText(eva);
        }

        // 店铺信息
        linearRecGoodsShopBase.setVisibility(View.GONE);
        final String shopName = goods_local.getShop_name();
        final String sellerId = goods_local.getSeller_id();
        // The click handler captures the seller id and shop name of this binding. When the shop
        // name is empty, a handler left over from an earlier binding may remain attached, but the
        // container stays GONE.
        if (!TextUtils.isEmpty(shopName)) {
            linearRecGoodsShopBase.setVisibility(View.VISIBLE);
            tvRecGoodsShopName.setText(shopName);
            linearRecGoodsShopBase.setOnClickListener(v -> {
                context.startActivity(StoreGoodsListActivity.buildIntent(context, sellerId, shopName));
            });
        }

        // 找相似
        tvRecGoodsGetSame.setVisibility(View.GONE);
    }

    /**
     * Starts from GONE, so a null bean or an empty image URL leaves the activity label hidden.
     */
    private void bindActLabel(ImgLabelBean actLabelBean) {
        relativeRecGoodsActTagBase.setVisibility(View.GONE);
        if (actLabelBean != null) {
            int w = actLabelBean.getWidth();
            int h = 62;
            float activityTagRealWidth = DisplayUtil.dpToPx(120) / h * 1.0f * (w / 2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();
            // The label width is half of w, with integer division, used as dp. For example, w =
            // 125 gives dpToPx(62).
            layoutParams.width = DisplayUtil.dpToPx(w / 2);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The layout params object belongs to the image view and is modified in place, then
            // assigned to the base container as well, so both views share the same instance. The
            // cast above requires the image's parent to be a RelativeLayout.
            relativeRecGoodsActTagBase.setLayoutParams(layoutParams);
            String actLabelUrl = actLabelBean.getImg();
            if (!TextUtils.isEmpty(actLabelUrl)) {
                relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, actLabelUrl, imgRecGoodsActTag);
            } else {
                relativeRecGoodsActTagBase.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置商品名称标签
     *
     * @param parent
     * @param bean
     * @return
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean bean) {
        // Inflated without attaching, so that TagFlowLayout can add the view itself.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView titleTagImg = (UImageView) view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tag_pic = bean.getImg();
        int w = bean.getWidth();
        int h = bean.getHeight();

        int tv_tag_title_height = DisplayUtil.dpToPx(13); // 字体大小
        // Uses the same 13dp-height aspect scaling as the width sum in bindGoods, so each tag
        // image is as wide as its share of that total.
        double w_double = Math.round((double) (tv_tag_title_height / (h * 1.0f)) * w + 0.5d);
        int w_img = (int) w_double;
        // The cast requires the tag image's parent in this layout to be a LinearLayout; the height
        // then fills the tag row and the width is fixed to the scaled value.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleTagImg.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = w_img;

        titleTagImg.setLayoutParams(layoutParams);

        PicLoadUtil.loadUrl(context, tag_pic, titleTagImg);
        return view;
    }

    /**
     * 设置商品标签
     *
     * @param addExtraRed-是否在标签列表中中添加扩展红包信息
     * @param couponVal-----优惠券金额
     * @param redPacket------扩展红包，返利商品金额
     * @param goodsTags-------服务端返回的标签列表
     */
    private List<StrLabelBean> buildTagList(boolean addExtraRed, double couponVal, double redPacket, List<StrLabelBean> goodsTags) {

        // The order is fixed: the red-packet label (only when addExtraRed is true and redPacket >
        // 0), then the server tags, then the coupon label (only when couponVal > 0). A fresh list
        // is returned each time, so callers can modify it without affecting goodsTags.
        List<StrLabelBean> tagList = new ArrayList<>();
        // A null server list is handled like an empty one, so only the generated red-packet and
        // coupon labels can appear.
        if (goodsTags != null) {
            if (!addExtraRed) {
                tagList.addAll(goodsTags);
                // 添加完毕向服务端返回的标签列表后，机选判断是否添加优惠券标签
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.formatNumber(couponVal + "") + "元");
                    tagList.add(couponLabel);
                }
            } else {
                // 添加扩展红包
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (redPacket > 0) {
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + PriceFormatter.formatNumber(redPacket + "") + "元红包");
                    tagList.add(redPacketLabel);
                }
                tagList.addAll(goodsTags);
                // 添加完毕向服务端返回的标签列表后，机选判断是否添加优惠券标签
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.formatNumber(couponVal + "") + "元");
                    tagList.add(couponLabel);
                }
            }
        } else {
            if (!addExtraRed) {
                // 不添加扩展红包，只添加优惠券
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.formatNumber(couponVal + "") + "元");
                    tagList.add(couponLabel);
                }
            } else {
                // 添加扩展红包
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (redPacket > 0) {
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + PriceFormatter.formatNumber(redPacket + "") + "元红包");
                    tagList.add(redPacketLabel);
                }

                // 判断是否添加优惠券标签
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(PriceFormatter.formatNumber(couponVal + "") + "元");
                    tagList.add(couponLabel);
                }
            }
        }
        return tagList;
    }

    /**
     * 计算标签列表全部宽度
     */
    private int measureTagsWidth(List<StrLabelBean> goodsTags) {
        // Returns 0 for a null or empty list; otherwise returns the sum of each label's text width
        // plus fixed padding, in pixels.
        int retWidth = 0;
        if (goodsTags != null && goodsTags.size() > 0) {
            for (StrLabelBean tagBean : goodsTags) {
                String tag_Type = tagBean.getType();
                int item_padding_l;
                int item_padding_tag_coupon;
                // A null type is mapped to the empty string and measured like any ordinary label,
                // because a switch on a null String would throw.
                switch (tag_Type == null ? "" : tag_Type) {
                    case "goodsCoupon":
                        // Coupon labels reserve 25.5dp of padding and add the width of the
                        // trailing 元 character on top of the value text, both measured at a 9dp
                        // text size. Other labels reserve 14dp.
                        item_padding_l = DisplayUtil.dpToPx(25.5);
                        int itemWidth_coupon1 = measureTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        item_padding_tag_coupon = DisplayUtil.dpToPx(9);
                        int itemWidth_coupon2 = measureTextWidth("元", item_padding_tag_coupon);
                        retWidth += item_padding_l + itemWidth_coupon1 + itemWidth_coupon2;
                        break;
                    default:
                        item_padding_l = DisplayUtil.dpToPx(14);
                        int itemWidth = measureTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        retWidth += item_padding_l + itemWidth;
                }
            }
        }
        return retWidth;
    }

    /**
     * 计算文字宽度
     */
    private int measureTextWidth(String textStr, int txSize) {
        int textSizePx = txSize;
        int calTextWidth = 0;
        // Null or empty text measures as 0 and skips Paint creation.
        if (!TextUtils.isEmpty(textStr)) {
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSizePx);
            if (textStr != null && textStr.length() > 0) {
                int len = textStr.length();
                float[] widths = new float[len];
                String text = textStr;
                textPaint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    // Each glyph width is rounded up before summing, so the result is never
                    // smaller than the total of the raw widths; for example, widths 8.2 and 8.6
                    // give 9 + 9 = 18 rather than 17.
                    calTextWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + textStr + "--->" + calTextWidth);
        return calTextWidth;
    }

    /**
     * 设置商品标签
     *
     * @param parent
     * @param bean
     * @return
     */
    private View createTagView(ViewGroup parent, StrLabelBean bean) {
        // Coupon labels get the coupon layout; every other type gets the generic layout, which is
        // then styled by type. A tag type that is empty or not recognised keeps the generic
        // layout's default look.
        View viewTag = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        String tagType = bean.getType();
        // equals is called on the type itself, so every bean reaching this method needs a non-null
        // type; labels created in buildTagList always have one set.
        if (tagType.equals("goodsCoupon")) {
            // 优惠券
            viewTag = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            final String couponVal = bean.getVal() + "";
            TextView tvTagCoupon = (TextView) viewTag.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagCoupon.setText(couponVal);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagCoupon.getMeasuredWidth());

        } else {
            viewTag = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout itemLinearGoodsTag = (LinearLayout) viewTag.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) viewTag.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(bean.getVal());

            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());

            // Only the four known types replace the background drawable and the text colour; any
            // other non-empty type falls through to the default branch.
            if (!TextUtils.isEmpty(tagType)) {
                switch (tagType) {
                    case "primary":
                        itemLinearGoodsTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        itemLinearGoodsTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        itemLinearGoodsTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        itemLinearGoodsTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    default:
                        // 其他标签类型全部按照default的样式显示
                        break;
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + viewTag.getWidth());
        return viewTag;
    }
}
