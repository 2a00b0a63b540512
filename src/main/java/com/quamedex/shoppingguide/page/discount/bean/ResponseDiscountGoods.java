/*
 * Response for a list of discounted goods: a status, a total, a long server time and the items.
 * Missing fields stay null or 0.
 */
package com.quamedex.shoppingguide.page.discount.bean;

import java.util.List;

public class ResponseDiscountGoods {

    private int status;
    private int total;
    private long server_time;
    private List<DiscountGoodsData> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public long getServer_time() {
        return server_time;
    }

    public List<DiscountGoodsData> getData() {
        return data;
    }
}
