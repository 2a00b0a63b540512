/*
 * A RecyclerView holder that draws the label strip at the top of a goods detail page from a
 * DetailLabelBean. bindItem passes the label through bindLab, which shows or hides the strip,
 * applies its colour, loads its background image and icon, and styles its text. The component code
 * then picks one of four layouts (countdown, ranking, right image or price cut), inflates it and
 * puts it in the right-side container. The countdown runs on one CountDownTimer per holder that
 * ticks every 10 ms and writes hours, minutes, seconds and milliseconds while
 * GoodsDetailPresenter.isResumed is true. The countDown, iconShown and bacShown fields persist
 * across binds of the same holder.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.quamedex.shoppingguide.page.detail.bean.DetailLabelBean;
import com.quamedex.shoppingguide.page.detail.model.DetailLabelHolder;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.timer.CountDownTimer;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;

/**
 * 描述：商品详情--标签
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    /**
     * These five fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinder, so they must keep package visibility and match the ids in the row layout.
     */
    @Bind(R.id.relative_goods_detail_lab)
    RelativeLayout relative_goods_detail_lab;
    @Bind(R.id.iv_goods_detail_lab_bac)
    ImageView iv_goods_detail_lab_bac;
    @Bind(R.id.iv_goods_detail_lab_icon)
    ImageView iv_goods_detail_lab_icon;
    @Bind(R.id.tv_goods_detail_lab_remind)
    TextView tv_goods_detail_lab_remind;
    @Bind(R.id.linear_goods_detail_lab_right_base)
    LinearLayout linear_goods_detail_lab_right_base;

    private Context context;
    private Activity activity;

    /**
     * This is the only timer this holder owns; startCountDown cancels and replaces it, so repeated
     * binds do not stack timers.
     */
    private CountDownTimer countDown;//标签倒计时
    /**
     * Once set, this flag is not reset in this class, so the first icon URL loaded stays in place
     * even if a later bind carries a different URL.
     */
    private boolean iconShown = false;//icon已展示
    private boolean bacShown = false;//底部背景图已展示

    /**
     * The views must be bound here, before bindItem runs, because bindLab uses the bound fields
     * directly.
     */
    public GoodsDetailModule1GoodsLab(View v, Activity activity) {
        super(v);
        ButterKnife.bind(this, v);
        this.activity = activity;
        // The application context is used for inflation and image loading, while the activity
        // itself is kept for opening jump targets on click.
        context = this.activity.getApplicationContext();
    }

    /**
     * isVisible is only logged; rendering depends on the label alone.
     */
    public void bindItem(DetailLabelHolder labelHolder, boolean isVisible) {
        LogUtil.debug("GoodsDetailModule1GoodsLab--bindItem-visible-->" + isVisible);
        bindLab(labelHolder);
    }

    /**
     * 标签绑定
     *
     * @param labelHolder 标签持有对象
     */
    private void bindLab(DetailLabelHolder labelHolder) {
        // With a null label nothing is changed, so the row keeps whatever the previous bind left;
        // a show_label other than 1 hides the row.
        final DetailLabelBean label = labelHolder.getLabel();
        if (label != null) {
            if (label.getShow_label() == 1) {//标签显示
                relative_goods_detail_lab.setVisibility(View.VISIBLE);
                //条目背景色设置
                String bgColor = label.getBg_color();
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name, and
                // throws otherwise; the catch logs the error and leaves the previous background.
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        int color = Color.parseColor(bgColor);
                        relative_goods_detail_lab.setBackgroundColor(color);
                    } catch (Throwable e) {
                        LogUtil.error("GoodsDetailModule1GoodsLab---Exception--->" + e.getMessage());
                    }
                }
                //底部背景图设置
                String bgUrl = label.getBg_image();
                LogUtil.debug("GoodsDetailModule1GoodsLab---setLab--bgUrl-->" + bgUrl);
                // Guarded by bacShown, so the background image is requested at most once per
                // holder, however many times the item is rebound.
                if (!TextUtils.isEmpty(bgUrl) && !bacShown) {
                    LogUtil.debug("GoodsDetailModule1GoodsLab---setLab--isLabBacShow-->" + bacShown);
                    PicLoadUtil.loadUrl(context, bgUrl, iv_goods_detail_lab_bac);
                    bacShown = true;
                }
                //icon设置
                String iconUrl = label.getImage();
                LogUtil.debug("GoodsDetailModule1GoodsLab---setLab--iconUrl-->" + iconUrl);
                if (!TextUtils.isEmpty(iconUrl) && !iconShown) {
                    LogUtil.debug("GoodsDetailModule1GoodsLab---setLab--isLabIconShow-->" + iconShown);
                    PicLoadUtil.loadUrl(context, iconUrl, iv_goods_detail_lab_icon);
                    iconShown = true;
                }
                //标签文字
                String text = label.getText();
                if (!TextUtils.isEmpty(text)) {
                    tv_goods_detail_lab_remind.setText(text);
                    //标签文字尺寸
                    int textSize = label.getText_font();
                    // A size of 0 keeps the size from the layout; other values go to
                    // setTextSize(float), which takes scaled pixels.
                    if (textSize != 0) {
                        tv_goods_detail_lab_remind.setTextSize(textSize);
                    }
                    //标签文字颜色
                    int textColor = ColorUtil.parseColor(label.getText_color());
                    // A parsed value of 0 is treated as "no colour", so fully transparent (which
                    // is also 0) can never be applied here.
                    if (textColor != 0) {
                        tv_goods_detail_lab_remind.setTextColor(textColor);
                    }
                }
                //标签右侧内容
                int component = label.getComponent();
                if (component == 0) {//0 默认 不使用
                    linear_goods_detail_lab_right_base.setVisibility(View.GONE);
                } else if (component == 1) {//1 倒计时
                    linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                    // The layout is inflated with a null parent, so its XML root layout params are
                    // dropped; these params make it wrap its width and fill the strip's height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    View labRight = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_count_down, null);
                    labRight.setLayoutParams(params);
                    // Clearing first keeps the container to a single child, so rebinding does not
                    // pile up copies of the right-side view.
                    linear_goods_detail_lab_right_base.removeAllViews();
                    linear_goods_detail_lab_right_base.addView(labRight);
                    TextView countDownRemind = (TextView) labRight.findViewById(R.id.tv_top_goods_countdown_remind);
                    //倒计时描述文字
                    String countDownText = label.getCount_down_text();
                    if (!TextUtils.isEmpty(countDownText)) {
                        countDownRemind.setText(countDownText);
                        //文字尺寸
                        int labelSize = label.getCount_down_font();
                        if (labelSize != 0) {
                            countDownRemind.setTextSize(labelSize);
                        }
                        //文字颜色
                        int labelColor = ColorUtil.parseColor(label.getCount_down_color());
                        if (labelColor != 0) {
                            countDownRemind.setTextColor(labelColor);
                        }
                    }
                    //倒计时
                    TextView tv_hour = (TextView) labRight.findViewById(R.id.countdown_view_tv_hour);
                    TextView tv_minute = (TextView) labRight.findViewById(R.id.countdown_view_tv_minute);
                    TextView tv_second = (TextView) labRight.findViewById(R.id.countdown_view_tv_second);
                    TextView tv_millisecond = (TextView) labRight.findViewById(R.id.countdown_view_tv_millisecond);

                    // The remaining time is the end time in seconds minus the current time in
                    // seconds, times 1000L; for example, an end 3725 s ahead gives 3,725,000 ms,
                    // shown as 01:02:05.
                    startCountDown((label.getCount_down_end() - TimeUtil.getCurrentTimeSeconds()) * 1000L, tv_hour, tv_minute, tv_second, tv_millisecond);
                    // This re-adds the same view after the timer starts, so the container still
                    // holds only labRight.
                    linear_goods_detail_lab_right_base.removeAllViews();
                    linear_goods_detail_lab_right_base.addView(labRight);
                } else if (component == 2) {//2 榜单
                    linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    View labRight = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_ranking, null);
                    labRight.setLayoutParams(params);
                    linear_goods_detail_lab_right_base.removeAllViews();
                    linear_goods_detail_lab_right_base.addView(labRight);
                    TextView rankingRemindTop = (TextView) labRight.findViewById(R.id.tv_goods_detail_lab_rank_remind);
                    //榜单上方描述文字
                    String textRankingTop = label.getRanking_top_text();
                    if (!TextUtils.isEmpty(textRankingTop)) {
                        rankingRemindTop.setText(textRankingTop);
                        //榜单上方描述文字尺寸
                        int rankingTopSize = label.getRanking_top_font();
                        if (rankingTopSize != 0) {
                            rankingRemindTop.setTextSize(rankingTopSize);
                        }
                        //榜单上方描述文字颜色
                        int rankingTopColor = ColorUtil.parseColor(label.getRanking_top_color());
                        if (rankingTopColor != 0) {
                            rankingRemindTop.setTextColor(rankingTopColor);
                        }
                    }
                    // The lower ranking line follows the same rule as the upper one: its text,
                    // size and colour are applied only when its text is non-empty.
                    TextView rankingRemindBottom = (TextView) labRight.findViewById(R.id.tv_goods_detail_lab_rank_remind1);
                    //榜单下方描述文字
                    String textRankingBottom = label.getRanking_bottom_text();
                    if (!TextUtils.isEmpty(textRankingBottom)) {
                        rankingRemindBottom.setText(textRankingBottom);
                        //榜单下方描述文字尺寸
                        int rankingBottomSize = label.getRanking_bottom_font();
                        if (rankingBottomSize != 0) {
                            rankingRemindBottom.setTextSize(rankingBottomSize);
                        }
                        //榜单下方描述文字颜色
                        int rankingBottomColor = ColorUtil.parseColor(label.getRanking_bottom_color());
                        if (rankingBottomColor != 0) {
                            rankingRemindBottom.setTextColor(rankingBottomColor);
                        }
                    }
                } else if (component == 3) {//3 右侧图片
                    linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    View labRight = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_img, null);
                    labRight.setLayoutParams(params);
                    linear_goods_detail_lab_right_base.removeAllViews();
                    linear_goods_detail_lab_right_base.addView(labRight);
                    ImageView labelImg = (ImageView) labRight.findViewById(R.id.iv_goods_detail_lab_right_img);
                    //右侧图片地址
                    String rightImgUrl = label.getImage_right();
                    if (!TextUtils.isEmpty(rightImgUrl)) {
                        // With an empty URL the inflated ImageView keeps whatever the layout
                        // defines.
                        PicLoadUtil.loadUrlWithPlaceholder(context, rightImgUrl, labelImg);
                    }
                } else if (component == 4) {//4 降价

                    linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    View labRight = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_cut_price, null);
                    labRight.setLayoutParams(params);
                    linear_goods_detail_lab_right_base.removeAllViews();
                    linear_goods_detail_lab_right_base.addView(labRight);
                    TextView cutPrice = (TextView) labRight.findViewById(R.id.tv_cut_price);
                    TextView cutRemind = (TextView) labRight.findViewById(R.id.tv_cut_price_remind);
                    //降价金额文字
                    String cutPriceText = label.getCut_price();
                    //降价状态文字
                    String cutRemindText = label.getCut_msg();
                    // Both texts are set even when null, and TextView then shows them as empty.
                    cutPrice.setText(cutPriceText);
                    cutRemind.setText(cutRemindText);

                    // The listener is set only in the price-cut branch and is not removed in this
                    // class, so the row stays clickable after a later bind with another component.
                    relative_goods_detail_lab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转JumpBean
                            JumpBean jumpBean = label.getJump();
                            GlobalIntentUtil.openJump(activity, jumpBean, "");
                        }
                    });

                }
            } else {//标签不显示
                relative_goods_detail_lab.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 倒计时开启
     */
    private void startCountDown(
            long countDownTotal,
            final TextView tv_hour,
            final TextView tv_minute,
            final TextView tv_second,
            final TextView tv_millisecond) {
        // Cancelling the old timer first stops it from writing to views from an earlier inflation.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // The 10 ms interval is what lets the millisecond field change visibly between ticks.
        countDown = new CountDownTimer(countDownTotal, 10) {
            @Override
            public void onTick(long leftTimeInMillisec) {
                LogUtil.debug("GoodsDetailModule1--visible-->" + GoodsDetailPresenter.isResumed);
                if (countDown != null) {
                    // GoodsDetailPresenter.isResumed is a static flag; once it is false the timer
                    // cancels itself, and only a new bind with component 1 starts another.
                    if (GoodsDetailPresenter.isResumed) {
                        updateCountDown(leftTimeInMillisec, tv_hour, tv_minute, tv_second, tv_millisecond);
                    } else {
                        countDown.cancel();
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the timer completes, every field is set to zero, so the display never stops
                // on a stale non-zero value.
                if (countDown != null) {
                    resetCountDown(tv_hour, tv_minute, tv_second, tv_millisecond);
                }
            }
        };
        countDown.start();
    }

    /**
     * 刷新倒计时
     */
    private void updateCountDown(
            long leftTimeInMilliseconds,
            TextView tv_hour,
            TextView tv_minute,
            TextView tv_second,
            TextView tv_millisecond) {
        // For example, 3,725,450 ms splits into hour 1, minute 2, second 5 and millisecond 450;
        // hours are not capped, so 90,000,000 ms shows as 25.
        int hour = (int) (leftTimeInMilliseconds / (3600 * 1000));
        int minute = (int) ((leftTimeInMilliseconds % (3600 * 1000)) / (60 * 1000));
        int second = (int) (leftTimeInMilliseconds % (60 * 1000) / (1000));
        int millisecond = (int) (leftTimeInMilliseconds % (1000));

        // Only tv_hour is null-checked; the other three views come from the same inflated layout
        // and are assumed present with it.
        if (tv_hour != null) {
            tv_hour.setText(PriceFormatter.formatTwoDigits(hour));
            tv_minute.setText(PriceFormatter.formatTwoDigits(minute));
            tv_second.setText(PriceFormatter.formatTwoDigits(second));
            tv_millisecond.setText(PriceFormatter.formatMillisecond(millisecond));
        }
    }

    /**
     * 重置倒计时
     */
    private void resetCountDown(
            TextView tv_hour,
            TextView tv_minute,
            TextView tv_second,
            TextView tv_millisecond) {
        // The same formatters as updateCountDown are used with 0, so the finished display has the
        // same shape as a ticking one.
        if (tv_hour != null) {
            tv_hour.setText(PriceFormatter.formatTwoDigits(0));
            tv_minute.setText(PriceFormatter.formatTwoDigits(0));
            tv_second.setText(PriceFormatter.formatTwoDigits(0));
            tv_millisecond.setText(PriceFormatter.formatMillisecond(0));
        }
    }


}
