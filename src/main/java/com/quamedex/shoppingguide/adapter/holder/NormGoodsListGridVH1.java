/*
 * Fills one product card in a RecyclerView from a NormGoodsBean. The constructor binds the child
 * views and derives the card width from the screen width. setGoods stores the bean and, when it is
 * not null, runs bindViews. bindViews sizes the square picture and fills the title, price, label
 * row, sales and score, then calls bindGiftTag and bindActTag. For the label row, buildTagList
 * assembles labels plus a coupon tag, calcTagsWidth estimates their pixel width through
 * calcTextWidth, and trailing labels are dropped until the row fits. Because RecyclerView reuses
 * holders, most optional views are first set to GONE and only shown when the current goods needs
 * them.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * 描述：标准商品项（列表样式）
 */
public class NormGoodsListGridVH1 extends RecyclerView.ViewHolder {

    /**
     * 根视图
     */
    private View rootView;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 传入的activity
     */
    private Activity activity;

    /**
     * 定义的商品实例
     */
    private NormGoodsBean goods;

    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    LinearLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;

    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;

    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;

    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    /**
     * Full display width in pixels, read once per holder from the application resources.
     */
    int screenWidth;
    /**
     * Card width in pixels: the screen width minus three 3.5dp gaps, halved with integer division.
     * For example, if dpToPx(3.5) returned 10 on a 1080-pixel screen, this would be (1080 - 30) /
     * 2 = 525.
     */
    int itemWidth;

    /**
     * 构造器
     */
    public NormGoodsListGridVH1(View itemView, Activity activity) {
        super(itemView);
        // Binding has to happen before anything else, because every @Bind field stays null until
        // this call.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        // The application context, not the activity, is kept for resources, inflating tags and
        // image loading.
        this.context = this.activity.getApplicationContext();

        //获取屏幕宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        itemWidth = (screenWidth - DisplayUtil.dpToPx(3.5) * 3) / 2;
    }

    public View getView() {
        // Returns the same item view that was passed to the constructor.
        return rootView;
    }

    /**
     * 设置商品实例
     */
    public void setGoods(NormGoodsBean goods) {
        this.goods = goods;
        // A null goods skips binding completely, so the views keep whatever the previous bean put
        // into them.
        if (this.goods != null) {
            bindViews();
        }
    }

    /**
     * Reads the stored goods field, which setGoods has already checked is not null. It writes
     * every main view of the card, and the gift and activity overlays are handled last by their
     * own methods.
     */
    private void bindViews() {
        /**
         * 处理商品大图相关
         */
        //根据屏幕宽度重置商品图片宽高
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is forced square at the card width, so its height follows the screen and not
        // the image file.
        params1.height = itemWidth;
        params1.width = itemWidth;
        img_item_norm_goods_pic.setLayoutParams(params1);
        // Only the top corners are rounded; the card body continues below the picture.
        img_item_norm_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4));
        img_item_norm_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4));
        //图片
        String image = goods.getImage();
        PicLoadUtil.loadUrlWithPlaceholder(context, image, img_item_norm_goods_pic);

        // Only the value 1 shows the video marker; any other value hides it.
        if (goods.getIs_video() == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }

        //标题图片标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);

        List<ImgLabelBean> goodsTitleLabels = goods.getTitle_label();
        // Title image labels appear only for a non-empty list. Each label view is built by
        // createTitleTagView when the TagFlowLayout asks the adapter for it.
        if (goodsTitleLabels != null && goodsTitleLabels.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new com.zhy.view.flowlayout.TagAdapter<ImgLabelBean>(goodsTitleLabels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean o) {
                    return createTitleTagView(parent, o);
                }
            });

            int tagItemImageHeight = DisplayUtil.dpToPx(13);
            int wholeTagImageWidth = 0;
            for (ImgLabelBean imgLabel : goodsTitleLabels) {
                int imgWidth = imgLabel.getWidth();
                int imgHeight = imgLabel.getHeight();
                float ratio = 1.0f * tagItemImageHeight / (imgHeight * 1.0f);
                wholeTagImageWidth += Math.round((double) ratio * imgWidth + 0.5) + DisplayUtil.dpToPx(5);
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //商品标题
        String title = goods.getTitle();
        // The title is set as given; a null title leaves the TextView empty.
        tv_item_norm_goods_name.setText(title);

        //商品价格相关部分

        //商品平台属性标签，例如“天猫价”、“淘宝价”
        String priceLabel = "淘宝价";
        // Priority for the platform label: a non-empty base price text from the bean wins over the
        // Tmall flag, which wins over the default label.
        if (goods.getIs_tmall() == 1) {
            priceLabel = "天猫价";
        }
        if (!TextUtils.isEmpty(goods.getBasePrice())) {
            priceLabel = goods.getBasePrice();
        }

        //商品券后价相关
        img_goods_act_tag.setVisibility(View.GONE);
        // Both price badge views are reset to GONE first, so a price_label_type outside 1 to 4
        // leaves them hidden. Case 1 repeats that hidden state explicitly.
        linear_goods_price_lab_base.setVisibility(View.GONE);
        int priceLabType = goods.getPrice_label_type();
        // Cases 2 and 3 show the icon and the text label with different icons and texts; case 4
        // shows only the text label.
        switch (priceLabType) {
            case 1:
                img_goods_act_tag.setVisibility(View.GONE);
                linear_goods_price_lab_base.setVisibility(View.GONE);
            break;
            case 2:
                img_goods_act_tag.setVisibility(View.VISIBLE);
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
                tv_goods_price_lab.setText("限时抢");
            break;
            case 3:
                img_goods_act_tag.setVisibility(View.VISIBLE);
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
                tv_goods_price_lab.setText("限时价");
            break;
            case 4:
                img_goods_act_tag.setVisibility(View.GONE);
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                tv_goods_price_lab.setText("历史低价");
            break;
        }

        //券后价提示语
        String priceRemind = "券后";
        // The text shown next to a price that has a coupon defaults to 券后 unless the bean supplies
        // its own non-empty price tag.
        if (!TextUtils.isEmpty(goods.getPrice_tag())) {
            priceRemind = goods.getPrice_tag();
        }

        // The numeric price is turned into a string by concatenation before formatting, so the
        // formatted text is what decides the font size below.
        String int_now_price = PriceFormatter.formatNumber("" + goods.getPrice());
        tv_item_norm_goods_price.setText(int_now_price);
        if (!TextUtils.isEmpty(int_now_price)) {
            // The length counts every character of the formatted text. For example, "128.5" has 5
            // characters and gets 18, while "1299.9" has 6 and gets 15, both in the TextView's
            // default sp units.
            if (int_now_price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // The coupon value is parsed to a double and reused for both the price hint and the coupon
        // tag.
        double coupon_value = PriceFormatter.toDouble(goods.getCoupon_value());

        //有券则显示券后提示语，反之显示平台价格标签
        double red_packet = goods.getRed_packet();
        // With no coupon (value exactly 0), the platform label is shown; otherwise the
        // after-coupon hint is shown.
        if (coupon_value == 0) {
            tv_item_norm_goods_price_remind.setText(priceLabel);
        } else {
            tv_item_norm_goods_price_remind.setText(priceRemind);
        }


        //处理标签相关部分
        List<StrLabelBean> tagModeList = new ArrayList<>();      //标签模式列表
        List<StrLabelBean> tagLabels = goods.getLabels();

        //tag模式一：显示券、无返利，按顺序排列
        tagModeList = buildTagList(false, coupon_value, red_packet, tagLabels);

        //tag模式二：不含券的标签，标签总宽度超出时从最后一条开始删除
        List<StrLabelBean> tagModeList2 = new ArrayList<>();      //标签模式列表二
        // A second list built with coupon 0 holds only the bean's labels, with no coupon tag.
        // Because buildTagList copies the labels into a new list, removing items from it later
        // never changes goods.getLabels().
        tagModeList2 = buildTagList(false, 0, red_packet, tagLabels);

        // Space available for the label row: the card width less 10dp on each side.
        int goodsTagBaseWidth = itemWidth - DisplayUtil.dpToPx(10) * 2;
        // The first attempt is the full list: all labels with the coupon tag at the end.
        int goodsTagTotalWidth1 = calcTagsWidth(tagModeList);

        LogUtil.log("CalTvWidth-tagBaseWidth->" + goodsTagBaseWidth);
        LogUtil.log("CalTvWidth-totalWidth->" + goodsTagTotalWidth1);

        // Runs only when the full row is too wide. Each pass removes the last label and rebuilds
        // with the coupon tag appended again, so the coupon tag stays and the trailing labels go
        // first.
        if (goodsTagTotalWidth1>goodsTagBaseWidth){
            do {
                tagModeList = new ArrayList<>();
                try {
                    // Removing from an already empty list throws; the exception is caught and
                    // ignored, and the pass rebuilds from the empty list.
                    tagModeList2.remove(tagModeList2.size()-1);
                }catch (Exception e){

                }
                // red_packet is passed as 0 here, but with afterPay false buildTagList never reads
                // it.
                tagModeList = buildTagList(false,coupon_value,0,tagModeList2);
            }while (calcTagsWidth(tagModeList)>goodsTagBaseWidth);
        }

        // The row is hidden when the final list is empty, for example with no labels and no
        // coupon. Otherwise each tag view comes from createGoodsTagView.
        if (tagModeList != null && tagModeList.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);

            flowlayout_item_norm_goods_tag.setAdapter(new com.zhy.view.flowlayout.TagAdapter<StrLabelBean>(tagModeList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean goodsTag) {
                    return createGoodsTagView(parent, goodsTag);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //商品销量相关部分
        String oldSaleRemind = goods.getBaseSaleNumText();
        // The sales caption is replaced only by non-empty bean text; otherwise the TextView keeps
        // its current text.
        if (!TextUtils.isEmpty(oldSaleRemind)) {
            tv_item_norm_goods_sale_num_remind.setText(oldSaleRemind);
        }
        // The sale count passes through formatSaleNum and then formatNumber before display.
        String int_now_saleNum = PriceFormatter.formatNumber(PriceFormatter.formatSaleNum("" + goods.getSell_num()));

        tv_item_norm_goods_sale_num.setText(int_now_saleNum);

        //商品评分
        String scoreNum = goods.getComment();
        // The score block is reset to hidden and shown only when the comment text is non-empty.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(scoreNum)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(scoreNum);
        }

        //绑定赠送项
        bindGiftTag();
        //绑定活动标签
        bindActTag();
    }

    /**
     * 构建标签列表
     *
     * @param afterPay             是否开启付费后再返
     * @param goodsCoupon_couponVal 商品券面额
     */
    private List<StrLabelBean> buildTagList(boolean afterPay, double goodsCoupon_couponVal, double red_packet, List<StrLabelBean> tagLabels) {
        // Returns a new list on every call, so callers may change the result freely. Coupon tags
        // get type goodsCoupon, and red-packet tags get type goodsGif.
        List<StrLabelBean> tagModeList = new ArrayList<>();      //标签模式列表

        if (tagLabels != null) {
            // With afterPay false, the order is: all given labels, then the coupon tag if the
            // value is above 0. red_packet is ignored on this path.
            if (!afterPay) {
                //tag模式：先放标签，点券放在末尾
                tagModeList.addAll(tagLabels);

                if (goodsCoupon_couponVal > 0) {
                    StrLabelBean couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(PriceFormatter.formatNumber("" + goodsCoupon_couponVal) + "元");
                    tagModeList.add(couponTag);
                }
            } else {
                //tag模式：显示返利、点券，按顺序排列
                //模式：支付后再返利
                StrLabelBean tagMode;
                // With afterPay true, the order is: red-packet tag if above 0, then the labels,
                // then the coupon tag if above 0.
                if (red_packet > 0) {
                    tagMode = new StrLabelBean();
                    tagMode.setType("goodsGif");
                    String giftTxt = "付定再返" + PriceFormatter.formatNumber("" + red_packet) + "元红包";
                    tagMode.setVal(giftTxt);
                    tagModeList.add(tagMode);
                }
                tagModeList.addAll(tagLabels);

                if (goodsCoupon_couponVal > 0) {
                    tagMode = new StrLabelBean();
                    tagMode.setType("goodsCoupon");
                    String couponValTxt = PriceFormatter.formatNumber("" + goodsCoupon_couponVal) + "元";
                    tagMode.setVal(couponValTxt);
                    tagModeList.add(tagMode);
                }
            }
        } else {
            // A null label list produces only the generated tags: the coupon alone when afterPay
            // is false, or the red packet and then the coupon when it is true.
            if (!afterPay) {
                //模式：无标签时，直接显示卷、无红包
                StrLabelBean tagMode;
                if (goodsCoupon_couponVal > 0) {
                    tagMode = new StrLabelBean();
                    tagMode.setType("goodsCoupon");
                    String couponValTxt = PriceFormatter.formatNumber("" + goodsCoupon_couponVal) + "元";
                    tagMode.setVal(couponValTxt);
                    tagModeList.add(tagMode);
                }
            } else {
                //模式：无标签时，显示红包和卷
                StrLabelBean tagMode;
                if (red_packet > 0) {
                    tagMode = new StrLabelBean();
                    tagMode.setType("goodsGif");
                    String giftTxt = "付定再返" + PriceFormatter.formatNumber("" + red_packet) + "元红包";
                    tagMode.setVal(giftTxt);
                    tagModeList.add(tagMode);
                }
                if (goodsCoupon_couponVal > 0) {
                    tagMode = new StrLabelBean();
                    tagMode.setType("goodsCoupon");
                    String couponValTxt = PriceFormatter.formatNumber("" + goodsCoupon_couponVal) + "元";
                    tagMode.setVal(couponValTxt);
                    tagModeList.add(tagMode);
                }
            }
        }
        return tagModeList;
    }

    /**
     * Estimates the row width in pixels as the sum of each tag's fixed padding plus its text width
     * at 9dp. The horizontal gaps between tags are not added. Returns 0 for a null or empty list.
     */
    private int calcTagsWidth(List<StrLabelBean> tagModeList) {
        int allTagWidth = 0;
        if (tagModeList != null && tagModeList.size() > 0) {
            for (StrLabelBean sl : tagModeList) {
                String tagType = sl.getType();
                switch (tagType) {
                    // The tag type decides the padding: coupon tags add 25.5dp, and every other
                    // type, including goodsGif, adds 14dp.
                    case "goodsCoupon":
                        //优惠券标签
                        int couponTabWidth = DisplayUtil.dpToPx(25.5) + calcTextWidth(sl.getVal(), DisplayUtil.dpToPx(9));
                        allTagWidth += couponTabWidth;
                        break;
                    default:
                        //1级标签
                        int singleTagWidth = DisplayUtil.dpToPx(14) + calcTextWidth(sl.getVal(), DisplayUtil.dpToPx(9));
                        allTagWidth += singleTagWidth;
                        break;
                }
            }
        }
        return allTagWidth;
    }

    /**
     * 计算文本宽度
     */
    private int calcTextWidth(String text, int textSize) {
        // Measures text with a fresh Paint at the given pixel size and returns 0 for null or empty
        // text.
        int text_width = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float[] widths = new float[len];
                textPaint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    // Each glyph width is rounded up before summing, so the result can exceed the
                    // exact measured width. For example, widths 5.2, 5.2 and 6.1 give 6 + 6 + 7 =
                    // 19.
                    text_width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + text_width);
        return text_width;
    }

    /**
     * Inflates one title label view and sizes its image from the label's own width and height,
     * then loads the image URL into it.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView img_item_good_tag = (UImageView) tagView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tagImage = imgLabelBean.getImg();
        int imgWidth = imgLabelBean.getWidth();
        int imgHeight = imgLabelBean.getHeight();

        //按固定高度，计算放大后的标题标签宽度
        int tagItemImageHeight = DisplayUtil.dpToPx(13);
        // The scale maps the label's original height to a fixed 13dp. An imgHeight of 0 makes this
        // float division infinite instead of throwing.
        float ratio = 1.0f * tagItemImageHeight / (imgHeight * 1.0f);
        // The width is scaled by the same ratio, then 0.5 is added before rounding. For example,
        // if 13dp were 39px and the image were 120x40, the ratio is 0.975, the scaled width is
        // 117, and round(117.5) gives 118.
        int wholeTagImageWidth = (int) Math.round((double) ratio * imgWidth + 0.5);
        LinearLayout.LayoutParams tagParam = (LinearLayout.LayoutParams) img_item_good_tag.getLayoutParams();
        // The height fills the tag container while the width is fixed, keeping the image's aspect
        // ratio.
        tagParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tagParam.width = wholeTagImageWidth;
        img_item_good_tag.setLayoutParams(tagParam);
        PicLoadUtil.loadUrl(this.context, tagImage, img_item_good_tag);

        return tagView;
    }

    /**
     * 创建用于流式布局显示的标签
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean goodsTag) {
        View itemGoodsTag;
        String tagType = goodsTag.getType();

        itemGoodsTag = LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        // Coupon tags use the coupon layout with only their text set. Every other type uses the
        // level-one layout, whose background and text colour depend on the type.
        if (tagType.equals("goodsCoupon")) {
            //优惠券标签
            itemGoodsTag = LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            // Appending "" turns a null value into the text "null" instead of passing null to
            // setText.
            String couponVal = goodsTag.getVal() + "";

            TextView tvTagCoupon = (TextView) itemGoodsTag.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagCoupon.setText(couponVal);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagCoupon.getMeasuredWidth());
        } else {
            //1级标签
            itemGoodsTag = LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linearTagBac = (LinearLayout) itemGoodsTag.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvGoodsTagLevelOne = (TextView) itemGoodsTag.findViewById(R.id.tv_item_search_new_goods_tag);

            tvGoodsTagLevelOne.setText(goodsTag.getVal());
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvGoodsTagLevelOne.getWidth());

            //商品标签背景色设置
            if (!TextUtils.isEmpty(tagType)) {
                // Only primary, normal, other and goodsGif change the style; any other type keeps
                // the defaults from the layout.
                switch (tagType) {
                    case "primary":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvGoodsTagLevelOne.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvGoodsTagLevelOne.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvGoodsTagLevelOne.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvGoodsTagLevelOne.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;

                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + itemGoodsTag.getWidth());
        return itemGoodsTag;
    }


    /**
     * 绑定赠送项
     */
    private void bindGiftTag() {
        //商品是否有赠送
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        // The gift overlay depends only on red_packet being above 0; the value shown is that same
        // number, formatted.
        double gift_price = goods.getRed_packet();
        if (gift_price > 0) {

            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);

            //是否有赠送背景
            ImgLabelBean redPacket_imageLabel = goods.getRed_packet_img();
            // The gift background image loads only when the bean has an image label; the value
            // text is set either way.
            if (redPacket_imageLabel != null) {
                String gift_addr = redPacket_imageLabel.getImg();
                PicLoadUtil.loadUrlWithPlaceholder(context, gift_addr, img_item_norm_goods_gift_tag);
            }
            tv_item_norm_goods_gift_value.setText(PriceFormatter.formatNumber("" + gift_price));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定活动项
     */
    private void bindActTag() {
        // All three activity views start hidden, so a goods with neither a normal nor a small
        // label shows none of them.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean normalImageLabel = goods.getNormal_label();
        ImgLabelBean smallImageLabel = goods.getSmall_label();
        String normalLabelText = goods.getNormal_label_text();

        if (normalImageLabel != null) {
            String act_tag_addr = normalImageLabel.getImg();
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            try {
                // The margin list is read in the order top, left, bottom, right. A null or short
                // list throws here, and the catch keeps the values already read while the rest
                // stay 0. For example, a two-item list sets only top and left.
                List<Integer> margin = normalImageLabel.getMargin();
                topMargin = margin.get(0);
                leftMargin = margin.get(1);
                bottomMargin = margin.get(2);
                rightMargin = margin.get(3);
            } catch (Exception e) {

            }
            int actContentImg_height = normalImageLabel.getHeight();
            int actContentImg_width = normalImageLabel.getWidth();
            // Content height is the image height minus the top margin plus the bottom margin. For
            // example, height 100, top 20 and bottom 0 give 80.
            int contentHeight = (actContentImg_height - topMargin) + bottomMargin;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            float customColumnWidth = (float) this.itemWidth;
            float original_width = 1.0f * actContentImg_width;
            // The scale factor maps the label image's original width onto the card width. For
            // example, a card width of 525 and an image width of 750 give 0.7.
            float ratio_column = customColumnWidth / (original_width * 1.0F);
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + itemWidth + "x" + ratio_column);
            // The unscaled content height becomes pixels at card scale; with the numbers above, 80
            // × 0.7 gives 56, truncated to int on the next lines.
            float afterContentHeight = contentHeight * ratio_column;
            LogUtil.log("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(params);

            //设置左右margin
            if (leftMargin == 0 && rightMargin == 0) {
                //无左右边距
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                // When neither side has a margin, both spacer views are shown and the padding is
                // not changed.
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (leftMargin == 0) {
                //无左边距
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                // Only the right side has a margin: the left spacer is shown, and the right
                // margin, scaled by the same factor, becomes right padding.
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (rightMargin * ratio_column), 0);
            } else if (rightMargin == 0) {
                //无右边距
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                // Only the left side has a margin: the mirror case, with scaled left padding. When
                // both margins are non-zero, none of these branches runs, so spacer visibility and
                // padding keep their previous values.
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (leftMargin * ratio_column), 0, 0, 0);
            }

            // The overlay image and its container are shown only when the normal label has a
            // non-empty image address.
            if (!TextUtils.isEmpty(act_tag_addr)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, act_tag_addr, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }
            // The text block is shown only for non-empty label text. Its size scales from 22 units
            // at the image's original width, so with ratio 0.7 it is set to 15.4 pixels.
            if (!TextUtils.isEmpty(normalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normalLabelText);
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22.0F * ratio_column);
            }
        } else if (smallImageLabel != null) {
            // The small label is used only when there is no normal label. Only its width affects
            // the layout here.
            int imgWidth = smallImageLabel.getWidth();
            int originalWidth = DisplayUtil.dpToPx(120);
            int originalHeight = 62;
            float change_mark = originalWidth / originalHeight * 1.0F;
            float change_width = change_mark * (imgWidth / 2);
            // Integer division halves the width, and the result is used as dp. For example, a
            // width of 75 gives 37dp.
            int change_width_dp = imgWidth / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // The width is fixed and the height wraps, so the image's height depends on how the
            // loaded picture is scaled in the view.
            params.width = DisplayUtil.dpToPx(change_width_dp);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(params);
            String act_tag_addr = smallImageLabel.getImg();
            if (!TextUtils.isEmpty(act_tag_addr)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, act_tag_addr, img_item_norm_goods_act_tag);
            } else {
                // With no address, only the container is hidden; the image view already stays GONE
                // from the reset at the top of the method.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

}
