/*
 * Holds one order row for the order list: identifiers, an int status and its text, picture, item
 * name, creation and settle times, amount, predicted points and two int flags. It exposes getters
 * only and is the element type of ResponseOrderList's data list.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class OrderBean {

    private String orderNo;
    private String tOrderNo;
    private int status;
    private String statusText;
    private String pic;
    private String itemName;
    private String createTime;
    private String settleTime;
    /**
     * Amount and predicted points are strings and are returned as stored, with no numeric parsing
     * here.
     */
    private String amount;
    private String predictIntegral;
    private int depositFlag;
    private int payCompleteFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTOrderNo() {
        return tOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getPic() {
        return pic;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getPredictIntegral() {
        return predictIntegral;
    }

    public int getDepositFlag() {
        return depositFlag;
    }

    public int getPayCompleteFlag() {
        return payCompleteFlag;
    }
}
