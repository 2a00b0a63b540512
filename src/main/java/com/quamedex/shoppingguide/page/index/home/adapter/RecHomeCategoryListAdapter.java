/*
 * Lays out a category goods page as one RecyclerView: position 0 is a description header, position
 * 1 an order-by tab bar, then one row per goods item, and the last position a load-more footer, so
 * the count is always list size plus three. When the tab bar attaches, this category's stored sort
 * order is read from the database and applied, and a changed order is written back before the
 * presenter reloads goods. Goods positions map to list indexes by subtracting headerCount.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.GoodsListOrderByBizImpl;
import com.quamedex.shoppingguide.biz.contract.GoodsListOrderByBiz;
import com.quamedex.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.FooterViewHolder;
import com.quamedex.shoppingguide.adapter.holder.NormGoodsListLinearVH1;
import com.quamedex.shoppingguide.model.db.Goods_List_Order_By;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader1VH;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader2VH;
import com.quamedex.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.quamedex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class RecHomeCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<NormGoodsBean> goodsList;
    private CategoryPresenterImpl presenter;
    private String categoryId;
    private String sortOrder;
    private Today_Classify todayClassify;

    /**
     * Rows before the first goods item; starts at 0 and becomes 2 once getItemViewType meets a
     * goods position, which RecyclerView asks for before binding that row.
     */
    private int headerCount = 0;


    /**
     * Passed to the footer's showStatus; starts at 5, and only the value 12 lets footer clicks
     * through.
     */
    private int pageSize = 5;


    public RecHomeCategoryListAdapter() {
    }

    /**
     * Keeps the caller's list itself; addGoods appends into that same list.
     */
    public RecHomeCategoryListAdapter(Activity activity,
                                      CategoryPresenterImpl presenter,
                                      String categoryId,
                                      Today_Classify classify,
                                      List<NormGoodsBean> list, String mSortOrder) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        goodsList = list;

        todayClassify = classify;

        this.presenter = presenter;
        this.categoryId = categoryId;
        this.sortOrder = mSortOrder;

        // The order-by store used by restoreOrderBy and saveOrderBy; only this constructor creates
        // it.
        goodsListDao = new GoodsListOrderByBizImpl();
    }

    private OnFooterClickListener footerClickListener;
    private OnGoodsClickListener goodsClickListener;


    public void setOnFooterClickListener(OnFooterClickListener listener) {
        this.footerClickListener = listener;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.goodsClickListener = listener;
    }


    private int spanOffset = 0; //需要跨整行的非普通列表类型数量


    public int getItemViewType(int position) {

        spanOffset = 1;


        // Example with 4 goods: the count is 7, positions 0 and 1 are headers (-1, -2), 6 is the
        // footer (-3) since 6 + 1 == 7, and 2 to 5 are goods (type 0) at list indexes 0 to 3.
        if (position == 0) {
            return -1;
        } else if (position == 1) {
            return -2;
        } else if (position + spanOffset == getItemCount()) {
            return -3;
        } else if (1 < position && position <= goodsList.size() + 1) {
            headerCount = 2;
            return 0;
        }

        return position;
    }

    private GoodsListOrderByBiz goodsListDao;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof TodayCategoryListHeader2VH) { //分类列表详情-选项卡
            final TodayCategoryListHeader2VH listHeader2VH = (TodayCategoryListHeader2VH) holder;
            // The saved order is applied before this listener is installed, so the restore is not
            // reported through it.
            restoreOrderBy(listHeader2VH.orderView);
            listHeader2VH.orderView.setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
                @Override
                public void onOrderChanged(String s) {
                    saveOrderBy(s);
                }
            });
        }
    }

    /**
     * Stores the chosen order in the row whose goods_list is 'cid_' plus the category id, then
     * asks the presenter to reload goods with code 70003.
     */
    private void saveOrderBy(String s) {
        LogUtil.log("RecTodayCategoryListAdapter_onOrderSelectedChange-set-orderBy-->" + s);
        String where = "goods_list='cid_" + categoryId + "'";
        ContentValues values = new ContentValues();
        values.put("list_order_by", s);
        goodsListDao.updateOrderBy(values, where);
        //重新加载商品
        presenter.loadGoods(70003);
    }

    private void restoreOrderBy(GoodsListOrderByView orderView) {
        Goods_List_Order_By listOrderBy = new Goods_List_Order_By();
        // The first row ordered by id is used; with no row, or a null stored order, the view keeps
        // its current order and the log prints null.
        List<Goods_List_Order_By> goodsListOrderBy = goodsListDao.findOrderBy("goods_list='cid_" + categoryId + "'", "id");
        if (goodsListOrderBy.size() > 0) {
            listOrderBy = goodsListOrderBy.get(0);
            if (null != listOrderBy.getListOrderBy()) {
                if (!orderView.getOrderTag().equals(listOrderBy.getListOrderBy())) {
                }
                orderView.setOrderBy(true, listOrderBy.getListOrderBy());
            }
        }
        LogUtil.log("RecTodayCategoryListAdapter_onAttachedToWindow--Find-->" + listOrderBy.getListOrderBy());
    }


    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * 设置占位列数
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0 || position == 1 || position + spanOffset != getItemCount()) {
                    }

                    // Every position gets a span of 2, so in a two-column grid headers, goods and
                    // footer each fill a whole row.
                    return 2;
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == -1) { // 分类列表详情-头部-描述-图片
            View view = View.inflate(parent.getContext(), R.layout.item_head_category_descpic, null);
            vh = new TodayCategoryListHeader1VH(view, activity);
        } else if (viewType == -2) { // 分类列表详情-头部-选项卡
            View view = View.inflate(parent.getContext(), R.layout.item_tab_order_by, null);
            vh = new TodayCategoryListHeader2VH(view, activity);
        } else if (viewType == -3) { // 分类列表详情-加载更多尾部
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            vh = new FooterViewHolder(view, activity);
        } else if (viewType == 0) { // 分类列表详情-普通商品列表-纵向
            View view = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_linear1, null);
            vh = new NormGoodsListLinearVH1(view, activity);
        } else {
            // Any other type, which getItemViewType does not produce for positions in range, gets
            // a fixed footer holder.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            vh = new FixFooterViewHolder(view, activity);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormGoodsListLinearVH1) { //分类列表详情-普通商品列表-纵向
            // Position minus headerCount gives the list index, e.g. position 2 with headerCount 2
            // is goods 0.
            final NormGoodsBean goods = goodsList.get(position - headerCount);
            ((NormGoodsListLinearVH1) holder).bindGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the layout position, not the list index; getGoods
                    // subtracts headerCount to reach the item.
                    final int pos = holder.getLayoutPosition();
                    goodsClickListener.onItemClick(view, pos);
                }
            });
        } else if (holder instanceof TodayCategoryListHeader1VH) {//分类列表详情-头部-描述-图片
            ((TodayCategoryListHeader1VH) holder).bindItem(todayClassify, sortOrder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof TodayCategoryListHeader2VH) {
            ((TodayCategoryListHeader2VH) holder).showOrderView();
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(pageSize, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the footer's bind-time position, captured by this listener;
                    // clicks pass on only when pageSize is exactly 12.
                    if (pageSize == 12) {
                        footerClickListener.onFooterClick(v, position);
                    }
                }
            });
        }
        holder.itemView.setContentDescription("" + position);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        // goodsList.size() + 2 is the footer position, so only the footer rebinds with the new
        // status.
        notifyItemChanged(goodsList.size() + 2);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getItemCount() {
        return goodsList.size() + 3;
    }

    public NormGoodsBean getGoods(int pos) {
        return goodsList.get(pos - headerCount);
    }

    public void addGoods(List<NormGoodsBean> list) {
        // Each item is appended and reported on its own at its list index plus the two header
        // rows, e.g. a list of 3 gets its new item at position 5.
        for (NormGoodsBean goods : list) {
            int pos = goodsList.size();
            goodsList.add(goods);
            notifyItemInserted(pos + 2);
        }
    }

    /**
     * Replaces the header data and the list reference, then rebinds everything; later addGoods
     * calls append to this new list.
     */
    public void setData(Today_Classify classify, List<NormGoodsBean> list) {
        todayClassify = classify;
        goodsList = list;
        notifyDataSetChanged();
    }

    public interface OnFooterClickListener {
        void onFooterClick(final View view, int position);
    }

    public interface OnGoodsClickListener {
        void onItemClick(final View view, int position);
    }

}
