/*
 * Response wrapper carrying an int status and one BrandDetailInfoJava as data.
 */
package com.quamedex.shoppingguide.page.brand.bean;

public class ResponseBrandInfoJava {

    private int status;
    private BrandDetailInfoJava data;

    public int getStatus() {
        return status;
    }

    public BrandDetailInfoJava getData() {
        return data;
    }
}
