/*
 * Gathers one goods detail into a single mutable object: ids, title and images, price and coupon
 * texts, times, video and link fields, int flags, a nested DetailLabelBean and DetailStoreBean,
 * and lists of DetailRecommendBean and NormGoodsBean. Every accessor reads or writes one field as
 * is, so the object does no parsing, formatting or validation of its own. The recommend and sales
 * lists have the same element types as the two lists in RecommendHotBean.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable for Java object serialization. label and store are Serializable types, but the
 * lists and their DetailRecommendBean and NormGoodsBean elements are written too, so serialization
 * succeeds only when those list objects and elements can be serialized.
 */
public class GoodsDetailNewBean implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5029228584012073453L;

    /**
     * id and goods_id are two separate string identifiers; nothing here links them or checks one
     * against the other.
     */
    private String id;
    private String goods_id;
    private String code_url;
    private String allowance;
    /**
     * pic_list and goods_tag start as null, not as empty lists, so code iterating them on a bean
     * where they were never set must check for null.
     */
    private List<String> pic_list;
    private int is_tmall;
    private String title;
    private String image;
    /**
     * The price-like values here, including price, original_price, quan_price, allowance and
     * sell_num, are Strings. Comparing or summing them needs parsing first: compared as text,
     * "19.9" orders before "9.9" because '1' sorts before '9'.
     */
    private String price;
    private String goods_price_text;
    private String goods_sale_text;
    private String sell_num;
    private String goods_price_type;
    private String original_price;
    private List<String> goods_tag;
    private String quan_price;
    /**
     * quan_start_time and quan_time are text, while start_time and goods_end_time are longs. The
     * class converts neither form into the other and checks no ordering between them.
     */
    private String quan_start_time;
    private String quan_time;
    private String goods_quan_text;
    private long start_time;
    private long goods_end_time;
    private int is_video;
    private String video_url;
    private String url;
    /**
     * red_packet is a double, unlike the String prices above, and reads 0.0 when unset.
     */
    private double red_packet;
    private String details;
    private String goods_button_text;


    /**
     * overdue and collected are int flags with no range check, so any int can be stored, and an
     * unset bean reports 0 for both.
     */
    private int overdue;
    private int collected;
    /**
     * label and store are held by reference. getLabel and getStore return the same nested objects,
     * so edits made through them change this bean's data.
     */
    private DetailLabelBean label;
    private DetailStoreBean store;

    /**
     * The list getters return the stored list objects themselves, so adding or removing through
     * them alters this bean's lists directly.
     */
    private List<DetailRecommendBean> recommend;
    private List<NormGoodsBean> sales;

    private double sharePoint;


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

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_sale_text() {
        return goods_sale_text;
    }

    public void setGoods_sale_text(String goods_sale_text) {
        this.goods_sale_text = goods_sale_text;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public List<String> getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(List<String> goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getQuan_start_time() {
        return quan_start_time;
    }

    public void setQuan_start_time(String quan_start_time) {
        this.quan_start_time = quan_start_time;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public String getGoods_quan_text() {
        return goods_quan_text;
    }

    public void setGoods_quan_text(String goods_quan_text) {
        this.goods_quan_text = goods_quan_text;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getGoods_button_text() {
        return goods_button_text;
    }

    public void setGoods_button_text(String goods_button_text) {
        this.goods_button_text = goods_button_text;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }

    public DetailStoreBean getStore() {
        return store;
    }

    public void setStore(DetailStoreBean store) {
        this.store = store;
    }

    public List<DetailRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }

    public double getSharePoint() {
        return sharePoint;
    }

    public void setSharePoint(double sharePoint) {
        this.sharePoint = sharePoint;
    }
}
