/*
 * Response envelope pairing a status with the hot-recommendation payload.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class ResponseGoodsRecommendHot {

    private int status;
    private RecommendHotBean data;

    public int getStatus() {
        return status;
    }

    public RecommendHotBean getData() {
        return data;
    }
}
