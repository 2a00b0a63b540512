/*
 * Response wrapper pairing an int status with the list of BrandCategory entries, read through
 * getters only.
 */
package com.quamedex.shoppingguide.page.brand.bean;

import java.util.List;

public class ResponseBrandCategoryList {

    private int status;
    private List<BrandCategory> data;

    public int getStatus() {
        return status;
    }

    public List<BrandCategory> getData() {
        return data;
    }
}
