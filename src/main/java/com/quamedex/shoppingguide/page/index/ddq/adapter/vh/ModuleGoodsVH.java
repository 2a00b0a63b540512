/*
 * Fills one goods row from a DdqNewListBean: picture, video badge, name and intro with left-margin
 * adjustments, coupon value, an optional promotion tag, sales line, price, a sale-state style and
 * a small label image. The constructor binds the view fields through ButterKnife and reads the
 * screen width once. bindData then rewrites the views for the given item and ends with
 * bindSmallLabel. Both branches of the start-time check set the same ten views, so a reused holder
 * does not keep the previous item's state colours, backgrounds or status text.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

/**
 * 商品条目
 */
public class ModuleGoodsVH extends RecyclerView.ViewHolder {
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;

    @Bind(R.id.linear_recycler_tag1_base)
    LinearLayout linear_recycler_tag1_base;
    @Bind(R.id.tv_recycler_tag1)
    TextView tv_recycler_tag1;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.item_tv_recycler_goods_intro)
    TextView item_tv_recycler_goods_intro;
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    @Bind(R.id.linear_recycler_sold_volume_base)
    LinearLayout linear_recycler_sold_volume_base;
    @Bind(R.id.tv_recycler_sold_volume_remind)
    TextView tv_recycler_sold_volume_remind;
    @Bind(R.id.tv_recycler_sold_volume)
    TextView tv_recycler_sold_volume;
    @Bind(R.id.tv_recycler_money_flag)
    TextView tv_recycler_money_flag;
    @Bind(R.id.tv_recycler_goods_price_1)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.tv_recycler_goods_price_tag)
    TextView tv_recycler_goods_price_tag;
    @Bind(R.id.linear_recycler_goods_status)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.tv_recycler_goods_status)
    TextView tv_recycler_goods_status;
    @Bind(R.id.img_recycler_goods_status_ing)
    ImageView img_recycler_goods_status_ing;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    /**
     * Used only in the constructor, to get the application context and the screen width.
     */
    private Activity activity;
    private Context context;

    /**
     * Screen width in pixels, read once at construction and passed to
     * PriceFormatter.calculateOffset for the title margin.
     */
    int screenWidth;

    public ModuleGoodsVH(View view, Activity activity) {
        super(view);
        // Fills the @Bind fields through ModuleGoodsVH$$ViewBinder; a missing id in the item
        // layout fails here.
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = this.activity.getApplicationContext();

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Overwrites the row for the given item. The title and new_words must not be null, because
     * startsWith and replaceAll are called on them directly.
     */
    public void bindData(DdqNewListBean ddqNewListBean) {
        //商品图片
        PicLoadUtil.loadUrl(context, ddqNewListBean.getImage(), item_recycler_goods_pic);

        //视频标签
        if (ddqNewListBean.getIs_video() == 1) {
            // Only the value 1 shows the badge. Any other value, including 0, hides it with GONE
            // so it takes no space.
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        //标题
        String title = ddqNewListBean.getTitle();
        item_recycler_goods_name.setText(title);

        // The offset comes from the screen width and the 14.0f argument, and is used only when the
        // title starts with 【.
        double offset = PriceFormatter.calculateOffset(screenWidth, 14.0f);
        // 名称以【开头时调整左边距
        if (title.startsWith("【")) {
            // Building params from the declared ViewGroup.LayoutParams type copies only width and
            // height, so margins and relative rules start empty. The left margin becomes 20 dp
            // minus the offset; for example, an offset of 6.0 gives dpToPx(14.0).
            RelativeLayout.LayoutParams marginLayoutParam = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            marginLayoutParam.setMargins(DisplayUtil.dpToPx(20.0f - offset), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(marginLayoutParam);
        } else {
            RelativeLayout.LayoutParams marginLayoutParam = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            // Titles without the bracket get a flat 20 dp. Setting it on every bind also undoes a
            // smaller margin left by a previous item.
            marginLayoutParam.setMargins(DisplayUtil.dpToPx(20.0f), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(marginLayoutParam);
        }
        //简短描述
        String new_words = ddqNewListBean.getNew_words();
        // Spaces are removed before the bracket check, so " 【x" counts as bracket-first and is
        // shown as "【x". The pattern " " matches single space characters only.
        new_words = new_words.replaceAll(" ", "");
        if (new_words.startsWith("【")) {

            // LinearLayout params here expect the intro's parent to be a LinearLayout, whereas the
            // title uses RelativeLayout params. The bracket case uses 18 dp instead of 20.
            LinearLayout.LayoutParams marginLayoutParam = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());

            marginLayoutParam.setMargins(DisplayUtil.dpToPx(18.0f), 0, 0, 0);

            item_tv_recycler_goods_intro.setLayoutParams(marginLayoutParam);

            item_tv_recycler_goods_intro.setText(new_words);
            // A scale of 1.0 restores normal character width; the other branch leaves the scale
            // unchanged.
            item_tv_recycler_goods_intro.setTextScaleX(1.0f);

        } else {
            LinearLayout.LayoutParams marginLayoutParam = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());
            marginLayoutParam.setMargins(DisplayUtil.dpToPx(20.0f), 0, 0, 0);
            item_tv_recycler_goods_intro.setLayoutParams(marginLayoutParam);
            item_tv_recycler_goods_intro.setText(new_words);
        }
        //优惠券
        tv_recycler_goods_coupon_value.setText(PriceFormatter.format(ddqNewListBean.getCoupon_value()));

        //标签
         /* *
         * 1折上折
         * 2精选年货
         * 3品牌抢购
         * 4本场爆款
         * 其他不显示
         * * */
        if (ddqNewListBean.getTag() == 1) {
            // Codes 1, 2 and 4 use the tag2 gradient and code 3 uses tag1. Each visible case also
            // sets its label text.
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("折上折");
        } else if (ddqNewListBean.getTag() == 2) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("精选年货");
        } else if (ddqNewListBean.getTag() == 3) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag1);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("品牌抢购");
        } else if (ddqNewListBean.getTag() == 4) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("本场爆款");
        } else {
            // Codes outside 1 to 4, including 0 and negative values, remove the tag from the
            // layout.
            linear_recycler_tag1_base.setVisibility(View.GONE);
        }

        String baseSaleNumText = ddqNewListBean.getBaseSaleNumText();
        // TextUtils.isEmpty is true for both null and "", so either case leaves the remark's
        // current text in place.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_recycler_sold_volume_remind.setText(baseSaleNumText);
        }
        //销量
        tv_recycler_sold_volume.setText(ddqNewListBean.getSell_num());

        //标记和价格
        String price_tag = ddqNewListBean.getPrice_tag();
        // The price tag follows the same null-or-empty rule as the sales remark: an empty tag does
        // not clear the view.
        if (!TextUtils.isEmpty(price_tag)) {
            tv_recycler_goods_price_tag.setText(price_tag);
        }

        // Formatted through the same PriceFormatter.format call as the coupon value.
        tv_recycler_goods_price_1.setText(PriceFormatter.format(ddqNewListBean.getPrice()));

        //活动状态
        if (ddqNewListBean.getStart_time() > TimeUtil.currentTime()) {
            // A start time strictly later than TimeUtil.currentTime() means not started; an equal
            // or earlier time takes the running style. Both values must be in the same unit.
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));

            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_half_fare_not_start);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));

            // INVISIBLE keeps the sales block's space, unlike GONE, so the row's layout stays the
            // same size in both states.
            linear_recycler_sold_volume_base.setVisibility(View.INVISIBLE);


            tv_recycler_goods_price_tag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));

            linear_recycler_goods_status.setBackgroundResource(R.drawable.shape_gradient_radius_buy_bac_not_start);
            tv_recycler_goods_status.setText("即将开始");
        } else {
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.color_ddq_tag_tv));

            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_ddq_ing);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.color_sale_list_goods_sale_tag));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.color_sale_list_goods_sale_tag));

            // Shows the sales block again, undoing INVISIBLE left by a not-started item that used
            // this holder earlier.
            linear_recycler_sold_volume_base.setVisibility(View.VISIBLE);

            tv_recycler_goods_price_tag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.color_half_fare_tag1_text_ing));

            linear_recycler_goods_status.setBackgroundResource(R.drawable.icon_ddq_buy_bac);
            tv_recycler_goods_status.setText("马上抢");
        }

        // Called on every bind, so the small label is reset for each item.
        bindSmallLabel(ddqNewListBean);

    }

    /**
     * 小标签
     */
    private void bindSmallLabel(DdqNewListBean ddqNewListBean) {
        // Hidden first, so a null small label leaves the container hidden.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        DdqNewListBean.SmallLabelBean smallLabel = ddqNewListBean.getSmall_label();
        if (smallLabel != null) {
            int width = smallLabel.getWidth();
            float w = DisplayUtil.dpToPx(120) / 62 * 1.00f * (width / 2);

            // The cast requires the image's parent to be a RelativeLayout. The existing params
            // object is changed and then set back.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // width / 2 is integer division, so a label width of 121 gives dpToPx(60). The height
            // then wraps the loaded image.
            layoutParams.width = DisplayUtil.dpToPx(width / 2);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);

            String img = smallLabel.getImg();
            // Only a non-empty URL shows the container and starts the load; null or "" keeps it
            // hidden.
            if (!TextUtils.isEmpty(img)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrl(context, img, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
