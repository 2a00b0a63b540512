/*
 * Drives the home pick feed in a staggered grid with three bands: module rows from modules, one
 * row per goods item from goodsList, then one closing row. Each module's type code picks its
 * holder, and a module with no JSON string becomes a collapsed empty row. Goods rows take a single
 * column and every other row spans the full width. The closing row is the load footer when goods
 * exist and an empty-goods reminder otherwise. All five listeners are optional and are checked
 * only when they fire.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleNewVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetActVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetDdqVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCouponLiveNewVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGuidanceNewVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleNewsFlashVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkPosterVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkToolsVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleWebViewVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyRemindVH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyVH;
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选：先是各模块（按模块类型），再是"发现好货"商品瀑布流，最后是加载状态
 */
public class RecHomePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved view types for the rows that are not modules. Module type codes go through the same
     * switch, so a module whose type equals one of these is handled as that row.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_EMPTY_REMIND = -3;
    private static final int TYPE_GOODS = -100;

    private final Activity activity;
    /**
     * Passed only to the banner and DDQ cabinet holders when they are created.
     */
    private final HomePickPresenterImpl presenter;
    private final ViewPager.SimpleOnPageChangeListener pageChangeListener;
    private List<HomePickData> modules;
    private int guidanceIndex;
    private int newFlashIndex;
    private List<MGoodsData> goodsList;
    /**
     * Footer state passed to FooterViewHolder. The footer tap handler acts only on 4 and 11.
     */
    private int loadState = 3;

    private OnStickyViewListener stickyViewListener;
    private OnItemClickListener itemClickListener;
    private OnRefreshListener refreshListener;
    private OnRetryListener retryListener;
    private OnLoadMoreListener loadMoreListener;

    public RecHomePickAdapter(Activity activity, HomePickPresenterImpl presenter,
                              ViewPager.SimpleOnPageChangeListener pageChangeListener,
                              List<HomePickData> modules, int guidanceIndex, int newFlashIndex,
                              List<MGoodsData> goodsList) {
        this.activity = activity;
        this.presenter = presenter;
        this.pageChangeListener = pageChangeListener;
        this.modules = modules;
        this.guidanceIndex = guidanceIndex;
        this.newFlashIndex = newFlashIndex;
        // Copied so that appendData grows the adapter's own list, never the caller's. modules, by
        // contrast, keeps the caller's reference.
        this.goodsList = new ArrayList<>(goodsList);
    }

    /**
     * Replaces modules and both indices together and redraws everything, because goods positions
     * shift with the module count.
     */
    public void setData(List<HomePickData> modules, int guidanceIndex, int newFlashIndex) {
        this.modules = modules;
        this.guidanceIndex = guidanceIndex;
        this.newFlashIndex = newFlashIndex;
        notifyDataSetChanged();
    }

    /**
     * Copies the list for the same reason as the constructor.
     */
    public void setGoodsList(List<MGoodsData> goodsList) {
        this.goodsList = new ArrayList<>(goodsList);
        notifyDataSetChanged();
    }

    /**
     * Inserts after the last goods row. With 4 modules and 10 goods, start is 14 and the new rows
     * take positions 14 onward, pushing the closing row to the end without rebinding the rows
     * already shown.
     */
    public void appendData(List<MGoodsData> goods) {
        int start = modules.size() + goodsList.size();
        goodsList.addAll(goods);
        notifyItemRangeInserted(start, goods.size());
    }

    /**
     * Turns an adapter position into a goods index by subtracting the module count. For example,
     * position 7 with 4 modules reads goodsList.get(3). This is valid only for goods rows.
     */
    public MGoodsData getItem(int position) {
        return goodsList.get(position - modules.size());
    }

    /**
     * Refreshes just the last row, which is either the footer or the empty-goods reminder.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    public void setStickyViewListener(OnStickyViewListener stickyViewListener) {
        this.stickyViewListener = stickyViewListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // Modules plus goods plus one closing row, so the count is at least 1 even with no data.
        return modules.size() + goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < modules.size()) {
            HomePickData data = modules.get(position);
            // A module without a JSON string maps to TYPE_EMPTY, which falls to the default case
            // and gets collapsed. Otherwise the module's own type code is the view type.
            return data.getModuleDataJsonStr() == null ? TYPE_EMPTY : data.getModuleType();
        }
        if (position < modules.size() + goodsList.size()) {
            return TYPE_GOODS;
        }
        // With no goods the closing row is the reminder. Otherwise it is the footer that shows
        // loadState.
        return goodsList.isEmpty() ? TYPE_EMPTY_REMIND : TYPE_FOOTER;
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each listed module type code gets its own holder and layout. A code with no case, like
        // TYPE_EMPTY, falls to the default empty holder.
        switch (viewType) {
            case 1:
                return new HomeModuleBannerFixVH(inflate(parent, R.layout.layout_index_home_pick_modules_banner), activity, presenter, pageChangeListener);
            case 2:
                return new HomeModuleGuidanceNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_guidance), activity);
            case 13:
                return new HomeModuleNewsFlashVH(inflate(parent, R.layout.layout_index_home_pick_modules_news_flash), activity);
            case 16:
                return new HomeModuleCouponLiveNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_coupon_live), activity);
            case 18:
                return new HomeModuleWebViewVH(inflate(parent, R.layout.layout_index_home_pick_modules_web), activity);
            case 19:
                return new HomeModuleCabinetActVH(inflate(parent, R.layout.layout_index_home_pick_modules_cabinet_act), activity);
            case 20:
                return new HomeModuleCabinetDdqVH(inflate(parent, R.layout.layout_index_home_pick_modules_cabinet_ddq), activity, presenter);
            case 21:
                return new HomeModuleBrandSaleNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_brand_sale), activity);
            case -50:
                return new HomeModuleTkPosterVH(inflate(parent, R.layout.layout_index_home_pick_modules_tk_poster), activity);
            case -55:
                return new HomeModuleTkToolsVH(inflate(parent, R.layout.layout_index_home_pick_modules_tk_tools), activity);
            case 9999999:
                return new HomeModuleRecommendTitleNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_recommend_title), activity);
            case TYPE_GOODS:
                return new HomeModuleGoodsStaggeredGridVH(inflate(parent, R.layout.layout_index_home_pick_modules_goods), activity);
            case TYPE_FOOTER:
                return new FooterViewHolder(inflate(parent, R.layout.layout_refresh_load_footer), activity);
            case TYPE_EMPTY_REMIND:
                return new HomeModulesEmptyRemindVH(inflate(parent, R.layout.layout_index_home_pick_modules_empty_remind), activity);
            default:
                return new HomeModulesEmptyVH(inflate(parent, R.layout.layout_index_home_pick_modules_empty), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Module rows get their module here. Goods, footer and reminder rows get null and read
        // goodsList instead. The coupon-live holder receives both its module and goodsList.
        HomePickData data = position < modules.size() ? modules.get(position) : null;
        if (holder instanceof HomeModuleBannerFixVH) {
            ((HomeModuleBannerFixVH) holder).bind(data, position);
        } else if (holder instanceof HomeModuleGuidanceNewVH) {
            ((HomeModuleGuidanceNewVH) holder).bindData(data, newFlashIndex, position);
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            ((HomeModuleNewsFlashVH) holder).bindData(data, guidanceIndex, position);
        } else if (holder instanceof HomeModuleCouponLiveNewVH) {
            ((HomeModuleCouponLiveNewVH) holder).bindData(data, position, goodsList);
        } else if (holder instanceof HomeModuleWebViewVH) {
            ((HomeModuleWebViewVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleCabinetActVH) {
            ((HomeModuleCabinetActVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleCabinetDdqVH) {
            ((HomeModuleCabinetDdqVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleBrandSaleNewVH) {
            ((HomeModuleBrandSaleNewVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleTkPosterVH) {
            ((HomeModuleTkPosterVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleTkToolsVH) {
            ((HomeModuleTkToolsVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomeModuleRecommendTitleNewVH titleVH = (HomeModuleRecommendTitleNewVH) holder;
            // The listener is reattached on every bind, so a recycled title row always routes taps
            // to whatever refreshListener is set now.
            titleVH.setClickListener(new HomeModuleRecommendTitleNewVH.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
            titleVH.bindData(data);
            // The title row reports itself as both view and sticky view on each bind, along with
            // its current position.
            if (stickyViewListener != null) {
                stickyViewListener.onStickyView(position, holder.itemView, holder.itemView);
            }
        } else if (holder instanceof HomeModuleGoodsStaggeredGridVH) {
            ((HomeModuleGoodsStaggeredGridVH) holder).setGoodsData(getItem(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is reread at tap time, so getItem on it still maps to the
                        // right goods entry after appends.
                        itemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(loadState, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only state 4 triggers retry and only state 11 triggers load more. Taps in
                    // any other state do nothing.
                    if (loadState == 4 && retryListener != null) {
                        retryListener.onRetry(v, holder.getAdapterPosition());
                    } else if (loadState == 11 && loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (holder instanceof HomeModulesEmptyRemindVH) {
            ((HomeModulesEmptyRemindVH) holder).bindData(goodsList);
        } else if (holder instanceof HomeModulesEmptyVH) {
            ((HomeModulesEmptyVH) holder).collapse();
        }
        // Goods rows keep a single column. Every other row is stretched across all spans.
        if (!(holder instanceof HomeModuleGoodsStaggeredGridVH)) {
            // 模块和状态条目占满两列
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The inflated params may not be the staggered kind, so they are rebuilt from the
            // existing ones before full span can be set.
            StaggeredGridLayoutManager.LayoutParams fullSpan = lp instanceof StaggeredGridLayoutManager.LayoutParams
                    ? (StaggeredGridLayoutManager.LayoutParams) lp : new StaggeredGridLayoutManager.LayoutParams(lp);
            fullSpan.setFullSpan(true);
            holder.itemView.setLayoutParams(fullSpan);
        }
    }

    public interface OnStickyViewListener {
        void onStickyView(int position, View view, View stickyView);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Receives the footer view and its position when a tap arrives in state 4.
     */
    public interface OnRetryListener {
        void onRetry(View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
