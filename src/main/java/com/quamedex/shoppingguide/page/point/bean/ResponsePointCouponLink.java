/*
 * Its only field is an int status.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponsePointCouponLink {

    private int status;

    public int getStatus() {
        return status;
    }
}
