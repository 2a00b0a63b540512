/*
 * Response envelope holding an int status and a single int as its data value.
 */
package com.quamedex.shoppingguide.page.personal.msg.bean;

public class ResponseMessageNotice {

    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
