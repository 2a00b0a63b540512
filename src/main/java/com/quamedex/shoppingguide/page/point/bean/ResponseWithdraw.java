/*
 * Result of a withdrawal request: status, code and a message.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseWithdraw {

    private int status;
    private int code;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
