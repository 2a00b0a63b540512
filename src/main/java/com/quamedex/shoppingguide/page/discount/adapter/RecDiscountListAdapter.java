/*
 * Feeds a RecyclerView with one banner header row, one row per discount goods item, and a trailing
 * footer row. getItemViewType assigns each position a role. onCreateViewHolder inflates the layout
 * for that role, and onBindViewHolder fills the header from the banner list, each goods row from
 * the goods list, and the footer from the page size. Goods rows may run a countdown timer. The
 * adapter cancels it when a row leaves the window and rebinds the row when it returns, so timers
 * only run for attached rows.
 */
package com.quamedex.shoppingguide.page.discount.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.model.RushBuyBannerBean;
import com.quamedex.shoppingguide.page.discount.adapter.vh.DiscountHeaderVH;
import com.quamedex.shoppingguide.page.discount.bean.DiscountGoodsData;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.timer.CountDownTimer;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

public class RecDiscountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * ApplicationContext
     */
    private Context appContext;
    private OnItemClickListener clickListener;
    private OnRefreshListener refreshListener;
    private int listType;
    /**
     * Header
     */
    private List<RushBuyBannerBean> bannerList;

    /**
     * Set to 1 on every getItemViewType call; it is the number of rows placed before the goods.
     */
    private int headerCount = 0;
    private List<DiscountGoodsData> goodsList;
    /**
     * Gap between adapter positions and goods indexes. It becomes 1 only once getItemViewType has
     * been asked about a goods row, and onBindViewHolder, onViewAttachedToWindow and getGoods all
     * subtract it.
     */
    private int dataOffset = 0;

    /**
     * Passed to the footer's showStatus on every footer bind.
     */
    private int pageSize = 5;
    /**
     * Read inside each timer tick, so turning it off stops running timers at their next tick. It
     * also decides whether bind starts a timer at all.
     */
    private boolean countdownEnabled = true;

    /**
     * Leaves both lists null, so getItemCount throws until setData has supplied a goods list.
     */
    public RecDiscountListAdapter() {
    }

    /**
     * activity must be non-null, since its application context is read here. The lists are kept as
     * given, not copied, so appendGoods adds into the caller's goods list.
     */
    public RecDiscountListAdapter(Activity activity, int listType, List<RushBuyBannerBean> bannerList, List<DiscountGoodsData> goodsData) {
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
        this.listType = listType;
        this.bannerList = bannerList;
        this.goodsList = goodsData;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.refreshListener = onRefreshListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRefreshListener {
    }

    /**
     * Pairs with onViewDetachedFromWindow. A row whose timer was cancelled on detach is bound
     * again here, which rebuilds its timer from the current time. Rows whose position is no longer
     * valid are skipped.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        LogUtil.log("RecDiscountListAdapter_onViewAttachedToWindow---->");
        if (holder instanceof DiscountListVH) {
            DiscountListVH viewHolder = (DiscountListVH) holder;
            if (viewHolder.timerStopped) {
                viewHolder.timerStopped = false;
                int pos = viewHolder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    viewHolder.bind(pos, goodsList.get(pos - dataOffset));
                }
            }
        }
    }

    /**
     * Only rows with a live timer are marked as stopped, so rows that never had a timer are not
     * rebound on reattach.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        LogUtil.log("RecDiscountListAdapter_onViewDetachedFromWindow---->");
        if (holder instanceof DiscountListVH) {
            DiscountListVH viewHolder = (DiscountListVH) holder;
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
                viewHolder.countDownTimer = null;
                viewHolder.timerStopped = true;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        LogUtil.log("RecDiscountListAdapter_onAttachedToRecyclerView---->");
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        LogUtil.log("RecDiscountListAdapter_onDetachedFromRecyclerView---->");
    }

    /**
     * Position 0 is the header (-1), the last position is the footer (-2), and every goods row
     * returns its own position. For example, with 3 goods there are 5 rows: 0 is the header, 1 to
     * 3 are goods and 4 is the footer. Since each goods position has its own view type, a holder
     * is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        headerCount = 1;
        if (position == 0) {
            return -1;
        } else if (position + headerCount == goodsList.size() + 1 + headerCount) {
            return -2;
        } else {
            dataOffset = 1;
            return position;
        }
    }

    /**
     * Views are inflated with no parent, so their root layout params come from the inflated file
     * and not from the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == -1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_header_discount, null);
            viewHolder = new DiscountHeaderVH(view, activity);
        } else if (viewType == -2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
            viewHolder = new FooterViewHolder(view, activity);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_recycler_discount_list, null);
            viewHolder = new DiscountListVH(view, appContext, activity);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DiscountListVH) {
            // With the header in front, position 1 maps to goods index 0.
            final int dataPosition = position - dataOffset;
            DiscountGoodsData data = goodsList.get(dataPosition);
            DiscountListVH listVH = (DiscountListVH) viewHolder;
            listVH.bind(position, data);
            // A new listener is set on every bind. It reads the holder's current layout position
            // at click time rather than the bound position. clickListener must be set before any
            // row is clicked, because it is called without a null check.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    clickListener.onItemClick(v, layoutPosition);
                }
            });
        } else if (viewHolder instanceof DiscountHeaderVH) {
            DiscountHeaderVH headerViewHolder = (DiscountHeaderVH) viewHolder;
            // The header is marked non-recyclable, so its holder is never placed in the recycled
            // pool.
            headerViewHolder.setIsRecyclable(false);
            headerViewHolder.setBannerData(bannerList);

        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            footerViewHolder.showStatus(pageSize, "");

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                }
            });
        }
    }

    /**
     * The full refresh is followed by a change notice for position goodsList.size() + 1, which is
     * the footer row.
     */
    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
        notifyDataSetChanged();
        notifyItemChanged(goodsList.size() + 1);
    }

    /**
     * Does not notify the adapter. Rows pick up the new value on their next bind or timer tick.
     */
    public void setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The two extra rows are the header and the footer, and both are present even when the goods
     * list is empty.
     */
    @Override
    public int getItemCount() {
        return goodsList.size() + 2;
    }

    /**
     * Takes an adapter position, not a goods index.
     */
    public DiscountGoodsData getGoods(int position) {
        return goodsList.get(position - dataOffset);
    }

    /**
     * Each item is added and announced one at a time. With 3 goods, the next item lands at index 3
     * and is reported at adapter position 4, one past its index because of the header.
     */
    public void appendGoods(List<DiscountGoodsData> goodsList) {
        for (DiscountGoodsData data : goodsList) {
            int count = this.goodsList.size();
            this.goodsList.add(data);
            notifyItemInserted(count + 1);
        }
    }

    /**
     * Replaces both lists outright and redraws every row.
     */
    public void setData(List<RushBuyBannerBean> banner, List<DiscountGoodsData> goods) {
        this.bannerList = banner;
        this.goodsList = goods;
        notifyDataSetChanged();
    }

    /**
     * Binds one goods row and owns that row's countdown timer. The adapter cancels the timer on
     * detach and calls bind again on reattach.
     */
    class DiscountListVH extends RecyclerView.ViewHolder {
        @Bind(R.id.item_recycle_news)
        LinearLayout item_recycle_news;
        @Bind(R.id.item_recycle_base2)
        LinearLayout item_recycle_base2;
        @Bind(R.id.item_recycler_goods_pic)
        ImageView item_recycler_goods_pic;

        @Bind(R.id.item_normal_recycler_linear_video_tag)
        LinearLayout item_normal_recycler_linear_video_tag;
        @Bind(R.id.item_recycler_goods_name)
        TextView item_recycler_goods_name;

        @Bind(R.id.linear_recycler_countdown_base)
        LinearLayout linear_recycler_countdown_base;
        @Bind(R.id.linear_recycler_countdown_hour)
        LinearLayout linear_recycler_countdown_hour;
        @Bind(R.id.tv_recycler_countdown_hour)
        TextView tv_recycler_countdown_hour;
        @Bind(R.id.linear_recycler_countdown_minute)
        LinearLayout linear_recycler_countdown_minute;
        @Bind(R.id.tv_recycler_countdown_minute)
        TextView tv_recycler_countdown_minute;
        @Bind(R.id.linear_recycler_countdown_second)
        LinearLayout linear_recycler_countdown_second;
        @Bind(R.id.tv_recycler_countdown_second)
        TextView tv_recycler_countdown_second;
        @Bind(R.id.linear_recycler_hd_pic_base)
        LinearLayout linear_recycler_hd_pic_base;
        @Bind(R.id.img_recycler_hd_pic)
        ImageView img_recycler_hd_pic;
        @Bind(R.id.linear_recycler_hd_price_base)
        LinearLayout linear_recycler_hd_price_base;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;
        @Bind(R.id.tv_recycler_hd_price)
        TextView tv_recycler_hd_price;
        @Bind(R.id.tv_recycler_sold_volume_remind)
        TextView tv_recycler_sold_volume_remind;
        @Bind(R.id.tv_recycler_sold_volume)
        TextView tv_recycler_sold_volume;

        @Bind(R.id.tv_recycler_goods_price_remind)
        TextView tv_recycler_goods_price_remind;
        @Bind(R.id.tv_recycler_goods_price_1)
        TextView tv_recycler_goods_price_1;
        @Bind(R.id.tv_recycler_goods_coupon_value)
        TextView tv_recycler_goods_coupon_value;

        @Bind(R.id.relative_item_norm_goods_act_tag_base)
        RelativeLayout relative_item_norm_goods_act_tag_base;
        @Bind(R.id.img_item_norm_goods_act_tag)
        ImageView img_item_norm_goods_act_tag;

        private Context context;
        private Activity activity;

        public DiscountListVH(View itemView, Context context, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            this.activity = activity;
            // Screen width is read once per holder and used by bind to size the title margin.
            screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        int screenWidth;

        /**
         * The timer currently driving this row, or null once the adapter has cancelled it on
         * detach.
         */
        CountDownTimer countDownTimer;

        /**
         * Set by the adapter on detach when a live timer was cancelled, and cleared on reattach
         * before the row is rebound.
         */
        boolean timerStopped;

        /**
         * Sets every view from data. It then starts a timer only if countdowns are enabled and the
         * time left is within the item's countdown window. Any earlier timer is cancelled first,
         * so a rebind never leaves two timers writing to the same views.
         */
        public void bind(final int position, final DiscountGoodsData data) {
            PicLoadUtil.loadUrlWithPlaceholder(context, data.getImage(), item_recycler_goods_pic);
            //判断是否视频
            if (data.getIs_video() == 1) {
                item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
            } else {
                item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
            }

            String title = data.getTitle();
            item_recycler_goods_name.setText(title);
            // Offset from PriceFormatter for this screen width at 14f. The margin below is 20 dp
            // minus this offset.
            double price_row2 = PriceFormatter.getTextOffset(screenWidth, 14.0f);
            //标题以【开头时按屏幕宽度调整左边距
            if (title.startsWith("【")) {
                // New params copy only the old width and height. The margin is changed only for
                // titles starting with 【, and other titles keep whatever margin the view already
                // has.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
                params.setMargins(DisplayUtil.dpToPx(20.0 - price_row2), 0, 0, 0);
                item_recycler_goods_name.setLayoutParams(params);
            }

            int huodong_type = data.getHuodong_type();

            tv_recycler_hd_price.setText(PriceFormatter.format(data.getOriginal_price()));

            // Types 2 and 3 each show the badge with their own pair of drawables; any other type
            // hides it.
            switch (huodong_type) {
                case 2:
                    linear_recycler_hd_pic_base.setVisibility(View.VISIBLE);
                    linear_recycler_hd_pic_base.setBackgroundResource(R.drawable.shape_radius_item_goods_img_bac_tqg);
                    img_recycler_hd_pic.setBackgroundResource(R.drawable.pic_tqg);
                    break;
                case 3:
                    linear_recycler_hd_pic_base.setVisibility(View.VISIBLE);
                    linear_recycler_hd_pic_base.setBackgroundResource(R.drawable.shape_radius_item_goods_img_bac_jhs);
                    img_recycler_hd_pic.setBackgroundResource(R.drawable.pic_jhs);
                    break;
                default:
                    linear_recycler_hd_pic_base.setVisibility(View.GONE);
                    break;
            }

            String baseSaleNumText = data.getBaseSaleNumText();
            // An empty text leaves the label unchanged, so the view keeps its layout text or a
            // value from an earlier bind.
            if (TextUtils.isEmpty(baseSaleNumText)) {
            } else {
                tv_recycler_sold_volume_remind.setText(baseSaleNumText);
            }
            tv_recycler_sold_volume.setText(PriceFormatter.format(data.getSell_num()));
            String price_tag = data.getPrice_tag();
            if (TextUtils.isEmpty(price_tag)) {
            } else {
                // Any tag containing 券后 is shown as 折后 instead. An empty tag leaves the label
                // unchanged.
                if (price_tag.contains("券后")) {
                    price_tag = "折后";
                }
                tv_recycler_goods_price_remind.setText(price_tag);
            }
            tv_recycler_goods_price_1.setText(PriceFormatter.format(data.getPrice()));
            tv_recycler_goods_coupon_value.setText(PriceFormatter.format(data.getCoupon_value()));

            //角标
            bindActTag(data);

            // The end time and the current time share one unit. It is treated as seconds, since
            // the difference is multiplied by 1000 before it is used as milliseconds.
            long endTime = data.getActivity_end_time() - TimeUtil.currentTime();
            if (endTime > 0) {
                setBaseVisible(true);
            } else {
                setBaseVisible(false);
            }
            long countTime = endTime * 1000;
            if (countdownEnabled) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A timer starts only when the time left is at most getCountdown(). Rows further
                // from their end show no countdown, and an earlier timer stays cancelled.
                if (data.getActivity_end_time() - TimeUtil.currentTime() <= data.getCountdown()) {
                    // Runs for the remaining time in milliseconds, with 10L as the tick interval.
                    countDownTimer = new CountDownTimer(countTime, 10L) {
                        @Override
                        public void onTick(long millis) {
                            // Lets setCountdownEnabled(false) stop timers that are already
                            // running, without a rebind.
                            if (!countdownEnabled) {
                                countDownTimer.cancel();
                                return;
                            }
                            // The countdown group is shown only inside the window and made
                            // INVISIBLE otherwise, which keeps its space in the layout.
                            if (millis <= data.getCountdown() * 1000L) {
                                linear_recycler_countdown_base.setVisibility(View.VISIBLE);
                                long ms = millis * 1;
                                // Splits the remaining milliseconds into units. For example,
                                // 3,725,500 gives hour 1, minute 2 and second 5, because 125,500
                                // is left after the hour and 5,500 after the minutes. The
                                // millisecond part is computed but not shown.
                                int hour1 = (int) (ms / (1000 * 60 * 60));
                                //分
                                int min1 = (int) (ms % (1000 * 60 * 60) / (1000 * 60));
                                //秒
                                int sec1 = (int) (ms % (1000 * 60) / 1000);
                                //毫秒
                                int millisecond1 = (int) (ms % 1000);
                                // Only the hour container is hidden at zero; minutes and seconds
                                // are always shown inside the window.
                                if (hour1 == 0) {
                                    linear_recycler_countdown_hour.setVisibility(View.GONE);
                                } else {
                                    linear_recycler_countdown_hour.setVisibility(View.VISIBLE);
                                }
                                tv_recycler_countdown_hour.setText(PriceFormatter.formatTimeUnit(hour1));
                                tv_recycler_countdown_minute.setText(PriceFormatter.formatTimeUnit(min1));
                                tv_recycler_countdown_second.setText(PriceFormatter.formatTimeUnit(sec1));
                            } else {
                                linear_recycler_countdown_base.setVisibility(View.INVISIBLE);
                            }
                        }

                        // Hides the whole item_recycle_base2 container once the time runs out, the
                        // same state bind sets for an end time already past.
                        @Override
                        public void onFinish() {
                            setBaseVisible(false);
                        }
                    };
                    countDownTimer.start();
                }
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }

        private void setBaseVisible(boolean visible) {
            if (visible) {
                item_recycle_base2.setVisibility(View.VISIBLE);
            } else {
                item_recycle_base2.setVisibility(View.GONE);
            }
        }
        private static final double we = 120.0;
        private static final int he = 62;
        /**
         * Sizes and shows the corner tag image from the item's small label. It is hidden first, so
         * items without a label, or with an empty image, never show a tag left from an earlier
         * bind.
         */
        private void bindActTag(DiscountGoodsData data) {
            relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            DiscountGoodsData.SmallLabelBean smallLabel = data.getSmall_label();
            if (smallLabel != null) {
                int width = smallLabel.getWidth();
                float scale = (DisplayUtil.dpToPx(we) / he) * 1.0f;
                // scale and textWidth are computed here but do not reach any view.
                float textWidth = (width / 2) * scale;

                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                // The label width is halved with integer division before conversion to pixels. For
                // example, width 75 gives 37 dp.
                linearParams.width = DisplayUtil.dpToPx(width / 2);
                linearParams.height = -2; // WRAP_CONTENT
                img_item_norm_goods_act_tag.setLayoutParams(linearParams);

                String img = smallLabel.getImg();
                if (TextUtils.isEmpty(img)) {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    PicLoadUtil.loadUrlWithPlaceholder(context, img, img_item_norm_goods_act_tag);
                }
            }
        }
    }

}
