/*
 * Adapter for the hot goods module. Each row shows a goods image, title, formatted price and sold
 * count. Row clicks are sent to an optional listener with the row's current adapter position, and
 * `getItem` turns that position back into the goods entry. `updateData` replaces the whole list
 * and redraws.
 */
package com.quamedex.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

/**
 * 咚咚抢热门模块商品
 */
public class RecHotNewAdapter extends RecyclerView.Adapter<RecHotNewAdapter.HotGoodsViewHolder> {

    private final Context context;
    private List<DdqNewListBean.ListBean> goodsList;
    private OnItemClickListener onItemClickListener;

    public RecHotNewAdapter(Context context, int type, List<DdqNewListBean.ListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public void updateData(List<DdqNewListBean.ListBean> goodsList) {
        // Stores the new reference as given. A null list shows zero rows.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public DdqNewListBean.ListBean getItem(int position) {
        return goodsList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public HotGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_ddq_module_hot_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotGoodsViewHolder holder, int position) {
        DdqNewListBean.ListBean bean = goodsList.get(position);
        PicLoadUtil.loadUrl(context, bean.getImage(), holder.imgGoodsPic);
        holder.tvGoodsName.setText(bean.getTitle());
        holder.tvGoodsPrice.setText(PriceFormatter.format(bean.getPrice()));
        // The sold count is formatted by `PriceFormatter.formatSaleNum` and placed inside the
        // fixed label text.
        holder.tvGoodsSold.setText("已抢" + PriceFormatter.formatSaleNum(bean.getSell_num()) + "件");
        // A new listener is set on each bind. It reads the position when clicked, so it stays
        // correct after rows move; that position can be -1 if the row was removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class HotGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGoodsPic;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvGoodsSold;

        HotGoodsViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binds reuse these references instead of
            // searching the item layout each time.
            imgGoodsPic = (ImageView) itemView.findViewById(R.id.img_ddq_hot_goods_pic);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_ddq_hot_goods_name);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_ddq_hot_goods_price);
            tvGoodsSold = (TextView) itemView.findViewById(R.id.tv_ddq_hot_goods_sold);
        }
    }
}
