/*
 * Response envelope pairing a status with the share payload for a goods detail.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class ResponseGoodsDetailShare {

    private int status;
    private DetailShareBean data;

    public int getStatus() {
        return status;
    }

    public DetailShareBean getData() {
        return data;
    }
}
