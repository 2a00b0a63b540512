/*
 * Holds a single url string that can be both set and read.
 */
package com.quamedex.shoppingguide.model;

public class RushBuyBannerBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
