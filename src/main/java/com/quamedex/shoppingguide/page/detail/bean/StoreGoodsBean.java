/*
 * One goods entry in a store listing: id, image, title, int video and Tmall flags, price, sales
 * and coupon strings, plus a DetailStoreBean dict. Only dict has a setter, so store data can be
 * attached after parsing; every other field is read-only.
 */
package com.quamedex.shoppingguide.page.detail.bean;

public class StoreGoodsBean {

    private String id;
    private String image;
    private int is_video;
    private String title;
    private int is_tmall;
    private String original_price;
    /**
     * The sales count is kept as a string, so it is never parsed or summed here.
     */
    private String sell_num;
    private String price_tag;
    private String price;
    private String coupon_value;
    private DetailStoreBean dict;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public DetailStoreBean getDict() {
        return dict;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setDict(DetailStoreBean dict) {
        this.dict = dict;
    }
}
