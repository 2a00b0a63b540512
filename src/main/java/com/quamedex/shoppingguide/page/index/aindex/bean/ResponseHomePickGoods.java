/*
 * Response wrapper pairing an integer status with a `HomePickGoods` payload. Unset fields give a
 * status of 0 and null data.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class ResponseHomePickGoods {

    private int status;
    private HomePickGoods data;

    public int getStatus() {
        return status;
    }

    public HomePickGoods getData() {
        return data;
    }
}
