/*
 * Builds and fills one page of the brand-sale banner for each BrandListItemData. createView
 * inflates the page and binds its views, and UpdateUI then fills it in three steps: brand header,
 * end-time countdown and a grid of hot goods. bindCountdown shows a day count when more than 24
 * whole hours remain; otherwise it starts a per-second timer that writes hours, minutes and
 * seconds and posts a CountdownTimerFinishEvent on the EventBus when it ends. The holder keeps at
 * most one timer in countDownTimer and cancels the old one before starting another. The inner
 * adapter draws each goods cell and forwards taps to GoodsClickListener.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.date.DateUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.timer.CountDownTimer;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.CornerRadiusTransform;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.SuperDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * 首页厂牌特卖 Banner 滚动单个条目
 */
public class HomeModuleBrandSaleBannerItemHolder implements Holder<BrandListItemData> {

    /**
     * The inflated page, kept after createView and returned to the banner.
     */
    private View rootView;

    /**
     * Set in createView and used by image loading and the goods adapter, so createView must run
     * before UpdateUI.
     */
    private Context context;

    /**
     * Called without a null check when the page is tapped, so it must be set before the first tap.
     */
    private HomeModuleBrandSaleBannerItemHolder.ItemClickListener itemClickListener;

    /**
     * Used by every goods cell's click handler without a null check, so it must be set before any
     * cell is tapped.
     */
    private HomeModuleBrandSaleBannerItemHolder.GoodsClickListener goodsClickListener;

    @Bind(R.id.linear_brand_modules_recommend_base)
    LinearLayout linear_brand_modules_recommend_base;
    @Bind(R.id.linear_brand_recommend_info_base)
    LinearLayout linear_brand_recommend_info_base;
    @Bind(R.id.img_brand_recommend_info_bac)
    ImageView img_brand_recommend_info_bac;

    @Bind(R.id.linear_brand_recommend_title_base)
    RelativeLayout linear_brand_recommend_title_base;
    @Bind(R.id.img_brand_recommend_icon)
    SuperDraweeView img_brand_recommend_icon;
    @Bind(R.id.tv_brand_recommend_title)
    TextView tv_brand_recommend_title;
    @Bind(R.id.linear_brand_recommend_tag_bac)
    LinearLayout linear_brand_recommend_tag_bac;
    @Bind(R.id.tv_brand_recommend_tag_name)
    TextView tv_brand_recommend_tag_name;

    @Bind(R.id.tv_brand_recommend_main_word)
    AppCompatTextView tv_brand_recommend_main_word;
    @Bind(R.id.tv_brand_recommend_left_words)
    TextView tv_brand_recommend_left_words;
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.tv_brand_recommend_right_words)
    TextView tv_brand_recommend_right_words;
    @Bind(R.id.tv_brand_recommend_sale_num)
    TextView tv_brand_recommend_sale_num;

    @Bind(R.id.tv_fans)
    AppCompatTextView tv_fans;

    @Bind(R.id.tv_timer_tips)
    AppCompatTextView tv_timer_tips;
    //倒计时
    @Bind(R.id.countdown_view_tv_hour)
    TextView countdown_view_tv_hour;//时
    @Bind(R.id.countdown_view_tv_minute)
    TextView countdown_view_tv_minute;//分
    @Bind(R.id.countdown_view_tv_second)
    TextView countdown_view_tv_second;//秒

    @Bind(R.id.layout_timer)
    LinearLayout layout_timer;

    @Bind(R.id.countdown_view_tv_day)
    TextView countdown_view_tv_day;

    //爆款商品的GridView
    @Bind(R.id.gird_brand_goods)
    NoScrollGridView girdGoods;

    /**
     * The only running countdown for this page. It is cancelled and nulled before a new one starts
     * and when the end time has passed.
     */
    private CountDownTimer countDownTimer;
    /**
     * Replaced with a new adapter on each bindGoods call that finds goods.
     */
    private BrandGoodsAdapter goodsAdapter;

    public void setItemClickListener(HomeModuleBrandSaleBannerItemHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGoodsClickListener(HomeModuleBrandSaleBannerItemHolder.GoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_home_pick_modules_brand_sale_item_pager, null);
        ButterKnife.bind(this, rootView);
        this.context = context;
        return rootView;
    }

    /**
     * A null data leaves the page exactly as it was before. Nothing is cleared and no click
     * listener is set.
     */
    @Override
    public void UpdateUI(Context context, final int position, final BrandListItemData data) {
        if (data != null) {
            // The listener captures this call's position and data, so rebinding replaces it with
            // the current item.
            linear_brand_modules_recommend_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, data);
                }
            });

            //填充头部商铺信息
            bindBrandInfo(data);
            // 填充倒计时
            bindCountdown(data);
            // 填充商品
            bindGoods(data);

        }
    }

    /**
     * Fills the header: background, logo, name, fan count, label, two short labels and the sales
     * count.
     */
    private void bindBrandInfo(BrandListItemData data) {
        if (data != null) {
            data.getBrandName();

            String backgroundImg = data.getBackgroundImg();
            // With an empty background URL no load is started, and the image view keeps whatever
            // it showed before.
            if (!TextUtils.isEmpty(backgroundImg)) {
                PicLoadUtil.loadUrlWithRadius(context, backgroundImg, img_brand_recommend_info_bac, new CornerRadiusTransform(context, 10.0F));
            }

            String brandLogo = data.getBrandLogo();
            if (!TextUtils.isEmpty(brandLogo)) {
                // Rounds the logo corners by 2 dp, converted to pixels, before loading it with a
                // placeholder.
                img_brand_recommend_icon.setAllRadius(DisplayUtil.dpToPx(2.0));
                PicLoadUtil.loadUrlWithPlaceholder(context, brandLogo, img_brand_recommend_icon);
            }

            String brandName = data.getBrandName();
            tv_brand_recommend_title.setText(brandName);

            // The fan number is formatted by formatCount and then put into the "%s人关注" pattern.
            String fans = PriceFormatter.formatCount(data.getFansNum());
            tv_fans.setText(String.format("%s人关注", fans));

            String label = data.getLabel();
            if (TextUtils.isEmpty(label)) {
                linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
            } else {
                linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
                tv_brand_recommend_tag_name.setText(label);
            }

            // 填充店铺的精彩内容
            tv_brand_recommend_main_word.setText(data.getLongProfit());
            // If the first label is null, the left text is not touched, so it keeps its previous
            // content.
            if (data.getBrandLabelOne() != null) {
                tv_brand_recommend_left_words.setText(data.getBrandLabelOne().getVal());
            }
            // The divider is visible only when a second label exists. INVISIBLE keeps its space in
            // the row.
            if (data.getBrandLabelTwo() != null) {
                view_line.setVisibility(View.VISIBLE);
                tv_brand_recommend_right_words.setText(data.getBrandLabelTwo().getVal());
            } else view_line.setVisibility(View.INVISIBLE);

            String recentSale = "已售" + PriceFormatter.formatPrice(PriceFormatter.formatPrice(data.getRecentSale())) + "件";
            tv_brand_recommend_sale_num.setText(recentSale);
        }
    }

    /**
     * Starts from a hidden state each time, so an item with no end time, or one that fails to
     * parse, shows no countdown.
     */
    private void bindCountdown(BrandListItemData data) {
        String endTime = data.getEndTime();

        countdown_view_tv_day.setVisibility(View.GONE);
        tv_timer_tips.setVisibility(View.GONE);
        layout_timer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(endTime)) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                long endTimeMillis = DateUtil.parseDate(endTime).getTime();
                // Whole hours are truncated. For example, 24 h 59 min remaining gives 24, which is
                // not above 24, so the live timer is used instead of the day text.
                long hours = getHoursBetween(endTimeMillis, currentTimeMillis);
                if (endTimeMillis > currentTimeMillis) {
                    tv_timer_tips.setVisibility(View.VISIBLE);
                    // For example, 30 hours remaining gives 30 / 24 = 1, shown as "：1天". Integer
                    // division drops the leftover 6 hours.
                    if (hours > 24) {
                        layout_timer.setVisibility(View.GONE);
                        countdown_view_tv_day.setVisibility(View.VISIBLE);
                        countdown_view_tv_day.setText(String.format(Locale.CHINESE, "：%d天", hours / 24));
                    } else {
                        countdown_view_tv_day.setVisibility(View.GONE);
                        layout_timer.setVisibility(View.VISIBLE);
                        // Passes the exact remaining milliseconds, so the timer can show up to 24
                        // in the hour field.
                        startCountdown(endTimeMillis - currentTimeMillis, countdown_view_tv_hour, countdown_view_tv_minute, countdown_view_tv_second);
                    }
                } else {
                    tv_timer_tips.setVisibility(View.GONE);
                    countdown_view_tv_day.setVisibility(View.GONE);
                    layout_timer.setVisibility(View.GONE);
                    // If the end has passed, any timer left from an earlier item on this page is
                    // stopped so it no longer writes into these views.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            } catch (ParseException e) {
                // 异常数据,直接不展示
                e.printStackTrace();
            }
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountdown(long endMillis, final TextView hourView, final TextView minuteView, final TextView secondView) {
        // Cancel
        if (countDownTimer != null) {
            // Stopping the previous timer first keeps only one timer writing to the three text
            // views.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Check endMillis
        if (endMillis <= 0) {
            // With no time left, the fields show zeros and the finish event is posted at once,
            // without starting a timer.
            resetCountdownText(hourView, minuteView, secondView);
            EventBus.getDefault().post(new CountdownTimerFinishEvent());
        } else {
            // Start
            countDownTimer = new CountDownTimer(endMillis, 1000L) {
                // The timer is built with the remaining time and a 1000 ms interval, so the text
                // updates about once per second.
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks do nothing once countDownTimer has been cleared.
                    if (countDownTimer != null) {
                        updateCountdownText(millisUntilFinished, hourView, minuteView, secondView);
                    }
                }

                @Override
                public void onFinish() {
                    // Finishing zeroes the fields and tells EventBus subscribers through a
                    // CountdownTimerFinishEvent.
                    if (countDownTimer != null) {
                        resetCountdownText(hourView, minuteView, secondView);
                        EventBus.getDefault().post(new CountdownTimerFinishEvent());
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 更新倒计时文字
     */
    private void updateCountdownText(long millis, TextView hourView, TextView minuteView, TextView secondView) {
        // For example, 3,725,000 ms gives hour 1, minute 125,000 / 60,000 = 2 and second 5,000 /
        // 1000 = 5. Each value is passed through formatTwoDigits.
        int hour = (int) (millis / (60 * 60 * 1000));// 时
        int minute = (int) (millis % (60 * 60 * 1000) / (60 * 1000));// 分
        int second = (int) (millis % (60 * 1000) / 1000);// 秒
        int millisecond = (int) (millis % 1000);// 毫秒
        // Only hourView is checked for null. The three views are passed together.
        if (hourView != null) {
            hourView.setText(PriceFormatter.formatTwoDigits(hour));
            minuteView.setText(PriceFormatter.formatTwoDigits(minute));
            secondView.setText(PriceFormatter.formatTwoDigits(second));
        }
    }

    /**
     * 重置倒计时文字
     */
    private void resetCountdownText(TextView hourView, TextView minuteView, TextView secondView) {
        // Writes formatTwoDigits(0) into all three fields.
        if (hourView != null) {
            hourView.setText(PriceFormatter.formatTwoDigits(0));
            minuteView.setText(PriceFormatter.formatTwoDigits(0));
            secondView.setText(PriceFormatter.formatTwoDigits(0));
        }
    }

    /**
     * 获取2个日期相隔的小时
     */
    private long getHoursBetween(long time1, long time2) {
        // Uses the absolute difference, so argument order doesn't matter. For example, 108,000,000
        // ms / 3,600,000 = 30 hours, with any remainder dropped.
        long diff;
        if (time2 < time1)
            diff = time1 - time2;
        else
            diff = time2 - time1;
        return diff / (60 * 60 * 1000);
    }

    // 填充商品
    private void bindGoods(BrandListItemData data) {
        // Only the first sublist from splitList(hotPush, 3) is shown in the grid.
        List<List<BrandHotPushBean>> lists = ListUtil.splitList(data.getHotPush(), 3);
        // With no sublists, the grid keeps its previous adapter and contents.
        if (lists != null && lists.size() > 0) {
            List<BrandHotPushBean> brandHotPush = lists.get(0);
            goodsAdapter = new BrandGoodsAdapter(context, brandHotPush);
            girdGoods.setAdapter(goodsAdapter);
            girdGoods.setHorizontalSpacing(DisplayUtil.dpToPx(10.0));
        }
    }

    /**
     * Lists adapter for the goods grid, built over one fixed list of hot-push items.
     */
    class BrandGoodsAdapter extends BaseAdapter {

        private Context context;

        private LayoutInflater inflater = null;

        private List<BrandHotPushBean> hotPushes;

        private boolean showSellPoint;

        public BrandGoodsAdapter(Context context, List<BrandHotPushBean> hotPushes) {
            this.context = context;
            this.hotPushes = hotPushes;
            inflater = LayoutInflater.from(context.getApplicationContext());
            // The flag is read from the first item only, and only when the list is non-empty.
            if (hotPushes != null && hotPushes.size() > 0)
                showSellPoint = hotPushes.get(0).isShowSellPoint();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            // The count is the size of the list given to the constructor, so that list must not be
            // null.
            return hotPushes.size();
        }

        public BrandHotPushBean getBrandHotPush(int position) {
            return hotPushes.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getBrandHotPush(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, because items have no ids of their own.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            HomeModuleBrandSaleBannerItemHolder.BrandGoodsAdapter.ViewHolder viewHolder;
            // A new cell is inflated and sized only when there is no recycled view. Recycled cells
            // reuse the ViewHolder stored in their tag.
            if (convertView == null) {
                viewHolder = new HomeModuleBrandSaleBannerItemHolder.BrandGoodsAdapter.ViewHolder();
                convertView = inflater.inflate(R.layout.layout_index_home_pick_modules_brand_sale_item_gird_goods, null);
                viewHolder.picContainer = (RelativeLayout) convertView.findViewById(R.id.relative_brand_item_pic_base);
                viewHolder.picView = (SuperDraweeView) convertView.findViewById(R.id.img_brand_goods_pic);
                viewHolder.discountContainer = (LinearLayout) convertView.findViewById(R.id.linear_brand_goods_dis_base);
                viewHolder.discountView = (TextView) convertView.findViewById(R.id.tv_brand_goods_dis);
                viewHolder.couponView = (TextView) convertView.findViewById(R.id.tv_item_goods_coupon);
                viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_brand_goods_price);
                viewHolder.originalPriceView = (TextView) convertView.findViewById(R.id.tv_brand_goods_original_price);
                viewHolder.activityView = (AppCompatImageView) convertView.findViewById(R.id.img_brand_goods_activity);
                // Sizing runs once per inflated cell, so recycled cells keep the size computed
                // when they were created.
                setLayoutSize(viewHolder.picContainer);
                setImageSize(viewHolder.picView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HomeModuleBrandSaleBannerItemHolder.BrandGoodsAdapter.ViewHolder) convertView.getTag();
            }

            // Every field below is rewritten for each position, so recycled cells show no stale
            // values.
            final BrandHotPushBean hotPush = hotPushes.get(position);
            // Goods Picture
            PicLoadUtil.loadUrlWithRadius(context, hotPush.getPic(), viewHolder.picView, new CornerRadiusTransform(context, 6.0F));
            // Goods Discount
            String discount = PriceFormatter.formatPrice(hotPush.getDiscount() + "") + "折";
            // The discount number is formatted and then followed by "折".
            viewHolder.discountView.setText(discount);
            // Goods Coupon
            String quanJine = PriceFormatter.formatPrice(hotPush.getQuanJine()+"");
            // The coupon amount is formatted and followed by "元".
            viewHolder.couponView.setText(quanJine+"元");
            // Goods Price
            String yuanJia = PriceFormatter.formatPrice(hotPush.getJiage() + "");
            viewHolder.priceView.setText(yuanJia);
            // Goods Original Price
            String original = "¥" + PriceFormatter.formatPrice(hotPush.getYuanjia() + "");
            viewHolder.originalPriceView.getPaint().setAntiAlias(true);
            viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The original price is shown with a "¥" prefix and a strike-through paint flag.
            viewHolder.originalPriceView.setText(original);

            // The listener is set again on every call, so a recycled cell reports its current
            // position and item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsClickListener.onItemClick(v, position, hotPush);
                }
            });

            return convertView;
        }

        /**
         * Caches the cell's child views so findViewById runs only once per inflated cell.
         */
        private class ViewHolder {
            RelativeLayout picContainer;
            SuperDraweeView picView;
            LinearLayout discountContainer;
            TextView discountView;
            TextView couponView;
            TextView priceView;
            TextView originalPriceView;
            AppCompatImageView activityView;
        }

        /**
         * The side length is the screen width minus six 10-dp amounts, divided by three, plus 0.5,
         * then rounded. For example, a 1080 width with dpToPx(10.0) = 30 gives (1080 - 180) / 3 =
         * 300, and Math.round(300.5) = 301.
         */
        private void setImageSize(ImageView imageView) {
            int imgWidth = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2) / 3 + 0.5);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = imgWidth;
            params.width = imgWidth;
            imageView.setLayoutParams(params);
        }

        /**
         * Uses the same square size as setImageSize, but with LinearLayout.LayoutParams for the
         * picture container.
         */
        private void setLayoutSize(RelativeLayout relativeLayout) {
            int imgWidth = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2) / 3 + 0.5);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = imgWidth;
            params.width = imgWidth;
            relativeLayout.setLayoutParams(params);
        }

    }

    /**
     * Receives taps on the whole page, with the page position and its brand data.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, BrandListItemData data);
    }

    /**
     * Receives taps on a goods cell, with its position within the grid and its hot-push item.
     */
    public interface GoodsClickListener {
        void onItemClick(View v, int position, BrandHotPushBean data);
    }

}
