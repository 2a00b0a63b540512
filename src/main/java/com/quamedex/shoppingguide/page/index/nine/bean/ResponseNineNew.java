/*
 * Response pairing an int status with a single NineNew data object.
 */
package com.quamedex.shoppingguide.page.index.nine.bean;

public class ResponseNineNew {

    private int status;
    private NineNew data;

    public int getStatus() {
        return status;
    }

    public NineNew getData() {
        return data;
    }
}
