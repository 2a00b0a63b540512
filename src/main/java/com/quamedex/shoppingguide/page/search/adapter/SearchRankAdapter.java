/*
 * Feeds a list of search-rank entries into row views for a list widget. getCount and getItem read
 * straight from the held list. getView inflates or reuses a row, keeps its child views in a
 * RankViewHolder stored as the row's tag, wires the row click to the registered
 * OnRankItemClickListener and hands the entry to bindRank. bindRank sets the rank badge size and
 * drawable from the sort value, loads the rounded picture, sets the theme text and the count,
 * picks a rise or fall arrow from hotType, and styles the label by its type and text. setData
 * swaps the whole list and asks attached views to refresh, and the click listener must be set
 * before any row is clicked because the row click calls it without a null check.
 */
package com.quamedex.shoppingguide.page.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.bean.ResponseSearchRank;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * 搜索热榜列表数据适配器
 */
public class SearchRankAdapter extends BaseAdapter {

    /**
     * Receives row clicks; it is set through setOnRankItemClickListener and called from every
     * row's base layout.
     */
    private OnRankItemClickListener listener;
    /**
     * Built once from the application context in the constructor and reused for every row
     * inflation.
     */
    private LayoutInflater inflater = null;
    /**
     * Backing list read by position in getCount, getItem and getView; the adapter keeps the
     * reference it is given, so setData replaces it wholesale.
     */
    private List<ResponseSearchRank.DataBean> dataList;
    /**
     * Kept for the resource lookups of tag colors in bindRank.
     */
    private Context context;

    public SearchRankAdapter(Context context, List<ResponseSearchRank.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Replaces the list reference and notifies observers, so the list view asks for its rows again
     * through getCount and getView.
     */
    public void setData(List<ResponseSearchRank.DataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Defers to BaseAdapter, so every row has the same view type and any recycled row can serve
     * any position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * The row id is just the position, so ids move with the entries whenever setData changes the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RankViewHolder viewHolder;
        // A null convertView means no row is available for reuse: inflate the layout, look up each
        // child once and store the holder as the tag; a reused row gets its holder back from the
        // tag instead.
        if (convertView == null) {
            viewHolder = new RankViewHolder();
            // Inflated with no parent, which is why the InflateParams lint warning is suppressed
            // on this method.
            convertView = inflater.inflate(R.layout.layout_search_modules_init_item_rank,
                    null);
            viewHolder.baseLayout = (LinearLayout) convertView.findViewById(R.id
                    .linear_item_search_new_rank_base);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id
                    .img_item_search_new_rank_icon);
            viewHolder.pic = (SuperDraweeView) convertView.findViewById(R.id
                    .img_item_search_new_rank_pic);
            viewHolder.desc = (TextView) convertView.findViewById(R.id
                    .tv_item_search_new_rank_desc);
            viewHolder.trend = (ImageView) convertView.findViewById(R.id
                    .img_item_search_new_rank_trend);
            viewHolder.totalNum = (TextView) convertView.findViewById(R.id
                    .tv_item_search_new_rank_total_num);
            viewHolder.tag = (TextView) convertView.findViewById(R.id
                    .tv_item_search_new_rank_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RankViewHolder) convertView.getTag();
        }

        // 区域点击事件
        viewHolder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every getView call, so the captured position
                // matches the entry now shown, even on a recycled row.
                listener.onItemClick(v, position);
            }
        });

        // 绑定数据
        ResponseSearchRank.DataBean rankInfo = dataList.get(position);
        // Binding runs for new and reused rows alike, so bindRank has to overwrite whatever the
        // previous entry left in each view.
        bindRank(viewHolder, rankInfo);

        return convertView;
    }

    /**
     * Holds the row's child views so a reused row skips the findViewById lookups.
     */
    private class RankViewHolder {
        LinearLayout baseLayout;
        ImageView icon;
        SuperDraweeView pic;
        TextView desc;
        ImageView trend;
        TextView totalNum;
        TextView tag;
    }

    /**
     * 绑定列表数据
     */
    private void bindRank(RankViewHolder rankViewHolder, ResponseSearchRank.DataBean rankInfo) {
        // 序号
        int sort = rankInfo.getSort();
        // The icon's own LinearLayout params are edited in place and then set back; the cast holds
        // only while the icon sits directly inside a LinearLayout in the row layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rankViewHolder.icon
                .getLayoutParams();
        // Ranks 1 to 3 get width 13 and height 28 with a bottom margin of 5, rank 4 gets 13 by 14,
        // and ranks 5 to 10 use their own smaller sizes. For example, sort 10 gives width
        // dpToPx(21.0), height dpToPx(15.0) and drawable icon_search_new_rank10. A sort outside 1
        // to 10 matches no case, so the icon keeps the size and background it already had.
        switch (sort) {
            case 1:
                layoutParams.width = DisplayUtil.dpToPx(13.0);
                layoutParams.height = DisplayUtil.dpToPx(28.0);
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(5.0));
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank1);
                break;

            case 2:
                layoutParams.width = DisplayUtil.dpToPx(13.0);
                layoutParams.height = DisplayUtil.dpToPx(28.0);
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(5.0));
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank2);
                break;

            case 3:
                layoutParams.width = DisplayUtil.dpToPx(13.0);
                layoutParams.height = DisplayUtil.dpToPx(28.0);
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(5.0));
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank3);
                break;

            case 4:
                layoutParams.width = DisplayUtil.dpToPx(13.0);
                layoutParams.height = DisplayUtil.dpToPx(14.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank4);
                break;

            case 5:
                layoutParams.width = DisplayUtil.dpToPx(10.0);
                layoutParams.height = DisplayUtil.dpToPx(14.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank5);
                break;

            case 6:
                layoutParams.width = DisplayUtil.dpToPx(12.0);
                layoutParams.height = DisplayUtil.dpToPx(15.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank6);
                break;

            case 7:
                layoutParams.width = DisplayUtil.dpToPx(10.0);
                layoutParams.height = DisplayUtil.dpToPx(14.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank7);
                break;

            case 8:
                layoutParams.width = DisplayUtil.dpToPx(12.0);
                layoutParams.height = DisplayUtil.dpToPx(15.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank8);
                break;

            case 9:
                layoutParams.width = DisplayUtil.dpToPx(12.0);
                layoutParams.height = DisplayUtil.dpToPx(15.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank9);
                break;

            case 10:
                layoutParams.width = DisplayUtil.dpToPx(21.0);
                layoutParams.height = DisplayUtil.dpToPx(15.0);
                rankViewHolder.icon.setLayoutParams(layoutParams);
                rankViewHolder.icon.setBackgroundResource(R.drawable.icon_search_new_rank10);
                break;
        }

        // 配图
        String pic = rankInfo.getPic();
        // An empty or null picture URL skips the load, leaving whatever image the view already
        // shows.
        if (!TextUtils.isEmpty(pic)) {
            // Loads the URL into the drawee view with a corner radius of 5.0.
            RoundImageHelper.loadRoundImage(pic, rankViewHolder.pic, 5.0F);
        }

        // 描述
        String theme = rankInfo.getTheme();
        // The text is set only for a non-empty theme; otherwise the view keeps its previous text.
        if (!TextUtils.isEmpty(theme)) {
            rankViewHolder.desc.setText(theme);
        }

        // 趋势
        rankViewHolder.trend.setVisibility(View.GONE);
        // Visibility and padding are reset before the branches, so only the fall arrow ends up
        // with the top padding of dpToPx(1.2).
        rankViewHolder.trend.setPadding(0, 0, 0, 0);
        // 热度类型1.rise 上升 2.fall 下降
        int hotType = rankInfo.getHotType();
        // hotType 1 shows the up arrow, 2 shows the down arrow pushed down by the top padding, and
        // any other value hides the arrow.
        if (hotType == 1) {
            rankViewHolder.trend.setVisibility(View.VISIBLE);
            rankViewHolder.trend.setBackgroundResource(R.drawable.icon_search_new_rank_up);
        } else if (hotType == 2) {
            rankViewHolder.trend.setVisibility(View.VISIBLE);
            rankViewHolder.trend.setBackgroundResource(R.drawable.icon_search_new_rank_down);
            rankViewHolder.trend.setPadding(0, DisplayUtil.dpToPx
                    (1.2d), 0, 0);
        } else {
            rankViewHolder.trend.setVisibility(View.GONE);
        }

        // 总数
        String countStr = rankInfo.getCount() + "";
        // The count becomes text by concatenating it with an empty string before display.
        if (!TextUtils.isEmpty(countStr)) {
            rankViewHolder.totalNum.setText(countStr);
        }

        // 标签
        rankViewHolder.tag.setVisibility(View.GONE);
        // 内容
        String labText = rankInfo.getLabelName();
        // The tag is hidden first and shown again only when the label name is non-empty.
        if (!TextUtils.isEmpty(labText)) {
            rankViewHolder.tag.setVisibility(View.VISIBLE);
            rankViewHolder.tag.setText(labText);
            // 标签类型
            int labelType = rankInfo.getLabelType();
            // Only labelType 1 picks a style from the label text: each of the four listed strings
            // has its own text color and background, and any other text gets the other style.
            // labelType 2 and every other type also get the other style, so labelType 2 with any
            // text ends up with color_search_new_rank_tag_text_other.
            if (labelType == 1) {
                switch (labText) {
                    case "火":
                        rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                                .color_search_new_rank_tag_text_hot));
                        rankViewHolder.tag.setBackgroundResource(R.drawable
                                .shape_radius_search_new_rank_tag_bac_hot);
                        break;
                    case "爆":
                        rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                                .color_search_new_rank_tag_text_burst));
                        rankViewHolder.tag.setBackgroundResource(R.drawable
                                .shape_radius_search_new_rank_tag_bac_burst);
                        break;
                    case "新":
                        rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                                .color_search_new_rank_tag_text_new));
                        rankViewHolder.tag.setBackgroundResource(R.drawable
                                .shape_radius_search_new_rank_tag_bac_new);
                        break;
                    case "荐":
                        rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                                .color_search_new_rank_tag_text_recommend));
                        rankViewHolder.tag.setBackgroundResource(R.drawable
                                .shape_radius_search_new_rank_tag_bac_recommend);
                        break;
                    default:
                        rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                                .color_search_new_rank_tag_text_other));
                        rankViewHolder.tag.setBackgroundResource(R.drawable
                                .shape_radius_search_new_rank_tag_bac_other);
                        break;
                }
            } else if (labelType == 2) {
                rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                        .color_search_new_rank_tag_text_other));
                rankViewHolder.tag.setBackgroundResource(R.drawable
                        .shape_radius_search_new_rank_tag_bac_other);
            } else {
                rankViewHolder.tag.setTextColor(context.getResources().getColor(R.color
                        .color_search_new_rank_tag_text_other));
                rankViewHolder.tag.setBackgroundResource(R.drawable
                        .shape_radius_search_new_rank_tag_bac_other);
            }
        } else {
            rankViewHolder.tag.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before rows can be clicked, since the row click calls the listener directly.
     */
    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 列表项点击
     */
    public interface OnRankItemClickListener {
        /**
         * Receives the clicked base layout and the adapter position of that row.
         */
        void onItemClick(View view, int position);
    }
}
