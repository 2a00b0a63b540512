/*
 * Data part of ResponsePointStoreExchange: an int status and a URL string.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class PointStoreGoodsExchangeBean {

    private int status;
    private String tljOriginUrl;

    public int getStatus() {
        return status;
    }

    public String getTljOriginUrl() {
        return tljOriginUrl;
    }
}
