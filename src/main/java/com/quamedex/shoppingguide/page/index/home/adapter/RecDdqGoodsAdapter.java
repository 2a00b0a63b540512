/*
 * Lists the goods of a session as RecyclerView rows, each showing a rounded picture, title,
 * current and struck-through original price, an optional tag text, a sold-count label and a
 * sold-out overlay. onBindViewHolder passes each goods item to the holder's bindGoods and sets a
 * row click that reports the holder's layout position to the registered listener. listType, fixed
 * at construction, decides whether the sold-count label shows. getItemCount, binding and text
 * colours read the list and context stored by the three-argument constructor.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.bean.ModuleDdq;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

public class RecDdqGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> goodsList;
    private int listType = 0;

    public RecDdqGoodsAdapter() {
    }

    /**
     * Keeps the caller's list itself; listType 1 hides the sold-count label and any other value
     * shows it.
     */
    public RecDdqGoodsAdapter(Activity activity, int listType, List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> list) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.listType = listType;
        goodsList = list;
    }

    /**
     * Positions inside the list map to type 1 and others return themselves, but onCreateViewHolder
     * builds the same holder for any type.
     */
    public int getItemViewType(int position) {

        if (position >= 0 && position < goodsList.size()) {
            return 1;
        }

        return position;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_goods, null);
            vh = new DdqGoodsListViewHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_goods, null);
            vh = new DdqGoodsListViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DdqGoodsListViewHolder) {
            final ModuleDdq.DdqSessionsBean.DdqGoodsListBean goods = goodsList.get(position);
            ((DdqGoodsListViewHolder) holder).bindGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind, so it reflects
                    // inserts or removals made since; the listener must already be set.
                    final int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Maps a position reported by the click listener back to its goods item; an out-of-range
     * position throws from the list.
     */
    public ModuleDdq.DdqSessionsBean.DdqGoodsListBean getGoods(int pos) {
        return goodsList.get(pos);
    }


    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(final View view, int postion);
    }


    class DdqGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_home_modules_ddq_goods_pic)
        SuperDraweeView imgGoodsPic;

        @Bind(R.id.tv_home_modules_ddq_goods_name)
        TextView tvName;

        @Bind(R.id.tv_home_modules_ddq_goods_price)
        TextView tvPrice;

        @Bind(R.id.tv_home_modules_ddq_goods_price_original)
        TextView tv_home_modules_ddq_goods_price_original;

        @Bind(R.id.tv_home_modules_ddq_coupon_get)
        TextView tvCouponGet;

        @Bind(R.id.relative_home_modules_ddq_over)
        RelativeLayout relativeCouponOver;

        @Bind(R.id.tv_home_modules_ddq_words)
        TextView tv_home_modules_ddq_words;

        @Bind(R.id.linear_home_modules_ddq_words_base)
        LinearLayout linear_home_modules_ddq_words_base;

        public DdqGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindGoods(final ModuleDdq.DdqSessionsBean.DdqGoodsListBean goods) {
            RoundImageHelper.loadRounded(ImageConstants.formatSizedUrl(goods.getPic(), ImageConstants.DEFAULT_SIZE), imgGoodsPic, 5.0F);

            long couponNum = goods.getCouponNum();
            long couponOver = goods.getCouponOver();

            // For ordinary values this holds only when couponNum is zero or below (e.g. couponNum
            // 0, couponOver 50 gives 50 >= 50), which shows the overlay and gives the tag text the
            // item-tag colour instead of the remind colour.
            if (couponOver >= (couponNum + couponOver)) {
                relativeCouponOver.setVisibility(View.VISIBLE);
                tv_home_modules_ddq_words.setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
            } else {
                relativeCouponOver.setVisibility(View.GONE);
                tv_home_modules_ddq_words.setTextColor(context.getResources().getColor(R.color.color_home_module_ddq_remind));
            }

            String llTags = goods.getNewWords();
                // The words row starts hidden and becomes visible only for non-empty text;
                // INVISIBLE still reserves its space in the layout.
                linear_home_modules_ddq_words_base.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty( llTags)) {
                linear_home_modules_ddq_words_base.setVisibility(View.INVISIBLE);
            }else
            {
                linear_home_modules_ddq_words_base.setVisibility(View.VISIBLE);
                tv_home_modules_ddq_words.setText(llTags);
            }

            String dtitle = goods.getDtitle() ;
            tvName.setText(dtitle);

            String price = PriceFormatter.formatPrice(goods.getPrice());
            tvPrice.setText(price);

            String orginprice = PriceFormatter.formatPrice(goods.getOrginPrice());
            // The yuan sign is prefixed only on the original price; setFlags replaces any other
            // paint flags with strike-through and anti-alias.
            tv_home_modules_ddq_goods_price_original.setText("¥" + orginprice);
            tv_home_modules_ddq_goods_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


            tvCouponGet.setVisibility(View.INVISIBLE);
            if (listType == 1) {
                tvCouponGet.setVisibility(View.INVISIBLE);
            } else {
                tvCouponGet.setVisibility(View.VISIBLE);
            }

            // The sales count becomes a decimal string, goes through formatCount, and that result
            // goes through formatCount again while building the label.
            String sales = PriceFormatter.formatCount(""+ goods.getSalesNum() );
            String couponNumStr = "已抢" + PriceFormatter.formatCount(sales);
            tvCouponGet.setText(couponNumStr);
        }
    }


}
