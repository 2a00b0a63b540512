/*
 * Response envelope pairing a status with the favorites collection payload.
 */
package com.quamedex.shoppingguide.page.favorite.bean;

public class ResponseCollectList {

    private int status;
    private CollectBean data;

    public int getStatus() {
        return status;
    }

    public CollectBean getData() {
        return data;
    }
}
