/*
 * Read-only model of one goods item in a list. It combines identifiers, price and sales values,
 * int flags and two kinds of label, ImgLabelBean for images and StrLabelBean for text. There are
 * no setters, so every field stays at its Java default, null or 0, unless it is filled
 * reflectively.
 */
package com.dtk.lib_base.entity.goods;

import java.util.List;

/**
 * 商品列表中的一件商品
 */
public class NormGoodsBean {
    /**
     * id and goods_id are separate strings, and neither is derived from the other in this class.
     */
    private String id;
    private String goods_id;
    private String image;
    private String title;
    /**
     * The price-like values here, including price_tag, basePrice, original_price and coupon_value,
     * are kept as Strings, while red_packet is a double. They must be converted before they are
     * compared or summed.
     */
    private String price;
    private String price_tag;
    private String basePrice;
    private String original_price;
    private String coupon_value;
    private double red_packet;
    /**
     * The count, flag and type fields are ints that default to 0 when not filled, and
     * quan_time_stamp is a long.
     */
    private int sell_num;
    private String baseSaleNumText;
    private String comment;
    private int is_new;
    private int is_video;
    private int is_tmall;
    private int overdue;
    private long quan_time_stamp;
    private int price_label_type;
    /**
     * title_label holds image labels and labels holds text labels; the single ImgLabelBean fields
     * below can each be null independently of the lists.
     */
    private List<ImgLabelBean> title_label;
    private List<StrLabelBean> labels;
    private ImgLabelBean small_label;
    private ImgLabelBean normal_label;
    private String normal_label_text;
    private ImgLabelBean red_packet_img;
    private String goods_tag_icon;
    private String seller_id;
    private String shop_name;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public int getSell_num() {
        return sell_num;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public String getComment() {
        return comment;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getOverdue() {
        return overdue;
    }

    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public List<ImgLabelBean> getTitle_label() {
        return title_label;
    }

    public List<StrLabelBean> getLabels() {
        return labels;
    }

    public ImgLabelBean getSmall_label() {
        return small_label;
    }

    public ImgLabelBean getNormal_label() {
        return normal_label;
    }

    public String getNormal_label_text() {
        return normal_label_text;
    }

    public ImgLabelBean getRed_packet_img() {
        return red_packet_img;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
