/*
 * Holds a single URL string behind a getter and setter, with no other behavior.
 */
package com.quamedex.shoppingguide.page.mrbj.bean;

public class HalfFareNewBannerBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
