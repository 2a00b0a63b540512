/*
 * Stores one goods item as a LitePal row. Each field is read and written only through a plain
 * accessor with no checks. Identifiers, prices and sales figures are Strings, flags are ints
 * defaulting to 0, and start_time is a long.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Today_Goods_News extends DataSupport{

    /**
     * goods_id and g_id are separate String columns. Neither is derived from the other, so a
     * writer must set each one explicitly.
     */
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private int huodong_type;

    public int getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    private String g_id;

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String sell_num;

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Prices are Strings, so comparing or summing them needs parsing first, and an unset price
     * reads null rather than 0.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String coupon_value;

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    private int is_new;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    private int is_tmall;

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    private int is_video;

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * A long defaulting to 0 when unset, so 0 cannot be told apart from a missing start time.
     */
    private long start_time;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    private String original_price;

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    private String goods_tag_icon;

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    private String price_tag;

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }
}
