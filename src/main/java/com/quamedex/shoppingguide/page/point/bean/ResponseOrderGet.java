/*
 * Carries only an int status and a message string.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseOrderGet {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
