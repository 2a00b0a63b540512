/*
 * Fills one row of a ranked goods list from a NineNewListDataBean. The constructor binds the row's
 * child views through ButterKnife and records the screen width. The adapter then calls bindData
 * for each position. bindData derives a rank badge from the position, toggles the video tag, and
 * shifts the title when it starts with a bracket. It then fills the sales and price texts and
 * hands off to bindSmallLabel for the corner label image. Rows are reused, so each call sets
 * visibility explicitly in both branches to clear state left by the previous item.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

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
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.utinity.PriceFormatter;

public class NineGatherGoodsListVH extends RecyclerView.ViewHolder {

    /**
     * Used for resources in the constructor and as the image-loading context in both bind methods.
     */
    private Context context;
    private Activity activity;

    /**
     * These fields are package-private so the ViewBinder in the same package can assign and clear
     * them. They are filled only after ButterKnife.bind runs.
     */
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;
    // 排行
    @Bind(R.id.linear_recycler_rank_base)
    LinearLayout linear_recycler_rank_base;
    @Bind(R.id.img_recycler_rank_no1)
    ImageView img_recycler_rank_no1;
    @Bind(R.id.tv_recycler_rank)
    TextView tv_recycler_rank;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;

    @Bind(R.id.tv_recycler_sale_num_remind)
    TextView tv_recycler_sale_num_remind;
    @Bind(R.id.tv_recycler_sale_num)
    TextView tv_recycler_sale_num;

    @Bind(R.id.tv_recycler_goods_price_original_remind)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.tv_recycler_goods_price_remind)
    TextView tv_recycler_goods_price_remind;
    @Bind(R.id.tv_recycler_goods_price)
    TextView tv_recycler_goods_price;

    @Bind(R.id.linear_recycler_goods_status)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.tv_recycler_goods_status)
    TextView tv_recycler_goods_status;
    @Bind(R.id.img_recycler_goods_status_ing)
    ImageView img_recycler_goods_status_ing;

    /**
     * Width in pixels, read once at construction; bindData scales the title margin from it.
     */
    int screenWidth;

    public NineGatherGoodsListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        // Binding happens before anything else touches the views; the binder needs only itemView,
        // not the context fields set below.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.activity = activity;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * position is the zero-based adapter index and bean must be non-null. A null title throws at
     * the startsWith check, before the sales, price and label views are updated.
     */
    public void bindData(int position, NineNewListDataBean bean) {
        PicLoadUtil.loadUrlWithPlaceholder(context, bean.getImage(), item_recycler_goods_pic);

        // Rank is one-based. Position 0 gives rank 1: the no1 background and the first-place image
        // are shown. Position 1 gives no2, position 2 gives no3, and position 5 gives rank 6 with
        // the no4 background and the image hidden.
        int rankNum = position + 1;
        if (rankNum == 1) {
            img_recycler_rank_no1.setVisibility(View.VISIBLE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.no1);
        } else if (rankNum == 2) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.no2);
        } else if (rankNum == 3) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.no3);
        } else {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.no4);
        }
        String rankStr = "NO." + rankNum;
        rankStr = "" + rankNum;
        // Only the bare number is shown; rank 6 displays "6".
        tv_recycler_rank.setText(rankStr);
        linear_recycler_rank_base.setVisibility(View.VISIBLE);

        /**
         * 视频
         */
        if (bean.getIs_video() == 1) {
            // Only the exact value 1 shows the tag; any other value hides it.
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        /**
         * 商品标题
         */
        String goodsTitle = bean.getTitle();
        item_recycler_goods_name.setText(goodsTitle);
        // The left margin is 20 dp minus this scaled value, converted to pixels. For example, a
        // result of 14 gives dpToPx(6).
        double dp20 = PriceFormatter.getScaledSize(screenWidth, 14.0f);
        if (goodsTitle.startsWith("【")) {
            // New RelativeLayout params are built from the current ones so the width and height
            // carry over. Only the left margin is then set; the top, right and bottom margins are
            // zero.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            layoutParams.setMargins(DisplayUtil.dpToPx(20.0 - dp20), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(layoutParams);
        }

        /**
         * 销量
         */
        tv_recycler_sale_num_remind.setText("近1小时疯抢");
        // The sell count becomes a string through concatenation, then passes through
        // formatSaleCount and then formatNumber.
        tv_recycler_sale_num.setText(PriceFormatter.formatNumber(PriceFormatter.formatSaleCount("" + bean.getSell_num())));

        /**
         * 原价
         */
        String basePriceRemind;
        if (bean.getIs_tmall() == 1) {
            basePriceRemind = "天猫价";
        } else {
            basePriceRemind = "淘宝价";
        }
        // A non-empty basePrice from the bean replaces the fixed label chosen above and is shown
        // as the label text, not as a price.
        basePriceRemind = TextUtils.isEmpty(bean.getBasePrice()) ? basePriceRemind : bean.getBasePrice();
        tv_recycler_goods_price_original_remind.setText(basePriceRemind);
        // original_price is turned into a string, then formatted for display.
        tv_recycler_goods_price_original.setText(PriceFormatter.formatNumber("" + bean.getOriginal_price()));

        /**
         * 券后价
         */
        String priceTagRemind = TextUtils.isEmpty(bean.getPrice_tag()) ? "券后价" : bean.getPrice_tag();
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the fixed label.
        tv_recycler_goods_price_remind.setText(priceTagRemind);
        tv_recycler_goods_price.setText(PriceFormatter.formatNumber("" + bean.getPrice()));

        /**
         * 角标
         */
        bindSmallLabel(bean);
    }

    /**
     * 绑定角标
     */
    private void bindSmallLabel(NineNewListDataBean bean) {
        // The label container is hidden first so a reused row does not keep the previous item's
        // label when small_label is null.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean smallLabel = bean.getSmall_label();
        if (smallLabel != null) {
            // The label width is halved with integer division and then treated as dp. For example,
            // 75 becomes 37, then dpToPx(37).
            int labelWidth = smallLabel.getWidth();
            float labelRatio = DisplayUtil.dpToPx(120.0) / 62 * 1.0f;
            float targetWidth = (labelWidth / 2) * labelRatio;
            // The cast requires the image's parent to supply RelativeLayout params; any other
            // parent type throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            layoutParams.width = DisplayUtil.dpToPx(labelWidth / 2);
            // Only the width is fixed, and the height follows the loaded image's content.
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);
            String imgUrl = smallLabel.getImg();
            // The container is shown only when the label has a non-empty image URL, even though
            // the size was already applied above.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                PicLoadUtil.loadUrlWithPlaceholder(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

}
