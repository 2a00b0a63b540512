/*
 * Response wrapper pairing an integer status with the list of first-level categories. Data is null
 * when unset.
 */
package com.quamedex.shoppingguide.page.index.category.bean;

import java.util.List;

public class ResponseCategoryProNew {

    private int status;
    private List<CategoryLevel1> data;

    public int getStatus() {
        return status;
    }

    public List<CategoryLevel1> getData() {
        return data;
    }
}
