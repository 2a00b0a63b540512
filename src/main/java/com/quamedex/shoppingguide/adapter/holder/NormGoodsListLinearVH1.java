/*
 * Binds one goods entry to a RecyclerView row laid out as a list: picture, image title labels,
 * name, price with a promotion badge, text labels, sales count, a comment line, a corner badge
 * over the picture and a shop entry. The constructor binds the views with ButterKnife and records
 * the screen width; bindGoods then runs fillViews, which fills each section in turn and ends with
 * bindActTag and bindShop. Text labels are ordered by buildLabels, measured with Paint through
 * calcTagsWidth, and trimmed from the end until they fit the width left beside the picture. Most
 * sections reset their visibility before deciding, so a recycled row does not keep the previous
 * item's state.
 */
package com.quamedex.shoppingguide.adapter.holder;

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
 * 普通商品列表项,带店铺入口,普通list布局
 */

public class NormGoodsListLinearVH1 extends RecyclerView.ViewHolder {
    /**
     * Last item passed to bindGoods; fillViews and bindActTag read it and expect it to be
     * non-null.
     */
    private NormGoodsBean goods;
    /**
     * Holds the same view given to super, so it hides the ViewHolder field of the same name
     * without changing what it refers to.
     */
    private View itemView;
    /**
     * Application context from the activity, used for inflating tag views, loading images and
     * reading resources.
     */
    private Context context;
    /**
     * Kept only so the shop entry can start the store screen, which needs an activity rather than
     * the application context.
     */
    private Activity activity;
    /**
     * Screen width in pixels, read once in the constructor; the text-label budget is this width
     * minus 136dp.
     */
    int screenWidth;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;//进店按钮

    //普通商品信息部分
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    //限时抢等价格标签
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;

    public NormGoodsListLinearVH1(View itemView, Activity activity) {
        super(itemView);
        // Must run before any bound field is touched, since it fills every @Bind field from
        // itemView.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // The activity must be non-null here, or the constructor throws before the row can be
        // used.
        this.context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A null item is stored but nothing is filled, so the row's views keep whatever they showed
     * before.
     */
    public void bindGoods(NormGoodsBean goods) {
        this.goods = goods;
        if (this.goods != null) {
            fillViews();
        }
    }

    /**
     * Caller guarantees goods is non-null; every section below dereferences it directly.
     */
    private void fillViews() {
        //商品图片
        PicLoadUtil.loadUrlWithRoundCorner(context, goods.getImage(), img_item_norm_goods_pic, 2);

        //商品标题标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> titleTags = goods.getTitle_label();
        // A null or empty title-label list leaves the container hidden from the reset above.
        if (titleTags != null && titleTags.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The flow layout asks this adapter for one view per label, each built by
            // createTitleTagView.
            TagAdapter tagAdapter = new TagAdapter<ImgLabelBean>(titleTags) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean s) {
                    return createTitleTagView(parent, s);
                }
            };
            flow_item_norm_goods_title_tag.setAdapter(tagAdapter);
            int tagLabelWidth = 0;
            for (ImgLabelBean item : titleTags) {
                int width = item.getWidth();
                int height = item.getHeight();
                float ratio = height * 1.00f;
                int itemWidth = (int) Math.round((DisplayUtil.dpToPx(13.0) / ratio) * width + 0.5);
                tagLabelWidth += (itemWidth + DisplayUtil.dpToPx(5.0));
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        //商品名称
        String title = goods.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tv_item_norm_goods_name.setText(title);
        } else {
            tv_item_norm_goods_name.setText("");
        }
        //零售价,天猫淘宝
        String shopType = "";
        // Only the value 1 selects the Tmall wording; every other value, 0 included, falls back to
        // the Taobao wording, which is shown later when there is no coupon.
        if (goods.getIs_tmall() == 1) {
            shopType = "天猫价";
        } else {
            shopType = "淘宝价";
        }
        //活动价格标签
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        int price_label = goods.getPrice_label_type();
        // Types 2 and 3 show an icon plus text, type 4 shows text only, and any other value hides
        // both.
        if (price_label == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (price_label == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (price_label == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        //商品价格
        String remindText = "券后";
        if (!TextUtils.isEmpty(goods.getPrice_tag())) {
            remindText = goods.getPrice_tag();
        }
        String price = goods.getPrice() + "";
        price = PriceFormatter.formatNumber(price);
        tv_item_norm_goods_price.setText(price);
        if (!TextUtils.isEmpty(price)) {
            // Long prices get a smaller font so they fit; for example a formatted "1299.9" has six
            // characters and is drawn at 15sp, while "99.9" stays at 19sp.
            if (price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(19);
            }
        }
        //商品优惠券部分
        double couponPrice = PriceFormatter.toDouble(goods.getCoupon_value());
        double addRedPacketPrice = goods.getRed_packet();
        // An exact zero coupon value means no coupon, so the remind line names the shop type
        // instead of the after-coupon wording.
        if (couponPrice == 0) {
            tv_item_norm_goods_price_remind.setText(shopType);
        } else {
            tv_item_norm_goods_price_remind.setText(remindText);
        }

        //标签
        List<StrLabelBean> goodsLabels = goods.getLabels();
        // Always true here, so the first build puts the red-packet label first, then the goods
        // labels, then the coupon label.
        boolean hasRedPacket = true;
        List<StrLabelBean> labels = buildLabels(hasRedPacket, couponPrice, addRedPacketPrice, goodsLabels);
        //宽度
        int tagsViewWidth = screenWidth - DisplayUtil.dpToPx(136.0);
        int tagsWidth = 0;
        // Same red-packet and goods labels but with no coupon, used as the pool that the trimming
        // loop shortens from the end.
        List<StrLabelBean> labelsBase = buildLabels(true, 0, addRedPacketPrice, goodsLabels);
        tagsWidth = calcTagsWidth(labels);
        LogUtil.log("CalTvWidth-tagBaseWidth->" + tagsViewWidth);
        LogUtil.log("CalTvWidth-totalWidth->" + tagsWidth);
        // Drops goods labels from the end while keeping the coupon last; with red packet R, labels
        // A and B and coupon C the row starts as R,A,B,C, then tries R,A,C, then R,C, then C
        // alone, stopping at the first that fits or when the pool is empty, even if C alone is
        // still too wide.
        if (tagsWidth > tagsViewWidth) {//超过最大宽度，截取
            do {
                // Same list object, so each removal shrinks labelsBase itself; it is a fresh list
                // from buildLabels, so the goods' own label list is not altered.
                List<StrLabelBean> subLabels = labelsBase;
                // Removing from an empty pool throws, which happens when the first build has no
                // goods labels and no red packet; the exception is swallowed and the loop then
                // ends on the empty check.
                try {
                    subLabels.remove(subLabels.size() - 1);
                } catch (Exception e) {

                }
                // A zero red-packet amount stops a second red-packet label from being added, since
                // the one already in the pool stays at its head until trimmed away.
                labels = buildLabels(true, couponPrice, 0, subLabels);
                tagsWidth = calcTagsWidth(labels);
            } while (tagsWidth > tagsViewWidth && !labelsBase.isEmpty());
        }
        // buildLabels never returns null, so this hides the row only when no label survived.
        if (labels != null && labels.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<StrLabelBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean s) {
                    return createTagView(parent, s);
                }
            };
            flowlayout_item_norm_goods_tag.setAdapter(tagAdapter);
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        //商品销量
        String saleNumRemind = goods.getBaseSaleNumText();
        // When the text is empty the remind view keeps its previous or layout-defined text.
        if (!TextUtils.isEmpty(saleNumRemind)) {
            tv_item_norm_goods_sale_num_remind.setText(saleNumRemind);
        }
        String saleNum = goods.getSell_num() + "";
        // The count is shortened by formatCount first and only then number-formatted.
        saleNum = PriceFormatter.formatCount(saleNum);
        saleNum = PriceFormatter.formatNumber(saleNum);
        tv_item_norm_goods_sale_num.setText(saleNum);
        //商品评论
        String evaluate = goods.getComment();
        // Comment row shows only for a non-empty comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(evaluate)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(evaluate);
        }
        //活动角标
        bindActTag();
        bindShop(goods.getShop_name(), goods.getSeller_id());
    }

    private void bindShop(String shopName, String shopId) {
        // An empty shop name hides the whole shop entry, so the click listener below is installed
        // only when the entry is visible.
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            // The lambda captures this item's shop id and name, so each rebind replaces the
            // listener with one for the new item.
            layout_shop.setOnClickListener(view -> {
                activity.startActivity(StoreGoodsListActivity.buildIntent(activity, shopId, shopName));
            });
        }
    }

    /**
     * Returns a new list: the red-packet label first (only when hasRedPacket is true and the
     * amount is positive), then the goods labels when non-null, then the coupon label when the
     * coupon is positive.
     */
    private List<StrLabelBean> buildLabels(boolean hasRedPacket, double couponPrice, double addRedPacketPrice, List<StrLabelBean> goodsLabels) {
        List<StrLabelBean> labels;
        labels = new ArrayList<>();

        if (goodsLabels != null) {
            if (!hasRedPacket) {
                labels.addAll(goodsLabels);
                StrLabelBean dpGoodsCoupon1 = new StrLabelBean();
                // Amounts of zero or below produce no coupon label; the coupon text is the
                // formatted amount followed by the yuan sign.
                if (couponPrice > 0) {
                    dpGoodsCoupon1.setType("goodsCoupon");
                    dpGoodsCoupon1.setVal(PriceFormatter.formatNumber(couponPrice + "") + "元");
                    labels.add(dpGoodsCoupon1);
                }
            } else {
                StrLabelBean dpGoodsRedpacket = new StrLabelBean();
                if (addRedPacketPrice > 0) {
                    dpGoodsRedpacket.setType("goodsGif");
                    // For example an amount of 5 gives the text 付定再返, the formatted 5, then 元红包,
                    // with type goodsGif so createTagView applies gift styling.
                    dpGoodsRedpacket.setVal("付定再返" + PriceFormatter.formatNumber(addRedPacketPrice + "") + "元红包");
                    labels.add(dpGoodsRedpacket);
                }
                labels.addAll(goodsLabels);
                if (couponPrice > 0) {
                    StrLabelBean dpGoodsCoupon1 = new StrLabelBean();
                    dpGoodsCoupon1.setType("goodsCoupon");
                    dpGoodsCoupon1.setVal(PriceFormatter.formatNumber(couponPrice + "") + "元");
                    labels.add(dpGoodsCoupon1);
                }
            }
        } else {//没有普通标签
            if (!hasRedPacket) {//如果不存在'额外加返现金'
                StrLabelBean dpGoodsCoupon1 = new StrLabelBean();
                if (couponPrice > 0) {
                    dpGoodsCoupon1.setType("goodsCoupon");
                    dpGoodsCoupon1.setVal(PriceFormatter.formatNumber(couponPrice + "") + "元");
                    labels.add(dpGoodsCoupon1);
                }
            } else {
                StrLabelBean dpGoodsRedpacket = new StrLabelBean();
                if (addRedPacketPrice > 0) {
                    dpGoodsRedpacket.setType("goodsGif");
                    dpGoodsRedpacket.setVal("付定再返" + PriceFormatter.formatNumber(addRedPacketPrice + "") + "元红包");
                    labels.add(dpGoodsRedpacket);
                }

                StrLabelBean dpGoodsCoupon1 = new StrLabelBean();
                if (couponPrice > 0) {
                    dpGoodsCoupon1.setType("goodsCoupon");
                    dpGoodsCoupon1.setVal(PriceFormatter.formatNumber(couponPrice + "") + "元");
                    labels.add(dpGoodsCoupon1);
                }
            }
        }

        // Never null; it may be empty when there are no goods labels, no positive red packet and
        // no positive coupon.
        return labels;
    }

    /**
     * Estimates the label row's width in pixels without inflating views, using the same 9dp text
     * size the tags are assumed to use; a null or empty list gives 0.
     */
    private int calcTagsWidth(List<StrLabelBean> labels) {
        int totalWidth = 0;
        if (labels != null && labels.size() > 0) {
            for (StrLabelBean strLabelBean : labels) {
                String type = strLabelBean.getType();
                // A null type is matched as an empty string, so it takes the default branch
                // instead of failing in the switch.
                switch (type == null ? "" : type) {
                    // Ordinary tags cost 14dp of padding plus their text width.
                    default:
                        int tagPadding1 = DisplayUtil.dpToPx(14.0);
                        int tvTagWidth1 = calcTextWidth(strLabelBean.getVal(), DisplayUtil.dpToPx(9.0));
                        totalWidth = totalWidth + tagPadding1 + tvTagWidth1;
                        break;
                    // Coupon tags cost 25.5dp of padding plus their text width plus the width of
                    // one extra yuan character.
                    case "goodsCoupon":
                        int couponPadding1 = DisplayUtil.dpToPx(25.5);
                        int couponTvTagWidth1 = calcTextWidth(strLabelBean.getVal(), DisplayUtil.dpToPx(9.0));
                        int yuanWidth = calcTextWidth("元", DisplayUtil.dpToPx(9.0));
                        totalWidth = totalWidth + couponPadding1 + couponTvTagWidth1 + yuanWidth;
                        break;
                }
            }
        }

        return totalWidth;
    }

    /**
     * The font argument is already in pixels, as Paint expects; empty or null text measures 0.
     */
    private int calcTextWidth(String text, int font) {
        int textWidth = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            paint.setTextSize(font);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float[] widths = new float[len];
                paint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    // Each character's width is rounded up before summing, so for widths 5.2 and
                    // 6.0 the total is 6 + 6 = 12, slightly over the true width.
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtil.log("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + textWidth);
        return textWidth;
    }

    /**
     * Builds one image title label whose width keeps the label's width-to-height ratio at a 13dp
     * height.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean item) {
        RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_search_new_goods_title_tag = (UImageView) tagView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String imgUrl = item.getImg();
        int width = item.getWidth();
        int height = item.getHeight();
        float ratio = height * 1.00f;
        // Scales the server's width by 13dp over its height; at three pixels per dp a 60 by 20
        // label gives 39 / 20 * 60 + 0.5 = 117.5, rounded to 118 pixels.
        int itemWidth = (int) Math.round((DisplayUtil.dpToPx(13.0) / ratio) * width + 0.5);
        // The cast requires the image's parent in this layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam.width = itemWidth;
        img_item_search_new_goods_title_tag.setLayoutParams(layoutParam);
        PicLoadUtil.loadUrl(context, imgUrl, img_item_search_new_goods_title_tag);
        return tagView;
    }

    /**
     * Inflates the coupon layout for goodsCoupon labels and the ordinary tag layout for every
     * other type, including null.
     */
    private View createTagView(ViewGroup parent, StrLabelBean item) {
        String type = item.getType();
        View tagView;
        switch (type == null ? "" : type) {
            default:
                tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

                LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                TextView tv_item_search_new_goods_tag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
                tv_item_search_new_goods_tag.setText(item.getVal());
                LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());
                // Types other than primary, normal, other and goodsGif keep the layout's default
                // background and text colour.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        default:
                            break;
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
                    }
                }
                break;
            // Coupon labels only set their text; their styling comes entirely from the coupon
            // layout.
            case "goodsCoupon":
                tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

                String couponVal = item.getVal() + "";
                TextView tv_item_search_new_goods_tag_copun = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
                tv_item_search_new_goods_tag_copun.setText(couponVal);
                LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag_copun.getMeasuredWidth());
                break;
        }
        LogUtil.log("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }

    //商品图片上的活动角标
    private void bindActTag() {
        // Hidden first, so an item without a small label or without an image URL shows no corner
        // badge.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean small_label = goods.getSmall_label();
        if (small_label != null) {
            // Integer division halves the server width and drops any remainder, so 75 becomes 37.
            int width = small_label.getWidth() / 2;
            float itemWidth = DisplayUtil.dpToPx(120.0) / 62 * 1.00f * width;
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // The halved width is treated as dp and converted to pixels, with height left to
            // follow the image.
            layoutParam.width = DisplayUtil.dpToPx(width);
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParam);

            String imgUrl = small_label.getImg();
            // The badge is shown and loaded only when the label carries an image URL.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
