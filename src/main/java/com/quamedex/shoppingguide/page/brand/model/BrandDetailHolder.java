/*
 * One row of the brand detail list, holding the brand's detail info or one goods item, with
 * itemType telling BrandDetailRecListAdapter which: 0 is the info row, any other value a goods
 * row.
 */
package com.quamedex.shoppingguide.page.brand.model;

import com.quamedex.shoppingguide.model.NormGoodsBeanJava;
import com.quamedex.shoppingguide.page.brand.bean.BrandDetailInfoJava;

public class BrandDetailHolder {

    private int itemType;
    private BrandDetailInfoJava brandDetailInfo;
    private NormGoodsBeanJava goodsData;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BrandDetailInfoJava getBrandDetailInfo() {
        return brandDetailInfo;
    }

    public void setBrandInfo(BrandDetailInfoJava brandDetailInfo) {
        this.brandDetailInfo = brandDetailInfo;
    }

    public NormGoodsBeanJava getGoodsData() {
        return goodsData;
    }

    /**
     * Alias of getGoodsData; both return the same field.
     */
    public NormGoodsBeanJava getGoods() {
        return goodsData;
    }

    public void setGoodsData(NormGoodsBeanJava goodsData) {
        this.goodsData = goodsData;
    }
}
