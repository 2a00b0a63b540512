/*
 * One row of the search result list. itemType says which kind of row it is, and the matching
 * payload is set through one of the setters: filter item, brand, filter module, goods, promotion
 * or recommendation. Nothing here ties itemType to a payload. The code that builds a row must set
 * both together, and a reader must choose the getter from itemType, since the other payloads can
 * be null.
 */
package com.quamedex.shoppingguide.page.search.entity;

import com.quamedex.shoppingguide.page.search.bean.SearchResultBrandBean;
import com.quamedex.shoppingguide.page.search.bean.SearchResultGoodsBean;

public class SearchGoodsItem {

    /**
     * Stays 0 until setItemType runs.
     */
    private int itemType;
    private FilterItem filterItem;
    private SearchResultBrandBean brand;
    private SearchFilterModule filterModule;
    private SearchResultGoodsBean goods;
    private SearchPromotionBean promotion;
    private SearchRecommendGoods recommend;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Reads the field written by setFilterItem despite the shorter name.
     */
    public FilterItem getFilter() {
        return filterItem;
    }

    public void setFilterItem(FilterItem filterItem) {
        this.filterItem = filterItem;
    }

    public SearchResultBrandBean getBrand() {
        return brand;
    }

    public void setBrand(SearchResultBrandBean brand) {
        this.brand = brand;
    }

    public SearchFilterModule getFilterModule() {
        return filterModule;
    }

    public void setFilterModule(SearchFilterModule filterModule) {
        this.filterModule = filterModule;
    }

    public SearchResultGoodsBean getGoods() {
        return goods;
    }

    /**
     * Returns the same goods field as getGoods, so either getter sees a change made through
     * setGoods.
     */
    public SearchResultGoodsBean getGoodsBean() {
        return goods;
    }

    public void setGoods(SearchResultGoodsBean goods) {
        this.goods = goods;
    }

    public SearchPromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(SearchPromotionBean promotion) {
        this.promotion = promotion;
    }

    public SearchRecommendGoods getRecommend() {
        return recommend;
    }

    public void setRecommend(SearchRecommendGoods recommend) {
        this.recommend = recommend;
    }
}
