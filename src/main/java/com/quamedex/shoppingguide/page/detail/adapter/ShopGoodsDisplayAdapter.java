/*
 * Shows a list of shop goods as cards, each with a picture, a name, a price and an optional coupon
 * block, and reports taps to an OnItemClickListener. Every position gets the same layout and a
 * RecommendGoodsListViewHolder. onBindViewHolder hands the list entry to bindGoodsDisplay and then
 * attaches a click handler. The goods list is shared state: the item count, getItem, binding and
 * the three-item width rule all read it, and setGoodsList swaps it and redraws. The no-argument
 * constructor leaves the list and contexts unset, so setGoodsList has to supply a list before the
 * adapter is asked for its count.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

public class ShopGoodsDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<ShopInfoResponse.GoodsDisplay> goodsList;
    /**
     * Application context taken from the activity in the constructor; it is passed to the picture
     * loader.
     */
    private Context appContext;

    public ShopGoodsDisplayAdapter(Activity activity, List<ShopInfoResponse.GoodsDisplay> goodsList) {
        this.activity = activity;
        // The activity passed in must be non-null, because its application context is read at
        // once.
        this.appContext = this.activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    public ShopGoodsDisplayAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // Every in-range position gets type 1; with 5 goods, position 2 returns 1. An out-of-range
        // position returns itself, but onCreateViewHolder builds the same holder for any type.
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
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // Inflating with a null parent means the root element's layout_* attributes are not
            // applied by the inflater.
            View view = View.inflate(parent.getContext(), R.layout
                    .layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item, null);
            viewHolder = new RecommendGoodsListViewHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout
                    .layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item, null);
            viewHolder = new RecommendGoodsListViewHolder(view);
        }
        return viewHolder;
    }

    /*
    对于条目复用的页面进行正确的填充
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RecommendGoodsListViewHolder) {
            // The adapter position indexes goodsList directly, so the list must hold at least
            // getItemCount entries.
            ShopInfoResponse.GoodsDisplay goodsDisplay = goodsList.get(position);
            ((RecommendGoodsListViewHolder) viewHolder).bindGoodsDisplay(goodsDisplay);
            // A fresh listener replaces the old one on each bind; it captures the holder rather
            // than the bound position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so an item that has moved since
                    // binding reports where it is now. The listener field is called without a null
                    // check.
                    int position = viewHolder.getLayoutPosition();
                    clickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public ShopInfoResponse.GoodsDisplay getItem(int position) {
        return goodsList.get(position);
    }

    /**
     * Keeps the caller's list reference instead of building a new one, then rebinds every visible
     * item.
     */
    public void setGoodsList(List<ShopInfoResponse.GoodsDisplay> goodsList) {
        this.goodsList = goodsList;
        this.notifyDataSetChanged();
    }

    class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;
        @Bind(R.id.item_news_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_recycler_goods_coupon_value)
        TextView tv_recycler_goods_coupon_value;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;
        @Bind(R.id.item_news_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.linear_recycler_goods_coupon_base)
        LinearLayout linear_recycler_goods_coupon_base;
        @Bind(R.id.tv_pre_price_tag)
        TextView tv_pre_price_tag;

        public RecommendGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindGoodsDisplay(ShopInfoResponse.GoodsDisplay mGoodsDisplay) {
            // Only when the list has exactly three goods is each image made square at a third of
            // the screen width minus 32dp. For example, a 1080px screen at density 3 gives (1080 −
            // 96) / 3 = 328px. Any other count leaves the size from the layout.
            if (goodsList != null && goodsList.size() == 3) {
                ViewGroup.LayoutParams params = imageGoodsPic.getLayoutParams();
                params.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32.0)) / 3;
                params.height = params.width;
                imageGoodsPic.setLayoutParams(params);
            }
            // Corner radius of 4dp, set again on every bind.
            imageGoodsPic.setAllRadius(DisplayUtil.dpToPx(4.0));
            // 加载商品图片
            PicLoadUtil.loadUrlWithPlaceholder
                    (appContext, mGoodsDisplay.getPic(), imageGoodsPic);
            // 判断是否显示优惠券相关信息
            if (mGoodsDisplay.getQuanJine() == 0) {
                // 没有优惠券的不显示优惠券信息
                linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
                // A coupon amount of 0 makes the coupon block INVISIBLE, so it keeps its space,
                // and labels the price as the current price.
                tv_pre_price_tag.setText("现价");
            } else {
                // A non-zero coupon amount labels the price as after-coupon and shows the block
                // with the formatted amount.
                tv_pre_price_tag.setText("券后");
                linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
                // The amount is turned into a string by concatenation before it is passed to
                // PriceFormatter.
                tv_recycler_goods_coupon_value.setText(PriceFormatter
                        .format("" + mGoodsDisplay.getQuanJine()));
            }
            // 商品名称
            tvGoodsName.setText(mGoodsDisplay.getDtitle());
            // 商品价格
            tvGoodsPrice.setText(PriceFormatter.format(mGoodsDisplay.getJiage()));
        }

    }

    /**
     * One listener shared by all items; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
