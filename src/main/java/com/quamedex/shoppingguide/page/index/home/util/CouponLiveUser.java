package com.quamedex.shoppingguide.page.index.home.util;

/**
 * Read-only pair of a picture URL string and a phone number string, with no setters.
 */
public class CouponLiveUser {

    private String picUrl;
    private String phoneNo;

    public String getPicUrl() {
        return picUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
