/*
 * Goods list adapter with a fixed layout: position 0 is the banner row, positions 1 to n hold the
 * goods, and position n + 1 is a footer showing the load state. Goods are shifted by one position
 * relative to goodsList, so getItem, addData and the click callback all work in adapter positions.
 * The banner row is a ConvenientBanner built in code, and its height drops to 0 when there are no
 * banners.
 */
package com.quamedex.shoppingguide.page.mrbj.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.mrbj.adapter.vh.HalfFareBannerHolder;
import com.quamedex.shoppingguide.page.mrbj.adapter.vh.HalfFareNewListVH;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

import java.util.List;

/**
 * 每日半价商品列表：首项为运营横幅（无横幅时不占高度），其后为商品，末尾为加载状态
 */
public class RecHalfFareNewGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = 2;

    private Activity activity;
    private List<HalfFareNewBannerBean> bannerList;
    private List<HalfFareNewBean> goodsList;
    /**
     * Footer state passed to FooterViewHolder.showStatus; starts at 3.
     */
    private int footerState = 3;
    private OnItemClickListener itemClickListener;

    public RecHalfFareNewGoodsListAdapter(Activity activity, List<HalfFareNewBannerBean> bannerList, List<HalfFareNewBean> goodsList) {
        this.activity = activity;
        this.bannerList = bannerList;
        this.goodsList = goodsList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HalfFareNewBean getItem(int position) {
        // Takes an adapter position, not a list index: position 1 maps to goodsList index 0, so a
        // click position can be passed straight in.
        return goodsList.get(position - 1);
    }

    public void setData(List<HalfFareNewBannerBean> bannerList, List<HalfFareNewBean> goodsList) {
        this.bannerList = bannerList;
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void addData(List<HalfFareNewBean> moreGoods) {
        // The + 1 skips the banner row: with 8 goods, new items start at adapter position 9, just
        // before the footer.
        int start = goodsList.size() + 1;
        goodsList.addAll(moreGoods);
        notifyItemRangeInserted(start, moreGoods.size());
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer is the last row, at goodsList.size() + 1.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        }
        // Example: with 3 goods there are 5 rows; position 4 is the footer and positions 1 to 3
        // are goods.
        return position == goodsList.size() + 1 ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            // The banner view is made in code without layout params; they are set at bind time,
            // where its height is chosen.
            return new RecyclerView.ViewHolder(new ConvenientBanner<HalfFareNewBannerBean>(activity)) {
            };
        } else if (viewType == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(activity).inflate(R.layout.layout_refresh_load_footer, parent, false);
            return new FooterViewHolder(footerView, activity);
        }
        View goodsView = LayoutInflater.from(activity).inflate(R.layout.layout_half_fare_list_item_goods, parent, false);
        return new HalfFareNewListVH(goodsView, activity.getApplicationContext(), activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(footerState, "");
        } else if (holder instanceof HalfFareNewListVH) {
            ((HalfFareNewListVH) holder).bindData(getItem(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getLayoutPosition is read at click time and reported unchanged, so it is
                        // an adapter position the listener can pass to getItem.
                        itemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        } else {
            // Only the banner row reaches this branch, since its holder is neither a footer nor a
            // goods holder.
            ConvenientBanner<HalfFareNewBannerBean> banner = (ConvenientBanner<HalfFareNewBannerBean>) holder.itemView;
            // The height is a quarter of the screen width minus 20dp, or 0 with no banners, so the
            // row takes no space. Example: 1080px wide, with 20dp as 60px, gives (1080 - 60) / 4 =
            // 255px.
            int bannerHeight = bannerList.isEmpty() ? 0 : (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(20.0)) / 4;
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
            // Loops only when there is more than one banner.
            banner.setCanLoop(bannerList.size() > 1);
            banner.setPages(new CBViewHolderCreator<HalfFareBannerHolder>() {
                @Override
                public HalfFareBannerHolder createHolder() {
                    HalfFareBannerHolder bannerHolder = new HalfFareBannerHolder();
                    bannerHolder.setListener(new HalfFareBannerHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                    return bannerHolder;
                }
            }, bannerList);
        }
    }

    @Override
    public int getItemCount() {
        // The banner and footer rows are always counted, so an empty goods list still yields 2
        // rows.
        return goodsList.size() + 2;
    }
}
