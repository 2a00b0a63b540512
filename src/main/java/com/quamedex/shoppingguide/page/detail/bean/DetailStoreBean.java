/*
 * Holds a seller's shop values: id, name, logo, two int flags, three scores each paired with an
 * int level, and a goodsCount. The accessors only read and write fields, with no checks and no
 * derived values.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import java.io.Serializable;

public class DetailStoreBean implements Serializable {
    /**
     * Version number checked when an instance is deserialized; altering it makes earlier
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = 4947256133592994380L;
    private String seller_id;
    private String shop_name;
    private String shop_logo;
    /**
     * is_tmall and show_button are ints rather than booleans, so any int can be stored, and both
     * read 0 when unset.
     */
    private int is_tmall;
    private int show_button;

    /**
     * Each score is a double kept beside a separate int level, and the class never derives one
     * from the other. Setting dsr leaves dsr_level unchanged, so both must be set to stay
     * consistent.
     */
    private double dsr;
    private int dsr_level;
    private double service;
    private int service_level;
    private double delivery;
    private int delivery_level;

    private long goodsCount;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public double getDsr() {
        return dsr;
    }

    public void setDsr(double dsr) {
        this.dsr = dsr;
    }

    public int getDsr_level() {
        return dsr_level;
    }

    public void setDsr_level(int dsr_level) {
        this.dsr_level = dsr_level;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public int getService_level() {
        return service_level;
    }

    public void setService_level(int service_level) {
        this.service_level = service_level;
    }

    public double getDelivery() {
        return delivery;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public int getDelivery_level() {
        return delivery_level;
    }

    public void setDelivery_level(int delivery_level) {
        this.delivery_level = delivery_level;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getShow_button() {
        return show_button;
    }

    public void setShow_button(int show_button) {
        this.show_button = show_button;
    }

}
