/*
 * Has an int code and a plain string as data, and no status field.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseOrderRemind {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
