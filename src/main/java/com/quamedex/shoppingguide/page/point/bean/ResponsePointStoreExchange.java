/*
 * Result of a points-store exchange: status, code, message and a PointStoreGoodsExchangeBean as
 * data.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponsePointStoreExchange {

    private int status;
    private int code;
    private String msg;
    private PointStoreGoodsExchangeBean data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PointStoreGoodsExchangeBean getData() {
        return data;
    }
}
