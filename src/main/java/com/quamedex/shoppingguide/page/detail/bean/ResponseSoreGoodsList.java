/*
 * Response for store goods: a status, a total count, a cac_id string and a list of StoreGoodsBean,
 * the element type RecStoreGoodsListAdapter renders. Missing fields stay null or 0.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import java.util.List;

public class ResponseSoreGoodsList {

    private int status;
    private int total;
    private String cac_id;
    private List<StoreGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public String getCac_id() {
        return cac_id;
    }

    public List<StoreGoodsBean> getData() {
        return data;
    }
}
