/*
 * Shows a small set of navigation tiles, each with a background image, a title and a subtitle,
 * taken from a list of NineNewNavigationBean. The adapter inflates one tile layout per position
 * and hands the bean at that position to the holder's bindItem. bindItem sizes the image from the
 * screen width, loads the picture and sets the texts. It then applies optional solid or gradient
 * colours from the bean to the text and the backgrounds. Clicks are forwarded by layout position
 * to a listener registered through setOnItemClickListener, which must be set before any tile is
 * clicked.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

public class RecNineNewNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity          activity;
    /**
     * Application context, taken from the activity in the constructor; used for screen metrics and
     * image loading in bindItem.
     */
    private Context           context;

    private String            tag;

    /**
     * Backing list; its size is the item count and each position reads its bean directly, with no
     * header offset.
     */
    private List<NineNewNavigationBean> beans;

    public RecNineNewNavigationAdapter(Activity activity, List<NineNewNavigationBean> beans, String tag) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.beans = beans;
        this.tag = tag;
    }

    /**
     * Replaces the whole list and redraws every tile, because no finer change is reported.
     */
    public void setBeans(List<NineNewNavigationBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener itemClickListener;

    /**
     * Each position gets its own view type, so RecyclerView pools holders per position and a
     * holder sized for a wide slot is not rebound to a narrow one.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavigationViewHolder newsViewHolder = null;
        // Passing the parent with attachToRoot false gives the item root layout params from the
        // RecyclerView without adding it yet.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_nine_new_top_211, parent, false);
        newsViewHolder = new NavigationViewHolder(view);
        return newsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigationViewHolder) {
            final NineNewNavigationBean bean = beans.get(position);
            ((NavigationViewHolder) holder).bindItem(position, bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than capturing the bound position,
                    // so the value stays correct if items shift after binding.
                    int layoutPosition = holder.getLayoutPosition();
                    // itemClickListener is used without a null check, so setOnItemClickListener
                    // has to run before the first click.
                    itemClickListener.onItemClick(view, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Index maps one to one onto adapter positions, so a clicked layout position can be passed
     * here directly.
     */
    public NineNewNavigationBean getBean(int position) {
        return beans.get(position);
    }

    class NavigationViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_recycler_nine_new_top_bg)
        ImageView     imgBg;
        @Bind(R.id.item_recycler_nine_new_top_title_base)
        LinearLayout  linearTitleBase;
        @Bind(R.id.tv_recycler_nine_new_top_title)
        TextView      tvTitle;
        @Bind(R.id.tv_recycler_nine_new_top_sub_title)
        TextView      tvSubTitle;

        NavigationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sizes and fills one tile; position decides the width, and all colours are optional
         * strings on the bean.
         */
        public void bindItem(int position, final NineNewNavigationBean bean) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Height is always a quarter of the screen width, whatever the tile's width.
            int tempItemSize = screenWidth / 4;
            int itemWidth;
            int titlePadding;
            // Positions 0 and 3 are half-width tiles with wider title padding, and the rest are
            // quarter-width. With a 1080 px screen, tiles 0 and 3 are 540×270 and the others
            // 270×270, so 0+1+2 and 3+4+5 each fill 1080 px.
            if (position == 0 || position == 3) {
                itemWidth = screenWidth / 2;
                titlePadding = DisplayUtil.dpToPx(15.0);
            } else {
                itemWidth = screenWidth / 4;
                titlePadding = DisplayUtil.dpToPx(6.0);
            }
            // The cast holds only while the image sits inside a RelativeLayout in the item layout.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
            layoutParams.height = tempItemSize;
            layoutParams.width = itemWidth;
            LogUtil.debug("RecNineNewNavigationAdapter-screenWidth-->" + screenWidth);
            LogUtil.debug("RecNineNewNavigationAdapter-itemWidth-->" + itemWidth);
            imgBg.setLayoutParams(layoutParams);
            // Image is loaded into the view after it is resized, so it fills the new bounds.
            PicLoadUtil.loadUrlWithPlaceholder(context, bean.getImage(), imgBg);

            linearTitleBase.setPadding(titlePadding, 0, 0, 0);
            final String title = bean.getTitle();
            tvTitle.setText(title);

            // The text gradient needs the title's measured width, which is known only after
            // layout, so colouring waits for the next global layout pass.
            tvTitle.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removes itself first so the colouring runs once per bind, not on
                            // every later layout pass.
                            tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int width = tvTitle.getWidth();
                            int height = tvTitle.getHeight();
                            LogUtil.debug(
                                    "RecNineNewNavigationAdapter---tvTitle-width-->" + width);

                            String title_color_start = bean.getTitle_color_start();
                            // An empty or missing start colour leaves the text colour from the
                            // layout untouched.
                            if (!TextUtils.isEmpty(title_color_start)) {
                                try {
                                    // Color.parseColor throws IllegalArgumentException on a string
                                    // it cannot parse, and the catch below logs it and leaves the
                                    // title uncoloured.
                                    int color_start = Color.parseColor(title_color_start);
                                    String title_color_end = bean.getTitle_color_end();
                                    // Both colours give a horizontal gradient from x 0 to the
                                    // measured width; only a start colour gives a plain text
                                    // colour.
                                    if (!TextUtils.isEmpty(title_color_end)) {
                                        int color_end = Color.parseColor(title_color_end);
                                        // 创建线性渐变shader并将给TextPaint设置shader
                                        LinearGradient shader = new LinearGradient(0, 0, width, 0,
                                                color_start, color_end, Shader.TileMode.REPEAT);
                                        tvTitle.getPaint().setShader(shader);
                                        // Setting the text again makes the view redraw with the
                                        // shader that was just set on its paint.
                                        tvTitle.setText(title);
                                    } else {
                                        tvTitle.setTextColor(color_start);
                                    }
                                } catch (Throwable e) {
                                    LogUtil.error("RecNineNewNavigationAdapter"
                                            + "---Exception--->"
                                            + e.getMessage());
                                }
                            }
                        }
                    });

            // Background colouring does not wait for layout, because the drawable stretches to
            // whatever bounds the view gets.
            String title_bg_start = bean.getTitle_bg_start();
            if (!TextUtils.isEmpty(title_bg_start)) {
                try {
                    int bg_start = Color.parseColor(title_bg_start);
                    String title_bg_end = bean.getTitle_bg_end();
                    // Both colours give a left-to-right gradient drawable; only a start colour
                    // gives a solid background.
                    if (!TextUtils.isEmpty(title_bg_end)) {
                        int bg_end = Color.parseColor(title_bg_end);

                        GradientDrawable gradientDrawable1 =
                                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[] { bg_start, bg_end });
                        tvTitle.setBackgroundDrawable(gradientDrawable1);
                    } else {
                        tvTitle.setBackgroundColor(bg_start);
                    }
                } catch (Throwable e) {
                    LogUtil.error("RecNineNewNavigationAdapter" + "---Exception--->" + e.getMessage());
                }
            }

            // Subtitle follows the same steps as the title: text now, gradient text colour after
            // layout, background at once.
            final String subtitle = bean.getSubtitle();
            tvSubTitle.setText(subtitle);

            tvSubTitle.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tvSubTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int width = tvSubTitle.getWidth();
                            int height = tvSubTitle.getHeight();
                            LogUtil.debug(
                                    "RecNineNewNavigationAdapter---tvSubTitle-width-->" + width);

                            // Empty start colour keeps the layout's subtitle colour; a bad colour
                            // string is caught and logged.
                            String subtitle_color_start = bean.getSubtitle_color_start();
                            if (!TextUtils.isEmpty(subtitle_color_start)) {
                                try {
                                    int color_start = Color.parseColor(subtitle_color_start);
                                    String subtitle_color_end = bean.getSubtitle_color_end();
                                    if (!TextUtils.isEmpty(subtitle_color_end)) {
                                        int color_end = Color.parseColor(subtitle_color_end);
                                        // 创建线性渐变shader并将给TextPaint设置shader
                                        LinearGradient shader = new LinearGradient(0, 0, width, 0,
                                                color_start, color_end, Shader.TileMode.REPEAT);
                                        tvSubTitle.getPaint().setShader(shader);
                                        tvSubTitle.setText(subtitle);
                                    } else {
                                        tvSubTitle.setTextColor(color_start);
                                    }
                                } catch (Throwable e) {
                                    LogUtil.error("RecNineNewNavigationAdapter"
                                            + "---Exception--->"
                                            + e.getMessage());
                                }
                            }
                        }
                    });

            // Same rule as the title background: gradient with both colours, solid with only the
            // start, nothing if the start is empty.
            String subtitle_bg_start = bean.getSubtitle_bg_start();
            if (!TextUtils.isEmpty(subtitle_bg_start)) {
                try {
                    int bg_start = Color.parseColor(subtitle_bg_start);
                    String subtitle_bg_end = bean.getSubtitle_bg_end();
                    if (!TextUtils.isEmpty(subtitle_bg_end)) {
                        int bg_end = Color.parseColor(subtitle_bg_end);

                        GradientDrawable gradientDrawable1 =
                                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[] { bg_start, bg_end });
                        tvSubTitle.setBackgroundDrawable(gradientDrawable1);
                    } else {
                        tvSubTitle.setBackgroundColor(bg_start);
                    }
                } catch (Throwable e) {
                    LogUtil.error("RecNineNewNavigationAdapter" + "---Exception--->" + e.getMessage());
                }
            }
        }
    }

    /**
     * Must be called before the first click, since onBindViewHolder's click handler calls this
     * listener unconditionally.
     */
    public void setOnItemClickListener(RecNineNewNavigationAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
