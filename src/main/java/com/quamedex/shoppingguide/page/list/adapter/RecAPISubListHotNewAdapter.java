/*
 * Feeds a list of goods beans to a RecyclerView as items with a square picture, a sales tag, a
 * title and a price, and reports taps through a listener supplied from outside. The two-argument
 * constructor stores the activity, its application context and the list. setData later replaces
 * the list and redraws every item. onCreateViewHolder inflates the same item layout for every view
 * type. onBindViewHolder takes the bean at the position minus headerCount and fills the holder.
 * The click handler passes the holder's layout position to the listener, which maps it back to a
 * bean through getItem using the same offset.
 */
package com.quamedex.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

/**
 * Horizontal scrolling goods list adapter
 */
public class RecAPISubListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context context;
    private List<NormGoodsBean> goodsList;
    private OnItemClickListener itemClickListener;
    /**
     * This stays zero. It is subtracted in onBindViewHolder and getItem, so an adapter position is
     * also the list index.
     */
    private int headerCount = 0;


    /**
     * This leaves activity, context and goodsList unset, but getItemCount and getItemViewType read
     * goodsList, and the holder constructor reads context.
     */
    public RecAPISubListHotNewAdapter() {
    }


    /**
     * The activity must be non-null because its application context is read here. Holders use that
     * context for screen width and picture loading. The list is kept by reference, not copied.
     */
    public RecAPISubListHotNewAdapter(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.goodsList = goodsList;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions inside the list give type 1, and any other position is returned as its own
        // type. For example, with five goods, position 3 gives 1 and position 5 gives 5.
        int viewType = position;

        if (position >= 0 && position < goodsList.size()) {
            viewType = 1;
        }
        return viewType;
    }


    /**
     * This hook is empty, so the adapter does nothing when an item is attached.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }


    /**
     * This hook is empty, so the adapter does nothing when an item is detached.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout into the same holder type, so the view type never
        // changes what is built. Inflating with a null root means the root's layout attributes
        // from the XML are not applied.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(),
                    R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods,
                    null);
            holder = new HotGoodsListViewHolder(view);
        } else {
            View view = View.inflate(parent.getContext(),
                    R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods,
                    null);
            holder = new HotGoodsListViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every holder created above is a HotGoodsListViewHolder, so this check passes for all
        // items.
        if (holder instanceof HotGoodsListViewHolder) {
            // Goods bean
            NormGoodsBean entity = goodsList.get(position - headerCount);
            // Bind
            ((HotGoodsListViewHolder) holder).bindItem(entity);
            // Click
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the item is bound, so
                    // the listener receives the item's current slot even after setData.
                    int adapterPos = holder.getLayoutPosition();
                    // setOnItemClickListener must be called before any tap, because the listener
                    // field is otherwise null here.
                    itemClickListener.onItemClick(view, adapterPos);
                }
            });
        }
    }


    /**
     * The count is exactly the list size, which matches headerCount being zero.
     */
    @Override
    public int getItemCount() {
        // No header and footer
        return goodsList.size();
    }


    public NormGoodsBean getItem(int position) {
        // The position is shifted by headerCount before indexing. With the offset at zero, a tap
        // reported at position 2 returns goodsList.get(2).
        return goodsList.get(position - headerCount);
    }


    // Set adapter data
    public void setData(List<NormGoodsBean> goodsList) {
        // The caller's list is stored by reference. notifyDataSetChanged then rebinds every
        // visible item rather than diffing the old and new lists.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }


    /**
     * Item HOT
     */
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_hot_image_goods_pic)
        ImageView imageGoodsPic;
        @Bind(R.id.linear_recycler_ddq_trending_tag_base)
        LinearLayout linear_recycler_ddq_trending_tag_base;
        @Bind(R.id.tv_recycler_ddq_trending_tag)
        TextView tv_recycler_ddq_trending_tag;
        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;
        @Bind(R.id.item_news_hot_goods_price)
        TextView tvGoodsPrice;
        /**
         * This is the side length in pixels of the square picture, computed once per holder.
         */
        private int itemSize;


        public HotGoodsListViewHolder(View view) {
            super(view);
            // Binding must run before bindItem, because bindItem uses the bound views.
            ButterKnife.bind(this, view);
            // The screen width minus the pixel value of 26 dp is divided by three using integer
            // division. For example, at 1080 px wide with dpToPx(26.0) returning 78, the result is
            // (1080 - 78) / 3 = 334 px.
            itemSize = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtil
                    .dpToPx(26.0)) / 3;
        }


        /**
         * Every call resets all shown views from the bean, so a recycled holder shows nothing left
         * over from an earlier item.
         */
        public void bindItem(NormGoodsBean entity) {

            /** Pic */
            RelativeLayout.LayoutParams picParm = (RelativeLayout.LayoutParams)
                    imageGoodsPic.getLayoutParams();
            // The layout params are cast to RelativeLayout's type, so the picture's parent in the
            // item layout must be a RelativeLayout or the cast throws.
            picParm.height = itemSize;
            picParm.width = itemSize;
            imageGoodsPic.setLayoutParams(picParm);
            PicLoadUtil.loadUrlWithPlaceholder(context, entity.getImage(), imageGoodsPic);

            /** Tips */
            // Trending
            String trendingFormatter = PriceFormatter.format(PriceFormatter.formatNumber(entity.getSell_num() + ""));
            LogUtil.log("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + trendingFormatter);
            // The tag is set visible on every bind, so it shows for each item, including on
            // recycled holders.
            linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
            tv_recycler_ddq_trending_tag.setText(trendingFormatter + "人已买");

            /** Title */
            tvGoodsName.setText(entity.getTitle());

            /** Price */
            tvGoodsPrice.setText(PriceFormatter.format(entity.getPrice()));

        }
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Adapter item click listener
     */
    public interface OnItemClickListener {
        /**
         * position is the layout position of the tapped item, and getItem turns it into the bean.
         */
        void onItemClick(View itemView, int position);
    }


}
