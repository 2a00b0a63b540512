/*
 * Read-only record for one list item: goods identifiers, picture, title, an activity type, a
 * preferential text, a float coupon amount, a word, sold count and price as strings, and a long
 * start time. Only getters exist and nothing in the class assigns a field. Every value therefore
 * stays at its Java default (null or 0) unless something fills the fields directly, such as a
 * field-based JSON mapper.
 */
package com.quamedex.shoppingguide.page.mrbj.bean;

public class HalfFareNewBean {

    private String id;
    private String goodsid;
    private int type;
    private String pic;
    private String title;
    private int huodong_type;
    private String preferential;
    private float coupon_amount;
    private String word;
    private String sold_num;
    private String price;
    private long start_time;

    public String getId() {
        return id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public int getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getPreferential() {
        return preferential;
    }

    public float getCoupon_amount() {
        return coupon_amount;
    }

    public String getWord() {
        return word;
    }

    public String getSold_num() {
        return sold_num;
    }

    public String getPrice() {
        return price;
    }

    public long getStart_time() {
        return start_time;
    }
}
