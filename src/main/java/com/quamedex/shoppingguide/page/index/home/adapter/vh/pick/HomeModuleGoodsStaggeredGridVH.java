/*
 * Binds one product record to a card in a two-column staggered RecyclerView grid. The card is
 * either a full-width-in-column activity image or a product card with picture, title, price,
 * sales, review and tag rows. The constructor binds the views with ButterKnife and computes the
 * column width once. setGoodsData stores the record and calls bindGoods, which picks the card
 * kind. For product cards, bindContent fills each row and then calls bindRedPacket and bindActTag;
 * the column width sizes the picture, limits the price-tag row and scales the activity label.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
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
 * Description :  商品列表-瀑布流
 */
public class HomeModuleGoodsStaggeredGridVH extends RecyclerView.ViewHolder {

    //活动位图片
    @Bind(R.id.img_item_home_act)
    UImageView img_item_home_act;
    /**
     * Container for the activity-image card; bindGoods toggles it against
     * relative_item_norm_goods_base so only one of the two card kinds is visible at a time.
     */
    @Bind(R.id.linear_item_home_act_base)
    LinearLayout linear_item_home_act_base;

    /**
     * Root of the product-card layout; hidden when the record is an activity image.
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;


    /**
     * Shown only when getRedPacket() is above zero, see bindRedPacket.
     */
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;// 礼券图片
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;// 礼券图片
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;// 礼券值

    /**
     * The picture inside is resized to a columnWidth square on every product bind.
     */
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;

    /**
     * Overlay for the normal or small activity label; bindActTag hides it first on each bind and
     * shows it only when a label image URL exists.
     */
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    /**
     * Height and side padding of this row are derived from the normal label's margins scaled to
     * the column width.
     */
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    /**
     * Left and right spacer views; bindActTag shows one or both to position the label text.
     */
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    /**
     * Row for the caption and icon shown before the price, driven by getBeforePriceLabelType().
     */
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;// 商品活动在售价之前

    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;// 商品活动tag

    //商品名称
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    /**
     * Row of image tags drawn before the title; its summed width becomes the title's first-line
     * indent.
     */
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;

    /**
     * Container for the under-price tag row; hidden when no tags remain after width fitting.
     */
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;


    /**
     * Caption before the price: one of two fixed captions, the base price text, or the
     * after-coupon caption, depending on the coupon amount.
     */
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;

    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;

    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;

    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;

    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;


    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;

    /**
     * Kept from the constructor; context is the application context used for inflation, image
     * loading and resources.
     */
    private View itemView;
    private Activity activity;
    private Context context;
    /**
     * Record of the last bind; every bind helper reads from it, so it must be set before they run.
     */
    private MGoodsData goodsData;

    /**
     * activity must be non-null, since its application context is read right away.
     */
    public HomeModuleGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        // Binding must happen before any annotated field is touched; the annotated views are
        // looked up inside itemView.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        this.context = activity.getApplicationContext();

        //获取屏幕宽度
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // Two columns share the screen width minus 16dp of total spacing. Example: 1080 px wide at
        // density 3 gives (1080 - 48) / 2 = 516 px per column. This is computed once, so a later
        // change in width is not picked up by this holder.
        columnWidth = (screenWidth - DisplayUtil.dpToPx(16f)) / 2;
    }


    /**
     * 绑定数据
     */
    public void setGoodsData(MGoodsData data) {

        // A null record is stored but nothing is rebound, so the views keep whatever the previous
        // bind showed.
        this.goodsData = data;
        if (this.goodsData != null) {
            bindGoods();
        }
    }


    /**
     * 绑定商品内容
     */
    private void bindGoods() {
        // An id of -100 switches the card to the activity-image layout: only the picture is
        // loaded, with a 4dp corner radius, and none of the product rows are touched.
        if (goodsData.getId() == -100) {
            relative_item_norm_goods_base.setVisibility(View.GONE);
            linear_item_home_act_base.setVisibility(View.VISIBLE);

            String imgPic = goodsData.getPic();
            img_item_home_act.setAllRadius(DisplayUtil.dpToPx(4f));
            PicLoadUtil.loadUrlWithPlaceholder(context, goodsData.getPic(), img_item_home_act);
        } else {
            // Both visibilities are set on every bind because a recycled holder may last have
            // shown the other card kind.
            relative_item_norm_goods_base.setVisibility(View.VISIBLE);
            linear_item_home_act_base.setVisibility(View.GONE);
            //绑定商品
            bindContent();
        }
    }

    /**
     * Set in the constructor and read by bindContent and bindActTag.
     */
    int screenWidth;//屏幕宽度
    int columnWidth;//列宽

    /**
     * 商品内容
     */
    private void bindContent() {

        //设置商品图片宽高
        RelativeLayout.LayoutParams layoutParamsPic = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is a square one column wide, so every product card's image area has the same
        // height regardless of the source image.
        layoutParamsPic.height = columnWidth;
        layoutParamsPic.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(layoutParamsPic);

        //商品图片
        RoundImageHelper.loadWithRadii(ImageConstants.getSizedUrl(goodsData.getPic(), ImageConstants.DEFAULT_SIZE), img_item_norm_goods_pic, 4f, 4f, 0f, 0f);
        //商品名称
        int offsetMarginLeft = 0;//商品名称第一行的整体偏移量(由标题前需要增加的标签导致)

        // Hidden first so a recycled card never keeps the previous record's title tags; shown
        // again only when this record has any.
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> tmpBeforeTitleLables = goodsData.getBeforeTitleLables();

        if (tmpBeforeTitleLables != null && tmpBeforeTitleLables.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);

            //TagAdapter
            TagAdapter titleTagAdapter = new TagAdapter<ImgLabelBean>(tmpBeforeTitleLables) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean labelBean) {
                    return createTitleTagView(parent, labelBean);
                }
            };
            // The flow layout builds one image view per label through createTitleTagView.
            flow_item_norm_goods_title_tag.setAdapter(titleTagAdapter);
            //Measure
            for (ImgLabelBean tmp : tmpBeforeTitleLables) {
                int tmpWidth = tmp.getWidth();
                int tmpHeight = tmp.getHeight();
                //按13dp的高度等比缩放
                float settingScale = DisplayUtil.dpToPx(13) / (tmpHeight * 1.0f);
                int mesWidth = (int) Math.round((double) settingScale * tmpWidth + 0.5) + DisplayUtil.dpToPx(5);
                offsetMarginLeft += mesWidth;
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        String dtitle = goodsData.getDtitle();
        if (!TextUtils.isEmpty(dtitle)) {
            SpannableString spannableString = new SpannableString(dtitle);
            // The first line is indented by the summed tag width and later lines by 0, so the
            // first line of the title starts after the tag row and the text below wraps at the
            // left edge.
            LeadingMarginSpan alignPar = new LeadingMarginSpan.Standard(offsetMarginLeft, 0);
            spannableString.setSpan(alignPar, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_item_norm_goods_name.setText(spannableString);
        } else {
            // Cleared explicitly so a recycled card does not keep the previous title.
            tv_item_norm_goods_name.setText("");
        }

        //商品标签------------------------------------------------------
        //商品活动--------------------------------------------------
        //默认-淘宝价/天猫价-券后

        //后台返回
        String price_remind = goodsData.getTmall() == 1 ? "天猫价" : "淘宝价";
        String beforePriceString = goodsData.getBasePriceText();
        if (!TextUtils.isEmpty(beforePriceString)) {
            price_remind = beforePriceString;
        }

        //活动
        int tmpBeforePriceLabelType = goodsData.getBeforePriceLabelType();
        // Both views are reset to GONE first so a recycled card only shows what this record's type
        // asks for.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Type 2 and type 3 each show an icon plus a caption, type 4 shows only the caption, and
        // any other value hides the whole row.
        if (tmpBeforePriceLabelType == 2) {//抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (tmpBeforePriceLabelType == 3) {//聚
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (tmpBeforePriceLabelType == 4) {//历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        //后台返回
        String after_remind = "券后";
        String afterPriceString = goodsData.getBasePriceText();
        if (!TextUtils.isEmpty(afterPriceString)) {
            after_remind = afterPriceString;
        }

        //商品价格
        double fanliVal = goodsData.getQuanJine();
        double giftVal = goodsData.getRedPacket();

        // The price is turned into a string and passed through PriceFormatter before display and
        // length checks.
        String tmpGoodsPriceStr = "" + goodsData.getJiage();
        tmpGoodsPriceStr = PriceFormatter.format(tmpGoodsPriceStr);
        tv_item_norm_goods_price.setText(tmpGoodsPriceStr);

        //商品价格-长度判断,过长字体缩小
        if (!TextUtils.isEmpty(tmpGoodsPriceStr)) {
            int nameLength = tmpGoodsPriceStr.length();
            // Longer price strings get a smaller size so they fit the column. A six-character
            // string such as "128.90" is drawn at 15sp, and "12.9" at 18sp.
            if (nameLength >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        //有无优惠券
        double realQuan = fanliVal;
        // A coupon amount of exactly 0 means no coupon, so the default or base caption is used;
        // any other value uses the after-coupon caption.
        if (realQuan == 0) {
            tv_item_norm_goods_price_remind.setText(price_remind);
        } else {
            tv_item_norm_goods_price_remind.setText(after_remind);
        }

        // 根据列宽判断,标签的显示
        List<StrLabelBean> tmpStrLabelBeen = goodsData.getUnderPriceLabels();
        // Working copy of the under-price labels without the coupon label. Trimming removes from
        // this list only, since buildTagLabels always returns a new list, so the record's own
        // label list is left unchanged.
        List<StrLabelBean> tmpStrLabelBeen2 = new ArrayList<>();

        //有券,无礼券
        List<StrLabelBean> mStrLabelBeen = buildTagLabels(false, fanliVal, giftVal, tmpStrLabelBeen);
        tmpStrLabelBeen2 = buildTagLabels(false, 0.00, giftVal, tmpStrLabelBeen);//无券

        int tmpColumnWidth = columnWidth;
        int tmpColumnPaddingLeft = 10;
        int tmpColumnPaddingRight = 10;
        // Usable tag width is the column minus 10dp on each side. Example: 516 - 30 - 30 = 456 px
        // at density 3.
        tmpColumnWidth = tmpColumnWidth - DisplayUtil.dpToPx(tmpColumnPaddingLeft) - DisplayUtil.dpToPx(tmpColumnPaddingRight);

        // Drops labels from the end until the row fits, and rebuilds the coupon label each time so
        // it stays last. Example: labels of 200, 150 and 120 px plus a 110 px coupon give 580 >
        // 456. Dropping 120 leaves 460, still too wide, and dropping 150 leaves 310, which fits.
        int realMeasureTagsWidth = measureTagsWidth(mStrLabelBeen);
        if (realMeasureTagsWidth > tmpColumnWidth) {
            do {
                int size = tmpStrLabelBeen2.size();

                // remove(size - 1) throws on an empty list, so the swallowed exception lets the
                // loop run its rebuild and exit check even when the copy started empty.
                try {
                    tmpStrLabelBeen2.remove(size - 1);
                } catch (Exception e) {
                }


                mStrLabelBeen = buildTagLabels(false, fanliVal, 0.00, tmpStrLabelBeen2);//有券,无礼券
                realMeasureTagsWidth = measureTagsWidth(mStrLabelBeen);
            } while (realMeasureTagsWidth > tmpColumnWidth && !tmpStrLabelBeen2.isEmpty());
        }

        if (mStrLabelBeen != null && mStrLabelBeen.size() > 0) {
            //商品标签--------------------------------------
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);


            final List<StrLabelBean> realsStrLabelBeen = mStrLabelBeen;
            // Each label becomes a view built by createTagView, chosen by its type.
            TagAdapter tagAdapter = new TagAdapter<StrLabelBean>(realsStrLabelBeen) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean labelBean) {
                    return createTagView(parent, labelBean);
                }
            };
            flowlayout_item_norm_goods_tag.setAdapter(tagAdapter);
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //销量
        String afterPriceString_sale = goodsData.getBaseSaleNumText();
        // The sales caption is only overwritten when the record supplies one; otherwise the view
        // keeps its current text.
        if (!TextUtils.isEmpty(afterPriceString_sale)) {
            tv_item_norm_goods_sale_num_remind.setText(afterPriceString_sale);
        }
        String saleNumStr = "" + goodsData.getXiaoliang();
        // The sales count goes through the sales-number formatter first, then the general price
        // formatter.
        saleNumStr = PriceFormatter.formatSaleNum(saleNumStr);
        saleNumStr = PriceFormatter.format(saleNumStr);
        tv_item_norm_goods_sale_num.setText(saleNumStr);

        //商品评价
        String comments = goodsData.getComments();
        // Hidden unless the record has a non-empty review text, so recycled cards drop old
        // reviews.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comments)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(comments);
        }

        //下方红包
        bindRedPacket();

        //绑定活动标签(第一个标签--活动)
        bindActTag();

    }

    /**
     * @param isHasGift     是否有礼券
     */
    private List<StrLabelBean> buildTagLabels(boolean isHasGift, double fanliVal, double giftVal, List<StrLabelBean> tmpStrLabelBeen) {
        List<StrLabelBean> result = new ArrayList<>();
        if (tmpStrLabelBeen != null) {
            if (!isHasGift) {
                result.addAll(tmpStrLabelBeen);
                //goodsCoupon
                StrLabelBean fanliLabel = new StrLabelBean();
                if (fanliVal > 0) {
                    fanliLabel.setType("goodsCoupon");
                    // The amount is concatenated to a string and formatted, then the unit is
                    // appended; a value of 5.0 becomes the formatted form of "5.0" followed by the
                    // unit.
                    String tmpFanVal = "" + fanliVal;
                    tmpFanVal = PriceFormatter.format(tmpFanVal);
                    fanliLabel.setVal(tmpFanVal + "元");
                    result.add(fanliLabel);
                }
            } else {
                //礼券
                StrLabelBean giftLabel = new StrLabelBean();
                if (giftVal > 0) {
                    giftLabel.setType("goodsGif");
                    String tmpGifVal = "" + giftVal;
                    tmpGifVal = PriceFormatter.format(tmpGifVal);
                    giftLabel.setVal("付定再返" + tmpGifVal + "元红包");
                    result.add(giftLabel);
                }
                result.addAll(tmpStrLabelBeen);
                //券
                StrLabelBean fanliLabel = new StrLabelBean();
                if (fanliVal > 0) {
                    fanliLabel.setType("goodsCoupon");
                    String tmpFanVal = "" + fanliVal;
                    tmpFanVal = PriceFormatter.format(tmpFanVal);
                    fanliLabel.setVal(tmpFanVal + "元");
                    result.add(fanliLabel);
                }
            }
        } else {
            if (!isHasGift) {
                //goodsCoupon
                StrLabelBean fanliLabel = new StrLabelBean();
                if (fanliVal > 0) {
                    fanliLabel.setType("goodsCoupon");
                    String tmpFanVal = "" + fanliVal;
                    tmpFanVal = PriceFormatter.format(tmpFanVal);
                    fanliLabel.setVal(tmpFanVal + "元");
                    result.add(fanliLabel);
                }
            } else {
                //礼券
                StrLabelBean giftLabel = new StrLabelBean();
                if (giftVal > 0) {
                    giftLabel.setType("goodsGif");
                    String tmpGifVal = "" + giftVal;
                    tmpGifVal = PriceFormatter.format(tmpGifVal);
                    giftLabel.setVal("付定再返" + tmpGifVal + "元红包");
                    result.add(giftLabel);
                }
                //券
                StrLabelBean fanliLabel = new StrLabelBean();
                if (fanliVal > 0) {
                    fanliLabel.setType("goodsCoupon");
                    String tmpFanVal = "" + fanliVal;
                    tmpFanVal = PriceFormatter.format(tmpFanVal);
                    fanliLabel.setVal(tmpFanVal + "元");
                    result.add(fanliLabel);
                }
            }

        }
        return result;
    }


    /**
     * 标签测量 --商品标签长度
     */
    private int measureTagsWidth(List<StrLabelBean> mStrLabelBeen) {
        int sumWidth = 0;
        if (mStrLabelBeen != null && mStrLabelBeen.size() > 0) {
            for (StrLabelBean tmpBean : mStrLabelBeen) {
                String typeStr = tmpBean.getType();
                // Switching on a String throws NullPointerException for a null type, so every
                // label in the list needs a non-null type.
                switch (typeStr) {
                    //券-优惠
                    case "goodsCoupon":
                        sumWidth += DisplayUtil.dpToPx(25.5) + measureTextWidth(tmpBean.getVal(), DisplayUtil.dpToPx(9));//加上左右padding
                        break;
                    //其他标签
                    default:
                        sumWidth += DisplayUtil.dpToPx(14) + measureTextWidth(tmpBean.getVal(), DisplayUtil.dpToPx(9));//加上左右padding
                        break;
                }
            }
        }
        return sumWidth;
    }

    /**
     * Sums the rounded-up width of each character at the given pixel size using a fresh Paint.
     * Rounding each glyph up makes the total a slight overestimate, which errs toward dropping a
     * label. Empty or null text gives 0.
     */
    private int measureTextWidth(String text, int textSize) {
        int result = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float widths[] = new float[len];
                paint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    result += (int) Math.ceil(widths[j]);
                }
            }
        }

        LogUtil.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + result);
        return result;
    }

    /**
     * 标题标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean labelBean) {

        RelativeLayout mView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView uImageView = mView.findViewById(R.id.img_item_search_new_goods_title_tag);

        String imgUrl = labelBean.getImg();
        int tmpLabelWidth = labelBean.getWidth();
        int tmpLabelHeight = labelBean.getHeight();
        //按13dp的高度等比缩放
        float settingScale = DisplayUtil.dpToPx(13) / (tmpLabelHeight * 1.0f);
        int mesWidth = (int) Math.round((double) settingScale * tmpLabelWidth + 0.5);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) uImageView.getLayoutParams();
        // The height follows the parent row and only the width is set explicitly, so the image
        // keeps the label's proportions.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = mesWidth;
        uImageView.setLayoutParams(layoutParams);
        PicLoadUtil.loadUrl(context, imgUrl, uImageView);

        return mView;
    }

    /**
     * 商品标签
     */
    private View createTagView(ViewGroup parent, StrLabelBean labelBean) {
        View itemView = null;

        String type = labelBean.getType();
        View tmpView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        //券
        if ("goodsCoupon".equals(type)) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            TextView tv_item_search_new_goods_tag = itemView.findViewById(R.id.tv_item_search_new_goods_tag);
            String couponVal = labelBean.getVal();
            String couponValStr = "" + couponVal;
            tv_item_search_new_goods_tag.setText(couponValStr);

            // A freshly inflated view has not been measured or laid out yet, so the widths logged
            // here and below report 0.
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag.getMeasuredWidth());

        } else {
            //其他类标签
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_search_new_goods_tag_bac = itemView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = itemView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(labelBean.getVal());

            //测试测量宽度
            int tvTagWidth = tv_item_search_new_goods_tag.getWidth();
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);

            //根据类型注入不同的颜色
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;

                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;

                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;

                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;

                    default:
                        break;
                }
            }
        }

        LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + itemView.getWidth());
        return itemView;
    }

    /**
     * 礼券
     */
    private void bindRedPacket() {
        // Hidden first so recycled cards lose a previous red-packet badge; shown only for a
        // positive amount.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double realRedPacket = goodsData.getRedPacket();
        if (realRedPacket > 0) {

            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);

            //图片
            ImgLabelBean redPacketImg = goodsData.getRedPacketImg();

            // The badge image is loaded only when both the label bean and its URL are present;
            // otherwise the image view keeps what it last showed.
            if (redPacketImg != null) {
                String imgUrl = redPacketImg.getImg();
                if (!TextUtils.isEmpty(imgUrl)) {
                    PicLoadUtil.loadUrlWithPlaceholder(context, imgUrl, img_item_norm_goods_gift_tag);
                }
            }

            // Same concatenate-then-format path as the price, so the badge value follows the price
            // formatting.
            String realRedPacketStr = "" + realRedPacket;
            realRedPacketStr = PriceFormatter.format(realRedPacketStr);
            tv_item_norm_goods_gift_value.setText(realRedPacketStr);

        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 活动标签
     */
    private void bindActTag() {
        // All three label views are reset so a record without labels shows none; the normal label
        // takes priority over the small one.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);

        ImgLabelBean mNormalLabel = goodsData.getNormalLabel();
        ImgLabelBean mSmallLabel = goodsData.getSmallLabel();
        String mNormalLabelText = goodsData.getNormalLabelText();

        if (mNormalLabel != null) {
            //尺寸
            List<Integer> margin = mNormalLabel.getMargin();
            int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
            try {
                marginTop = margin.get(0);
                marginLeft = margin.get(1);
                marginBottom = margin.get(2);
                marginRight = margin.get(3);
            } catch (Exception e) {

            }
            int actHeight = mNormalLabel.getHeight();
            int actWidth = mNormalLabel.getWidth();

            // The text row's height in the label's own units, taken from its height and the top
            // and bottom margins.
            int contentHeight = actHeight - marginTop + marginBottom;
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            //按照列宽缩放
            float widthMul = (columnWidth * 1.0f) / (actWidth * 1.0f);//缩放比例
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + widthMul);

            float afterContentHeight = contentHeight * widthMul;
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            RelativeLayout.LayoutParams layoutParams_linear_act_tag_content = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            layoutParams_linear_act_tag_content.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams_linear_act_tag_content.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(layoutParams_linear_act_tag_content);


            //核对left-right
            if (marginLeft == 0 && marginRight == 0) {//居中
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (marginLeft == 0) {//显示left
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);

                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (marginRight * widthMul), 0);
            } else if (marginRight == 0) {//显示right
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);

                linear_item_norm_goods_act_tag_content_base.setPadding((int) (marginLeft * widthMul), 0, 0, 0);
            }

            String mNormalLabelUrl = mNormalLabel.getImg();
            if (!TextUtils.isEmpty(mNormalLabelUrl)) {
                // The overlay and image are shown only with a non-empty URL; the text row's
                // visibility is decided separately below.
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, mNormalLabelUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(mNormalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(mNormalLabelText);
                //根据缩放系数,调整字体
                float fontAfterScale = 22 * widthMul;
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontAfterScale);
            }

        } else {
            if (mSmallLabel != null) {
                int actWidth = mSmallLabel.getWidth();

                float widthMul = DisplayUtil.dpToPx(120) / 62 * 1.0f;//缩放比例
                float afterContentWidth = widthMul * (actWidth / 2);

                RelativeLayout.LayoutParams layoutParams_img_act_tag = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                // The small label's width is half its reported width, treated as dp with integer
                // halving: a width of 75 becomes 37dp, and the height follows the image.
                layoutParams_img_act_tag.width = DisplayUtil.dpToPx(actWidth / 2);
                layoutParams_img_act_tag.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(layoutParams_img_act_tag);


                String mSmallLabelUrl = mSmallLabel.getImg();
                // An empty URL hides the overlay; the image view itself is already GONE from the
                // reset at the top of the method.
                if (!TextUtils.isEmpty(mSmallLabelUrl)) {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                    PicLoadUtil.loadUrlWithPlaceholder(context, mSmallLabelUrl, img_item_norm_goods_act_tag);
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }
            }
        }


    }
}
