/*
 * Stores one locally saved goods record as a LitePal row. Each field maps to a column and is read
 * and written only through plain accessors. Display values such as prices, sales and timestamps
 * are kept mostly as Strings, with a few ints, a double and a long. Several fields hold JSON text,
 * which this class never parses: whoever writes a record must serialise those values, and whoever
 * reads it must parse them back. Nothing checks consistency between related fields.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Foot_Goods_Local extends DataSupport{

    private String detail_id;//    商品详情ID String
    public String getDetail_id() {
        return detail_id;
    }
    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    private String goods_id;//    商品来源ID String
    public String getGoods_id() {
        return goods_id;
    }
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String pic;//    商品首图 String
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Plain text column. Its content is whatever serialised form the writer chose, and a reader
     * must parse it with the matching format.
     */
    private String goodsActLabJson;

    public String getGoodsActLabJson() {
        return goodsActLabJson;
    }

    public void setGoodsActLabJson(String goodsActLabJson) {
        this.goodsActLabJson = goodsActLabJson;
    }

    private String title;//    商品名称 String
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    private String price_tag;//    商品价格标签 String
    public String getPrice_tag() {
        return price_tag;
    }
    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    private String price;//    商品价格 String
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The only double among the price-related fields, which are otherwise Strings. It reads 0.0
     * when unset, while the String prices read null.
     */
    private double red_packet;

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    private String coupon_value;//    优惠券面额 String
    public String getCoupon_value() {
        return coupon_value;
    }
    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    private String baseSaleNumText;
    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }
    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    private String sell_num;//    商品销量 String
    public String getSell_num() {
        return sell_num;
    }
    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * Held as a String, so sorting records by browsing time compares text unless the caller parses
     * it to a number first.
     */
    private String browsing_time;//    浏览时间 timestamp
    public String getBrowsing_time() {
        return browsing_time;
    }
    public void setBrowsing_time(String browsing_time) {
        this.browsing_time = browsing_time;
    }

    /**
     * An int column with default 0; the setter stores any value unchecked.
     */
    private int overdue;
    public int getOverdue() {
        return overdue;
    }
    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    private int is_video;
    public int getIs_video() {
        return is_video;
    }
    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    private int fromType;
    public int getFromType() {
        return fromType;
    }
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    private String fromTag;
    public String getFromTag() {
        return fromTag;
    }
    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    /**
     * Kept as a String, so a check against the value 1 must compare text, such as "1".equals, not
     * an int.
     */
    private String sf_wenan; //  文案展示：1-显示，其他不显示 String
    public String getSf_wenan() {
        return sf_wenan;
    }
    public void setSf_wenan(String sf_wenan) {
        this.sf_wenan = sf_wenan;
    }

    private String pinpai_name;//    品牌名称 string
    public String getPinpai_name() {
        return pinpai_name;
    }
    public void setPinpai_name(String pinpai_name) {
        this.pinpai_name = pinpai_name;
    }

    private String pinpai_image;//    品牌图片 String
    public String getPinpai_image() {
        return pinpai_image;
    }
    public void setPinpai_image(String pinpai_image) {
        this.pinpai_image = pinpai_image;
    }

    private int is_new;//    是否是新品 int 0=>'否',1=>'是',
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

    private String original_price;
    public String getOriginal_price() {
        return original_price;
    }
    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * A long, unlike the String time field above, so it is stored and compared numerically. It
     * reads 0 when unset.
     */
    private long quan_time_stamp;
    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }
    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    /**
     * Another JSON-text column, independent of the other JSON fields. Updating one does not touch
     * the others.
     */
    private String title_label_json;

    public String getTitle_label_json() {
        return title_label_json;
    }

    public void setTitle_label_json(String title_label_json) {
        this.title_label_json = title_label_json;
    }


    /**
     * An int column defaulting to 0 when unset.
     */
    private int price_label_type;
    public int getPrice_label_type() {
        return price_label_type;
    }
    public void setPrice_label_type(int price_label_type) {
        this.price_label_type = price_label_type;
    }

    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Stored as a single String. A record with several labels needs them serialised into this one
     * value.
     */
    private String labels_json;

    public String getLabels_json() {
        return labels_json;
    }

    public void setLabels_json(String labels_json) {
        this.labels_json = labels_json;
    }

    private String seller_id;
    public String getSeller_id() {
        return seller_id;
    }
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    private String shop_name;
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
