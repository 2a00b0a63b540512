/*
 * Shows a horizontal strip of goods from a list of NormGoodsBean, each as a square picture with a
 * sold-count tag, a name and a price. Each holder works out its square size once from the screen
 * width when it is created. bindItem then applies that size to the picture, loads the image and
 * formats the count and price with PriceFormatter. Adapter positions map onto the list through
 * headerCount, which is zero here, so position and index match. Clicks report the layout position
 * to the listener set through setOnItemClickListener.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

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

public class RecNineNewSubListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity          activity;
    /**
     * Application context from the activity; the holder constructor reads screen metrics from it,
     * so it must be set before any holder is created.
     */
    private Context           context;

    private List<NormGoodsBean> goods;

    /**
     * Offset subtracted from adapter positions to get list indices; nothing here changes it from
     * 0.
     */
    private int               headerCount = 0;

    public RecNineNewSubListHotNewAdapter() {
    }

    public RecNineNewSubListHotNewAdapter(Activity context, List<NormGoodsBean> goods) {
        this.activity = context;
        this.context = activity.getApplicationContext();
        this.goods = goods;
    }

    /**
     * Every position inside the list returns type 1; any other position returns itself, and
     * onCreateViewHolder inflates the same layout for both.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < goods.size()) {
            return 1;
        } else {
            return position;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener itemClickListener;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(),
                    R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods,
                    null);
            return new HotGoodsListViewHolder(view);
        } else {
            View view = View.inflate(parent.getContext(),
                    R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods,
                    null);
            return new HotGoodsListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotGoodsListViewHolder) {
            // With headerCount 0, adapter position 2 reads goods.get(2).
            final NormGoodsBean bean = goods.get(position - headerCount);
            ((HotGoodsListViewHolder) holder).bindItem(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read when the click happens, and click handling needs a listener
                    // set by then.
                    int layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(view, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Applies the same header offset as onBindViewHolder, so a layout position from a click maps
     * to the bean shown.
     */
    public NormGoodsBean getGoodsItem(int position) {
        return goods.get(position - headerCount);
    }

    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_hot_image_goods_pic)
        ImageView     imageGoodsPic;
        @Bind(R.id.linear_recycler_ddq_trending_tag_base)
        LinearLayout  linear_recycler_ddq_trending_tag_base;
        @Bind(R.id.tv_recycler_ddq_trending_tag)
        TextView      tv_recycler_ddq_trending_tag;
        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView      tvGoodsName;
        @Bind(R.id.tv_recycler_money_flag)
        TextView      tv_recycler_money_flag;
        @Bind(R.id.item_news_hot_goods_price)
        TextView      tvGoodsPrice;

        /**
         * Side of the square picture, computed once per holder from the screen width minus 26 dp
         * and shared by three items. If a 1080 px screen gives 78 px for 26 dp, each side is (1080
         * - 78) / 3 = 334 px.
         */
        private int   itemSize;

        public HotGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            itemSize = (screenWidth - DisplayUtil.dpToPx(26.0)) / 3;
        }

        public void bindItem(NormGoodsBean bean) {

            // The cast needs the picture's parent to be a RelativeLayout; width and height are
            // equal, so the picture is square.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) imageGoodsPic.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            imageGoodsPic.setLayoutParams(layoutParams);
            PicLoadUtil.loadUrlWithPlaceholder(context, bean.getImage(), imageGoodsPic);

            // Sold count is turned into text, passed through formatCount, then through format
            // before display.
            String saleNumStr =
                    PriceFormatter.format(PriceFormatter.formatCount("" + bean.getSell_num()));
            LogUtil.debug("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + saleNumStr);
            // Tag is shown for every item; the sold count is followed by a Chinese label meaning
            // people have bought it.
            linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
            tv_recycler_ddq_trending_tag.setText(saleNumStr + "人已买");
            tvGoodsName.setText(bean.getTitle());
            // Price is turned into a string and passed through the same formatter used for the
            // count.
            tvGoodsPrice.setText(PriceFormatter.format("" + bean.getPrice()));
        }
    }

    /**
     * Swaps in a new list and refreshes every item, since no finer change is reported.
     */
    public void setGoods(List<NormGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
