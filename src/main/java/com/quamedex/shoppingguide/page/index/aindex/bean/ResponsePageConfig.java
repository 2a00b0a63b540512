/*
 * Response wrapper pairing an integer status with a `HomePageConfigBean` payload. Unset fields
 * give a status of 0 and null data.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class ResponsePageConfig {

    private int status;
    private HomePageConfigBean data;

    public int getStatus() {
        return status;
    }

    public HomePageConfigBean getData() {
        return data;
    }
}
