/*
 * Holds one order found by a search: item title, id, image and price, trade id, order type, paid
 * amounts, paid time, commission fee and earning time. It is Serializable, so it can be put into a
 * Bundle or Intent extras. ResponseOrderSearch returns it as its data.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.io.Serializable;

public class OrderSearchBean implements Serializable {

    private String itemTitle;
    private String itemId;
    private String itemImg;
    private String itemPrice;
    private String tradeId;
    private String orderType;
    private String alipayTotalPrice;
    private String payPrice;
    private String tbPaidTime;
    private String specialId;
    /**
     * The only int field; every other value, prices included, is a string.
     */
    private int tkStatus;
    private String totalCommissionFee;
    private String tkEarningTime;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getAlipayTotalPrice() {
        return alipayTotalPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getTbPaidTime() {
        return tbPaidTime;
    }

    public String getSpecialId() {
        return specialId;
    }

    public int getTkStatus() {
        return tkStatus;
    }

    public String getTotalCommissionFee() {
        return totalCommissionFee;
    }

    public String getTkEarningTime() {
        return tkEarningTime;
    }
}
