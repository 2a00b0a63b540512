/*
 * Holds one withdrawal record from ResponsePointWithdrawList: account, int order status, amount,
 * fail reason and creation time, all read-only.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class PointWithdrawRecordBean {

    private String account;
    private int orderStatus;
    private String amount;
    private String failReason;
    private String createTime;

    public String getAccount() {
        return account;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getAmount() {
        return amount;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getCreateTime() {
        return createTime;
    }
}
