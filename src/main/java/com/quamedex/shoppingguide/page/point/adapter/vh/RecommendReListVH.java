/*
 * Binds one product record to a grid card in a RecyclerView list. The constructor sizes a square
 * picture from the screen width. setGoods stores the record and runs bindGoods, which fills the
 * picture, title tags, price label, price, under-price tags, sales and comments, then calls
 * bindGiftTag and bindActTag. The record, imageSize and the Context are shared state that every
 * bind step reads, so setGoods must run first. Tag rows use TagFlowLayout adapters whose getView
 * callbacks inflate each chip through createTitleTagView or createTagView. Under-price tags come
 * from buildLabels and are trimmed until measureLabelsWidth, built on measureTextWidth, fits the
 * card.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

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
 * 商品ViewHolder
 */
public class RecommendReListVH extends RecyclerView.ViewHolder {
    /**
     * ButterKnife.bind in the constructor injects every annotated view below, so each id must
     * exist in the item layout passed as itemView.
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;

    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    /**
     * Side length in pixels of the square product picture; it is also the width budget for the
     * under-price tag row and the target width the large activity label is scaled to.
     */
    int imageSize;
    /**
     * Display width in pixels, read once at construction and only used to derive imageSize.
     */
    int screenWidth;
    private View rootView;
    //商品
    private NormGoodsBeanJava goods;
    /**
     * Application context taken from the activity; used for resources, inflating tag chips and
     * every image load.
     */
    private Context context;
    private Activity activity;

    /**
     * The holder is built once and then rebound through setGoods for each item it shows, so all
     * per-item view state must be set or reset inside the bind methods.
     */
    public RecommendReListVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        //设置根布局
        this.rootView = itemView;
        this.activity = activity;
        this.context = activity.getApplicationContext();
        //计算图片尺寸
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Half of the width left after subtracting dpToPx(0); with a 1080 px wide screen and
        // dpToPx(0) giving 0, the picture becomes 540 x 540 px.
        imageSize = (screenWidth - DisplayUtil.dpToPx(0))
                /
                2;
    }

    /**
     * Returns the same view given to the constructor.
     */
    public View getItemView() {
        return rootView;
    }

    /**
     * 设置商品并且显示在rootView上
     */
    public void setGoods(NormGoodsBeanJava goods) {
        this.goods = goods;
        // A null record skips binding entirely, so the card keeps whatever the previous item left
        // on screen.
        if (goods != null) bindGoods();
    }

    /**
     * show goods
     */
    private void bindGoods() {
        //简单显示内容,带有复杂判断的显示业务单独写方法方便取用
        //设置图片宽高
        RelativeLayout.LayoutParams igLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // Width and height both take imageSize, which keeps the picture square whatever the layout
        // file declares.
        igLayoutParams.height = imageSize;
        igLayoutParams.width = imageSize;
        img_item_norm_goods_pic.setLayoutParams(igLayoutParams);
        // Only the two top corners are rounded, by 4 dp each.
        img_item_norm_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4));
        img_item_norm_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4));
        //显示基础信息
        String pic = goods.getPic();
        PicLoadUtil.loadUrlWithPlaceholder(context, pic, img_item_norm_goods_pic);

        //视频标签
        linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        //标题标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // The title-tag row was hidden just above and is shown only when this record has at least
        // one label, because a recycled holder may still show a previous item's row.
        List<ImgLabelBean> beforeTitleLables = goods.getBeforeTitleLables();
        if (beforeTitleLables != null && beforeTitleLables.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // Each label becomes a chip through createTitleTagView when the flow layout asks the
            // adapter for a view.
            flow_item_norm_goods_title_tag.setAdapter(
                    new TagAdapter<ImgLabelBean>(beforeTitleLables) {
                        @Override
                        public View getView(FlowLayout parent, int position, ImgLabelBean strLabelBean) {
                            return createTitleTagView(parent, strLabelBean);
                        }
                    });

            int allTitleTagWidth = 0;
            for (ImgLabelBean imgLabelBean : beforeTitleLables) {
                int width = imgLabelBean.getWidth();
                int height = imgLabelBean.getHeight();
                double mul = DisplayUtil.dpToPx(13) / (height * 1.0f);
                int customWidth = (int) Math.round(width * mul + 0.5);
                //标签间间隔
                customWidth += DisplayUtil.dpToPx(5);
                allTitleTagWidth += customWidth;
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        //显示标题
        String dtitle = goods.getDtitle();
        // The title text is set as is; a null value from the record is passed straight to the
        // TextView.
        tv_item_norm_goods_name.setText(dtitle);
        //价格标签
        String defaultPlatType = goods.getTmall() == 1 ? "天猫价" : "淘宝价";
        // A non-empty basePriceText replaces the platform word; for example, a record with
        // getTmall() == 1 and an empty basePriceText keeps "天猫价", while a basePriceText of "到手价"
        // wins over either word.
        String basePriceText = goods.getBasePriceText();
        if (!TextUtils.isEmpty(basePriceText)) {
            defaultPlatType = basePriceText;
        }
        // Both price-label views are hidden first so that each branch below only has to show what
        // it needs.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        //type【1：标准价；2：抢购价；3：聚合价；4：历史低价】
        int baseLabelType = goods.getBeforePriceLabelType();
        // Type 2 and type 3 each show an icon plus fixed text; they differ only in drawable and
        // wording.
        if (baseLabelType == 2) {
            //qiang
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            //文字
            tv_goods_price_lab.setText("限时抢");
        } else if (baseLabelType == 3) {
            //ju
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            //文字
            tv_goods_price_lab.setText("限时价");
        } else if (baseLabelType == 4) {
            // Type 4 shows the text label without the icon.
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            // Type 1 and any unlisted type show no price label at all.
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // Second caption used when a coupon applies: it defaults to "券后" and is replaced by
        // basePriceText when that is non-empty.
        String basePriceText2 = "券后";
        if (!TextUtils.isEmpty(basePriceText)) {
            basePriceText2 = goods.getBasePriceText();
        }
        //商品优惠价格
        //显示券后价格
        String jiage = PriceFormatter.format(goods.getJiage() + "");
        // The value is turned into a string and passed through PriceFormatter.format before
        // display.
        tv_item_norm_goods_price.setText(jiage);
        //价格长度处理
        if (!TextUtils.isEmpty(jiage)) {
            // Long price strings get a smaller size in sp; for example "123.45" has length 6 and
            // is shown at 15, while "19.9" stays at 18. An empty string leaves the previous size.
            if (jiage.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // The coupon amount decides both the caption below and whether a coupon chip is appended;
        // the red-packet amount feeds the first label build.
        double jiage1 = goods.getQuanJine();
        double jiageRed = goods.getRedPacket();

        //设置券后价/原价
        if (jiage1 == 0) {
            // With no coupon the caption names the platform, or basePriceText; otherwise it uses
            // basePriceText2.
            tv_item_norm_goods_price_remind.setText(defaultPlatType);
        } else {
            tv_item_norm_goods_price_remind.setText(basePriceText2);
        }

        //设置优惠券/返利
        List<StrLabelBean> beforeTitleRightLables = goods.getUnderPriceLabels();
        // Full tag list: the record's under-price labels followed by a coupon chip when the coupon
        // amount is above zero.
        List<StrLabelBean> tempGoodsTagBeans = buildLabels(false, jiage1, jiageRed, beforeTitleRightLables);

        // The same labels without the coupon chip; this copy is the pool that the trimming loop
        // removes entries from.
        List<StrLabelBean> tempTagBeans = buildLabels(false, 0.0, jiageRed, beforeTitleRightLables);
        //子控件最大宽度
        int maxItemWidth = imageSize - 2 * DisplayUtil.dpToPx(10);
        int tagsWidth = measureLabelsWidth(tempGoodsTagBeans);
        // While the row is too wide, the last plain label is dropped and the list is rebuilt with
        // the coupon chip still appended. With labels A, B, C plus a coupon that measure too wide,
        // the loop tries A, B plus coupon, then A plus coupon, then the coupon alone. It stops at
        // the first fit or once the pool is empty, so the coupon chip is kept even if it alone is
        // wider than the limit.
        if (tagsWidth > maxItemWidth) {
            do {
                tempGoodsTagBeans = new ArrayList<>();
                try {
                    // On an empty pool, remove(-1) throws IndexOutOfBoundsException; the catch
                    // lets the loop still rebuild with only the coupon chip and then exit because
                    // the pool is empty.
                    tempTagBeans.remove(tempTagBeans.size() - 1);
                } catch (Exception e) {
                }
                //重新构建
                tempGoodsTagBeans = buildLabels(false, jiage1, 0.0, tempTagBeans);
                tagsWidth = measureLabelsWidth(tempGoodsTagBeans);

                if (tagsWidth <= maxItemWidth) {
                    break;
                }
            } while (!tempTagBeans.isEmpty());

        }
        // The row is shown only when at least one tag survived; otherwise the whole tag container
        // is hidden.
        if (tempGoodsTagBeans != null && tempGoodsTagBeans.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tempGoodsTagBeans) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean goodsTagBean) {
                    return createTagView(parent, goodsTagBean);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        //设置销量文字
        String baseSaleNumText = goods.getBaseSaleNumText();
        // The caption is replaced only for non-empty text; otherwise it keeps its layout default
        // or a previous item's text.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        //设置销量
        String xiaoliang = PriceFormatter.formatCount(goods.getXiaoliang() + "");
        // The count is passed through formatCount and then through format, in that order.
        xiaoliang = PriceFormatter.format(xiaoliang);
        tv_item_norm_goods_sale_num.setText(xiaoliang);
        //设置评论
        String evaluate = goods.getComments();
        // The comments block is hidden first and shown only when the record carries non-empty
        // comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(evaluate)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(evaluate);
        }
        //设置红包标签
        bindGiftTag();
        ///设置活动标签
        bindActTag();

    }

    /**
     * 根据红包显示标签
     */
    private List<StrLabelBean> buildLabels(boolean isTmall, double couponMoney, double baseRedPacket, List<StrLabelBean> tagBeanList) {
        //如果被使用的原始数据
        List<StrLabelBean> goodsTagBeens = new ArrayList<>();
        //按平台添加标签
        if (tagBeanList != null) {
            // Ordering rule: on the non-Tmall path the given labels come first and the coupon chip
            // last. On the Tmall path a "goodsGif" red-packet chip leads, then the labels, then
            // the coupon chip. Each call in this class passes false, so only the non-Tmall path
            // runs here.
            if (!isTmall) {
                //其它平台,优惠券标签放后面
                goodsTagBeens.addAll(tagBeanList);
                StrLabelBean strLabelBean = new StrLabelBean();
                if (couponMoney > 0) {
                    //设置优惠券金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsCoupon");
                    // The chip text is the formatted coupon amount with "元" appended; its type
                    // "goodsCoupon" makes createTagView pick the coupon layout and
                    // measureLabelsWidth use the wider fixed part.
                    couponGoodsTagBean.setVal(PriceFormatter.format(couponMoney + "") + "元");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
            } else {
                //天猫先显示红包标签然后显示系统标签
                StrLabelBean strLabelBean = new StrLabelBean();
                // The red-packet chip is added only for an amount above zero; its type "goodsGif"
                // selects the gift background in createTagView.
                if (baseRedPacket > 0) {
                    //红包金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsGif");
                    couponGoodsTagBean.setVal("付定再返" + PriceFormatter.format(baseRedPacket + "") + "元红包");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
                goodsTagBeens.addAll(tagBeanList);
                if (couponMoney > 0) {
                    //设置优惠券金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsCoupon");
                    couponGoodsTagBean.setVal(PriceFormatter.format(couponMoney + "") + "元");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
            }
        } else {
            //没有标签列表
            if (!isTmall) {
                //其它平台,优惠券标签放后面
                StrLabelBean strLabelBean = new StrLabelBean();
                if (couponMoney > 0) {
                    //设置优惠券金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsCoupon");
                    couponGoodsTagBean.setVal(PriceFormatter.format(couponMoney + "") + "元");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
            } else {
                //天猫先显示红包标签然后显示优惠券标签
                StrLabelBean strLabelBean = new StrLabelBean();
                if (baseRedPacket > 0) {
                    //红包金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsGif");
                    couponGoodsTagBean.setVal("付定再返" + PriceFormatter.format(baseRedPacket + "") + "元红包");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
                if (couponMoney > 0) {
                    //设置优惠券金额大于0 则显示标签
                    StrLabelBean couponGoodsTagBean = new StrLabelBean();
                    couponGoodsTagBean.setType("goodsCoupon");
                    couponGoodsTagBean.setVal(PriceFormatter.format(couponMoney + "") + "元");
                    goodsTagBeens.add(couponGoodsTagBean);
                }
            }
        }
        // A new list is returned on every call, and the passed label list is only read; this is
        // why the trimming loop can keep its own pool and rebuild from it.
        return goodsTagBeens;
    }

    /**
     * 计算标签宽度
     */
    private int measureLabelsWidth(List<StrLabelBean> goodsTagBeanList) {
        // Sums, for each tag, a fixed chip allowance plus the pixel width of its text; a null or
        // empty list gives 0.
        int measuredWidth = 0;
        if (goodsTagBeanList != null && goodsTagBeanList.size() > 0) {
            for (StrLabelBean goodsTagBean : goodsTagBeanList) {
                //计算label宽度==UI标注宽度加文字真实宽度
                int labelWidth = 0;
                int textviewWidth = 0;
                final String type = goodsTagBean.getType();
                // A null type is mapped to an empty string so the switch does not throw and the
                // tag takes the default allowance.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        // Coupon chips get a fixed 25.5 dp allowance; for example a coupon whose
                        // text measures 40 px adds dpToPx(25.5) + 40.
                        labelWidth = DisplayUtil.dpToPx(25.5);
                        textviewWidth = measureTextWidth(goodsTagBean.getVal(), DisplayUtil.dpToPx(9));
                        labelWidth += textviewWidth;

                        measuredWidth += labelWidth;
                        break;
                    default:
                        // Every other tag type gets a 14 dp allowance plus its text width.
                        labelWidth = DisplayUtil.dpToPx(14);
                        textviewWidth = measureTextWidth(goodsTagBean.getVal(), DisplayUtil.dpToPx(9));
                        labelWidth += textviewWidth;

                        measuredWidth += labelWidth;
                        break;
                }
            }

        }

        return measuredWidth;
    }

    /**
     * 计算字符串宽度
     */
    private int measureTextWidth(String str, int textSize) {
        // Returns the summed width in pixels of str drawn at textSize pixels, or 0 for a null or
        // empty string.
        int result = 0;
        if (!TextUtils.isEmpty(str)) {
            Paint paintText = new Paint();
            paintText.setTextSize(textSize);
            if (str != null && str.length() > 0) {
                int len = str.length();
                float[] widths = new float[len];
                paintText.getTextWidths(str, widths);

                for (int j = 0; j < len; j++) {
                    // Each glyph width is rounded up before adding, so the total never falls below
                    // the real width; for example glyph widths 5.2 and 6.1 give 6 + 7 = 13.
                    result += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.debug("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + result);
        return result;
    }

    /**
     * Inflates one image chip for the title row and sizes it from the label's own pixel
     * dimensions.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        RelativeLayout titleTagView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView ig_title_tag_item = titleTagView.findViewById(R.id.img_item_search_new_goods_title_tag);

        String img = imgLabelBean.getImg();
        int width = imgLabelBean.getWidth();
        int height = imgLabelBean.getHeight();
        // Scales the label to a 13 dp tall box; for example with dpToPx(13) = 39 and a 60 x 20
        // label, mul is 1.95, 60 x 1.95 + 0.5 = 117.5, and Math.round gives a width of 118 px.
        double mul = DisplayUtil.dpToPx(13) / (height * 1.0f);
        int customWidth = (int) Math.round(width * mul + 0.5);
        LinearLayout.LayoutParams ig_layoutParams = (LinearLayout.LayoutParams) ig_title_tag_item.getLayoutParams();
        // -1 is MATCH_PARENT, so the height follows the chip container while the width is the
        // computed value.
        ig_layoutParams.height = -1;
        ig_layoutParams.width = customWidth;
        ig_title_tag_item.setLayoutParams(ig_layoutParams);
        PicLoadUtil.loadUrl(context, img, ig_title_tag_item);
        return titleTagView;
    }

    /**
     * Inflates one text chip: coupon tags use their own layout, and every other type uses a shared
     * layout that is recoloured by type.
     */
    private View createTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        View tagView = null;
        int backId;
        int tvColorId;
        String type = strLabelBean.getType();
        if ("goodsCoupon".equals(type)) {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = strLabelBean.getVal() + "";
            TextView tv_item_search_new_goods_tag = tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);
            // The chip has not been measured or laid out yet at this point, so this width and the
            // ones read below only feed debug logs.
            int tvTagWidth = tv_item_search_new_goods_tag.getMeasuredWidth();
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagWidth);
        } else {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout tagLabelBac = tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(strLabelBean.getVal());
            int tvTagWidth = tv_item_search_new_goods_tag.getWidth();
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
            // Only "other", "primary", "normal" and "goodsGif" change background and text colour;
            // an empty or unknown type keeps the layout's defaults.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "other":
                        backId = R.drawable.shape_goods_tag_bac_other;
                        tvColorId = R.color.color_norm_goods_tag_other;
                        tagLabelBac.setBackgroundResource(backId);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(tvColorId));
                        break;
                    case "primary":
                        backId = R.drawable.shape_goods_tag_bac_primary;
                        tvColorId = R.color.color_norm_goods_tag_primary;
                        tagLabelBac.setBackgroundResource(backId);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(tvColorId));
                        break;
                    case "normal":
                        backId = R.drawable.shape_goods_tag_bac_normal;
                        tvColorId = R.color.color_norm_goods_tag_normal;
                        tagLabelBac.setBackgroundResource(backId);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(tvColorId));
                        break;
                    case "goodsGif":
                        backId = R.drawable.shape_goods_tag_bac_goods_gift1;
                        tvColorId = R.color.color_goods_gift_bac;
                        tagLabelBac.setBackgroundResource(backId);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(tvColorId));
                        break;
                }
            }
        }
        LogUtil.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }

    /**
     * 显示红包标签
     */
    private void bindGiftTag() {

        // The gift block is hidden first and shown only when the red-packet amount is above zero.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double redPacket = goods.getRedPacket();
        if (redPacket > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            // The gift image loads only when the record has a label with a non-empty image URL;
            // the amount text is set either way.
            ImgLabelBean redPacketImg = goods.getRedPacketImg();
            if (redPacketImg != null) {
                String giftimg = redPacketImg.getImg();
                if (!TextUtils.isEmpty(giftimg)) {
                    PicLoadUtil.loadUrlWithPlaceholder(context, giftimg, img_item_norm_goods_gift_tag);
                }
            }
            tv_item_norm_goods_gift_value.setText(PriceFormatter.format(redPacket + ""));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }


    }

    /**
     * 显示活动标签
     */
    private void bindActTag() {

        // All activity-label views start hidden so that a recycled holder never shows a previous
        // item's label.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        //显示活动标签
        ImgLabelBean normalLabel = goods.getNormalLabel();
        ImgLabelBean baseSmallLabel = goods.getSmallLabel();
        String normalLabelText = goods.getNormalLabelText();
        //大标签
        if (normalLabel != null) {

            List<Integer> margin = normalLabel.getMargin();
            int marginTop = 0;
            int marginRight = 0;
            int marginBottom = 0;
            int marginLeft = 0;
            // The margin list is read as top, left, bottom, right. A null list or one with fewer
            // than four entries throws inside the try, and the margins not yet read stay 0.
            try {
                marginTop = margin.get(0);
                marginLeft = margin.get(1);
                marginBottom = margin.get(2);
                marginRight = margin.get(3);
            } catch (Exception e) {
            }
            // Vertical span between the top and bottom margins, added to the image height below to
            // get the content height in the label's own pixels.
            int marginVaildHeight = marginBottom - marginTop;
            int imgOrignHeight = normalLabel.getHeight();
            int imgOrignWidth = normalLabel.getWidth();

            //设置图片宽高
            int labelTagWidth = imageSize;
            int contentHeight = marginVaildHeight + imgOrignHeight;
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            float customColumnWidth = labelTagWidth;
            // Scale from the label's own width to imageSize; for example imageSize 540 and a 360
            // px wide label give mul 1.5. A width of 0 makes the float division yield Infinity
            // rather than throwing.
            float mul = customColumnWidth / (imgOrignWidth * 1.0f);
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + labelTagWidth + "x" + mul);
            float afterContentHeight = contentHeight * mul;
            LogUtil.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            RelativeLayout.LayoutParams lb_ig_layoutParams = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            lb_ig_layoutParams.width = -1;
            // The content height is scaled by the same factor; for example top 10, bottom 30 and
            // height 60 give (20 + 60) x 1.5 = 120 px.
            lb_ig_layoutParams.height = (int) (afterContentHeight);
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(lb_ig_layoutParams);
            //标签
            if (marginLeft == 0 && marginRight == 0) {
                //左右两边都显示分隔线
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else {
                // When only one side margin is zero, the divider on that side is shown, and the
                // other side's margin, scaled by mul, becomes padding on that side of the content.
                if (marginLeft == 0) {
                    v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                    linear_item_norm_goods_act_tag_content_base.setPadding(0,
                            0, (int) (marginRight * mul),
                            0);
                } else if (marginRight == 0) {
                    v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                    linear_item_norm_goods_act_tag_content_base.setPadding((int) (marginLeft * mul),
                            0, 0,
                            0);
                }

            }


            String img = normalLabel.getImg();

            // The label container and image are shown only for a non-empty image URL, and hidden
            // otherwise.
            if (!TextUtils.isEmpty(img)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(this.context, img, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }
            //文字
            int scaledTvSize = 22;
            // The text is shown only when non-empty; its pixel size is 22 scaled by mul, for
            // example 22 x 1.5 = 33 px.
            if (!TextUtils.isEmpty(normalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normalLabelText);
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTvSize * mul);
            }
        } else if (baseSmallLabel != null) {
            //显示活动商品标签
            int vlidImgWidth = baseSmallLabel.getWidth();
            // dpToPx(120) / 62 is integer division, done before the result is widened to float.
            float size = DisplayUtil.dpToPx(120) / 62;
            float mul = size * 1.0f * (vlidImgWidth / 2);
            RelativeLayout.LayoutParams lb_ig_layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // The width halves the label's width with integer division before converting it from
            // dp, so 75 becomes dpToPx(37). The height -2 is WRAP_CONTENT.
            lb_ig_layoutParams.width = DisplayUtil.dpToPx(vlidImgWidth / 2);
            lb_ig_layoutParams.height = -2;
            img_item_norm_goods_act_tag.setLayoutParams(lb_ig_layoutParams);
            String lImg = baseSmallLabel.getImg();
            // Only the container and image visibility depend on the URL; with an empty URL the
            // container is hidden and nothing is loaded.
            if (!TextUtils.isEmpty(lImg)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(this.context, lImg, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }

    }
}
