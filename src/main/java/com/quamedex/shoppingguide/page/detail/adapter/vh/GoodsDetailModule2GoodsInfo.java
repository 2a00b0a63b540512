/*
 * Fills the top goods-info block of a goods detail list from one DetailGoodsInfo: the platform
 * tag, an indented name, the price and struck-through original price, sales text, reward values,
 * tag chips, the coupon amount, deadline and claim button, gift points and editor text. The
 * constructor binds the views and stores the activity, its application context and the presenter.
 * bindItem calls bindGoodsInfo, which calls bindCoupon near its end. Nothing changes unless info
 * is non-null and getPriceText() is non-empty, and an exception partway leaves the views filled up
 * to that point.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.model.DetailGoodsInfo;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.nav.OpenTaobaoUtil;
import com.quamedex.shoppingguide.util.nav.OriginTypeUtil;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Views are package-private fields so the binder in the same package can assign them directly.
 */
public class GoodsDetailModule2GoodsInfo extends RecyclerView.ViewHolder {

    /**
     * The activity is what the coupon click passes to the presenter and OpenTaobaoUtil for
     * navigation.
     */
    private Activity activity;
    /**
     * The application context inflates tag chips and is passed to stats tracking, so neither holds
     * the activity.
     */
    private Context context;
    /**
     * The presenter's saveMoney is called when the coupon button is tapped.
     */
    private GoodsDetailPresenter listener;
    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag; // 天猫标签
    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name; // 商品名字
    @Bind(R.id.tv_top_goods_price_tag)
    TextView tv_top_goods_price_tag; // 商品价格标签
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price; // 商品到手价
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price; // 商品原价
    @Bind(R.id.layout_top_goods_original_price)
    LinearLayout layout_top_goods_original_price; // 商品原价Layout
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind; // 销量提示
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume; // 商品销量
    @Bind(R.id.tv_top_sales_tenth)
    TextView tv_top_sales_tenth;
    @Bind(R.id.linear_goods_detail_point_tag_base)
    LinearLayout linear_goods_detail_point_tag_base; //  消费奖励 分享奖励tag及数值
    @Bind(R.id.tv_goods_detail_point_no)
    TextView tv_goods_detail_point_no; // 消费奖励数值
    @Bind(R.id.tv_goods_detail_share_point_no)
    TextView tv_goods_detail_share_point_no; //  分享奖励数值
    @Bind(R.id.flow_layout_top_goods_tag)
    TagFlowLayout flow_layout_top_goods_tag; // 商品自定义标签
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon; // 商品优惠券
    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base; // 优惠券布局
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline; // 商品优惠券截止日期
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon; // 领取优惠券
    @Bind(R.id.relative_top_gift_base)
    RelativeLayout relative_top_gift_base; // 赠送积分Layout
    @Bind(R.id.tv_top_gift)
    TextView tv_top_gift; // 赠送积分值
    @Bind(R.id.tv_top_editor)
    TextView tv_top_editor; // 主编推荐详情


    public GoodsDetailModule2GoodsInfo(View itemView, Activity context, GoodsDetailPresenter listener) {
        super(itemView);
        // Binding runs before anything else so every view field is set. The activity must be
        // non-null, because its application context is read on the next lines.
        ButterKnife.bind(this, itemView);
        this.activity = context;
        this.context = this.activity.getApplicationContext();
        this.listener = listener;
    }

    /**
     * lastItemRefresh is only logged, so the result is the same for either value.
     */
    public void bindItem(final DetailGoodsInfo info, boolean lastItemRefresh) {
        LogUtil.debug("DetailModule2GoodsInfo--bindItem-visible-->" + lastItemRefresh);
        bindGoodsInfo(info);
    }

    // 绑定商品信息
    private void bindGoodsInfo(final DetailGoodsInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getPriceText())) {
            try {
                // 判断是否是天猫商品
                boolean isTMall = false;
                // Status 1 selects the long Tmall drawable, and every other value selects the long
                // Taobao drawable.
                if (info.getStatus() == 1) {
                    isTMall = true;
                }
                if (isTMall) {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }
                // 更改商品名字缩进
                String goodsName = info.getSalePrice();
                // When the text from getSalePrice() is empty, the name view keeps whatever text it
                // already had.
                if (!TextUtils.isEmpty(goodsName)) {
                    SpannableString spanString = new SpannableString(goodsName);
                    // 设置缩进
                    LeadingMarginSpan span = new LeadingMarginSpan.Standard(DensityUtil.dp2px(img_tmall_tag.getContext(), 27), 0);
                    spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_top_goods_name.setText(spanString);
                }

                // 设置商品到手价
                tv_top_goods_price.setText(PriceFormatter.format(info.getCouponPrice()));

                // 设置原价,如果优惠券大于0，显示原价
                boolean strikeValid = PriceFormatter.toDouble(info.getVideoUrl()) > 0;
                if (strikeValid) {
                    // 设置价格标签
                    String originalPriceTag = info.getOriginalPrice();
                    // Both branches set the same label, falling back to the literal default when
                    // getOriginalPrice() is empty. They differ only in whether the original-price
                    // views are shown.
                    if (!TextUtils.isEmpty(originalPriceTag)) {
                        tv_top_goods_price_tag.setText(originalPriceTag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    layout_top_goods_original_price.setVisibility(View.VISIBLE);
                    // The yuan sign is prepended to the formatted getSellNum() value.
                    String goodsOriginPriceStr = "¥" + PriceFormatter.format(info.getSellNum());
                    tv_top_goods_original_price.setText(goodsOriginPriceStr);
                    // setFlags replaces all existing paint flags with exactly anti-aliasing plus
                    // strike-through, rather than adding to them.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    // 设置价格标签，不显示原价
                    String originalPriceTag = info.getOriginalPrice();
                    if (!TextUtils.isEmpty(originalPriceTag)) {
                        tv_top_goods_price_tag.setText(originalPriceTag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.GONE);
                    layout_top_goods_original_price.setVisibility(View.GONE);
                }

                // 设置销量提示
                String couponTextRemind = info.getCouponText();
                // An empty reminder leaves the view's current text unchanged.
                if (!TextUtils.isEmpty(couponTextRemind)) {
                    tv_top_sold_remind.setText(couponTextRemind);
                }

                // 设置销量
                double sellNum = PriceFormatter.toNumber(info.getShopName());
                String sellPercentage = PriceFormatter.format(sellNum);
                tv_top_sales_volume.setText(sellPercentage);
                //消费奖励
                List<String> shoppingList = info.getPicList();
                // All three reward views are hidden first, so a reused holder drops values from an
                // earlier item. With a list of one entry, only the base and the first value show.
                // With two or more entries, both values show, and entries past index 1 are
                // ignored.
                linear_goods_detail_point_tag_base.setVisibility(View.GONE);
                tv_goods_detail_point_no.setVisibility(View.GONE);
                tv_goods_detail_share_point_no.setVisibility(View.GONE);
                if (shoppingList != null && shoppingList.size() > 0) {
                    linear_goods_detail_point_tag_base.setVisibility(View.VISIBLE);
                    //第一个消费奖励
                    //第二个分享奖励
                    tv_goods_detail_point_no.setVisibility(View.VISIBLE);
                    tv_goods_detail_point_no.setText(shoppingList.get(0));
                    if (shoppingList.size() > 1) {
                        tv_goods_detail_share_point_no.setVisibility(View.VISIBLE);
                        tv_goods_detail_share_point_no.setText(shoppingList.get(1));
                    }
                } else {
                    //积分数据为空
                    linear_goods_detail_point_tag_base.setVisibility(View.GONE);
                }
                //记录标签是否显示
                boolean isShowTag = false;
                // 设置内容标签
                List<String> tagList = info.getTags();
                // The adapter is replaced only for a non-empty list, so an empty or null list
                // leaves any adapter already set on the flow layout.
                if (tagList != null && tagList.size() > 0) {
                    isShowTag = true;
                    flow_layout_top_goods_tag.setAdapter(new TagAdapter<String>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String tag) {
                            // The chip is inflated against the flow layout for its layout params,
                            // but not attached, because TagFlowLayout adds the returned view
                            // itself.
                            View itemView = LayoutInflater.from(context).inflate(R.layout.item_flow_goods_detail_new_goods_tag, flow_layout_top_goods_tag, false);
                            TextView tv = (TextView) itemView.findViewById(R.id.tv_item_flow_goods_tag_new);
                            // The concatenation turns a null tag into the text "null" instead of
                            // throwing.
                            tv.setText(tag + "");
                            return itemView;
                        }
                    });
                }
                // 设置优惠券金额
                tv_top_goods_coupon.setText(PriceFormatter.format(info.getVideoUrl()));
                // 设置优惠券截止日期
                tv_top_goods_coupon_deadline.setText(info.getDetailUrl());
                // 设置领券状态
                bindCoupon(info);

                // 设置赠送积分
                double saleScale = info.getSharePoint();
                // A positive value is turned into text before formatting. For example, 2.0 becomes
                // "2.0", which PriceFormatter then formats.
                if (saleScale > 0) {
                    relative_top_gift_base.setVisibility(View.VISIBLE);
                    tv_top_gift.setText(PriceFormatter.format(saleScale + ""));
                } else {
                    relative_top_gift_base.setVisibility(View.GONE);
                }
                // 设置主题编辑详情语
                String detailEditorStr = info.getDetails();
                if (!TextUtils.isEmpty(detailEditorStr)) {
                    tv_top_editor.setVisibility(View.VISIBLE);
                    tv_top_editor.setText(detailEditorStr);
                } else {
                    tv_top_editor.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

        }
    }

    // 绑定优惠券
    private void bindCoupon(final DetailGoodsInfo info) {
        //        0： 未开始（显示即将开始）;
        //        1： 进行中;
        //        2： 已结束
        boolean strikeValid = PriceFormatter.toDouble(info.getVideoUrl()) > 0;
        // The same greater-than-zero test on getVideoUrl() as in bindGoodsInfo, so the coupon
        // block and the original price appear together.
        if (strikeValid) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            // 优惠券开始时间
            long couponStartTime = info.getStartTime();
            // 当前时间
            long currentTime = TimeUtil.currentTime();
            // 优惠券结束时间
            long couponEndTime = info.getEndTime();
            // 距优惠券开始的时长
            long timeLength = couponStartTime - currentTime;
            // 根据开始时间、当前时间、结束时间得出状态
            int goodsStatus = DateUtils.getGoodsStatus(couponStartTime, currentTime, couponEndTime);
            switch (goodsStatus) {
                case 0: {
                    // 即将开始
                    tv_top_get_coupon.setText("即将开始");
                }
                break;
                // The click listener is attached only in this case. The button text comes from
                // getAllowance().
                case 1: {
                    // 立即领取
                    final String couponPrice = info.getAllowance();
                    tv_top_get_coupon.setText(couponPrice);
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Link, id and origin code are read when the button is tapped, from
                            // the info captured when the view was bound.
                            final String couponLink = info.getCouponTime();
                            final String itemId = info.getGoodsId();
                            final int from_type = OriginTypeUtil.getOriginCode(info.getImageUrl());
                            // With a null coupon link the tap does nothing: no presenter call, no
                            // stats and no navigation.
                            if (couponLink != null) {
                                // The presenter and stats calls run before the login check,
                                // whatever that check returns.
                                listener.saveMoney(activity, info.getGoodsId(), info.getImageUrl(), info.getVideoUrl());
                                //统计领取优惠券
                                StatEvents.trackVoucher(context, info.getGoodsId(), info.getVideoUrl());

                                // When checkLoginAndAuth returns true, the link is requested and
                                // opened at once. Otherwise the same two steps run later from
                                // onConfirm, if the callback fires.
                                if (OpenTaobaoUtil.checkLoginAndAuth(activity, new OpenTaobaoUtil.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {//确认后回调，执行打开
                                        OpenTaobaoUtil.requestCouponLink(from_type, itemId, activity);
                                        OpenTaobaoUtil.openUrl(activity, couponLink, 30000);
                                    }
                                })) {
                                    OpenTaobaoUtil.requestCouponLink(from_type, itemId, activity);
                                    OpenTaobaoUtil.openUrl(activity, couponLink, 30000);
                                }
                            }
                        }
                    });
                }
                break;
                case 2: {
                    // 活动已结束
                    tv_top_get_coupon.setText("活动已结束");
                }
                break;
            }

        } else {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }

}
