/*
 * Shows a row of home-page category tabs in a RecyclerView, one inflated item per
 * IndexIndicatorBean. Each holder sizes two stacked icons, loads either remote URLs or local
 * resources, and shows the selected or normal icon by the bean's current flag. It then colours the
 * title and draws a rounded badge behind the subtitle. Clicks go to the listener from
 * setOnItemClickListener with the position read at click time. setItems swaps the list and rebinds
 * every tab.
 */
package com.quamedex.shoppingguide.page.index.aindex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.aindex.bean.IndexIndicatorBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

public class RecIndexIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Application context from the activity; the holders read the fallback title colours from its
     * resources.
     */
    private Context context;

    private Activity activity;

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null.
     */
    private List<IndexIndicatorBean> items;

    private OnItemClickListener itemClickListener;

    public RecIndexIndicatorAdapter(Activity activity, List<IndexIndicatorBean> items) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.items = items;
    }

    /**
     * The list reference is replaced, not copied, and the full refresh rebinds every visible tab.
     */
    public void setItems(List<IndexIndicatorBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_tab_index, parent, false);
        return new IndicatorVH(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only IndicatorVH, so this check passes for every holder made
        // here.
        if (holder instanceof IndicatorVH) {
            IndexIndicatorBean item = items.get(position);
            ((IndicatorVH) holder).bind(item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so a
                    // tab that moved since binding still reports its current place.
                    int position = holder.getLayoutPosition();
                    // The listener is called without a null check, so it must be registered before
                    // the first click.
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so the holders can read the adapter's context for colour
     * resources.
     */
    class IndicatorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.index_tab_base)
        LinearLayout indexTabBase;
        @Bind(R.id.img_tab)
        SuperDraweeView imgTabIcon;                        //分类按钮图标底图
        @Bind(R.id.img_tab_selected)
        SuperDraweeView imgTabIconSelected;                //分类按钮图标前图
        @Bind(R.id.tv_tab)
        TextView tvTabTitle;                            //分类按钮文字
        @Bind(R.id.linear_notification_bg)
        LinearLayout linear_notification_bg;            //按钮副标题背景
        @Bind(R.id.tv_notification)
        TextView tv_notification;                       //按钮副标题

        IndicatorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Icons, title and subtitle are bound independently; each reads its own fields from the
         * bean.
         */
        public void bind(IndexIndicatorBean item) {
            bindTabIcons(item);
            bindTabTitle(item);
            bindNotification(item);
        }

        private void bindTabIcons(IndexIndicatorBean item) {
            String title = item.getTabTitle();
            //分类按钮的宽高,未获取到高度则宽高都使用默认值 29
            int h = item.getHeight();
            int w = item.getWidth();
            // The check is on h alone; a non-zero height halves both values before dp conversion,
            // e.g. w=80, h=60 gives 40x30 dp, while h=0 gives 29x29 dp whatever the width.
            int height = h != 0 ? h / 2 : 29;
            int width = h != 0 ? w / 2 : 29;
            // The cast assumes the icons sit inside a RelativeLayout. The same params object is
            // then given to both icons, so they stack at equal size.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgTabIcon.getLayoutParams();
            int widthTemp = DisplayUtil.dpToPx(width);
            int heightTemp = DisplayUtil.dpToPx(height);
            layoutParams.width = widthTemp;
            layoutParams.height = heightTemp;
            //如果分类标签的标题为空，则底部增加2dp内边距
            if (TextUtils.isEmpty(title)) {
                indexTabBase.setPadding(0, 0, 0, DisplayUtil.dpToPx(2.0));
            }
            imgTabIcon.setLayoutParams(layoutParams);
            imgTabIconSelected.setLayoutParams(layoutParams);
            //图标加载
            //根据选中标签的不同，设置选中的图片和未选中的图片
            boolean isResId = item.isResId();
            boolean isCurrent = item.isCurrent();
            String imgUrlNor = item.getTabIconUrl();
            String imgUrlSelected = item.getTabIconUrlSelected();
            LogUtil.debug("RecIndexIndicatorAdapter-imgUrlNor-->" + imgUrlNor);
            LogUtil.debug("RecIndexIndicatorAdapter-imgUrlSelected-->" + imgUrlSelected);
            // A remote URL is used only when isResId is false and the URL is non-empty; otherwise
            // the bean's resource id is shown.
            if (!isResId && !TextUtils.isEmpty(imgUrlSelected)) {
                //加载图标前图
                String tag = (String) imgTabIconSelected.getTag();
                if (!TextUtils.isEmpty(imgUrlSelected) && !imgUrlSelected.equals(tag)) {//选中状态图
                    RoundImageHelper.loadImage(imgUrlSelected, imgTabIconSelected);
                    imgTabIconSelected.setTag(imgUrlSelected);
                }
            } else {
                imgTabIconSelected.setImageResource(item.getTabIconResIdSelected());
            }
            // Same rule as the selected icon, applied to the normal icon.
            if (!isResId && !TextUtils.isEmpty(imgUrlNor)) {
                //加载图标底图
                String tag = (String) imgTabIcon.getTag();
                if (!TextUtils.isEmpty(imgUrlNor) && !imgUrlNor.equals(tag)) {//普通状态图
                    RoundImageHelper.loadImage(imgUrlNor, imgTabIcon);
                    imgTabIcon.setTag(imgUrlNor);
                }
            } else {
                imgTabIcon.setImageResource(item.getTabIconResId());
            }
            //根据标签选中的状态设置标签图片的显示
            if (isCurrent) {
                imgTabIconSelected.setVisibility(View.VISIBLE);
                imgTabIcon.setVisibility(View.INVISIBLE);
            } else {
                imgTabIconSelected.setVisibility(View.INVISIBLE);
                imgTabIcon.setVisibility(View.VISIBLE);
            }
        }

        private void bindTabTitle(IndexIndicatorBean item) {
            String title = item.getTabTitle();
            // GONE removes the title's space entirely when there is no text.
            if (TextUtils.isEmpty(title)) {
                tvTabTitle.setVisibility(View.GONE);
            } else {
                tvTabTitle.setVisibility(View.VISIBLE);
                tvTabTitle.setText(title);
                boolean isResId = item.isResId();
                boolean isCurrent = item.isCurrent();
                String tvColorNorStr = item.getTabTvColor();
                String tvColorSelectedStr = item.getTabTvColorSelected();
                LogUtil.debug("RecIndexIndicatorAdapter-tvColorNorStr-->" + tvColorNorStr);
                LogUtil.debug("RecIndexIndicatorAdapter-tvColorSelectedStr-->" + tvColorSelectedStr);
                // The selected tab uses the bean's selected colour and an unselected tab its
                // normal colour. A resource-backed tab, an empty value or a parse failure falls
                // back to a colour resource.
                if (isCurrent) {
                    if (!isResId && !TextUtils.isEmpty(tvColorSelectedStr)) {
                        // Color.parseColor throws on an unrecognised string; the catch keeps a bad
                        // value in the bean from stopping the bind.
                        try {
                            int tvColorSelected = Color.parseColor(tvColorSelectedStr);
                            tvTabTitle.setTextColor(tvColorSelected);
                        } catch (Throwable e) {
                            LogUtil.error("RecIndexIndicatorAdapter---Exception--->" + e.getMessage());
                            tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_normal));
                        }
                    } else {
                        tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_normal));
                    }
                } else {
                    if (!isResId && !TextUtils.isEmpty(tvColorNorStr)) {
                        try {
                            int tvColorNor = Color.parseColor(tvColorNorStr);
                            tvTabTitle.setTextColor(tvColorNor);
                        } catch (Throwable e) {
                            LogUtil.error("RecIndexIndicatorAdapter---Exception--->" + e.getMessage());
                            tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_selected));
                        }
                    } else {
                        tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_selected));
                    }
                }
            }
        }

        private void bindNotification(IndexIndicatorBean item) {
            //标签副标题
            String subTitle = item.getTabSubTitle();
            // INVISIBLE keeps the badge's space reserved so tabs with and without a subtitle line
            // up.
            if (TextUtils.isEmpty(subTitle)) {
                linear_notification_bg.setVisibility(View.INVISIBLE);
            } else {
                linear_notification_bg.setVisibility(View.VISIBLE);
                tv_notification.setText(subTitle);
                String subTitleColor = item.getTabSubTitleColor();
                // The colour is not checked for empty first; any value parseColor rejects lands in
                // the catch and the text colour is left as it was.
                try {
                    int subTitleColorTemp = Color.parseColor(subTitleColor);
                    tv_notification.setTextColor(subTitleColorTemp);
                } catch (Throwable e) {
                    LogUtil.error("RecIndexIndicatorAdapter---Exception--->" + e.getMessage());
                }
                String subTitleBgColor = item.getTabSubTitleBgColor();
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Corner radius of 8 dp. The fill starts at a fixed default and is replaced only
                // if the bean's background colour parses, and a stroke width of 0 draws no border.
                int round = DisplayUtil.dpToPx(8.0);
                int strokeColor = Color.parseColor("#FFFFFF");
                int fillColor = Color.parseColor("#FE0000");
                try {
                    fillColor = Color.parseColor(subTitleBgColor);
                } catch (Throwable e) {
                    LogUtil.error("RecIndexIndicatorAdapter---Exception--->" + e.getMessage());
                }
                gradientDrawable.setColor(fillColor);
                gradientDrawable.setCornerRadius(round);
                gradientDrawable.setStroke(0, strokeColor);
                linear_notification_bg.setBackgroundDrawable(gradientDrawable);
            }
        }

    }

    /**
     * Receives the clicked item view and the position read when it was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
