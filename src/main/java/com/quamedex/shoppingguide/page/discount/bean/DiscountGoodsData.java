/*
 * Read-only holder for one discounted goods item: identity, image, title, int video and
 * activity-type values, price and sales strings, coupon value, two longs for activity end time and
 * countdown, and an optional small label. With no setters, values arrive only through direct field
 * writes such as JSON parsing. Absent fields stay at their defaults: null for strings and objects,
 * 0 for numbers.
 */
package com.quamedex.shoppingguide.page.discount.bean;

public class DiscountGoodsData {

    private String id;
    private String image;
    private int is_video;
    private String title;
    private int huodong_type;
    private String original_price;
    private String baseSaleNumText;
    private String sell_num;
    private String price_tag;
    private String price;
    private String coupon_value;
    /**
     * Both are stored independently; this class never derives the countdown from the end time or
     * the reverse.
     */
    private long activity_end_time;
    private long countdown;
    private SmallLabelBean small_label;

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

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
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

    public long getActivity_end_time() {
        return activity_end_time;
    }

    public long getCountdown() {
        return countdown;
    }

    public SmallLabelBean getSmall_label() {
        return small_label;
    }

    /**
     * Small label: an image URL and an int width. getSmall_label returns null when the source has
     * no label, so callers need to check for null.
     */
    public static class SmallLabelBean {

        private int width;
        private String img;

        public int getWidth() {
            return width;
        }

        public String getImg() {
            return img;
        }
    }
}
