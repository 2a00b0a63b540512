/*
 * Renders one browsing-history goods entry in its failed state inside a RecyclerView list, filling
 * views bound by ButterKnife from a Foot_Goods_Local record. bindData drives everything: it loads
 * the main picture, decodes the record's JSON label fields with Gson, and passes the parts to
 * private helpers that hide or show each section. Tag chips go through buildTagList to assemble
 * the list and through measureTagsWidth and measureTextWidth to estimate its pixel width.
 * createTagView or createTitleTagView then inflates each chip when a TagFlowLayout asks for it.
 * The context and screen width captured in the constructor are shared by all of these. The only
 * outgoing event is the tvRecGoodsGetSame click, which reports its position to the adapter's
 * listener.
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
import com.quamedex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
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

public class BrowseGoodsListFailureVH extends RecyclerView.ViewHolder {
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;

    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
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
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;
    @Bind(R.id.linear_rec_goods_shop_base)
    LinearLayout linearRecGoodsShopBase;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;

    /**
     * Used to inflate chips, load images and resolve colours. It is kept from construction rather
     * than read from itemView.
     */
    private Context context;
    /**
     * Screen width in pixels, read once at construction. bindData subtracts a fixed margin from it
     * to get the horizontal budget for the tag row.
     */
    int screenWidth;

    public BrowseGoodsListFailureVH(View itemView, Context context) {
        super(itemView);
        // Must run before any bound field is touched, since it fills every @Bind view from
        // itemView.
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets each section explicitly on every call, hiding views before showing them under a
     * condition, so a recycled holder carries nothing over from the previous item. The position
     * and listener passed in are captured by the click handler at the end.
     */
    public void bindData(final int position, Foot_Goods_Local foot_goods_local, final RecBrowseGoodsListAdapter.BrowseItemClickListener browseItemClickListener) {
        Gson gson = new Gson();

        // The main picture is loaded from the record's pic value with all corners rounded by 2dp.
        itemRecGoodsPic.setAllRadius(DisplayUtil.dpToPx(2));
        PicLoadUtil.loadUrlFromParts(context, foot_goods_local.getPic(),
                ImageConstants.PIC_LOAD_PARAM, itemRecGoodsPic);

        //活动标签
        ImgLabelBean goodsActLabBean = gson.fromJson(foot_goods_local.getGoodsActLabJson(), new TypeToken<ImgLabelBean>() {
        }.getType());

        // Gson returns null for a null or empty JSON string, and bindActTag treats null as "hide
        // the activity tag area".
        bindActTag(goodsActLabBean);

        tvRecGoodsExpiry.setVisibility(View.GONE);
        // The failure marker is always shown and the expiry text always hidden, whatever the
        // record holds.
        itemLinearStatusFailure.setVisibility(View.VISIBLE);

        linearRecGoodsNameTag.setVisibility(View.GONE);
        int titleTagInterval = 0;
        List<ImgLabelBean> imgLabelBeen_title_tag = gson.fromJson(foot_goods_local.getTitle_label_json(), new TypeToken<List<ImgLabelBean>>() {
        }.getType());
        // The title-tag row appears only when the decoded list has at least one entry; a null JSON
        // field leaves it hidden.
        if (imgLabelBeen_title_tag != null && imgLabelBeen_title_tag.size() > 0) {
            linearRecGoodsNameTag.setVisibility(View.VISIBLE);
            // The flow layout creates chips lazily through createTitleTagView, one per label.
            flowRecGoodsNameTag.setAdapter(new TagAdapter<ImgLabelBean>(imgLabelBeen_title_tag) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });
            for (ImgLabelBean memImgBean : imgLabelBeen_title_tag) {
                int wid = memImgBean.getWidth();
                int hig = memImgBean.getHeight();
                int imgWidth = (int) Math.round((double) (DisplayUtil.dpToPx(13) / (hig * 1f)) * wid + 0.5);
                titleTagInterval = titleTagInterval + DisplayUtil.dpToPx(5) + imgWidth;
            }
        } else {
            linearRecGoodsNameTag.setVisibility(View.GONE);
        }

        String title_str = foot_goods_local.getTitle();
        // A null or empty title clears the text, so a recycled view does not keep the previous
        // item's name.
        if (!TextUtils.isEmpty(title_str)) {
            tvRecGoodsName.setText(title_str);
        } else {
            tvRecGoodsName.setText("");
        }


        //商城标识
        int is_tmall = foot_goods_local.getIs_tmall();
        String taobao_price_label = "淘宝价";
        // is_tmall == 1 selects the second of two fixed store price labels; any other value keeps
        // the first.
        if (is_tmall == 1) {
            taobao_price_label = "天猫价";
        } else {
            taobao_price_label = "淘宝价";
        }

        imgRecGoodsAct.setVisibility(View.GONE);
        int price_label_type = foot_goods_local.getPrice_label_type();

        // Only types 2 and 3 show an icon, each with its own drawable. Type 4 and every other
        // value leave the icon hidden.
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

        // The record's price_tag replaces this default only when it is non-empty.
        String price_tag_str = "券后";
        if (!TextUtils.isEmpty(foot_goods_local.getPrice_tag())) {
            price_tag_str = foot_goods_local.getPrice_tag();
        }

        String price = PriceFormatter.format("" + foot_goods_local.getPrice());

        tvRecGoodsPrice.setText(price);

        double couponValue = PriceFormatter.parseDouble(foot_goods_local.getCoupon_value());
        double redPacketValue = foot_goods_local.getRed_packet();
        // A coupon value that parses to 0 falls back to the store price label; any other value
        // shows the price tag.
        if (couponValue == 0) {
            tvRecGoodsPriceRemind.setText(taobao_price_label);
        } else {
            tvRecGoodsPriceRemind.setText(price_tag_str);
        }


        List<StrLabelBean> goodsTagBeanListParameter = gson.fromJson(foot_goods_local.getLabels_json(), new TypeToken<List<StrLabelBean>>() {
        }.getType());


        // Tem1 is the full candidate row: red-packet tag, then the record's labels, then the
        // coupon tag. Tem2 is the same row without the coupon and serves as the pool that gets
        // trimmed.
        List<StrLabelBean> goodsTagBeanListTem1 = buildTagList(true, couponValue, redPacketValue, goodsTagBeanListParameter);

        List<StrLabelBean> goodsTagBeanListTem2 = buildTagList(true, 0, redPacketValue, goodsTagBeanListParameter);

        // Horizontal budget for the tag row is the screen width minus 136dp. For example, on a
        // 1080 px screen where dpToPx(136) returns 408, chips may use up to 672 px.
        int tagMaxWid = screenWidth - DisplayUtil.dpToPx(13 + 123);  //最大宽度
        int tag_w = measureTagsWidth(goodsTagBeanListTem1);

        // Each pass drops the last element of Tem2 and rebuilds Tem1 from it with the coupon
        // appended again. Rebate is passed as 0 because any red-packet tag already sits at the
        // front of Tem2. The loop ends when the row fits or Tem2 is empty. Removing from an
        // already-empty Tem2 throws, and the catch absorbs it.
        if (tag_w > tagMaxWid) {
            do {
                try {
                    goodsTagBeanListTem2.remove(goodsTagBeanListTem2.size() - 1);
                } catch (Exception e) {
                }
                // Suppose the row is red-packet R, labels A and B, and coupon C. If R A B C is too
                // wide, the next passes try R A C, then R C, then C alone, which is kept even if
                // still too wide.
                goodsTagBeanListTem1 = buildTagList(true, couponValue, 0, goodsTagBeanListTem2);

                tag_w = measureTagsWidth(goodsTagBeanListTem1);

            } while (tag_w > tagMaxWid && !goodsTagBeanListTem2.isEmpty());
        }

        // The row hides only when no tag survives, for example with no coupon, no red packet and
        // no labels.
        if (goodsTagBeanListTem1 != null && goodsTagBeanListTem1.size() > 0) {
            linearRecGoodsTagBase.setVisibility(View.VISIBLE);
            flowRecGoodsTag.setAdapter(new TagAdapter<StrLabelBean>(goodsTagBeanListTem1) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createTagView(parent, strLabelBean);
                }
            });
        } else {
            linearRecGoodsTagBase.setVisibility(View.GONE);
        }


        String saleNumStr;

        // The prefix comes from baseSaleNumText when present, else a default. The formatted sell
        // count is appended with no separator.
        if (TextUtils.isEmpty(foot_goods_local.getBaseSaleNumText())) {
            saleNumStr = "已售";
        } else {
            saleNumStr = foot_goods_local.getBaseSaleNumText();
        }

        String sale_num_str = PriceFormatter.format(PriceFormatter.parseNumber("" + foot_goods_local.getSell_num()));
        saleNumStr = saleNumStr + sale_num_str;

        tvRecGoodsSaleNum.setText(saleNumStr);
        String shop_comment_str = foot_goods_local.getComment();
        // Hidden first and shown only for a non-empty comment, so a recycled row resets.
        linearRecGoodsEvaBase.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(shop_comment_str)) {
            linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
            tvRecGoodsEva.setText(shop_comment_str);
        }

        linearRecGoodsShopBase.setVisibility(View.GONE);
        String shop_name_str = foot_goods_local.getShop_name();
        foot_goods_local.getSeller_id();
        // A shop name shows the shop row, but tvRecGoGoodsShop beside it stays hidden in this
        // failed state.
        if (!TextUtils.isEmpty(shop_name_str)) {
            linearRecGoodsShopBase.setVisibility(View.VISIBLE);
            tvRecGoodsShopName.setText(shop_name_str);
            tvRecGoGoodsShop.setVisibility(View.GONE);
        }

        // The click reports the position given to this bind call; the position is not looked up
        // again at click time.
        tvRecGoodsGetSame.setVisibility(View.VISIBLE);
        tvRecGoodsGetSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                browseItemClickListener.onItemClick(v, position);
            }
        });
    }


    //绑定商品活动标签
    private void bindActTag(ImgLabelBean goodsActLabBean) {
        // Hidden up front, so a null label or an empty image URL leaves nothing visible from an
        // earlier bind.
        relativeRecGoodsActTagBase.setVisibility(View.GONE);
        if (goodsActLabBean == null) {
            return;
        }
        int imgWidth = goodsActLabBean.getWidth();
        int imgHeight = 62;
        int imgMaxWid = DisplayUtil.dpToPx(120);  //最大宽度
        float scale = imgMaxWid / imgHeight * 1.0f * (imgWidth / 2);

        // The label width is halved and then treated as dp, so a width of 120 becomes dpToPx(60)
        // pixels.
        imgWidth = imgWidth / 2;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();
        layoutParams.width = DisplayUtil.dpToPx(imgWidth);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // These params come from the image view and are set on the container. The container's
        // width is therefore fixed while its height wraps the image.
        relativeRecGoodsActTagBase.setLayoutParams(layoutParams);

        String imgUrlStr = goodsActLabBean.getImg();

        // Visibility depends only on the image URL; a label that has a width but no URL stays
        // hidden.
        if (!TextUtils.isEmpty(imgUrlStr)) {
            relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(context, imgUrlStr, imgRecGoodsActTag);
        } else {
            relativeRecGoodsActTagBase.setVisibility(View.GONE);
        }
    }

    //生成商品标题内标签

    private View createTitleTagView(ViewGroup parent, ImgLabelBean titleTag) {
        // Inflated with attachToRoot false, so the returned view is the tag layout itself, left
        // for the flow layout to add.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item,
                parent, false);
        UImageView titleImageView = (UImageView) relativeLayout.findViewById(R.id.img_item_search_new_goods_title_tag);


        String imgUrl = titleTag.getImg();
        int wid = titleTag.getWidth();
        int hig = titleTag.getHeight();

        // The width is scaled so the tag is 13dp tall with its aspect ratio kept. For example, if
        // dpToPx(13) is 39, a 52x26 label gives 39/26*52 = 78, plus 0.5 = 78.5, which rounds to 79
        // px. The height must be non-zero for the width to be finite.
        int imgWidth = (int) Math.round((double) (DisplayUtil.dpToPx(13) / (hig * 1f)) * wid + 0.5);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleImageView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = imgWidth;
        titleImageView.setLayoutParams(layoutParams);

        PicLoadUtil.loadUrl(context, imgUrl, titleImageView);
        return relativeLayout;
    }


    /**
     * Returns a new list and never modifies the input. With isCouponFirst true, the order is
     * red-packet tag (if rebateVal > 0), input labels, then coupon tag (if couponVal > 0). With it
     * false, the red packet is skipped and the order is labels then coupon. A null input acts like
     * an empty one, so buildTagList(true, 5, 0, null) yields only the coupon tag.
     */
    private List<StrLabelBean> buildTagList(boolean isCouponFirst, double couponVal, double rebateVal, List<StrLabelBean> goodsTagBeanListParameter) {
        List<StrLabelBean> goodsTagBeanListTem = new ArrayList<>();

        if (goodsTagBeanListParameter != null) {
            if (!isCouponFirst) {
                goodsTagBeanListTem.addAll(goodsTagBeanListParameter);

                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(PriceFormatter.format("" + couponVal) + "元");
                    goodsTagBeanListTem.add(couponTagBean);
                }
            } else {
                //付定返红包
                StrLabelBean rebatetagBean = new StrLabelBean();
                if (rebateVal > 0) {
                    rebatetagBean.setType("goodsGif");
                    rebatetagBean.setVal("付定再返" + PriceFormatter.format("" + rebateVal) + "元红包");
                    goodsTagBeanListTem.add(rebatetagBean);
                }

                goodsTagBeanListTem.addAll(goodsTagBeanListParameter);

                //优惠券
                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(PriceFormatter.format("" + couponVal) + "元");
                    goodsTagBeanListTem.add(couponTagBean);
                }
            }
        } else {
            if (!isCouponFirst) {
                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(PriceFormatter.format("" + couponVal) + "元");
                    goodsTagBeanListTem.add(couponTagBean);
                }
            } else {
                //付定返红包
                StrLabelBean rebatetagBean = new StrLabelBean();
                if (rebateVal > 0) {
                    rebatetagBean.setType("goodsGif");
                    rebatetagBean.setVal("付定再返" + PriceFormatter.format("" + rebateVal) + "元红包");
                    goodsTagBeanListTem.add(rebatetagBean);
                }
                //优惠券
                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(PriceFormatter.format("" + couponVal) + "元");
                    goodsTagBeanListTem.add(couponTagBean);
                }
            }
        }
        return goodsTagBeanListTem;

    }

    /**
     * Estimates the pixel width of a chip row without inflating views. Each coupon chip counts
     * 25.5dp of fixed padding, plus its value text, plus one extra currency character at 9dp text
     * size. Every other chip counts 14dp plus its value text. A null type is measured as a normal
     * chip; a null or empty list gives 0.
     */
    private int measureTagsWidth(List<StrLabelBean> goodsTagBeanList) {
        int tag_w = 0;
        if (goodsTagBeanList != null && goodsTagBeanList.size() > 0) {
            for (StrLabelBean tagBean : goodsTagBeanList) {
                String tag_type = tagBean.getType();

                switch (tag_type == null ? "" : tag_type) {
                    case "goodsCoupon":
                        int couponTag_w = DisplayUtil.dpToPx(25.5f);
                        int couponTag_w_Val = measureTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        int couponTag_w_yuan = measureTextWidth("元", DisplayUtil.dpToPx(9));

                        tag_w = tag_w + couponTag_w + couponTag_w_Val + couponTag_w_yuan;
                        break;
                    default:
                        int normalTag_w = DisplayUtil.dpToPx(14f);
                        int normalTag_w_Val = measureTextWidth(tagBean.getVal(), DisplayUtil.dpToPx(9));
                        tag_w = tag_w + normalTag_w + normalTag_w_Val;
                        break;
                }
            }

        }
        return tag_w;
    }

    /**
     * Sums each character's width rounded up to a whole pixel, so the result is never below the
     * raw total. Null or empty text gives 0.
     */
    private int measureTextWidth(String str, int textSize) {
        int textWid = 0;
        if (!TextUtils.isEmpty(str)) {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            if (str != null && str.length() > 0) {
                int len = str.length();
                float widths[] = new float[len];
                paint.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    textWid += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + textWid);
        return textWid;
    }

    //生成商品标签

    private View createTagView(ViewGroup parent, StrLabelBean goodsTag) {
        // Coupon chips use their own layout and only receive their text. All other chips use the
        // generic layout and are styled by type.
        String goodsTagType = goodsTag.getType();
        View rootView = "goodsCoupon".equals(goodsTagType) ? LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false) :
                LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        if ("goodsCoupon".equals(goodsTagType)) {
            //优惠券标签
            String couponVal = "" + goodsTag.getVal();
            TextView tvTitleCouponNum = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTitleCouponNum.setText(couponVal);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTitleCouponNum.getMeasuredWidth());
        } else {
            LinearLayout linearBackground = (LinearLayout) rootView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(goodsTag.getVal());
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());
            if (!TextUtils.isEmpty(goodsTagType)) {
                // Each known type sets a matching background and text colour. Unknown types, like
                // an empty type, keep the layout's defaults.
                switch (goodsTagType) {
                    case "primary":
                        linearBackground.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linearBackground.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linearBackground.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        //付定返红包标签
                        linearBackground.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }

        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + rootView.getWidth());
        return rootView;
    }


}
