/*
 * One row of the brand category list: itemType picks the row layout, alongside info, text-info,
 * brand data and floor-name fields that are each set independently.
 */
package com.quamedex.shoppingguide.page.brand.model;

import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;

public class BrandAdapterItem {

    /**
     * BrandCategoryRecListAdapter builds rows 0-2 from their own values and any other value as a
     * recommend row.
     */
    private int itemType;
    private BrandInfoData infoData;
    private BrandTextInfo textInfo;
    private BrandListItemData brandData;
    private String floorName;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BrandInfoData getInfoData() {
        return infoData;
    }

    public void setBrandInfo(BrandInfoData infoData) {
        this.infoData = infoData;
    }

    public BrandTextInfo getTextInfo() {
        return textInfo;
    }

    public void setBrandTextInfo(BrandTextInfo textInfo) {
        this.textInfo = textInfo;
    }

    public BrandListItemData getBrandData() {
        return brandData;
    }

    /**
     * Same field as getBrandData.
     */
    public BrandListItemData getBrandListItem() {
        return brandData;
    }

    public void setBrandData(BrandListItemData brandData) {
        this.brandData = brandData;
    }

    /**
     * Both this and getRouteKey return floorName.
     */
    public String getBrandTag() {
        return floorName;
    }

    public String getRouteKey() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
