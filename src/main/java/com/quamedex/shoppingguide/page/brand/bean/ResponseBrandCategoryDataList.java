/*
 * Response wrapper pairing an int status with a list of BrandListItemData; both are read through
 * getters only.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import java.util.List;

public class ResponseBrandCategoryDataList {

    private int status;
    private List<BrandListItemData> data;

    public int getStatus() {
        return status;
    }

    public List<BrandListItemData> getData() {
        return data;
    }
}
