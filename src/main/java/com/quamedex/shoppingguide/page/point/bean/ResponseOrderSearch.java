/*
 * Carries status, message and a single OrderSearchBean as data, not a list.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseOrderSearch {

    private int status;
    private String msg;
    private OrderSearchBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderSearchBean getData() {
        return data;
    }
}
