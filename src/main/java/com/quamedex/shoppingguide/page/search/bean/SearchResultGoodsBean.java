/*
 * Describes a single goods entry in a search result as a flat set of fields with getters and
 * setters and no other behavior. Seller, pricing, coupon, label and image values sit side by side,
 * and each getter hands back exactly what its setter stored. Sell count and the three price
 * amounts are boxed, so they read as null when never set, while every int, long and double field
 * reads as 0. Lists and label objects are stored by reference, not copied.
 */
package com.quamedex.shoppingguide.page.search.bean;

import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;

import java.util.List;

public class SearchResultGoodsBean {

    private String seller_id;
    private String title;
    private String baseSaleNumText;
    private String basePrice;
    /**
     * Boxed Integer: assigning getSell_num() to an int unboxes it and throws NullPointerException
     * when it was never set.
     */
    private Integer sell_num;
    /**
     * Boxed like original_price and coupon_value, so null means no value and is distinct from 0.0.
     * For example, computing price minus coupon_value when either is null throws on unboxing.
     */
    private Double price;
    private Double original_price;
    private Double coupon_value;
    private int huodong_type;
    private String image;
    /**
     * id and goods_id are separate fields with separate accessors, so setting one leaves the other
     * unchanged.
     */
    private String id;//商品id
    private String goods_id;//商品id
    private String coupon_id;
    /**
     * Primitive long, so an unset start time reads as 0 rather than null.
     */
    private long start_time;
    /**
     * An int flag rather than a boolean, and any value is accepted as set.
     */
    private int is_video;//是否存在视频
    private int ci;
    private int cn;
    private String goods_tag_icon;
    private String price_tag;
    private String origin;
    private int is_new;
    private int is_tmall;
    /**
     * Both label lists are held by reference: getTitle_label and getLabels return the stored list,
     * so edits made through them change this bean.
     */
    private List<ImgLabelBean> title_label;
    private List<StrLabelBean> labels;
    private int price_label_type;
    private String comment;
    /**
     * Unlike the boxed price fields, red_packet is a primitive double and reads 0.0 when unset, so
     * a missing value and a zero amount look the same.
     */
    private double red_packet;
    /**
     * red_packet_img, normal_label and small_label are single ImgLabelBean objects, each null
     * until set.
     */
    private ImgLabelBean red_packet_img;
    private ImgLabelBean normal_label;
    /**
     * The text for the normal label is kept apart from the normal_label object, and the two are
     * set independently.
     */
    private String normal_label_text;
    private ImgLabelBean small_label;
    private String image_text;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Reads shop_name, whose field is declared below the accessors; Java allows field declarations
     * anywhere in the class body.
     */
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Declared after its getter and setter, but it starts out null like the other object fields.
     */
    private String shop_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Returns the boxed value itself, so null passes through to the caller.
     */
    public Integer getSell_num() {
        return sell_num;
    }

    public void setSell_num(Integer sell_num) {
        this.sell_num = sell_num;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(Double original_price) {
        this.original_price = original_price;
    }

    public Double getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(Double coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getCi() {
        return ci;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public List<ImgLabelBean> getTitle_label() {
        return title_label;
    }

    public void setTitle_label(List<ImgLabelBean> title_label) {
        this.title_label = title_label;
    }

    public List<StrLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<StrLabelBean> labels) {
        this.labels = labels;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public void setPrice_label_type(int price_label_type) {
        this.price_label_type = price_label_type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getRed_packet_img() {
        return red_packet_img;
    }

    public void setRed_packet_img(ImgLabelBean red_packet_img) {
        this.red_packet_img = red_packet_img;
    }

    public ImgLabelBean getNormal_label() {
        return normal_label;
    }

    public void setNormal_label(ImgLabelBean normal_label) {
        this.normal_label = normal_label;
    }

    public String getNormal_label_text() {
        return normal_label_text;
    }

    public void setNormal_label_text(String normal_label_text) {
        this.normal_label_text = normal_label_text;
    }

    public ImgLabelBean getSmall_label() {
        return small_label;
    }

    public void setSmall_label(ImgLabelBean small_label) {
        this.small_label = small_label;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }
}
