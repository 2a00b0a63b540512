/*
 * Shows a list of coupon goods in a RecyclerView, one card per item from goodsList. Each card
 * shows the image, title, price, coupon value and claimed count. The claimed share also drives a
 * progress bar, a status label and a moving highlight. Holders are marked not recyclable, so each
 * card keeps the views and animation set up when it was bound. Taps report the holder's current
 * layout position to the listener set through setOnItemClickListener.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

public class RecCouponLiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<MCouponLiveData.CouponLiveGoods> goodsList;
    /**
     * Holds the most recent animation from startFlashAnimation; each new highlight replaces it.
     */
    Animation animation;

    public RecCouponLiveGoodsAdapter(Activity activity, List<MCouponLiveData.CouponLiveGoods> goodsList) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    public RecCouponLiveGoodsAdapter() {

    }

    /**
     * Positions inside the list give type 1; any other position returns itself, but
     * onCreateViewHolder builds the same holder either way.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < goodsList.size()) {
            return 1;
        } else {
            return position;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_item_rec_goods, null);
            holder = new CouponLiveGoodsListViewHolder(view);
        } else {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_item_rec_goods, null);
            holder = new CouponLiveGoodsListViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder built here is a CouponLiveGoodsListViewHolder, so this check passes for all
        // of them.
        if (viewHolder instanceof CouponLiveGoodsListViewHolder) {
            final MCouponLiveData.CouponLiveGoods goods = goodsList.get(position);
            CouponLiveGoodsListViewHolder holder = (CouponLiveGoodsListViewHolder) viewHolder;
            holder.bindGoods(position, goods);
            // A non-recyclable holder is never rebound to another item, so a card's highlight
            // width and running animation stay with the goods they were set up for.
            holder.setIsRecyclable(false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than taken from the bind, so it
                    // reflects the holder's current place in the layout.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    listener.onItemClick(v, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Lets a click listener map the reported position back to its goods item.
     */
    public MCouponLiveData.CouponLiveGoods getGoods(int position) {
        return goodsList.get(position);
    }

    // listener
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    class CouponLiveGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_coupon_live_goods_pic)
        SuperDraweeView imgGoodsPic;
        @Bind(R.id.relative_coupon_live_over)
        RelativeLayout relativeCouponOver;
        @Bind(R.id.tv_coupon_live_goods_name)
        TextView tvName;
        @Bind(R.id.tv_coupon_live_goods_price)
        TextView tvPrice;
        @Bind(R.id.tv_coupon_live_coupon_value)
        TextView tvCouponValue;
        @Bind(R.id.progress_coupon_live_get)
        ProgressBar ProgressCouponLiveGet;
        @Bind(R.id.linear_home_coupon_live_flash_base)
        RelativeLayout linear_home_coupon_live_flash_base;
        @Bind(R.id.v_home_coupon_live_flash)
        View v_home_coupon_live_flash;
        @Bind(R.id.tv_coupon_live_coupon_get)
        TextView tvCouponGet;
        @Bind(R.id.tv_coupon_live_coupon_get_remind)
        TextView tv_coupon_live_coupon_get_remind;

        public CouponLiveGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one card from a goods item. The claimed share couponOverPercent is used both as a
         * fraction and as a whole percent truncated from it.
         */
        public void bindGoods(int position, MCouponLiveData.CouponLiveGoods couponLiveGoods) {
            // 商品图片
            RoundImageHelper.loadRoundImage(ImageConstants.formatUrl(couponLiveGoods.getGoodsImgUrl(), ImageConstants.DEFAULT_FORMAT), imgGoodsPic, 5.0f);
            // 优惠券价格
            String couponValue = PriceFormatter.formatPrice(couponLiveGoods.getCouponValue()) + "元券";
            tvCouponValue.setText(couponValue);
            // 商品标题
            String goodsName = couponLiveGoods.getGoodsTitle();
            tvName.setText(goodsName);
            // 商品价格
            String goodsPrice = PriceFormatter.formatPrice(couponLiveGoods.getPrice());
            tvPrice.setText(goodsPrice);
            // 优惠券进度
            String getCoupon = "已领" + PriceFormatter.formatNumber(PriceFormatter.formatNumber("" + couponLiveGoods.getCouponGet())) + "张券";
            tvCouponGet.setText(getCoupon);
            float couponOverPercent = couponLiveGoods.getCouponOverPer();
            // The fraction becomes a truncated percent, e.g. 0.6 → 60 and 0.125 → 12.
            int couponOverPercent_int = (int) (couponOverPercent * 100);
            // The highlight starts hidden and is shown only above 12 percent, so items at or below
            // that stay hidden.
            v_home_coupon_live_flash.setVisibility(View.INVISIBLE);
            if (couponOverPercent_int > 12) {
                v_home_coupon_live_flash.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linear_home_coupon_live_flash_base
                        .getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                // The highlight base width scales with the percent, e.g. 60 → dpToPx(60/100*105) =
                // dpToPx(63).
                layoutParams.width = DisplayUtil.dpToPx((float) couponOverPercent_int / 100f * 105f);
                linear_home_coupon_live_flash_base.setLayoutParams(layoutParams);
                startFlashAnimation(couponOverPercent, couponOverPercent_int, v_home_coupon_live_flash);
            }
            // 进度条
            ProgressCouponLiveGet.setProgress(couponOverPercent_int);
            relativeCouponOver.setVisibility(View.GONE);
            // The label is chosen by ranges: below 0.5, 0.5 up to 0.85, 0.85 up to 1, and 1 or
            // more, which also shows the sold-out overlay. The final else is reached only for NaN,
            // where every comparison fails.
            if (couponOverPercent < 0.5) {
                tv_coupon_live_coupon_get_remind.setText("火热领券中");
            } else if (0.5 <= couponOverPercent && couponOverPercent < 0.85) {
                tv_coupon_live_coupon_get_remind.setText("极速递减中");
            } else if (0.85 <= couponOverPercent && couponOverPercent < 1) {
                tv_coupon_live_coupon_get_remind.setText("即将领完");
            } else if (1 <= couponOverPercent) {
                relativeCouponOver.setVisibility(View.VISIBLE);
                tv_coupon_live_coupon_get_remind.setText("已领完");
            } else {
                tv_coupon_live_coupon_get_remind.setText("");
            }
        }
    }

    /**
     * Slides the given view sideways by fractions of its parent's width, repeating every 3000 ms
     * without end. The end point grows as the share shrinks, e.g. 0.5 gives 0.40952381 + 1/0.5 =
     * 2.40952381. A share of 0 gives an infinite end point, but bindGoods only calls this above 12
     * percent.
     */
    public void startFlashAnimation(float flashPercent, int flashPercent_int, View couponFlashView) {
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.40952381f, Animation.RELATIVE_TO_PARENT, 0.40952381f + 1f / flashPercent, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        // setAnimation attaches the animation to the view before start begins it.
        couponFlashView.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
