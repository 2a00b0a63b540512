/*
 * Mutable, Serializable carrier of what is needed to share one goods item: ids, title, price and
 * coupon strings, an int Tmall flag, an end time, URLs and a list of picture URLs. Every field has
 * a getter and a setter except origin, which can only be written. Because the class uses java.io
 * serialization, every field value must itself be serializable. In particular, the list held in
 * pic_list must be a serializable implementation such as ArrayList, or writing the object fails.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsShareBean implements Serializable {

    private String id;
    private String goods_id;
    private String title;
    /**
     * Prices are kept as strings, so this class does no arithmetic, parsing or rounding; their
     * format is whatever the setter received.
     */
    private String price;
    private String original_price;
    private String quan_price;
    private String goods_price_text;
    private String goods_price_type;
    /**
     * Held as an int rather than a boolean, so any value passes through unchecked.
     */
    private int is_tmall;
    /**
     * A long with no unit conversion in this class; getter and setter pass it through untouched.
     */
    private long goods_end_time;
    private String quan_time;
    private String code_url;
    private String url;
    /**
     * The getter returns the stored reference, so a caller who edits the list also changes this
     * bean.
     */
    private List<String> pic_list;
    /**
     * Nothing in this class reads origin, yet it is still part of the serialized state.
     */
    private String origin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    /**
     * Stores the given reference without copying it; null is accepted.
     */
    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
