/*
 * Response envelope for a goods detail: an int status, a long server time and the detail payload,
 * all read-only and left at null or 0 when absent.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class ResponseGoodsDetailNew {

    private int status;
    private long server_time;
    private GoodsDetailNewBean data;

    public int getStatus() {
        return status;
    }

    public long getServer_time() {
        return server_time;
    }

    public GoodsDetailNewBean getData() {
        return data;
    }
}
