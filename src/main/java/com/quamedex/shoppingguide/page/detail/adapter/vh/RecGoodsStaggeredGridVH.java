/*
 * Fills one cell of a two-column grid of recommended goods from an MGoodsData item. setGoods
 * stores the item and calls bindData, which either shows a single rounded activity image when the
 * id parses to -100, or the full goods card through bindNormalGoods. bindNormalGoods sizes the
 * picture, indents the title past its image tags, picks price captions and a price label, and
 * builds a label row that is trimmed until it fits. It then hands off to bindRedPacket and
 * bindActTag. The column width is computed once in the constructor and every sizing step reuses
 * it; most sections reset visibility before deciding, because the holder is reused across items.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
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
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are filled by ButterKnife from the item layout passed to the constructor, so
 * they can be used only after ButterKnife.bind has run.
 */
public class RecGoodsStaggeredGridVH extends RecyclerView.ViewHolder {
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.img_item_home_act)
    UImageView img_item_home_act;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.linear_item_home_act_base)
    LinearLayout linear_item_home_act_base;

    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;

    // 商品基础标签容器父容器
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;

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
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;

    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;

    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    /**
     * Kept from the constructor; the holder reads its application context and does not use the
     * Activity for anything else.
     */
    private Activity activity;
    private View rootView;
    private Context context;
    /**
     * Item currently shown. Each setGoods call replaces it, and all bind methods read from it.
     */
    private MGoodsData goods;

    /**
     * Full display width in pixels, taken from the display metrics of the application context.
     */
    int screenWidth;// 屏幕总宽
    /**
     * Pixel width of one column. For example, with a 1080 px screen and dpToPx(16) returning 48,
     * it is (1080 - 48) / 2 = 516.
     */
    int columnWidth;// 列宽

    /**
     * ButterKnife.bind must run before any bind method, because those methods read the annotated
     * view fields. The activity must be non-null, since its application context is read right
     * away.
     */
    public RecGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        // Inflation, resources and image loading in this holder all go through this application
        // context.
        context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Sixteen dp of total horizontal gap is shared by two columns. Integer division drops an
        // odd leftover pixel.
        columnWidth = (screenWidth - DisplayUtil.dpToPx(16)) / 2;
    }

    /**
     * When goods is null, the field is still overwritten but no views change, so the cell keeps
     * what it last showed.
     */
    public void setGoods(MGoodsData goods) {
        this.goods = goods;
        if (this.goods != null) {
            bindData();
        }
    }

    /**
     * Chooses between the two root layouts. Each branch sets both visibilities, so a reused cell
     * never shows both.
     */
    private void bindData() {
        // The id is concatenated into a string and parsed back. An id of -100 selects the
        // activity-image layout; any other value selects the normal goods card.
        if (PriceFormatter.toLong(goods.getId() + "") == -100) {
            relative_item_norm_goods_base.setVisibility(View.GONE);
            linear_item_home_act_base.setVisibility(View.VISIBLE);
            String coverPic = goods.getPic();// 图片
            // The corner radius is set before the image load is started.
            img_item_home_act.setAllRadius(DisplayUtil.dpToPx(4));
            PicLoadUtil.loadUrlWithPlaceholder(context, goods.getPic(), img_item_home_act);
        } else {
            relative_item_norm_goods_base.setVisibility(View.VISIBLE);
            linear_item_home_act_base.setVisibility(View.GONE);
            bindNormalGoods();
        }
    }

    /**
     * Each section below writes its views from scratch for the current item. A maintainer adding a
     * section should reset its visibility first, as the other sections do.
     */
    private void bindNormalGoods() {
        // --- 图片 start ---
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is forced square at the column width, for example 516 x 516 px.
        relativeLayoutParams.height = columnWidth;
        relativeLayoutParams.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(relativeLayoutParams);

        // The default-size image URL is passed together with the corner radii 4, 4, 0 and 0.
        RoundImageHelper.setRoundCorners(
                ImageConstants.getImageUrl(goods.getPic(), ImageConstants.DEFAULT_SIZE),
                img_item_norm_goods_pic, 4f, 4f, 0f, 0f
        );
        // --- 图片 end ---

        // --- 标题标签 start ---
        int resTitleTagTotalWidth = 0;// 标签总宽
        // Hidden first so that a reused cell without title tags does not keep the previous item's
        // tags.
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> beforeTitleLables = goods.getBeforeTitleLables();
        if (beforeTitleLables != null && beforeTitleLables.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(beforeTitleLables) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean bean) {
                    return createTitleTagView(parent, bean);
                }
            });

            // Sums the on-screen width of every title image tag so the title can be indented past
            // them. Each tag is scaled to a 13 dp height, using the same formula as
            // createTitleTagView, plus a 5 dp gap. Example: a 60 x 30 tag with dpToPx(13) = 39
            // gives a scale of 1.3. Then 1.3 * 60 + 0.5 = 78.5, which rounds to 79, and adding
            // dpToPx(5) = 15 gives 94.
            for (ImgLabelBean titleTagBean : beforeTitleLables) {
                int tagWidth = titleTagBean.getWidth();
                int tagHeight = titleTagBean.getHeight();
                int resDpToPx = DisplayUtil.dpToPx(13);
                float tagMul = tagHeight * 1.0f;
                float customScale = resDpToPx / tagMul;
                int customTagWidth = (int) Math.round((double) customScale * tagWidth + 0.5);

                int minMargin2 = DisplayUtil.dpToPx(5);// 标签间距
                customTagWidth += minMargin2;

                resTitleTagTotalWidth += customTagWidth;
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        // --- 标题标签 end ---

        // --- 标题 start ---
        String itemNormGoodsName = goods.getDtitle();// 标题
        if (!TextUtils.isEmpty(itemNormGoodsName)) {
            // 首行缩进，给标题标签留出位置
            SpannableString resSpannableString = new SpannableString(itemNormGoodsName);
            // The standard leading margin indents only the first line by the summed tag width;
            // later lines start at 0. With no title tags the width is 0, so there is no indent.
            resSpannableString.setSpan(
                    new LeadingMarginSpan.Standard(resTitleTagTotalWidth, 0), 0,
                    resSpannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_item_norm_goods_name.setText(resSpannableString);

        } else {
            // The title is cleared explicitly so that a reused cell does not show the previous
            // title.
            tv_item_norm_goods_name.setText("");
        }
        // --- 标题 end ---

        // --- 价格备注提示 start ---
        String normPriceText = goods.getTmall() == 1 ? "天猫价" : "淘宝价";
        String baseNormText = goods.getBasePriceText();
        if (!TextUtils.isEmpty(baseNormText)) {
            normPriceText = baseNormText;
        }
        // --- 价格备注提示 end ---

        // --- 日常标签 start ---
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Price label type 2 and type 3 each show their own icon and text. Type 4 shows text only.
        // Any other value hides both the icon and the text.
        int beforePriceLabelType = goods.getBeforePriceLabelType();
        if (beforePriceLabelType == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");// 抢
        } else if (beforePriceLabelType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");// 聚
        } else if (beforePriceLabelType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");// 历史低价
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        // --- 日常标签 end ---

        // --- 券后价格 start ---
        String basePriceText = "券后";// 默认备注
        // This reads the same server text as the no-coupon caption above. So when the server sends
        // base-price text, both the coupon and no-coupon cases show that text.
        String itemPriceBase = goods.getBasePriceText();// 获取服务端商品前置文字
        if (!TextUtils.isEmpty(itemPriceBase)) {
            basePriceText = itemPriceBase;
        }
        String finalPrice = goods.getJiage() + "";
        String formatPrice = PriceFormatter.format(finalPrice);// 券后价
        // The formatted price is set before its length picks the font size.
        tv_item_norm_goods_price.setText(formatPrice);// 券后价

        if (!TextUtils.isEmpty(formatPrice)) {
            // Longer prices get a smaller size in sp, so the price fits the column. For example, a
            // five-character price like 128.5 gets 18, while 1288.50 gets 15.
            if (formatPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // 优惠券金额
        double coupon = goods.getQuanJine();
        double redPacket = goods.getRedPacket();// 红包金额

        // Only a coupon of exactly 0 uses the store-price caption. Any other amount uses the
        // after-coupon caption.
        if (coupon == 0) {
            tv_item_norm_goods_price_remind.setText(normPriceText);
        } else {
            tv_item_norm_goods_price_remind.setText(basePriceText);
        }
        // --- 券后价格 end ---

        // --- 商品基础标签 start ---
        // 标签行超出最大宽度时，逐个去掉末尾的服务端标签后重新生成，直到放得下
        List<StrLabelBean> underPriceLabels = goods.getUnderPriceLabels();
        // Both lists are built with the red-packet flag false, so the redPacket argument adds
        // nothing here. The first list is the server labels plus a coupon tag; the second is a
        // fresh copy of the server labels alone. Removing items from that copy therefore leaves
        // the item's own label list unchanged.
        List<StrLabelBean> labelList = buildTagList(false, coupon, redPacket, underPriceLabels);// 带优惠券的标签集合
        List<StrLabelBean> beforeNoCouponTagList = buildTagList(false, 0, redPacket, underPriceLabels);// 不带优惠券的标签集合

        // The row may use the column width minus 10 dp on each side, for example 516 - 60 = 456
        // px.
        int maxWidth = columnWidth - (DisplayUtil.dpToPx(10) * 2);// 最大标签行宽度

        int labelListTmptWidth = calcTagsWidth(labelList);// 标签行宽度
        // Each pass drops the last server label and rebuilds the row with the coupon tag appended
        // again, so the coupon is kept whenever coupon > 0. The loop stops as soon as the row fits
        // or no server labels remain, so a row holding only the coupon may still be wider than
        // maxWidth.
        if (labelListTmptWidth > maxWidth) {
            do {
                // 去除末尾的一个标签
                try {
                    // If the server labels were empty from the start, remove(-1) throws and is
                    // swallowed here. The loop then exits, because the list is empty.
                    beforeNoCouponTagList.remove(beforeNoCouponTagList.size() - 1);
                } catch (Exception ex) {

                }
                labelList = buildTagList(false, coupon, 0, beforeNoCouponTagList);

                labelListTmptWidth = calcTagsWidth(labelList);
            } while (labelListTmptWidth > maxWidth && !beforeNoCouponTagList.isEmpty());
        }

        // buildTagList always returns a list, so the empty check decides visibility: with no
        // labels and no coupon, the whole label container is hidden.
        if (labelList != null && labelList.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean bean) {
                    return createGoodsTagView(parent, bean);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        // --- 商品基础标签 end ---

        // --- 销量备注 start ---
        String itemNormSaleNumRemind = goods.getBaseSaleNumText();// 销量备注
        // When the server sends no sales caption, the view is left untouched and keeps whatever
        // text it already had.
        if (!TextUtils.isEmpty(itemNormSaleNumRemind)) {
            tv_item_norm_goods_sale_num_remind.setText(itemNormSaleNumRemind);
        }
        // --- 销量备注 end ---

        // --- 销量 start ---
        String formatNum = PriceFormatter.formatSaleNum("" + goods.getXiaoliang());// 销量
        // The sales count is first formatted as a sales number, and that result is then passed
        // through the price formatter.
        String formatSale = PriceFormatter.format(formatNum);
        tv_item_norm_goods_sale_num.setText(formatSale);
        // --- 销量 end ---

        // --- 评价 start ---
        String itemNormGoodsEva = goods.getComments();// 评价
        // Hidden by default and shown only when there is comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(itemNormGoodsEva)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(itemNormGoodsEva);
        }
        // --- 评价 end ---

        // --- 红包礼物 start ---
        bindRedPacket();
        // --- 红包礼物 end ---

        // --- 角标 start ---
        bindActTag();
        // --- 角标 end ---
    }

    /**
     * 生成标签集合
     *
     * @param devVisibleBo 为true时红包标签放在最前面
     * @param coupon       优惠券金额，大于0时在末尾追加优惠券标签
     * @param redPacket    红包金额
     * @param list         服务端标签集合
     */
    private List<StrLabelBean> buildTagList(boolean devVisibleBo, double coupon, double redPacket, List<StrLabelBean> list) {
        // Builds the label order: server labels first, then a coupon tag if coupon > 0. When
        // devVisibleBo is true, a red-packet tag goes in front when redPacket > 0. A null list is
        // treated as empty. The result is always a new list, so callers may change it freely.
        List<StrLabelBean> tagList = new ArrayList<>();// 标签集合

        StrLabelBean couponTagBean;// 优惠券标签
        StrLabelBean redPacketTagBean;// 红包标签

        if (list != null) {
            if (!devVisibleBo) {
                tagList.addAll(list);

                // A coupon bean is created every time, but it is added only for a positive amount.
                // Its value is the formatted amount followed by the yuan suffix.
                couponTagBean = new StrLabelBean();
                if (coupon > 0) {
                    couponTagBean.setType("goodsCoupon");// 类型
                    couponTagBean.setVal(PriceFormatter.format(coupon + "") + "元");// 值
                    tagList.add(couponTagBean);
                }

            } else {
                // 红包标签放在前面
                redPacketTagBean = new StrLabelBean();
                // The red-packet tag uses type "goodsGif", which createGoodsTagView styles with
                // the gift background and colour.
                if (redPacket > 0) {
                    redPacketTagBean.setType("goodsGif");// 类型
                    redPacketTagBean.setVal("付定再返" + PriceFormatter.format(redPacket + "") + "元红包");// 值
                    tagList.add(redPacketTagBean);
                }

                tagList.addAll(list);

                couponTagBean = new StrLabelBean();
                if (coupon > 0) {
                    couponTagBean.setType("goodsCoupon");// 类型
                    couponTagBean.setVal(PriceFormatter.format(coupon + "") + "元");// 值
                    tagList.add(couponTagBean);
                }
            }
        } else {
            // With no server labels, the same order applies without them: red packet (only when
            // the flag is true), then coupon.
            if (!devVisibleBo) {
                couponTagBean = new StrLabelBean();
                if (coupon > 0) {
                    couponTagBean.setType("goodsCoupon");// 类型
                    couponTagBean.setVal(PriceFormatter.format(coupon + "") + "元");// 值
                    tagList.add(couponTagBean);
                }

            } else {
                // 红包标签放在前面
                redPacketTagBean = new StrLabelBean();
                if (redPacket > 0) {
                    redPacketTagBean.setType("goodsGif");// 类型
                    redPacketTagBean.setVal("付定再返" + PriceFormatter.format(redPacket + "") + "元红包");// 值
                    tagList.add(redPacketTagBean);
                }

                couponTagBean = new StrLabelBean();
                if (coupon > 0) {
                    couponTagBean.setType("goodsCoupon");// 类型
                    couponTagBean.setVal(PriceFormatter.format(coupon + "") + "元");// 值
                    tagList.add(couponTagBean);
                }
            }
        }

        return tagList;
    }

    /**
     * 获取标签总宽
     */
    private int calcTagsWidth(List<StrLabelBean> labelList) {
        // Estimates the row width by adding fixed padding to each tag's measured text at 9 dp.
        // Coupon tags add 25.5 dp and every other type adds 14 dp. Example: if dpToPx(14) is 42
        // and a label's text measures 36 px, that tag counts as 78 px. An empty or null list
        // yields 0.
        int result = 0;// 标签行宽度
        if (labelList != null && labelList.size() > 0) {
            for (StrLabelBean bean : labelList) {

                int resTotalTagMinWidth = 0;// 标签基线宽度
                String type = bean.getType();

                // A null type is mapped to the empty string because switching on a null String
                // throws. Such tags are counted as ordinary tags.
                switch (type == null ? "" : type) {
                    /**
                     * 优惠券标签
                     */
                    case "goodsCoupon":
                        resTotalTagMinWidth = DisplayUtil.dpToPx(25.5);

                        int valTmpWidth = calcTextWidth(bean.getVal(), DisplayUtil.dpToPx(9));
                        resTotalTagMinWidth += valTmpWidth;
                        break;

                    /**
                     * 普通标签
                     */
                    default:
                        // - 边距总宽度 start -
                        int resDpToPx14 = DisplayUtil.dpToPx(14);
                        resTotalTagMinWidth = resDpToPx14;
                        // - 边距总宽度 end -

                        // - 内容总宽度 start -
                        int tagTmpWidth = calcTextWidth(bean.getVal(), DisplayUtil.dpToPx(9));
                        resTotalTagMinWidth += tagTmpWidth;
                        // - 内容总宽度 end -

                        break;
                }
                result += resTotalTagMinWidth;
            }
        }
        return result;
    }

    /**
     * Adds up the width of each character, with each width rounded up. For example, widths of 8.2
     * and 8.7 give 9 + 9 = 18. Null or empty text gives 0 without creating a Paint.
     */
    private int calcTextWidth(String val, int textSizePx) {
        int tmpMeasuredWidth = 0;
        if (!TextUtils.isEmpty(val)) {
            // A new Paint is made on each call and set to the requested pixel size, so
            // measurements do not depend on any view's text style.
            Paint countPaint = new Paint();
            countPaint.setTextSize(textSizePx);

            String text = val;
            if (text != null) {
                if ((text.length() > 0)) {
                    int textLength = text.length();
                    float[] widths = new float[textLength];
                    countPaint.getTextWidths(text, widths);
                    for (int j = 0; j < textLength; j++) {
                        tmpMeasuredWidth += (int) Math.ceil(widths[j]);
                    }
                }
            }
        }

        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + val + "--->" + tmpMeasuredWidth);

        return tmpMeasuredWidth;
    }

    /**
     * 商品标题标签
     */
    private View createTitleTagView(ViewGroup parent, final ImgLabelBean bean) {
        // Inflated without attaching, because TagFlowLayout adds the returned view itself. The
        // width formula matches the indent calculation in bindNormalGoods, so the title text
        // starts after the tags.
        RelativeLayout goodsTitleTagView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_search_modules_result_list_item_goods_title_tag_item,
                parent, false);
        UImageView img_item_search_new_goods_title_tag =
                (UImageView) goodsTitleTagView.findViewById(R.id.img_item_search_new_goods_title_tag);

        final String itemSearchNewGoodsTitleTag = bean.getImg();

        int itemSearchNewGoodsTitleTagWidth = bean.getWidth();
        int itemSearchNewGoodsTitleTagHeight = bean.getHeight();

        int resDpToPx = DisplayUtil.dpToPx(13);
        float tagMul = itemSearchNewGoodsTitleTagHeight * 1.0f;
        float customScale = resDpToPx / tagMul;
        int customTagWidth = (int) Math.round((double) customScale * itemSearchNewGoodsTitleTagWidth + 0.5);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        // The tag fills the row height, and its width comes from scaling the tag's own size to a
        // 13 dp height.
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = customTagWidth;
        img_item_search_new_goods_title_tag.setLayoutParams(layoutParams);

        PicLoadUtil.loadUrl(context, itemSearchNewGoodsTitleTag, img_item_search_new_goods_title_tag);

        return goodsTitleTagView;
    }

    /**
     * 商品基础标签
     */
    private View createGoodsTagView(ViewGroup parent, final StrLabelBean bean) {
        String type = bean.getType();// 类型
        // The view returned is always the one inflated inside the branch that follows.
        View goodsTagView = LayoutInflater.from(context).inflate(
                R.layout.layout_search_modules_result_list_item_goods_tag_item,
                parent, false);

        // Coupon tags use a separate layout and only get their text set. All styling comes from
        // that layout.
        if ("goodsCoupon".equals(type)) {// 优惠券
            goodsTagView = LayoutInflater.from(context).inflate(
                    R.layout.layout_search_modules_result_list_item_goods_tag_coupon,
                    parent, false);

            String couponVal = bean.getVal() + "";
            TextView tv_item_search_new_goods_tag = (TextView)
                    goodsTagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->"
                    + tv_item_search_new_goods_tag.getMeasuredWidth());

        } else {// 常规标签
            goodsTagView = LayoutInflater.from(context).inflate(
                    R.layout.layout_search_modules_result_list_item_goods_tag_item,
                    parent, false);

            LinearLayout linear_item_search_new_goods_tag_bac =
                    (LinearLayout) goodsTagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag =
                    (TextView) goodsTagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(bean.getVal());
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->"
                    + tv_item_search_new_goods_tag.getWidth());

            // The four known types each set a matching background and text colour. An empty or
            // unknown type keeps the defaults from the layout.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    // 类型
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    default:
                        break;
                }
            }
        }

        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + goodsTagView.getWidth());

        return goodsTagView;
    }

    /**
     * 更新红包礼物
     */
    private void bindRedPacket() {
        // --- 红包礼物 start ---
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);

        // The gift block is shown only for a positive red-packet amount. Its image is loaded only
        // when both the label bean and its URL are present.
        double redPackPrice = goods.getRedPacket();

        if (redPackPrice > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);

            ImgLabelBean redPacketImg = goods.getRedPacketImg();// 红包图片
            if (redPacketImg != null) {
                String redPacketImgUrl = redPacketImg.getImg();
                if (!TextUtils.isEmpty(redPacketImgUrl)) {
                    PicLoadUtil.loadUrlWithPlaceholder(context, redPacketImgUrl, img_item_norm_goods_gift_tag);
                }
            }

            // The amount is turned into a string before formatting, as the other prices in this
            // holder are.
            String formatGoodsGitfPrice = PriceFormatter.format(redPackPrice + "");
            tv_item_norm_goods_gift_value.setText(formatGoodsGitfPrice);
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
        // --- 红包礼物 end ---
    }

    /**
     * 绑定角标
     */
    private void bindActTag() {
        // --- 角标 start ---
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean goodsNormalLabel = goods.getNormalLabel();// 普通标签
        ImgLabelBean goodsSmallLabel = goods.getSmallLabel();// 小标签
        String labelVal = goods.getNormalLabelText();// 标签文字

        // The normal label takes priority: the small label is used only when there is no normal
        // label.
        if (goodsNormalLabel != null) {
            // --- 自适应角标 start ---
            List<Integer> marginList = goodsNormalLabel.getMargin();// 外边距集合
            int marginTop = 0;
            int marginBottom = 0;
            int marginLeft = 0;
            int marginRight = 0;
            // The margins are read in the order top, left, bottom, right. A missing or short list
            // stops at the first failing get, and the remaining margins stay 0. For example, [10,
            // 0, 6] gives top 10, left 0, bottom 6 and right 0.
            try {
                marginTop = marginList.get(0);
                marginLeft = marginList.get(1);
                marginBottom = marginList.get(2);
                marginRight = marginList.get(3);
            } catch (Exception ex) {
            }
            int goodsTagHeight = goodsNormalLabel.getHeight();
            int goodsTagWidth = goodsNormalLabel.getWidth();
            // The text band height in the label's own units is marginBottom + (height -
            // marginTop). For example, a height of 80, top of 50 and bottom of 6 give 36.
            int contentHeight = marginBottom;
            int contentMargin = 0;
            contentMargin += (goodsTagHeight - marginTop);
            contentHeight += contentMargin;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            // Scale from the label's design width to the column width. For example, 516 / 344 =
            // 1.5, so a content height of 36 becomes 54 px. The same factor scales the padding and
            // the text size below.
            float mul = columnWidth / (goodsTagWidth * 1.0f);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + mul);

            float afterContentHeight = contentHeight * mul;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            RelativeLayout.LayoutParams linear_item_norm_goods_act_tag_content_base_tmp_lp
                    = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            linear_item_norm_goods_act_tag_content_base_tmp_lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linear_item_norm_goods_act_tag_content_base_tmp_lp.height = (int) afterContentHeight;

            linear_item_norm_goods_act_tag_content_base.setLayoutParams(linear_item_norm_goods_act_tag_content_base_tmp_lp);

            // When both side margins are 0, both spacer views are shown. When only the left margin
            // is 0, the right margin becomes scaled right padding; when only the right margin is
            // 0, the left margin becomes scaled left padding. When both are non-zero, no branch
            // runs, and the spacers and padding are left as they were.
            if (marginLeft == 0 && marginRight == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (marginLeft == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base.setPadding(
                        0, 0, (int) (marginRight * mul), 0
                );
            } else if (marginRight == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding(
                        (int) (marginLeft * mul), 0, 0, 0
                );
            }
            // --- 自适应角标 end ---

            String goodsNormalLabelVal = goodsNormalLabel.getImg();// 标签图片
            // The corner image is shown only when the label has an image URL. The text band below
            // is controlled separately by the label text.
            if (!TextUtils.isEmpty(goodsNormalLabelVal)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, goodsNormalLabelVal, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(labelVal)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(labelVal);

                // The size is given in pixels, so it follows the label scale directly. For
                // example, 22 * 1.5 = 33 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);

            }
        } else if (goodsSmallLabel != null) {
            // The small label is sized from its width alone: half the width is treated as dp.
            int goodsTagWidth = goodsSmallLabel.getWidth();

            float afterMarginWidth = DisplayUtil.dpToPx(120.0) / 62 * 1.0f * (goodsTagWidth / 2);

            RelativeLayout.LayoutParams img_item_norm_goods_act_tag_lp
                    = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // Integer halving drops odd units before conversion, so a width of 63 becomes
            // dpToPx(31).
            img_item_norm_goods_act_tag_lp.width = DisplayUtil.dpToPx(goodsTagWidth / 2);
            img_item_norm_goods_act_tag_lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(img_item_norm_goods_act_tag_lp);

            String goodsSmallLabelVal = goodsSmallLabel.getImg();// 标签图片
            if (!TextUtils.isEmpty(goodsSmallLabelVal)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, goodsSmallLabelVal, img_item_norm_goods_act_tag);
            } else {
                // Without an image URL, only the container is hidden. The image view keeps the
                // visibility it was given at the start of this method.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
        // --- 角标 end ---
    }
}
