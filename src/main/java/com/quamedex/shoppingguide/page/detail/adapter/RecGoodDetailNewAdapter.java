/*
 * Lays out the goods detail page as one RecyclerView in a fixed order: seven fixed rows, then one
 * row per detail picture, then a hot-sale title and one row holding all hot-sale goods. Each
 * section's data sits in its own field; setters swap a field and notify either its fixed position
 * or, where the row count or types can shift, the whole list. getItemViewType derives each type
 * from position and present data, onCreateViewHolder builds the holder, and onBindViewHolder binds
 * by holder class. Shop and recommend rows fall back to spacers without data.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule2GoodsInfo;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.quamedex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH;
import com.quamedex.shoppingguide.page.detail.adapter.vh.ModuleStoreInfoVH;
import com.quamedex.shoppingguide.page.detail.StoreGoodsListActivity;
import com.quamedex.shoppingguide.page.detail.bean.DetailStoreBean;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.quamedex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.quamedex.shoppingguide.page.detail.model.DetailGoodsInfo;
import com.quamedex.shoppingguide.page.detail.model.DetailLabelHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailPicHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailRecommendHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailShopHolder;
import com.quamedex.shoppingguide.page.detail.model.DetailStringHolder;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 商品详情列表，位置固定：0 主图，1 标签，2 商品信息，3 评价，4 店铺，5 同类推荐，6 间隔（无店铺、推荐时也是间隔），
 * 7 起为图文详情图片（每张一项），其后为热销单品标题及热销单品
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Types 0-3 equal the fixed positions of the first four rows, which getItemViewType relies on
     * by returning the position itself.
     */
    private static final int TYPE_PIC = 0;
    private static final int TYPE_LAB = 1;
    private static final int TYPE_INFO = 2;
    private static final int TYPE_COMMENTS = 3;
    /**
     * Also the cut-off in getItemViewType: fixed positions 4 to 6 without shop or recommend
     * content become spacer rows of this type.
     */
    private static final int TYPE_EMPTY = 4;
    private static final int TYPE_GRAPHIC = 5;
    private static final int TYPE_SALE_TITLE = 6;
    private static final int TYPE_SALE = 7;
    private static final int TYPE_SHOP = 8;
    private static final int TYPE_RECOMMEND = 9;
    /**
     * First position of the picture rows; with the fixed rows 0-6 before it, picture i sits at
     * position 7 + i.
     */
    private static final int GRAPHIC_START = 7;

    private Activity activity;
    private String dataId;
    private GoodsDetailPresenter presenter;
    private String eventRoute;
    private DetailStringHolder picData;
    private DetailLabelHolder labelData;
    private DetailGoodsInfo infoData;
    private DetailShopHolder shopData;
    private DetailRecommendHolder recommendData;
    private DetailPicHolder picListData;
    private DetailSalesHolder saleList;
    private CommentIntroResponse commentIntro;
    private GoodsDetailModuleCommonts.CommentsClickListener commentClickListener;

    /**
     * Keeps each part in its own field so it can be replaced and redrawn on its own later.
     */
    public RecGoodDetailNewAdapter(Activity activity, String dataId, GoodsDetailPresenter presenter, DetailStringHolder picData,
                                   DetailLabelHolder labelData, DetailGoodsInfo infoData, DetailShopHolder shopData,
                                   DetailRecommendHolder recommendData, DetailPicHolder picListData, DetailSalesHolder saleList,
                                   CommentIntroResponse commentIntro, GoodsQuestionResponse questionResponse, String eventRoute,
                                   GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        this.dataId = dataId;
        this.presenter = presenter;
        this.picData = picData;
        this.labelData = labelData;
        this.infoData = infoData;
        this.shopData = shopData;
        this.recommendData = recommendData;
        this.picListData = picListData;
        this.saleList = saleList;
        this.commentIntro = commentIntro;
        this.eventRoute = eventRoute;
    }

    /**
     * Must be set before the comments row is created, since the listener reaches the holder only
     * in onCreateViewHolder.
     */
    public void setOnCommentClickListener(GoodsDetailModuleCommonts.CommentsClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Each single-row setter notifies only its fixed position, 0 to 4, since the layout order is
     * constant.
     */
    public void setHeadPicData(DetailStringHolder picData) {
        this.picData = picData;
        notifyItemChanged(0);
    }

    public void setLabelData(DetailLabelHolder labelData) {
        this.labelData = labelData;
        notifyItemChanged(1);
    }

    public void setGoodsInfo(DetailGoodsInfo infoData) {
        this.infoData = infoData;
        notifyItemChanged(2);
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyItemChanged(3);
    }

    public void setShopData(DetailShopHolder shopData) {
        this.shopData = shopData;
        // Position 4 is rechecked in getItemViewType on the redraw, so a shop arriving later turns
        // the spacer into a shop row.
        notifyItemChanged(4);
    }

    public void setDetailPicData(DetailPicHolder picListData) {
        this.picListData = picListData;
        // A full refresh, because the picture count moves every later position, including the
        // hot-sale rows.
        notifyDataSetChanged();
    }

    public void setRecommendData(DetailRecommendHolder recommendData, DetailSalesHolder saleList) {
        this.recommendData = recommendData;
        this.saleList = saleList;
        // Also a full refresh: sales change the item count, and recommendations change the type at
        // position 5.
        notifyDataSetChanged();
    }

    private int graphicCount() {
        // A null holder and a null list both count as no pictures.
        return picListData == null || picListData.getPics() == null ? 0 : picListData.getPics().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The shop row needs both the holder and its shop; otherwise position 4 falls through to a
        // spacer.
        if (position == 4 && shopData != null && shopData.getShop() != null) {
            return TYPE_SHOP;
        }
        // Recommendations show only when the list is non-empty; otherwise position 5 is a spacer.
        if (position == 5 && recommendData != null && recommendData.getRecommend() != null
                && !recommendData.getRecommend().isEmpty()) {
            return TYPE_RECOMMEND;
        }
        if (position < GRAPHIC_START) {
            // E.g. position 2 gives TYPE_INFO, position 6 gives TYPE_EMPTY.
            return position < TYPE_EMPTY ? position : TYPE_EMPTY;
        }
        // Offset past the last picture: negative means still a picture, 0 is the hot-sale title,
        // anything higher the hot-sale row. E.g. with 3 pictures, positions 7-9 are pictures, 10
        // the title and 11 the sales.
        int afterGraphic = position - GRAPHIC_START - graphicCount();
        if (afterGraphic < 0) {
            return TYPE_GRAPHIC;
        }
        return afterGraphic == 0 ? TYPE_SALE_TITLE : TYPE_SALE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_PIC:
                View picView = inflater.inflate(R.layout.layout_goods_detail_new_module_0_top_pic, parent, false);
                return new GoodsDetailModule0TopGoodsPic(picView, activity);
            case TYPE_LAB:
                View labView = inflater.inflate(R.layout.layout_goods_detail_new_module_1_lab, parent, false);
                return new GoodsDetailModule1GoodsLab(labView, activity);
            case TYPE_INFO:
                View infoView = inflater.inflate(R.layout.layout_goods_detail_new_module_2_info, parent, false);
                return new GoodsDetailModule2GoodsInfo(infoView, activity, presenter);
            case TYPE_COMMENTS:
                View commentsView = inflater.inflate(R.layout.layout_goods_detail_new_module_comments, parent, false);
                GoodsDetailModuleCommonts commentsVH = new GoodsDetailModuleCommonts(commentsView, activity, dataId, eventRoute);
                commentsVH.setListener(commentClickListener);
                return commentsVH;
            case TYPE_GRAPHIC:
                View graphicView = inflater.inflate(R.layout.layout_goods_detail_new_module_5_graphic, parent, false);
                return new GoodsDetailModule5Graphic2(graphicView, activity);
            case TYPE_SALE_TITLE:
                View saleTitleView = inflater.inflate(R.layout.layout_goods_detail_new_module_6_hot_sale_title, parent, false);
                return new GoodsDetailModule6HotSale1Title(saleTitleView, activity);
            case TYPE_SHOP:
                View shopView = inflater.inflate(R.layout.layout_goods_store_list_item_store, parent, false);
                return new ModuleStoreInfoVH(shopView, activity);
            case TYPE_SALE:
            // Recommendations reuse the hot-sale layout and holder; onBindViewHolder tells them
            // apart by position.
            case TYPE_RECOMMEND:
                View saleView = inflater.inflate(R.layout.layout_goods_detail_new_module_6_hot_sale, parent, false);
                return new GoodsDetailModule6HotSale2(saleView, activity);
            // TYPE_EMPTY and any other value get the spacer.
            default:
                View emptyView = inflater.inflate(R.layout.layout_goods_detail_new_module_empty, parent, false);
                return new GoodsDetailModuleEmptyVH(emptyView, activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on holder class, not view type, and reads the matching field; spacer
        // holders match nothing and stay as inflated.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) holder).bindItem(picData, true);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) holder).bindItem(labelData, true);
        } else if (holder instanceof GoodsDetailModule2GoodsInfo) {
            ((GoodsDetailModule2GoodsInfo) holder).bindItem(infoData, false);
        } else if (holder instanceof GoodsDetailModuleCommonts) {
            ((GoodsDetailModuleCommonts) holder).bindComments(commentIntro, false);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {
            ((GoodsDetailModule5Graphic2) holder).bindPic(picListData.getPics().get(position - GRAPHIC_START));
        } else if (holder instanceof ModuleStoreInfoVH) {
            // Reached only at position 4 when getItemViewType found a shop, so shopData and its
            // shop are non-null here.
            bindShop((ModuleStoreInfoVH) holder, shopData.getShop());
        } else if (holder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) holder).bindData(position < GRAPHIC_START ? recommendSales() : saleList);
        }
    }

    // 店铺：名称、图标、评分，进店逛逛打开店铺商品
    private void bindShop(ModuleStoreInfoVH holder, ShopInfoResponse.Shop shop) {
        // Gson serializes the shop and parses it back as DetailStoreBean, carrying values across
        // between fields whose JSON names match; unmatched fields stay unset.
        StoreGoodsBean store = new StoreGoodsBean();
        store.setDict(new Gson().fromJson(new Gson().toJson(shop), DetailStoreBean.class));
        holder.bindStore(store);
        View toStore = holder.itemView.findViewById(R.id.linear_goods_detail_to_store_goods_list);
        toStore.setVisibility(View.VISIBLE);
        // The button opens the shop's goods list, keyed by seller id and shop name.
        toStore.setOnClickListener(v -> activity.startActivity(
                StoreGoodsListActivity.buildIntent(activity, shop.getSeller_id(), shop.getShop_name())));
    }

    // 同类推荐，以热销单品的样式展示
    private DetailSalesHolder recommendSales() {
        // Copies the recommend list into a new DetailSalesHolder so the hot-sale holder can show
        // it unchanged; it is built anew on every bind.
        DetailSalesHolder recommendSales = new DetailSalesHolder();
        recommendSales.setSales(new ArrayList<NormGoodsBean>(recommendData.getRecommend()));
        return recommendSales;
    }

    @Override
    public int getItemCount() {
        // Sales add two rows only when the list is non-empty: the title and one row that receives
        // the whole list.
        boolean hasSales = saleList != null && saleList.getSales() != null && !saleList.getSales().isEmpty();
        // E.g. 3 pictures with sales give 7 + 3 + 2 = 12 rows; with no pictures and no sales, just
        // the 7 fixed rows.
        return GRAPHIC_START + graphicCount() + (hasSales ? 2 : 0);
    }
}
